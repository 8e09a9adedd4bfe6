/*
 * Exercises the launch path. The splash reads its ad ids from Remote Config, still moving on when
 * the fetch fails, and then opens the start screen, which leads to welcome, privacy and an exit
 * screen with a star rating. The app-open ad manager fetches only after the splash marks its data
 * loaded, and it shows a held ad when the app comes to the foreground. Tests share static state
 * (the splash's loaded flag and ad ids, the application's ad manager, the interstitial flag), so
 * each test sets the values it depends on.
 */
package com.video.prankvideocallandchat;

import static com.video.prankvideocallandchat.Screens.idle;
import static com.video.prankvideocallandchat.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.video.prankvideocallandchat.activity.Vid_SplashActivity;
import com.video.prankvideocallandchat.activity.Vid_WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Jobs 1 to 3: the splash and its Remote Config, the start screen, the exit screen, the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void noConfigFile() {
        // Without this, a later splash test would read the file left behind instead of failing to
        // fetch.
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
    }

    @Test
    public void splashFailsToFetchOffline_thenOpensTheStartScreen() {
        Vid_SplashActivity splash = Robolectric.buildActivity(Vid_SplashActivity.class).setup().get();
        // With no config file the fetch fails; the splash still marks its data loaded and opens
        // the start screen.
        idle();
        assertEquals("Fetch failed", ShadowToast.getTextOfLatestToast());
        assertTrue(Vid_SplashActivity.LoadingAllData);
        assertEquals(Vid_Start_Activity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashReadsTheAdIdsFromTheConfigFile() throws Exception {
        File config = File.createTempFile("remote", ".properties");
        // One key per line in properties format; googleintertitial2 has no line and is expected to
        // read as an empty string.
        Files.writeString(config.toPath(), "appopen=open-1\ngoogleintertitial1=inter-1\ngooglebanner=banner-1\ngooglenative=native-1\n");
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, config.getPath());
        Vid_SplashActivity splash = Robolectric.buildActivity(Vid_SplashActivity.class).setup().get();
        idle();
        // A successful fetch shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("open-1", Vid_SplashActivity.openadsid);
        assertEquals("inter-1", Vid_SplashActivity.googleintertitial1);
        assertEquals("banner-1", Vid_SplashActivity.googlebanner);
        assertEquals("native-1", Vid_SplashActivity.googlenativeid);
        assertEquals("", Vid_SplashActivity.googleintertitial2);
        assertEquals(Vid_Start_Activity.class.getName(), next(splash));
    }

    @Test
    public void startScreenOpensWelcomePrivacyAndExit() throws Exception {
        Vid_Start_Activity start = Robolectric.buildActivity(Vid_Start_Activity.class).setup().get();
        start.findViewById(R.id.img_start).performClick();
        assertEquals(Vid_WelcomeActivity.class.getName(), next(start));
        start.findViewById(R.id.img_privacy).performClick();
        assertEquals(Vid_IRLA_Privacy.class.getName(), next(start));
        // Back opens the exit screen and leaves the start screen running.
        start.onBackPressed();
        assertEquals(Vid_IRLA_ExitChat.class.getName(), next(start));
        assertFalse(start.isFinishing());

        Vid_IRLA_Privacy privacy = Robolectric.buildActivity(Vid_IRLA_Privacy.class).setup().get();
        WebView webView = privacy.findViewById(R.id.webview);
        assertEquals("file:///android_asset/policy/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        // Reads the asset itself to check that the page the WebView loads is packaged.
        String page = new String(privacy.getAssets().open("policy/privacy_policy.html").readAllBytes());
        assertTrue(page.contains("Privacy Policy"));
    }

    /**
     * The resource id an ImageView's drawable was created from, used to tell filled stars from
     * empty ones.
     */
    private static int star(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void exitScreenRatesLatersAndExits() {
        Vid_IRLA_ExitChat exit = Robolectric.buildActivity(Vid_IRLA_ExitChat.class).setup().get();
        exit.findViewById(R.id.ivSubmit).performClick();
        assertEquals("Please Select at least one Star", ShadowToast.getTextOfLatestToast());
        // Nothing is started without a rating.
        assertNull(next(exit));

        exit.findViewById(R.id.s3).performClick();
        assertEquals(R.drawable.star_fil, star(exit, R.id.s3));
        assertEquals(R.drawable.star_unfil, star(exit, R.id.s4));
        exit.findViewById(R.id.ivSubmit).performClick();
        // Submitting with a rating opens the app's own store page with ACTION_VIEW.
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.video.prankvideocallandchat", store.getDataString());
        assertEquals(R.drawable.star_unfil, star(exit, R.id.s1));
        // the rating was reset with the stars: a second Submit asks for a star again
        ShadowToast.reset();
        exit.findViewById(R.id.ivSubmit).performClick();
        assertEquals("Please Select at least one Star", ShadowToast.getTextOfLatestToast());

        // Later goes back to the start screen; the exit button finishes this one.
        exit.findViewById(R.id.ivLater).performClick();
        assertEquals(Vid_Start_Activity.class.getName(), next(exit));
        exit.findViewById(R.id.exitchat).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void appOpenAdIsFetchedOnceTheSplashHasItsIds() {
        // Registering lifecycle-process's provider lets the process lifecycle report start events
        // to the ad manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Vid_SplashActivity.LoadingAllData = false;
        AppOpenManager manager = MyApplication.appOpenManager;
        Robolectric.buildActivity(Vid_Start_Activity.class).setup();
        // The manager waits on LoadingAllData: while it is false, 100 ms of looper time pass with
        // no fetch and no load callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(manager.loadCallback);

        Vid_SplashActivity.LoadingAllData = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Once the flag is true, the fetch starts within the next 100 ms; a load callback exists,
        // but no ad has loaded yet.
        assertNotNull(manager.loadCallback);
        assertFalse(manager.isAdAvailable());
    }

    /**
     * Keeps the content callback and the activity passed to show instead of displaying anything,
     * so the test can fire the callbacks itself.
     */
    static class HeldAd extends AppOpenAd {
        FullScreenContentCallback callback;
        Activity shownOn;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }

    @Test
    public void heldAppOpenAdShowsOnForegroundUnlessAnInterstitialIsUp() {
        AppOpenManager manager = MyApplication.appOpenManager;
        Activity current = Robolectric.buildActivity(Vid_Start_Activity.class).setup().get();
        HeldAd ad = new HeldAd();
        manager.fetchAd();
        // Hands the held ad over through the load callback, as a finished load would.
        manager.loadCallback.onAdLoaded(ad);

        // While an interstitial is flagged as showing, a foreground start leaves the held ad
        // unshown.
        AdAllClass.AdsOpenIntrestial = true;
        manager.onStart();
        assertNull(ad.shownOn);

        AdAllClass.AdsOpenIntrestial = false;
        manager.onStart();
        // With the flag cleared, the ad is shown on the current foreground activity.
        assertEquals(current, ad.shownOn);
        ad.callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        ad.callback.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        // Dismissal clears the showing flag and drops the ad, so it is not shown twice.
        assertFalse(manager.isAdAvailable());

        // an ad that fails to show is dropped, so the next start loads a new one
        HeldAd broken = new HeldAd();
        // Reuses the load callback from the earlier fetch to hand over a second ad.
        manager.loadCallback.onAdLoaded(broken);
        manager.onStart();
        broken.callback.onAdFailedToShowFullScreenContent(new AdError(0, "Ad failed to show", "test"));
        assertFalse(manager.isAdAvailable());
    }
}
