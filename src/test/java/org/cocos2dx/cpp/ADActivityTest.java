/*
 * Calls ADActivity's static banner, interstitial, rewarded, message and share methods under
 * Robolectric and checks the results through view visibility, shared preferences, the log and
 * started intents. Each test builds a new AppActivity and idles the main looper, because every SDK
 * answer is posted to that looper. This covers AdMob start, the banner fill, the full-screen loads
 * and ironSource init. ADActivity's fields are static and outlive each test, so a test that
 * changes one restores it in a finally block.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The jobs that the game calls on ADActivity once AppActivity has started, on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ADActivityTest {
    private AppActivity activity;
    /**
     * SDK answers arrive only when a test runs this looper, with idle for all queued tasks or
     * runOneTask for just the next one.
     */
    private ShadowLooper mainLooper;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        mainLooper = shadowOf(Looper.getMainLooper());
        // Runs every answer posted during setup, so the banner, the AdMob interstitial and
        // rewarded ads, and ironSource are all loaded before each test.
        mainLooper.idle();
    }

    private SharedPreferences prefs() {
        // The same file that ADActivity writes scaleRate to and reads Full_Version from, as the
        // tests below rely on.
        return activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
    }

    private static long logged(String tag, String text) {
        // A substring match, so one text can match several log lines; the tests pick texts that
        // single out one event.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    @Test
    public void bannerShowsOnLoadStoresItsScaleRateAndSwitchesVisibility() {
        assertTrue(ADActivity.BannerLoadStatus());
        assertTrue(ADActivity.BannerVisibility());
        assertEquals(View.VISIBLE, ADActivity.mAdView.getVisibility());
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        // For example, an 800 px screen with a 100 px banner gives 700 / 800 + 0.005 = 0.88; the
        // 0.0001 delta absorbs float rounding.
        float expected = (float) (screenHeight - ADActivity.mAdView.getHeight()) / screenHeight + 0.005f;
        assertEquals(expected, prefs().getFloat("scaleRate", 0), 0.0001f);

        ADActivity.HideBanner();
        assertEquals(View.INVISIBLE, ADActivity.mAdView.getVisibility());
        assertFalse(ADActivity.BannerVisibility());
        // Hiding the banner gives the game the full height back, so the stored rate is exactly 1.
        assertEquals(1f, prefs().getFloat("scaleRate", 0), 0f);

        ADActivity.ShowBanner();
        assertEquals(View.VISIBLE, ADActivity.mAdView.getVisibility());
        assertTrue(ADActivity.BannerVisibility());
    }

    @Test
    public void bannerStaysHiddenAfterTheRemoveAdsPurchase() {
        // Sets the remove-ads flag before a new banner load; the load answers through the looper,
        // so it must idle before the checks.
        prefs().edit().putInt("Full_Version", 1).commit();
        ADActivity.LoadBannerAd(ADActivity.AD_MOB_BANNER_ID);
        mainLooper.idle();

        assertEquals(View.INVISIBLE, ADActivity.mAdView.getVisibility());
        assertFalse(ADActivity.BannerVisibility());
        assertEquals(1f, prefs().getFloat("scaleRate", 0), 0f);
    }

    @Test
    public void bannerWithoutAnIdFailsAndStaysInvisible() {
        // The AdView in the stubs answers an empty ad unit id with onAdFailedToLoad, so no banner
        // fills.
        ADActivity.LoadBannerAd("");
        mainLooper.idle();

        assertEquals(View.INVISIBLE, ADActivity.mAdView.getVisibility());
        assertFalse(ADActivity.BannerLoadStatus());
        assertFalse(ADActivity.BannerVisibility());
    }

    @Test
    public void hideBannerBeforeAnyBannerStoresTheFullHeight() {
        // With no banner view at all, HideBanner must still store 1 for scaleRate.
        ADActivity.mAdView = null;
        ADActivity.HideBanner();

        assertFalse(ADActivity.BannerVisibility());
        assertEquals(1f, prefs().getFloat("scaleRate", 0), 0f);
    }

    /**
     * The qualifiers fix a 400 by 800 dp screen at xhdpi, which is 2 px per dp.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp-xhdpi")
    public void bannerHeightIsTheAdaptiveHeightInPixelsForTheScreenWidth() {
        // 400 dp wide gives a 50 dp banner, 100 px at xhdpi; 800 px taken as dp would give 90 dp.
        assertEquals(100, ADActivity.GetBannerHeight());
    }

    @Test
    public void interstitialShowsAndReloadsThenFallsBackToIronSource() {
        ADActivity.ShowInterstitialAd();
        // runOneTask runs only the posted show. The reload that it starts is still queued, so the
        // interstitial reads as not loaded until the next idle.
        mainLooper.runOneTask();
        assertEquals(1, logged("ContentValues", "Interstitial Ad Shown"));
        assertFalse(ADActivity.IsInterstitalLoaded());
        mainLooper.idle();
        assertTrue(ADActivity.IsInterstitalLoaded());

        // An empty id makes the AdMob interstitial load fail, so the ironSource interstitial that
        // has been ready since setup is the only one left.
        ADActivity.LoadInterstitialAd("");
        mainLooper.idle();
        assertFalse(ADActivity.IsInterstitalLoaded());
        // Clears earlier log lines, so the counts below see only the two shows that follow.
        ShadowLog.reset();
        // The first call shows the ready ironSource interstitial; the second finds none ready and loads.
        ADActivity.ShowInterstitialAd();
        // Runs before the looper does. showInterstitial clears ironSource's ready flag at once, so
        // this second call already finds nothing ready.
        ADActivity.ShowInterstitialAd();
        mainLooper.idle();
        assertEquals(1, logged("ironSrc", "inter onAdOpened"));
        assertEquals(0, logged("ironSrc", "inter onAdShowFailed"));
        assertEquals(2, logged("ironSrc", "inter onAdReady"));
    }

    @Test
    public void rewardedGrantsItsRewardOnceFromAdMobOrIronSource() {
        ADActivity.ShowRewardedVideoAd();
        // One task runs the whole AdMob rewarded show, reward included, while the reload that the
        // show starts stays queued.
        mainLooper.runOneTask();
        assertTrue(ADActivity.checkRewardedVideoCompleted());
        assertTrue(ADActivity.checkRewardedVideoClosed());
        assertFalse(ADActivity.IsRewardedLoaded());
        assertTrue(ADActivity.ISREWARDGRANT());
        // The grant is reported once and then reads false, so the game cannot collect one reward
        // twice.
        assertFalse(ADActivity.ISREWARDGRANT());
        mainLooper.idle();
        assertTrue(ADActivity.IsRewardedLoaded());

        String adIdRewarded = ADActivity.AdId_Rewarded;
        try {
            // An empty id makes the AdMob rewarded load fail, so the next show goes to ironSource,
            // whose video is available once init has completed.
            ADActivity.AdId_Rewarded = "";
            ADActivity.LoadRewardedVideoAd();
            mainLooper.idle();
            assertFalse(ADActivity.IsRewardedLoaded());
            ADActivity.ShowRewardedVideoAd();
            mainLooper.idle();
            assertEquals(1, logged("ironSrc", "rew onAdRewarded"));
            assertTrue(ADActivity.ISREWARDGRANT());
        } finally {
            // Restores the static id, so later tests in the same run load AdMob rewarded ads as
            // normal.
            ADActivity.AdId_Rewarded = adIdRewarded;
        }
    }

    @Test
    public void eachAdMobImpressionReachesSolarEngine() {
        ADActivity.ShowInterstitialAd();
        ADActivity.ShowRewardedVideoAd();
        // The banner's impression was logged during setup; the interstitial and rewarded
        // impressions arrive with this idle.
        mainLooper.idle();

        // adType 5, 3 and 1 mark the banner, interstitial and rewarded impressions. ecpm 1.5 is
        // 1500 micros, which is 0.0015 USD, times 1000. The trailing space stops the text from
        // also matching a longer value such as 1.55.
        assertEquals(1, logged("SolarEngine", "mediationPlatform=admob adType=5 adNetworkADID=YOUR_ADMOB_BANNER_ID ecpm=1.5 "));
        assertEquals(1, logged("SolarEngine", "mediationPlatform=admob adType=3 adNetworkADID=YOUR_ADMOB_INTERSTITIAL_ID ecpm=1.5 "));
        assertEquals(1, logged("SolarEngine", "mediationPlatform=admob adType=1 adNetworkADID=YOUR_ADMOB_REWARDED_ID ecpm=1.5 "));
    }

    @Test
    public void ironSourceImpressionsReachSolarEngine() {
        // Makes the AdMob interstitial fail, so the show goes through ironSource.
        // AppActivity.logISImpressionData turns that impression into mediationPlatform ironsource
        // and adType 3.
        ADActivity.LoadInterstitialAd("");
        mainLooper.idle();
        ADActivity.ShowInterstitialAd();
        mainLooper.idle();

        assertTrue(logged("SolarEngine", "mediationPlatform=ironsource adType=3 ") > 0);
    }

    @Test
    public void bannerClickReachesSolarEngine() {
        // The AdView in the stubs sends a click on the view to its AdListener's onAdClicked.
        ADActivity.mAdView.performClick();

        assertEquals(1, logged("SolarEngine", "trackCustom onAdClicked"));
    }

    @Test
    public void showMessageToastsThatNoVideoIsAvailable() {
        ADActivity.ShowMessage();

        assertEquals("NO VIDEO AVAILABLE, PLEASE TRY AGAIN!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsAChooserAroundThePlainTextShare() {
        ADActivity.shareinfonew();

        // The chooser is the started intent, and the share intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.example.makeupgame"));
    }
}
