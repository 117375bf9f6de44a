/*
 * Launches AppActivity with the manifest's application and checks in a single test that every ad
 * is up once the main looper has idled. The application must be an ADActivity, and ADActivity must
 * hold this activity. The banner must be attached at bottom centre and visible. The AdMob
 * interstitial and rewarded ads and the ironSource interstitial must all be loaded.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's start: AppActivity launched with the application from the manifest, ads up. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startsWithTheAdsUp() {
        // Also copies Robolectric's log to standard output, so the startup lines show in the test
        // run.
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Delivers the posted SDK answers; before this runs, no ad has loaded.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(RuntimeEnvironment.getApplication() instanceof ADActivity);
        assertEquals(1, ShadowLog.getLogsForTag("MyApp").size());
        assertSame(activity, ADActivity.activity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ADActivity.mAdView.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertTrue(ADActivity.mAdView.isAttachedToWindow());
        assertEquals(View.VISIBLE, ADActivity.mAdView.getVisibility());
        assertTrue(ADActivity.BannerLoadStatus());
        assertTrue(ADActivity.IsInterstitalLoaded());
        assertTrue(ADActivity.IsRewardedLoaded());
        assertTrue(IronSource.isInterstitialReady());
    }
}
