/*
 * Robolectric tests that build MainActivity and FullScreen and check their views, the intents they
 * start and the reports they log. Whether other apps can handle an intent is faked by handle,
 * which registers a resolve entry with the shadow package manager. These registrations add up
 * within a test, so later steps see earlier ones. Started intents are recorded rather than
 * launched, and are read back with getNextStartedActivity.
 */
package com.dorvivio.android.font.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import analytics.Analytics;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // setup takes the activity through creation, start and resume, so its views are inflated
        // and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Makes an activity of another app answer intents like this one. */
    private static void handle(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String buttonText(MainActivity activity) {
        return ((Button) activity.findViewById(R.id.button)).getText().toString();
    }

    @Test
    public void mainScreenShowsEverySlideAnIndicatorDotEachAndTintedTabs() {
        MainActivity activity = start();
        // The page count comes from an integer resource, so the test follows it rather than a
        // fixed number.
        int pageCount = activity.getResources().getInteger(R.integer.pageCount);
        assertEquals(pageCount, activity.viewPager.getAdapter().getCount());
        assertEquals(pageCount, ((ViewGroup) activity.findViewById(R.id.circleIndicator)).getChildCount());
        ImageView page = (ImageView) activity.viewPager.getChildAt(0);
        assertEquals(ImageView.ScaleType.FIT_XY, page.getScaleType());
        assertEquals(R.drawable.slide0, shadowOf(page.getDrawable()).getCreatedFromResId());
        for (int id : new int[] {R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3}) {
            // A tab counts as tinted when its background carries a color filter.
            assertNotNull(activity.findViewById(id).getBackground().getColorFilter());
        }
    }

    @Test
    public void pluginProbeShowsTheEmptyViewOnlyWithoutThePlugin() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        assertEquals(string(R.string.installText), buttonText(activity));

        // The second activity is built after the plugin action can be resolved, and it shows the
        // opposite state.
        handle(new Intent(string(R.string.emojiPluginAction)));
        activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());
        assertEquals(string(R.string.enabledText), buttonText(activity));
    }

    @Test
    public void buttonOpensTheDownloadPageOrThePlugin() {
        MainActivity activity = start();
        View button = activity.findViewById(R.id.button);
        // Nothing can show the download page yet, so nothing starts.
        button.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        String url = string(R.string.downloadUrl);
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        button.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());

        // The VIEW handler is still registered here, so the plugin intent wins when both can be
        // handled.
        handle(new Intent(string(R.string.emojiPluginAction)));
        button.performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(string(R.string.emojiPluginAction), started.getAction());
        // The extra carries this app's own package name.
        assertEquals(activity.getPackageName(), started.getStringExtra("EXTRA_EMOJI_TYPE_BY_PLUGIN"));
    }

    @Test
    public void slidingPanelMovesUpUntilItMeetsTheAnchor() {
        MainActivity activity = start();
        // Runs the main-looper work due within the next 800 ms before the layout is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // The panel is laid out at the bottom of the screen, below the anchor's top.
        Rect sliding = new Rect();
        Rect anchor = new Rect();
        activity.findViewById(R.id.slidingView).getGlobalVisibleRect(sliding);
        activity.findViewById(R.id.anchorView).getGlobalVisibleRect(anchor);
        assertEquals(anchor.top, sliding.bottom);
    }

    @Test
    public void tappedSlideOpensFullScreenOnThatPage() {
        MainActivity activity = start();
        activity.viewPager.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreen.class.getName(), intent.getComponent().getClassName());
        // CURRENT_IDX carries the tapped position; -1 is only the default when the extra is
        // missing.
        assertEquals(1, intent.getIntExtra("CURRENT_IDX", -1));

        // The started intent is fed back in, so FullScreen opens on page 1.
        FullScreen screen = Robolectric.buildActivity(FullScreen.class, intent).setup().get();
        assertEquals(1, screen.viewPager.getCurrentItem());
        ImageView page = (ImageView) screen.viewPager.getChildAt(0);
        // Full-screen pages keep their aspect ratio with FIT_CENTER, unlike the FIT_XY used on the
        // main screen.
        assertEquals(ImageView.ScaleType.FIT_CENTER, page.getScaleType());

        // Without the extra, FullScreen starts on the first page.
        ViewPager plain = Robolectric.buildActivity(FullScreen.class).setup().get().viewPager;
        assertEquals(0, plain.getCurrentItem());
    }

    @Test
    public void backButtonReturnsToTheFirstSlide() {
        MainActivity activity = start();
        // Passing false skips the smooth scroll, so page 3 is current at once.
        activity.viewPager.setCurrentItem(3, false);
        activity.findViewById(R.id.backButton).performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void pagingAndLifecycleReachAnalyticsWhichTheAppSwitchesOff() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Setup includes resume, so an empty log under this tag shows that the app had reports
        // switched off.
        assertTrue(ShadowLog.getLogsForTag("Analytics").isEmpty());

        // Turns reports back on so that paging and the lifecycle calls that follow are logged.
        Analytics.setEnabled(true);
        controller.get().viewPager.setCurrentItem(2);
        controller.pause().resume();
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            reports.add(item.msg);
        }
        // Each logged report is prefixed with the package name and ": ".
        String key = controller.get().getPackageName() + ": ";
        // The full list is the failure message, so a failure shows what was logged instead.
        assertTrue(reports.toString(), reports.contains(key + "event scroll_pager"));
        assertTrue(reports.contains(key + "pause MainActivity"));
        assertTrue(reports.contains(key + "resume MainActivity"));
    }
}
