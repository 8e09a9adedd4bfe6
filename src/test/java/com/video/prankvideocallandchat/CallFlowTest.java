/*
 * Runs the call flow screens under Robolectric. Each test builds an activity or service, drives it
 * with clicks, synthetic touches, permission results or direct handler calls, and checks the
 * started intent, service, toast or view state that follows. girl() is the shared contact: the
 * profile tests pass it as JSON in the girls extra, while the incoming and calling tests set
 * Config.girls before building their screens. Work posted from background threads is awaited with
 * bounded polling loops, and fake camera infos are registered before a screen opens cameras.
 */
package com.video.prankvideocallandchat;

import static com.video.prankvideocallandchat.Screens.idle;
import static com.video.prankvideocallandchat.Screens.laidOut;
import static com.video.prankvideocallandchat.Screens.next;
import static com.video.prankvideocallandchat.Screens.sleep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.video.prankvideocallandchat.activity.Vid_CallingActivity;
import com.video.prankvideocallandchat.activity.Vid_IncomingCallActivity;
import com.video.prankvideocallandchat.activity.Vid_ListActivity;
import com.video.prankvideocallandchat.activity.Vid_MainActivity;
import com.video.prankvideocallandchat.activity.Vid_ProfileActivity;
import com.video.prankvideocallandchat.activity.Vid_WelcomeActivity;
import com.video.prankvideocallandchat.ads.Config;
import com.video.prankvideocallandchat.model.Girls;
import com.video.prankvideocallandchat.service.Vid_CallRingingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 4 to 8: welcome menu, main screen, profile deck, scheduled call, incoming and calling screens. */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {

    /**
     * vidName names the raw video whose URI the calling test expects, and number is the text the
     * profile test reads from tvemail.
     */
    static Girls girl() {
        Girls girls = new Girls();
        girls.name = "Priya";
        girls.number = "25-954-865-132";
        girls.country = "Pune";
        girls.profile = R.drawable.call_vid_1;
        girls.vidName = "call_vid_1";
        return girls;
    }

    @Test
    public void welcomeEntriesOpenTheirScreensAfterTheInterstitial() {
        // The three entries map by index to the three expected screens. Each click goes through
        // the interstitial path, so the looper is idled before the next started activity is read.
        Vid_WelcomeActivity welcome = Robolectric.buildActivity(Vid_WelcomeActivity.class).setup().get();
        int[] entries = {R.id.fabStart, R.id.chat, R.id.mobile};
        Class<?>[] screens = {Vid_MainActivity.class, Vid_IRLA_UserImageList.class, Vid_IRLA_CountryList.class};
        for (int i = 0; i < entries.length; i++) {
            welcome.findViewById(entries[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), next(welcome));
        }
    }

    @Test
    public void mainScreenAsksForTheCameraPopsItsImagesAndCalls() {
        Vid_MainActivity main = Robolectric.buildActivity(Vid_MainActivity.class).setup().get();
        // The camera is requested as soon as the screen is set up. Request code 100 is then
        // answered twice to check the toast for each result.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        main.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("camera permission granted", ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("camera permission denied", ShadowToast.getTextOfLatestToast());

        // the images come from a background thread's post
        for (int i = 0; i < 500 && main.findViewById(R.id.iv_2).getVisibility() != View.VISIBLE; i++) {
            sleep(10);
            idle();
        }
        // After at most 500 rounds of 10 ms, about five seconds, the first two images must be
        // shown while the third is still hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_2).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.iv_3).getVisibility());
        // Advancing the main looper's clock by two seconds runs the delayed post that shows the
        // third image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_3).getVisibility());

        // Called directly with a null view rather than through a click.
        main.cvCall(null);
        idle();
        assertEquals(Vid_ListActivity.class.getName(), next(main));
    }

    private static void touch(View view, int action, float x, float y) {
        // Every event uses down time 0 and the current uptime; recycle returns the event to the
        // pool after dispatch.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void deckShowsSixtyCardsThatSwipeAndJoin() {
        Vid_ListActivity list = Robolectric.buildActivity(Vid_ListActivity.class).setup().get();
        RecyclerView deck = list.findViewById(R.id.card_stack_view);
        // The shimmer placeholder stays until the background load sets the adapter, which is
        // awaited for up to 1000 rounds of 10 ms.
        assertEquals(View.VISIBLE, list.findViewById(R.id.shimmercard).getVisibility());
        for (int i = 0; i < 1000 && deck.getAdapter() == null; i++) {
            sleep(10);
            idle();
        }
        assertEquals(View.GONE, list.findViewById(R.id.shimmercard).getVisibility());
        assertEquals(60, deck.getAdapter().getItemCount());
        laidOut(deck, 1600);
        // Two cards are attached; the last child is the one drawn on top and holds adapter
        // position 0.
        assertEquals(2, deck.getChildCount());
        View top = deck.getChildAt(1);
        assertEquals(0, deck.getChildAdapterPosition(top));
        String firstName = ((TextView) top.findViewById(R.id.tvName)).getText().toString();

        // a finger that shakes within the touch slop leaves the card on top
        touch(deck, MotionEvent.ACTION_DOWN, 540, 800);
        touch(deck, MotionEvent.ACTION_MOVE, 546, 800);
        touch(deck, MotionEvent.ACTION_UP, 546, 800);
        laidOut(deck, 1600);
        // After the 6 px move the top card is still position 0.
        assertEquals(0, deck.getChildAdapterPosition(deck.getChildAt(deck.getChildCount() - 1)));

        touch(deck, MotionEvent.ACTION_DOWN, 540, 800);
        // A 440 px drag to the left, from 540 to 100 with 10 px of drift, throws the top card off
        // and brings position 1 up.
        touch(deck, MotionEvent.ACTION_MOVE, 300, 810);
        touch(deck, MotionEvent.ACTION_UP, 100, 810);
        laidOut(deck, 1600);
        top = deck.getChildAt(deck.getChildCount() - 1);
        assertEquals(1, deck.getChildAdapterPosition(top));

        top.findViewById(R.id.tvJoin).performClick();
        // Join starts the profile with the top card's contact as JSON, and that name must differ
        // from the first card's.
        Intent profile = shadowOf(list).getNextStartedActivity();
        assertEquals(Vid_ProfileActivity.class.getName(), profile.getComponent().getClassName());
        Girls joined = new Gson().fromJson(profile.getStringExtra("girls"), Girls.class);
        assertEquals(((TextView) top.findViewById(R.id.tvName)).getText().toString(), joined.name);
        assertNotEquals(firstName, joined.name);
    }

    /**
     * Serialises the fixture with Gson into the girls extra, the same key the deck's join writes.
     */
    private static Vid_ProfileActivity profile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Vid_ProfileActivity.class)
                .putExtra("girls", new Gson().toJson(girl()));
        return Robolectric.buildActivity(Vid_ProfileActivity.class, intent).setup().get();
    }

    @Test
    public void profileSchedulesTheRingingServiceTenSecondsLater() {
        Vid_ProfileActivity profile = profile();
        assertEquals("Priya", ((TextView) profile.findViewById(R.id.tvName)).getText().toString());
        assertEquals("25-954-865-132", ((TextView) profile.findViewById(R.id.tvemail)).getText().toString());
        Application app = RuntimeEnvironment.getApplication();

        profile.findViewById(R.id.txt_10sec).performClick();
        idle();
        assertEquals("You will receive video call in 10 second.", ShadowToast.getTextOfLatestToast());
        // Nine seconds in, nothing has started. peek leaves the queue as it is, so the poll below
        // can still take the intent.
        sleep(9000);
        idle();
        assertEquals(null, shadowOf(app).peekNextStartedService());
        Intent service = null;
        // Polls up to 1000 times at 10 ms intervals, past the nine seconds, for the service start.
        for (int i = 0; i < 1000 && service == null; i++) {
            sleep(10);
            service = shadowOf(app).getNextStartedService();
        }
        assertEquals(Vid_CallRingingService.class.getName(), service.getComponent().getClassName());
        // Scheduling leaves the contact in Config.girls, the field the incoming and calling tests
        // set by hand.
        assertEquals("Priya", Config.girls.name);
    }

    @Test
    public void profileMenuSharesTheAppLink() {
        Vid_ProfileActivity profile = profile();
        // more is called directly with a view from the screen, then the share item is fired
        // through the popup's own click listener, as a tap would fire it.
        profile.more(profile.findViewById(R.id.tvName));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.share));
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and its text must end with the
        // app's store page address.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.video.prankvideocallandchat"));
    }

    @Test
    public void ringingServiceRingsVibratesAndOpensTheIncomingCall() {
        Application app = RuntimeEnvironment.getApplication();
        // the device's default ringtone, which the service plays
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The media info above gives the ringtone a 1000 ms duration and no preparation delay;
        // startCommand then runs with flags 0 and start id 1.
        ServiceController<Vid_CallRingingService> controller = Robolectric.buildService(Vid_CallRingingService.class).create().startCommand(0, 1);
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(Vid_IncomingCallActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The player field is private, so it is read by reflection to check that it is playing.
        MediaPlayer player = ReflectionHelpers.getField(controller.get(), "player");
        assertTrue(player.isPlaying());
        controller.destroy();
        assertTrue(!shadowOf(vibrator).isVibrating());
    }

    @Test
    public void incomingCallDeclinesOrAcceptsIntoTheCallingScreen() {
        Config.girls = girl();
        Application app = RuntimeEnvironment.getApplication();
        Vid_IncomingCallActivity incoming = Robolectric.buildActivity(Vid_IncomingCallActivity.class).setup().get();
        // The description line is built from Config.girls.name.
        assertEquals("Priya is video calling you...", ((TextView) incoming.findViewById(R.id.tvdes2)).getText().toString());
        // Declining and accepting both stop the ringing service and finish the screen. Only
        // accepting starts the calling screen, so a fresh instance is built to test it.
        incoming.findViewById(R.id.btnCallDecline).performClick();
        assertEquals(Vid_CallRingingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(incoming.isFinishing());

        incoming = Robolectric.buildActivity(Vid_IncomingCallActivity.class).setup().get();
        incoming.findViewById(R.id.btnCallAccept).performClick();
        assertEquals(Vid_CallRingingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(Vid_CallingActivity.class.getName(), next(incoming));
        assertTrue(incoming.isFinishing());
    }

    static void addCameras() {
        // Registers camera ids 0 and 1 with facing 0 and 1, the back and front values of
        // CameraInfo, so each id equals its facing.
        for (int facing = 0; facing < 2; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    @Test
    public void callingScreenPlaysTheVideoTogglesTheMicAndHangsUp() {
        Config.girls = girl();
        addCameras();
        ActivityController<Vid_CallingActivity> controller = Robolectric.buildActivity(Vid_CallingActivity.class).setup();
        Vid_CallingActivity calling = controller.get();
        // mCamera is read before destroy so its release can be checked afterwards.
        Camera front = ReflectionHelpers.getField(calling, "mCamera");
        // Id 1 is the front camera that addCameras registered.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        VideoView video = calling.findViewById(R.id.simpleVideoView);
        // The video URI joins the package name with the raw id of the fixture's call_vid_1.
        assertEquals("android.resource://com.video.prankvideocallandchat/" + R.raw.call_vid_1, shadowOf(video).getVideoURIString());
        ImageView mic = calling.findViewById(R.id.btnMic);
        mic.performClick();
        // Each tap flips the mic background, to off first and then back to on.
        assertEquals(R.drawable.ic_mic_off, shadowOf(mic.getBackground()).getCreatedFromResId());
        mic.performClick();
        assertEquals(R.drawable.ic_mic, shadowOf(mic.getBackground()).getCreatedFromResId());
        // cPreviewHiger must hold at least one child once the screen is set up.
        assertNotEquals(0, ((android.view.ViewGroup) calling.findViewById(R.id.cPreviewHiger)).getChildCount());
        calling.findViewById(R.id.btnCut).performClick();
        assertTrue(calling.isFinishing());
        // the finished call hands the camera back
        controller.pause().stop().destroy();
        assertTrue(shadowOf(front).isReleased());
    }

    /** The host's cameras while another app holds them: only the default one opens. */
    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        @Implementation
        protected static Camera open(int cameraId) {
            // Every open with an explicit id fails; the no-argument open is not overridden.
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    /**
     * Config is fully qualified here because the plain name refers to the app's ads class.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = BusyCamera.class)
    public void callingScreenStillOpensWhenTheFrontCameraIsBusy() {
        Config.girls = girl();
        addCameras();
        Vid_CallingActivity calling = Robolectric.buildActivity(Vid_CallingActivity.class).setup().get();
        // Switching cameras and hanging up must not crash, even though every id-based open throws.
        calling.findViewById(R.id.btnSwitch).performClick();
        calling.findViewById(R.id.btnCut).performClick();
        assertTrue(calling.isFinishing());
    }
}
