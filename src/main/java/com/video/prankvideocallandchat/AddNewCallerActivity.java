/*
 * Collects a caller's name, number, photo and video and stores them as one row through
 * DatabaseAccess. Overrides of BaseActivity's hooks supply the layout, bind the views, create the
 * database helper and attach the listeners. Each picker or the camera is started with
 * startActivityForResult under its own request code, and onActivityResult routes the result by
 * that code into the edit texts and the shared fields photo and selectedVideoPath. For the contact
 * and camera paths, missing permissions are requested first and onRequestPermissionsResult opens
 * the picker or camera once all grants arrive. The add button writes a row only when all four
 * values are present.
 */
package com.video.prankvideocallandchat;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddNewCallerActivity extends BaseActivity {
    /**
     * Activity request codes: onActivityResult tells the camera, image gallery, video gallery and
     * contact picker apart only by these values, so they must stay distinct from each other.
     */
    private static final int CAMERA_REQUEST = 1888;
    static final int GALLERY = 5;
    static final int GALLERYVIDEO = 6;
    /**
     * Permission request code, a separate channel from the activity codes above; the contact
     * requests use 0 and the storage request uses 1.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    static final int PICK_CONTACT = 1;
    /**
     * Concatenated straight onto the external storage root in saveVideoToInternalStorage, so the
     * leading slash supplies the path separator.
     */
    private static final String VIDEO_DIRECTORY = "/videocall";
    private SharedPreferences _prefs;
    Button btnAddVideoCaller;
    private ImageButton btnSelectContact;
    DatabaseAccess databaseAccess;
    SharedPreferences.Editor editor;
    EditText etName;
    EditText etNumber;
    ImageView ivCloseVideo;
    ImageView ivUserImage;
    private LinearLayout llAddVideo;
    private LinearLayout llUserContactImage;
    /**
     * Holds whichever image source was last chosen: a contact's photo URI string, the camera
     * JPEG's absolute path, or a gallery file path. Empty or null blocks the add button.
     */
    String photo = "";
    Uri photoURI;
    /**
     * Filesystem path resolved by getPath from the picked video; empty or null blocks the add
     * button.
     */
    private String selectedVideoPath = "";
    private String shortcutScreen;
    private String success = "";
    Toolbar toolbar;
    private String userChoosenTask;
    private VideoView videoView;
    private String yealyShortcut = "";
    private String yearlyGoPro = "";
    private String yearlyRemoveAds = "";

    @Override
    protected int setLayout() {
        return R.layout.vid_activity_add_new_user;
    }

    @Override
    protected void initComponents() {
        this._prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.editor = this._prefs.edit();
        this.toolbar = findViewById(R.id.toolbar);
        this.llUserContactImage = findViewById(R.id.select_user_pic);
        this.ivUserImage = findViewById(R.id.user_Image);
        this.btnSelectContact = findViewById(R.id.selectContactButton);
        this.etName = findViewById(R.id.et_name);
        this.etNumber = findViewById(R.id.et_number);
        this.btnAddVideoCaller = findViewById(R.id.btn_add_video_caller);
        this.videoView = findViewById(R.id.video_view);
        this.llAddVideo = findViewById(R.id.ll_add_video);
        this.ivCloseVideo = findViewById(R.id.iv_close_video);
    }

    @Override
    protected void prepareView() {
        this.toolbar.setTitle("Add Video Caller");
        this.toolbar.setNavigationIcon(R.drawable.ic_go_back_left_arrow);
        // The add button's listener calls insertData on this helper, so it must exist before that
        // button can be used.
        this.databaseAccess = new DatabaseAccess(this);
    }

    /**
     * GALLERYVIDEO is the video branch in onActivityResult.
     */
    public void chooseVideoFromGalley() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), GALLERYVIDEO);
    }

    @Override
    protected void setActionListener() {
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Returns the screen to its no-video state: the add tile shows, the player and its close
        // button hide and playback stops. The GALLERY branch copies the close button's visibility
        // onto the player, so these two views are kept in step here.
        this.ivCloseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llAddVideo.setVisibility(View.VISIBLE);
                ivCloseVideo.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                videoView.stopPlayback();
                videoView.requestFocus();
            }
        });
        this.llAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseVideoFromGalley();
            }
        });
        this.llUserContactImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });
        this.btnAddVideoCaller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: name, number, photo, video; the first missing value
                // shows its toast and nothing is saved.
                if (TextUtils.isEmpty(etName.getText().toString()) || etName.getText().toString().equals("")) {
                    Toast.makeText(AddNewCallerActivity.this, "Please enter contact name.", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etNumber.getText().toString()) || etNumber.getText().toString().equals("")) {
                    Toast.makeText(AddNewCallerActivity.this, "Please enter contact number.", Toast.LENGTH_SHORT).show();
                } else if (photo == null || photo.equals("")) {
                    Toast.makeText(AddNewCallerActivity.this, "Please enter contact image.", Toast.LENGTH_SHORT).show();
                } else if (selectedVideoPath == null || selectedVideoPath.equals("")) {
                    Toast.makeText(AddNewCallerActivity.this, "Please enter video file.", Toast.LENGTH_SHORT).show();
                } else {
                    // The row keeps photo exactly as stored (a URI string or a file path) and
                    // selectedVideoPath, the source path from getPath, not the timestamped copy
                    // made by saveVideoToInternalStorage.
                    databaseAccess.insertData(new RowItems(etName.getText().toString(), etNumber.getText().toString(), photo, selectedVideoPath));
                    finish();
                }
            }
        });
        this.btnSelectContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 23 and later without READ_CONTACTS, both contact permissions are
                // requested under code 0 and onRequestPermissionsResult opens the picker.
                // Otherwise checkContactPermission also demands WRITE_CONTACTS, so with only read
                // granted the request is made again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 0);
                } else if (checkContactPermission()) {
                    try {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    requestContactPermission();
                }
            }
        });
    }

    public void selectImage() {
        // The click handler matches the tapped label against these resource strings rather than by
        // index, so the three labels must stay distinct.
        final CharSequence[] items = {getResources().getString(R.string.take_photo), getResources().getString(R.string.Choose_from_library), getResources().getString(R.string.message_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(getResources().getString(R.string.take_photo))) {
                    userChoosenTask = "Take Photo";
                    // With all camera permissions granted, the capture intent starts and the
                    // method returns; if no camera app exists the exception is logged and nothing
                    // else happens. Without the permissions, control falls through to
                    // requestCameraPermission.
                    if (checkCameraPermission()) {
                        try {
                            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
                            return;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    requestCameraPermission();
                } else if (items[item].equals(getResources().getString(R.string.Choose_from_library))) {
                    userChoosenTask = "Choose from Library";
                    // Request code 1 matches neither branch of onRequestPermissionsResult, so
                    // granting storage does not open the gallery by itself; the user picks the
                    // option again.
                    if (checkStoragePermission()) {
                        galleryIntent();
                    } else {
                        requestStoragePermission();
                    }
                } else if (items[item].equals(getResources().getString(R.string.message_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns a code other than RESULT_OK and leaves every field
        // as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_CONTACT) {
                // Reads the picked contact's ID, display name, has-phone flag and photo URI from
                // the first row of its result.
                Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            int contactExists = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                            String noFromContact = "";
                            // Set before the phone check, so even a contact without a number
                            // replaces photo, possibly with null.
                            this.photo = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
                            // HAS_PHONE_NUMBER is 1 when the contact has at least one number;
                            // otherwise a toast shows and the name and number fields stay
                            // unchanged, while finally still closes the cursor.
                            if (contactExists != 1) {
                                Toast.makeText(this, R.string.contact_does_not_number, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Builds the Contacts/<id>/entity URI, which returns one row per data
                            // item of the contact sorted by raw contact ID; rows whose MIMETYPE is
                            // the phone type carry the number in DATA1.
                            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id);
                            Uri.Builder builder = uri.buildUpon();
                            builder.appendPath(ContactsContract.Contacts.Entity.CONTENT_DIRECTORY);
                            Cursor phones = getContentResolver().query(builder.build(), new String[]{ContactsContract.Contacts.Entity.RAW_CONTACT_ID, ContactsContract.Contacts.Entity.DATA1, ContactsContract.Contacts.Entity.MIMETYPE, ContactsContract.Contacts.Entity.PHOTO_URI}, null, null, ContactsContract.Contacts.Entity.RAW_CONTACT_ID + " ASC");
                            int mimeType_id = phones.getColumnIndex(ContactsContract.Contacts.Entity.MIMETYPE);
                            int number_id = phones.getColumnIndex(ContactsContract.Contacts.Entity.DATA1);
                            if (phones.moveToFirst()) {
                                // The last phone number row of the contact wins
                                do {
                                    if (phones.getString(mimeType_id).equalsIgnoreCase(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                                        noFromContact = phones.getString(number_id);
                                    }
                                } while (phones.moveToNext());
                            }
                            phones.close();
                            this.etName.setText("");
                            this.etNumber.setText("");
                            this.etName.setText(name);
                            this.etNumber.setText(noFromContact);
                            // Without a contact photo a default drawable is shown, but photo stays
                            // null, so saving stops at the contact image check.
                            if (this.photo == null) {
                                this.ivUserImage.setImageDrawable(getResources().getDrawable(R.drawable.user1));
                                return;
                            }
                            // A failure to load the URI is logged only; photo keeps the URI string
                            // and still counts as chosen.
                            this.photoURI = Uri.parse(this.photo);
                            try {
                                this.ivUserImage.setImageURI(this.photoURI);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        cursor.close();
                    }
                }
                // Reached when the query gave no cursor or an empty one; the empty case closes the
                // cursor in finally and then falls through to clear both fields.
                this.etName.setText("");
                this.etNumber.setText("");
                this.etName.setText("");
                this.etNumber.setText("");
            } else if (requestCode == CAMERA_REQUEST) {
                // The capture intent is started without an output URI, so the result carries only
                // a small thumbnail in the "data" extra; saveBitmap writes that thumbnail to disk
                // and points photo at the file.
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                saveBitmap(thumbnail);
                this.ivUserImage.setImageBitmap(thumbnail);
            } else if (requestCode == GALLERY) {
                // A photo leaves the video view as it was: shown only with a chosen video's close button.
                this.videoView.setVisibility(this.ivCloseVideo.getVisibility());
                // The DATA column yields the image's filesystem path, which becomes photo.
                String[] filePath = {MediaStore.MediaColumns.DATA};
                Cursor cursor = getContentResolver().query(data.getData(), filePath, null, null, null);
                cursor.moveToFirst();
                this.photo = cursor.getString(cursor.getColumnIndex(filePath[0]));
                cursor.close();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at one eighth of each side for the preview only: a 4000x3000 image
                // becomes 500x375, one sixty-fourth of the pixels. The stored path still points at
                // the full file.
                options.inSampleSize = 8;
                this.ivUserImage.setImageBitmap(BitmapFactory.decodeFile(this.photo, options));
            } else if (requestCode == GALLERYVIDEO) {
                Log.d("what", "gale");
                // Swaps the add tile for the player and its close button, the reverse of the close
                // listener.
                this.videoView.setVisibility(View.VISIBLE);
                this.llAddVideo.setVisibility(View.GONE);
                this.ivCloseVideo.setVisibility(View.VISIBLE);
                Uri selectedVideoUri = data.getData();
                this.selectedVideoPath = getPath(selectedVideoUri);
                Log.e("Print video path", String.valueOf(this.selectedVideoPath));
                saveVideoToInternalStorage(this.selectedVideoPath);
                // Playback uses the picked URI, not the resolved path, so the preview works even
                // when getPath returns null.
                this.videoView.setVideoURI(selectedVideoUri);
                this.videoView.requestFocus();
                this.videoView.start();
            }
        }
    }

    /**
     * Resolves a content URI to the first row's DATA path, or null when the resolver returns no
     * cursor. getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks that
     * column.
     */
    public String getPath(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    /**
     * Copies the source file to <external storage>/videocall/<current millis>.mp4 in 1024-byte
     * chunks. A null path makes new File throw, which the catch logs; a missing source logs a
     * message and copies nothing, though the folder may already have been created.
     */
    private void saveVideoToInternalStorage(String filePath) {
        try {
            File newfile = new File(filePath);
            File destinationFilePath = new File(Environment.getExternalStorageDirectory() + VIDEO_DIRECTORY);
            File videoName = new File(destinationFilePath, Calendar.getInstance().getTimeInMillis() + ".mp4");
            if (!destinationFilePath.exists()) {
                destinationFilePath.mkdirs();
            }
            if (newfile.exists()) {
                FileInputStream in = new FileInputStream(newfile);
                FileOutputStream out = new FileOutputStream(videoName);
                byte[] buff = new byte[1024];
                while (true) {
                    int read = in.read(buff);
                    // read returns -1 at end of file, which ends the loop.
                    if (read <= 0) {
                        break;
                    }
                    out.write(buff, 0, read);
                }
                in.close();
                out.close();
                Log.v("vii", "Video file saved successfully.");
                return;
            }
            Log.v("vii", "Video saving failed. Source file missing.");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The camera path needs all three permissions.
     */
    public boolean checkCameraPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * MY_CAMERA_PERMISSION_CODE is handled in onRequestPermissionsResult, which reads the grants by index in this
     * same order: camera, write, read.
     */
    public void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_CAMERA_PERMISSION_CODE);
    }

    /**
     * The gallery path needs both read and write storage grants.
     */
    public boolean checkStoragePermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public void galleryIntent() {
        try {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    /**
     * Names the file JPEG_yyyyMMdd_HHmmss.jpg, for example JPEG_20240105_143015.jpg, under
     * FakeVideoCall/MyCamera on external storage. If the folder neither exists nor can be made,
     * photo is left unchanged.
     */
    public void saveBitmap(Bitmap bitmap) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imgfname = "JPEG_" + timeStamp + ".jpg";
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FakeVideoCall/MyCamera");
        if (directory.exists() || directory.mkdirs()) {
            File f = new File(directory, imgfname);
            // photo is set before writing, so it keeps this path even if the write below fails.
            this.photo = f.getAbsolutePath();
            try {
                FileOutputStream fo = new FileOutputStream(f);
                // Quality 100 is the highest JPEG setting, so the file is as large as the encoder
                // makes it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                fo.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both read and write contact grants are required before the picker opens from the button.
     */
    public boolean checkContactPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS);
        if (result == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public void requestContactPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 serves both contact requests; grants are read by index in the order asked, read
        // then write. An empty result, as when the request is interrupted, does nothing.
        if (requestCode == 0) {
            if (grantResults.length > 0) {
                boolean ReadContacts = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean WriteContacts = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (!ReadContacts || !WriteContacts) {
                    Toast.makeText(this, R.string.call_assistant_requires_access_contact, Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
                } catch (ActivityNotFoundException e) {
                }
            }
        } else if (requestCode == MY_CAMERA_PERMISSION_CODE && grantResults.length > 0) {
            boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean external_file_write_permission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean external_file_read_permission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            if (!cameraPermission || !external_file_write_permission || !external_file_read_permission) {
                Toast.makeText(this, R.string.call_assistant_requires_access_Media, Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(this, R.string.camera_permission_granted, Toast.LENGTH_LONG).show();
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
        }
    }
}
