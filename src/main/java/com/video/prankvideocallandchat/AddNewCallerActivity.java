package com.video.prankvideocallandchat;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * Form screen that collects a name, a number, an image and a video, and saves them as one row via
 * DatabaseAccess. Picker results come back in onActivityResult, keyed by the request codes below.
 */
public class AddNewCallerActivity extends BaseActivity {
    private static final int CAMERA_REQUEST = 1888;
    static final int GALLERY = 5;
    static final int GALLERYVIDEO = 6;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    static final int PICK_CONTACT = 1;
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
    String photo = "";
    Uri photoURI;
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
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.llUserContactImage = (LinearLayout) findViewById(R.id.select_user_pic);
        this.ivUserImage = (ImageView) findViewById(R.id.user_Image);
        this.btnSelectContact = (ImageButton) findViewById(R.id.selectContactButton);
        this.etName = (EditText) findViewById(R.id.et_name);
        this.etNumber = (EditText) findViewById(R.id.et_number);
        this.btnAddVideoCaller = (Button) findViewById(R.id.btn_add_video_caller);
        this.videoView = (VideoView) findViewById(R.id.video_view);
        this.llAddVideo = (LinearLayout) findViewById(R.id.ll_add_video);
        this.ivCloseVideo = (ImageView) findViewById(R.id.iv_close_video);
    }

    @Override
    protected void prepareView() {
        this.toolbar.setTitle("Add Video Caller");
        this.toolbar.setNavigationIcon(R.drawable.ic_go_back_left_arrow);
        this.databaseAccess = new DatabaseAccess(this);
    }

    /**
     * Request code 6 is the video branch in onActivityResult.
     */
    public void chooseVideoFromGalley() {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 6);
    }

    @Override
    protected void setActionListener() {
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNewCallerActivity.this.finish();
            }
        });
        this.ivCloseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the preview only restores the add-video layout. selectedVideoPath keeps
                // its value, so a save still includes that video.
                AddNewCallerActivity.this.llAddVideo.setVisibility(0);
                AddNewCallerActivity.this.ivCloseVideo.setVisibility(8);
                AddNewCallerActivity.this.videoView.setVisibility(8);
                AddNewCallerActivity.this.videoView.stopPlayback();
                AddNewCallerActivity.this.videoView.requestFocus();
            }
        });
        this.llAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNewCallerActivity.this.chooseVideoFromGalley();
            }
        });
        this.llUserContactImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNewCallerActivity.this.selectImage();
            }
        });
        this.btnAddVideoCaller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order: name, number, image, video. The first failure
                // shows its toast and nothing is saved. Whitespace-only text counts as filled in.
                if (TextUtils.isEmpty(AddNewCallerActivity.this.etName.getText().toString()) || AddNewCallerActivity.this.etName.getText().toString().equals("")) {
                    Toast.makeText(AddNewCallerActivity.this, "Please enter contact name.", 0).show();
                } else if (TextUtils.isEmpty(AddNewCallerActivity.this.etNumber.getText().toString()) || AddNewCallerActivity.this.etNumber.getText().toString().equals("")) {
                    Toast.makeText(AddNewCallerActivity.this, "Please enter contact number.", 0).show();
                } else if (AddNewCallerActivity.this.photo == null || AddNewCallerActivity.this.photo.equals("")) {
                    Toast.makeText(AddNewCallerActivity.this, "Please enter contact image.", 0).show();
                } else if (AddNewCallerActivity.this.selectedVideoPath == null || AddNewCallerActivity.this.selectedVideoPath.equals("")) {
                    Toast.makeText(AddNewCallerActivity.this, "Please enter video file.", 0).show();
                } else {
                    // photo may hold a content URI string from a contact or a file path from the
                    // camera or gallery. It is stored as it is.
                    AddNewCallerActivity.this.databaseAccess.insertData(new RowItems(AddNewCallerActivity.this.etName.getText().toString(), AddNewCallerActivity.this.etNumber.getText().toString(), AddNewCallerActivity.this.photo, AddNewCallerActivity.this.selectedVideoPath));
                    AddNewCallerActivity.this.finish();
                }
            }
        });
        this.btnSelectContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 23 and above, a missing READ_CONTACTS triggers a request for both contact
                // permissions. The picker opens only when both are already granted.
                if (Build.VERSION.SDK_INT >= 23 && AddNewCallerActivity.this.checkSelfPermission("android.permission.READ_CONTACTS") != 0) {
                    AddNewCallerActivity addNewCallerActivity = AddNewCallerActivity.this;
                    addNewCallerActivity.requestPermissions(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 0);
                } else if (AddNewCallerActivity.this.checkContactPermission()) {
                    try {
                        AddNewCallerActivity.this.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 1);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    AddNewCallerActivity.this.requestContactPermission();
                }
            }
        });
    }

    public void selectImage() {
        // Choices are matched by their resource text in onClick, so the three strings must stay
        // distinct.
        final CharSequence[] items = {getResources().getString(R.string.take_photo), getResources().getString(R.string.Choose_from_library), getResources().getString(R.string.message_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(AddNewCallerActivity.this.getResources().getString(R.string.take_photo))) {
                    // userChoosenTask is only assigned here. Nothing in this file reads it back.
                    AddNewCallerActivity.this.userChoosenTask = "Take Photo";
                    if (AddNewCallerActivity.this.checkCameraPermission()) {
                        try {
                            AddNewCallerActivity.this.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 1888);
                            return;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    AddNewCallerActivity.this.requestCameraPermission();
                } else if (items[item].equals(AddNewCallerActivity.this.getResources().getString(R.string.Choose_from_library))) {
                    AddNewCallerActivity.this.userChoosenTask = "Choose from Library";
                    if (AddNewCallerActivity.this.checkSongPermission()) {
                        AddNewCallerActivity.this.galleryIntent();
                    } else {
                        AddNewCallerActivity.this.requestSongPermission();
                    }
                } else if (items[item].equals(AddNewCallerActivity.this.getResources().getString(R.string.message_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. A cancelled or failed picker returns any other code and leaves every
        // field as it was.
        if (resultCode == -1) {
            if (requestCode == 1) {
                Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            String id = cursor.getString(cursor.getColumnIndex("_id"));
                            String name = cursor.getString(cursor.getColumnIndex("display_name"));
                            int contactExists = cursor.getInt(cursor.getColumnIndex("has_phone_number"));
                            String noFromContact = "";
                            // photo is set from the contact before the phone-number check, so it
                            // stays set even when the contact is rejected just below.
                            this.photo = cursor.getString(cursor.getColumnIndex("photo_uri"));
                            if (contactExists != 1) {
                                Toast.makeText(this, R.string.contact_does_not_number, 0).show();
                                return;
                            }
                            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id);
                            Uri.Builder builder = uri.buildUpon();
                            builder.appendPath("entities");
                            // The "entities" sub-URI returns every data row of the contact across
                            // its raw contacts. Only rows with the phone mimetype are used in the
                            // loop below.
                            Cursor phones = getContentResolver().query(builder.build(), new String[]{"raw_contact_id", "data1", "mimetype", "photo_uri"}, null, null, "raw_contact_id ASC");
                            int mimeType_id = phones.getColumnIndex("mimetype");
                            int number_id = phones.getColumnIndex("data1");
                            if (phones.moveToFirst()) {
                                // The last phone number row of the contact wins
                                do {
                                    if (phones.getString(mimeType_id).equalsIgnoreCase("vnd.android.cursor.item/phone_v2")) {
                                        noFromContact = phones.getString(number_id);
                                    }
                                } while (phones.moveToNext());
                            }
                            phones.close();
                            this.etName.setText("");
                            this.etNumber.setText("");
                            this.etName.setText(name);
                            this.etNumber.setText(noFromContact);
                            String str = this.photo;
                            // A contact without a picture has a null photo_uri. The default
                            // drawable is shown, but photo stays null, so saving is refused until
                            // another image is chosen.
                            if (str == null) {
                                this.ivUserImage.setImageDrawable(getResources().getDrawable(R.drawable.user1));
                                return;
                            }
                            this.photoURI = Uri.parse(str);
                            try {
                                this.ivUserImage.setImageURI(this.photoURI);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    } finally {
                        cursor.close();
                    }
                }
                // This runs when the contact query gave no cursor or no row. It blanks both fields
                // so no earlier contact's data remains.
                this.etName.setText("");
                this.etNumber.setText("");
                this.etName.setText("");
                this.etNumber.setText("");
            } else if (requestCode == 1888) {
                // The capture intent carries no output URI, so the camera returns only a small
                // thumbnail in the "data" extra. saveBitmap writes it out and points photo at the
                // file.
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                saveBitmap(thumbnail);
                this.ivUserImage.setImageBitmap(thumbnail);
            } else if (requestCode == 5) {
                // A photo leaves the video view as it was: shown only with a chosen video's close button.
                this.videoView.setVisibility(this.ivCloseVideo.getVisibility());
                String[] filePath = {"_data"};
                Cursor cursor3 = getContentResolver().query(data.getData(), filePath, null, null, null);
                cursor3.moveToFirst();
                // photo becomes a filesystem path read from the "_data" column, not a content URI.
                this.photo = cursor3.getString(cursor3.getColumnIndex(filePath[0]));
                cursor3.close();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Sampling by 8 shrinks each side by 8. A 4000x3000 image decodes as 500x375,
                // about 1/64 of the pixels.
                options.inSampleSize = 8;
                this.ivUserImage.setImageBitmap(BitmapFactory.decodeFile(this.photo, options));
            } else if (requestCode == 6) {
                Log.d("what", "gale");
                this.videoView.setVisibility(0);
                this.llAddVideo.setVisibility(8);
                this.ivCloseVideo.setVisibility(0);
                Uri selectedImageUri = data.getData();
                // selectedVideoPath keeps the source path, and that path is what gets saved. The
                // copy made next has a different name and is not recorded.
                this.selectedVideoPath = getPath(selectedImageUri);
                Log.e("Print video path", String.valueOf(this.selectedVideoPath));
                saveVideoToInternalStorage(this.selectedVideoPath);
                this.videoView.setVideoURI(selectedImageUri);
                this.videoView.requestFocus();
                this.videoView.start();
            }
        }
    }

    /**
     * Returns the "_data" value of the first row, or null when the resolver gives no cursor.
     */
    public String getPath(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    /**
     * Copies the file into the videocall folder under a name built from the current epoch
     * milliseconds plus ".mp4". Any exception is only printed, so the caller never learns whether
     * the copy succeeded.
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
                    // read returns -1 at end of stream. Stopping on <= 0 also covers that.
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
     * 0 is PERMISSION_GRANTED. The camera path needs all three permissions.
     */
    public boolean checkCameraPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA");
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
        if (result == 0 && result2 == 0 && result3 == 0) {
            return true;
        }
        return false;
    }

    /**
     * Code 100 is handled in onRequestPermissionsResult, which reads the grants by index in this
     * same order: camera, write, read.
     */
    public void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
    }

    public boolean checkSongPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
        if (result == 0 && result2 == 0) {
            return true;
        }
        return false;
    }

    public void galleryIntent() {
        try {
            startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 5);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 1 is not handled in onRequestPermissionsResult. After a grant the gallery does not open
     * by itself, and the user has to pick the option again.
     */
    public void requestSongPermission() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
    }

    public void saveBitmap(Bitmap bitmap) {
        // The name changes once per second. Two captures within the same second get the same name,
        // and the later one overwrites the earlier.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imgfname = "JPEG_" + timeStamp + ".jpg";
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FakeVideoCall/MyCamera");
        // If the folder can neither be found nor created, nothing is written and photo keeps its
        // previous value.
        if (directory.exists() || directory.mkdirs()) {
            File f = new File(directory, imgfname);
            // photo is assigned before the write, so it holds this path even when compressing or
            // writing fails.
            this.photo = f.getAbsolutePath();
            try {
                FileOutputStream fo = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                fo.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean checkContactPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_CONTACTS");
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_CONTACTS");
        if (result == 0 && result2 == 0) {
            return true;
        }
        return false;
    }

    public void requestContactPermission() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 comes from both contact-permission requests. Results follow the request order,
        // READ_CONTACTS then WRITE_CONTACTS.
        if (requestCode == 0) {
            if (grantResults.length > 0) {
                boolean ReadContacts = grantResults[0] == 0;
                boolean WriteContacts = grantResults[1] == 0;
                if (!ReadContacts || !WriteContacts) {
                    Toast.makeText(this, R.string.call_assistant_requires_access_contact, 1).show();
                    return;
                }
                try {
                    // When permission is granted, the contact picker opens straight away. If no
                    // app handles the pick, nothing happens.
                    startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 1);
                } catch (ActivityNotFoundException e) {
                }
            }
        } else if (requestCode == 100 && grantResults.length > 0) {
            boolean cameraPermission = grantResults[0] == 0;
            boolean external_file_write_permission = grantResults[1] == 0;
            boolean external_file_read_permission = grantResults[2] == 0;
            if (!cameraPermission || !external_file_write_permission || !external_file_read_permission) {
                Toast.makeText(this, R.string.call_assistant_requires_access_Media, 1).show();
                return;
            }
            Toast.makeText(this, R.string.camera_permission_granted, 1).show();
            // Once all three permissions are granted, the camera opens directly without another
            // tap.
            startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 1888);
        }
    }
}
