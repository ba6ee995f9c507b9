/*
 * Runs the main screen: a swipeable pager of slides with an indicator, a button whose label and
 * action depend on whether any activity answers the emoji plugin intent, and a view that slides up
 * next to an anchor. onCreate wires the pager adapter, page listener, click listeners and the
 * slide-up task. Button clicks come back through checkEmojiPlugins. Analytics.setEnabled(false)
 * and AnalyticsInit.init run before the layout is set, and pause and resume are reported to
 * Analytics.
 */
package com.dorvivio.android.font.whatsapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import java.util.List;

import analytics.Analytics;
import analytics.AnalyticsInit;
import intents.WebIntents;
import me.relex.circleindicator.CircleIndicator;
import ui.ViewLayoutHelper;

public class MainActivity extends Activity
{
    ViewPager viewPager;

    // Counts the activities handling the emoji plugin intent; on a click, opens the plugin or the download page.
    public final int checkEmojiPlugins(boolean isClick)
    {
        // The action comes from a string resource, and this app's package name is passed as an
        // extra.
        Intent pluginIntent = new Intent(this.getString(R.string.emojiPluginAction));
        pluginIntent.putExtra("EXTRA_EMOJI_TYPE_BY_PLUGIN", getPackageName());
        // Flags 0 apply no extra filtering beyond matching the intent.
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(pluginIntent, 0);
        // An empty result means nothing handles the action: a click logs the event and opens the
        // download URL if a web intent could be built, and either way the method reports 0.
        if (resolveInfoList != null && resolveInfoList.size() == 0)
        {
            // Skips logging and opening the page when the package name is empty.
            if (isClick && !TextUtils.isEmpty(getPackageName()))
            {
                Analytics.logEvent(getApplicationContext(), "click_download");
                Intent webIntent = WebIntents.buildIntent(this, getString(R.string.downloadUrl));
                if (webIntent != null)
                {
                    startActivity(webIntent);
                }
            }
            return 0;
        }
        if (isClick)
        {
            Analytics.logEvent(getApplicationContext(), "click_enable");
            // Launches the same intent that was probed, with its extra.
            startActivity(pluginIntent);
        }
        // Returns the number of matching activities, for example 2 when two installed apps declare
        // the action.
        return resolveInfoList.size();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Analytics.setEnabled(false);
        AnalyticsInit.init(getPackageName());
        setContentView(R.layout.activity_main);
        // Needs four tab views with consecutive ids starting at tab0; MULTIPLY tints each tab
        // background by the fixed opaque colour.
        for(int index = 0; index < 4; index++)
        {
            this.findViewById(R.id.tab0 + index).getBackground().setColorFilter(0xFF1F5A5C, PorterDuff.Mode.MULTIPLY);
        }
        this.viewPager = findViewById(R.id.viewPager);
        this.viewPager.setAdapter(new MainPagerAdapter(this));
        this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        CircleIndicator circleIndicator = findViewById(R.id.circleIndicator);
        circleIndicator.setViewPager(this.viewPager);
        View slidingView = this.findViewById(R.id.slidingView);
        View anchorView = this.findViewById(R.id.anchorView);
        Button button = findViewById(R.id.button);
        View emptyView = this.findViewById(R.id.emptyView);
        // A probe without a click launches nothing; only the count picks the layout, so the empty
        // view shows only when no plugin handles the intent.
        if (this.checkEmojiPlugins(false) > 0)
        {
            emptyView.setVisibility(View.GONE);
            button.setText(R.string.enabledText);
        }
        else
        {
            emptyView.setVisibility(View.VISIBLE);
            button.setText(R.string.installText);
        }
        // Hands the slide-up task to ViewLayoutHelper with the anchor view; the task measures both
        // views' on-screen rectangles, so it needs them laid out.
        ViewLayoutHelper.postWhenVisible(anchorView, true, new SlideUpRunnable(this, slidingView, anchorView));
        button.setOnClickListener(new InstallClickListener(this));
        // The back button returns the pager to page 0.
        this.findViewById(R.id.backButton).setOnClickListener(new BackToFirstClickListener(this));
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        Analytics.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Analytics.onResume(this);
    }
}
