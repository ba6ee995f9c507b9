/*
 * Shows the slide images full screen in a pager, opening at the index given in the CURRENT_IDX
 * intent extra, or 0 when it is absent, with a circle indicator bound to the pager. Pause and
 * resume are forwarded to Analytics.
 */
package com.dorvivio.android.font.whatsapp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import analytics.Analytics;
import me.relex.circleindicator.CircleIndicator;

public class FullScreen extends Activity
{
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        this.viewPager = findViewById(R.id.viewPager);
        this.viewPager.setAdapter(new FullScreenPagerAdapter(this));
        CircleIndicator circleIndicator = findViewById(R.id.circleIndicator);
        // The jump is not animated, so the pager opens directly on the requested slide before the
        // indicator is attached.
        this.viewPager.setCurrentItem(getIntent().getIntExtra("CURRENT_IDX", 0), false);
        circleIndicator.setViewPager(this.viewPager);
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
