/*
 * Checks the custom-call features. The add-caller screen saves a name, number, JPEG photo and
 * video path, and can fill name and number from a picked contact. The video call screen rings,
 * hangs up after its ring time or hands over to the camera screen when received, and both call
 * screens ask for permissions and consent before recording the screen. The call store adds,
 * updates, pages and deletes records keyed by creation timestamp. Results from other apps are fed
 * in by calling onActivityResult directly, and DeviceContent answers the media and contacts
 * queries under whichever authority a test registers.
 */
package com.video.prankvideocallandchat;

import static com.video.prankvideocallandchat.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hbisoft.hbrecorder.HBRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** Jobs 11 to 13: add a video caller, the custom video call with screen recording, the call store. */
@RunWith(RobolectricTestRunner.class)
public class CustomCallTest {

    /** The device's media store and contacts, as far as the add-caller screen asks them. */
    public static class DeviceContent extends ContentProvider {
        /**
         * The path returned in the media cursor's _data column; the test sets it before the screen
         * resolves the picked video.
         */
        static String videoFile;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The answer depends on the URI. The media authority gets one _data row with the video
            // path. A URI ending in "entities" gets a name row and a phone row for raw contact 1.
            // Any other URI gets one contact with id 7, has_phone_number 1 and no photo.
            // Projection, selection and sort order are ignored.
            if (uri.getAuthority().equals("media")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
                cursor.addRow(new Object[]{videoFile});
                return cursor;
            }
            if (uri.getLastPathSegment().equals("entities")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"raw_contact_id", "data1", "mimetype", "photo_uri"});
                cursor.addRow(new Object[]{1, "Home", "vnd.android.cursor.item/name", null});
                cursor.addRow(new Object[]{1, "+1 555 0100", "vnd.android.cursor.item/phone_v2", null});
                return cursor;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number", "photo_uri"});
            cursor.addRow(new Object[]{"7", "Ann", 1, null});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query answers anything; getType, insert, delete and update return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void addCallerSavesNamePhotoAndVideo() throws Exception {
        // Registered under "media", so the picked video URI below resolves through DeviceContent.
        Robolectric.setupContentProvider(DeviceContent.class, "media");
        File video = File.createTempFile("clip", ".mp4");
        // Three bytes give a non-empty file at the path the screen stores.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        DeviceContent.videoFile = video.getPath();
        AddNewCallerActivity add = Robolectric.buildActivity(AddNewCallerActivity.class).setup().get();
        DatabaseAccess store = new DatabaseAccess(add);

        // With the name empty, saving stops at the first check: a toast and no row written.
        add.findViewById(R.id.btn_add_video_caller).performClick();
        assertEquals("Please enter contact name.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.loadAll().size());

        ((EditText) add.findViewById(R.id.et_name)).setText("Mom");
        ((EditText) add.findViewById(R.id.et_number)).setText("555");
        // The bitmap arrives in the "data" extra with request code 1888 as the photo; request code
        // 6 brings the video URI, which DeviceContent maps to the temp file's path.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        add.onActivityResult(1888, Activity.RESULT_OK, photo);
        add.onActivityResult(6, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/3")));
        add.findViewById(R.id.btn_add_video_caller).performClick();

        List<RowItems> rows = store.loadAll();
        assertEquals(1, rows.size());
        assertEquals("Mom", rows.get(0).getName());
        assertEquals("555", rows.get(0).getNumber());
        assertEquals(video.getPath(), rows.get(0).getVideoPath());
        // The saved photo is a .jpg whose first two bytes are the JPEG start-of-image marker FF
        // D8, so the bitmap was compressed as JPEG.
        File jpeg = new File(rows.get(0).getPath());
        assertTrue(jpeg.getName().endsWith(".jpg"));
        byte[] head = Files.readAllBytes(jpeg.toPath());
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        // A successful save finishes the screen.
        assertTrue(add.isFinishing());
    }

    @Test
    public void pickedContactFillsNameAndNumber() {
        Robolectric.setupContentProvider(DeviceContent.class, ContactsContract.AUTHORITY);
        AddNewCallerActivity add = Robolectric.buildActivity(AddNewCallerActivity.class).setup().get();
        // Request code 1 carries the picked contact's URI; the name comes from the contact row and
        // the number from the phone_v2 entity row.
        add.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
        assertEquals("Ann", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
        assertEquals("+1 555 0100", ((EditText) add.findViewById(R.id.et_number)).getText().toString());
        // a contact without a photo shows the default picture and still needs one to be saved
        assertEquals(R.drawable.user1, shadowOf(((ImageView) add.findViewById(R.id.user_Image)).getDrawable()).getCreatedFromResId());
        // With name and number filled, the save now stops at the missing photo.
        add.findViewById(R.id.btn_add_video_caller).performClick();
        assertEquals("Please enter contact image.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Image and video are given as resource names, ringPath is empty, and ringTime counts seconds,
     * as the hang-up timing below shows.
     */
    private static Intent call(int ringTime) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoCallActivity.class)
                .putExtra("name", "Mom").putExtra("number", "555").putExtra("imagePath", "user1")
                .putExtra("videoPath", "call_vid_2").putExtra("ringPath", "").putExtra("call_media_sound_freq", 5)
                .putExtra("ringTime", ringTime);
    }

    @Test
    public void videoCallRingsInNormalModeHangsUpByItselfAndIsReceived() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the default ringtone URI with ShadowMediaPlayer, 1000 ms long with no
        // preparation delay, so playing it works under the shadow; with ringPath empty, the
        // ringtone that plays is the one checked below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoCallActivity ringing = Robolectric.buildActivity(VideoCallActivity.class, call(3)).setup().get();
        // with no front camera the preview stays off
        runSurface(ringing);
        // No camera info is registered yet, so no front camera is found and the camera field stays
        // null through a whole create, change and destroy cycle.
        assertNull(ringing.camera);
        // a front camera's preview is turned upright: sensor at 270 degrees, screen at 0
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        // The same callback again, now with a front camera registered, so surfaceCreated can open
        // it.
        SurfaceHolder.Callback preview = preview(ringing);
        preview.surfaceCreated(null);
        preview.surfaceChanged(null, 0, 1080, 1920);
        // The expected 90 is (360 - (270 + 0) % 360) % 360: the sensor and screen rotations are
        // added, then counted back for the mirrored front lens.
        assertEquals(90, shadowOf(ringing.camera).getDisplayOrientation());
        assertEquals("Mom", ((TextView) ringing.findViewById(R.id.caller_name)).getText().toString());
        assertEquals(R.drawable.user1, shadowOf(((ImageView) ringing.findViewById(R.id.caller_image)).getDrawable()).getCreatedFromResId());
        assertTrue(ringing.ringtone.isPlaying());
        // With ringTime 3 the call is still up after two seconds of looper time and ends at three,
        // which also stops the ringtone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ringing.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ringing.isFinishing());
        assertFalse(ringing.ringtone.isPlaying());

        // Silent ringer mode keeps the ringtone quiet, and a ring time of 30 keeps the call from
        // ending before it is received.
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        VideoCallActivity silent = Robolectric.buildActivity(VideoCallActivity.class, call(30)).setup().get();
        assertFalse(silent.ringtone.isPlaying());
        // Receiving hands the video path on to the camera screen and finishes the ringing screen.
        silent.reciveCall(null);
        Intent camera = shadowOf(silent).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("call_vid_2", camera.getStringExtra("videoPath"));
        assertTrue(silent.isFinishing());
    }

    /** The camera preview's surface callback, which the host calls as the surface comes and goes. */
    private static SurfaceHolder.Callback preview(Activity activity) {
        // Takes the first callback registered on the shadow surface holder, which the activity
        // adds during setup.
        return shadowOf((SurfaceView) activity.findViewById(R.id.surfaceView1)).getFakeSurfaceHolder()
                .getCallbacks().iterator().next();
    }

    /**
     * Drives one full surface lifecycle at 1080 by 1920; the holder argument is passed as null.
     */
    private static void runSurface(Activity activity) {
        SurfaceHolder.Callback callback = preview(activity);
        callback.surfaceCreated(null);
        callback.surfaceChanged(null, 0, 1080, 1920);
        callback.surfaceDestroyed(null);
    }

    @Test
    public void videoCallAsksForEachPermissionThenRecordsTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // With recording switched on, the ringing screen starts asking for permissions during
        // setup.
        Pref.setValue(app, Constants.VIDEO_RECORD_STATUS, true);
        VideoCallActivity ringing = Robolectric.buildActivity(VideoCallActivity.class, call(30)).setup().get();
        String[] asked = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Each permission is asked for alone, and the next one only after the previous one's
        // result arrives with its own code: 22 for audio, 23 for write storage, 44 for read
        // storage. Each is granted in the shadow app before its callback, so later permission
        // checks see it.
        int[] codes = {22, 23, 44};
        for (int i = 0; i < asked.length; i++) {
            assertEquals(asked[i], shadowOf(ringing).getLastRequestedPermission().requestedPermissions[0]);
            shadowOf(app).grantPermissions(asked[i]);
            ringing.onRequestPermissionsResult(codes[i], new String[]{asked[i]}, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        // After the last grant the screen starts the screen-capture consent activity for a result;
        // an OK result starts the recorder.
        Intent consent = shadowOf(ringing).getNextStartedActivityForResult().intent;
        HBRecorder recorder = ReflectionHelpers.getField(ringing, "hbRecorder");
        shadowOf(ringing).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertTrue(recorder.isBusyRecording());
    }

    @Test
    public void cameraRecordsTheScreenOnceConsentIsGivenAndSavesOnEndCall() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // With recording off at start, the record icon shows its black drawable.
        Pref.setValue(app, Constants.VIDEO_RECORD_STATUS, false);
        Intent intent = new Intent(app, CameraActivity.class).putExtra("videoPath", "call_vid_2");
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // The videoPath extra is a raw resource name, played from an android.resource URI under
        // the app's package.
        assertEquals("android.resource://com.video.prankvideocallandchat/raw/call_vid_2",
                shadowOf((android.widget.VideoView) camera.findViewById(R.id.video)).getVideoURIString());
        runSurface(camera);
        // No camera info is registered in this test, so the camera stays null.
        assertNull(camera.video_camera);
        ImageView record = camera.findViewById(R.id.iv_recording);
        assertEquals(R.drawable.recording_black, shadowOf(record.getDrawable()).getCreatedFromResId());

        record.performClick();
        assertEquals(R.drawable.recording_red, shadowOf(record.getDrawable()).getCreatedFromResId());
        Intent consent = shadowOf(camera).getNextStartedActivityForResult().intent;
        HBRecorder recorder = ReflectionHelpers.getField(camera, "hbRecorder");
        // Tapping record only asks for consent; the recorder is busy only after the OK result
        // comes back.
        assertFalse(recorder.isBusyRecording());
        shadowOf(camera).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertTrue(recorder.isBusyRecording());

        // End is clicked with the stored status true; afterwards it reads false even with true as
        // the default, so ending writes false back.
        Pref.setValue(app, Constants.VIDEO_RECORD_STATUS, true);
        camera.findViewById(R.id.end).performClick();
        // Lets work posted by the end click run before the recorder and toast are checked.
        idle();
        assertFalse(recorder.isBusyRecording());
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(Pref.getValue(app, Constants.VIDEO_RECORD_STATUS, true));
        assertTrue(camera.isFinishing());
    }

    /**
     * A call record with only its name set; its creation timestamp comes from the model itself.
     */
    private static CallModel call(String name) {
        CallModel model = new CallModel();
        model.setName(name);
        return model;
    }

    @Test
    public void callStoreAddsUpdatesPagesAndDeletes() {
        DatabaseHandler store = DatabaseHandler.getDbHelper(RuntimeEnvironment.getApplication());
        // Empties the shared store so the counts below start from zero.
        store.deleteTable();
        CallModel first = call("call 0");
        store.addOrUpdateCall(first);
        assertEquals("call 0", store.get(first.getTimestampCreated()).getName());
        for (int i = 1; i < 12; i++) {
            // Advances the clock one millisecond so each call gets its own creation timestamp, the
            // key that get and deleteCall use.
            SystemClock.sleep(1);
            store.addOrUpdateCall(call("call " + i));
        }
        // Pages hold 10 records, newest first: offset 0 gives call 11 down to call 2, and offset
        // 10 gives the two oldest.
        List<CallModel> page = store.GetCallList(0);
        assertEquals(10, page.size());
        assertEquals("call 11", page.get(0).getName());
        assertEquals("call 2", page.get(9).getName());
        assertEquals(2, store.GetCallList(10).size());

        first.setName("renamed");
        // Saving a model that is already stored updates its row, so the count stays at 12.
        store.addOrUpdateCall(first);
        assertEquals(12, store.getAllCalls().size());
        assertEquals("renamed", store.get(first.getTimestampCreated()).getName());

        store.deleteCall(first.getTimestampCreated());
        assertNull(store.get(first.getTimestampCreated()));
        CallModel newest = store.GetCallList(0).get(0);
        // One delete by timestamp and one by call id each remove one row, leaving 10 of the 12.
        store.deleteCallById(newest.getCallID());
        assertNull(store.getCallRecord(newest.getCallID()));
        assertEquals(10, store.getAllCalls().size());
        assertNotNull(store.GetCallList(0).get(0));

        // a handler of its own edits what it saved, shared helper or not
        ReflectionHelpers.setStaticField(DatabaseHandler.class, "dbHelper", null);
        DatabaseHandler own = new DatabaseHandler(RuntimeEnvironment.getApplication());
        CallModel saved = call("saved");
        own.addOrUpdateCall(saved);
        saved.setName("edited");
        own.addOrUpdateCall(saved);
        assertEquals("edited", own.get(saved.getTimestampCreated()).getName());
    }
}
