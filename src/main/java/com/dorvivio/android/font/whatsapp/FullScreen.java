package com.dorvivio.android.font.whatsapp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import analytics.Analytics;
import me.relex.circleindicator.CircleIndicator;
import res.ResId;
import res.ResLayout;

public class FullScreen extends Activity
{
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activityFullScreen);
        // The adapter is set first so the page jump and the indicator below see its pages.
        this.viewPager = (ViewPager)findViewById(ResId.viewPager);
        this.viewPager.setAdapter(new FullScreenPagerAdapter(this));
        CircleIndicator circleIndicator = (CircleIndicator) findViewById(ResId.circleIndicator);
        // Opens on the page passed as CURRENT_IDX, or 0 when the extra is missing, with no scroll
        // animation.
        this.viewPager.setCurrentItem(getIntent().getIntExtra("CURRENT_IDX", 0), false);
        circleIndicator.setViewPager(this.viewPager);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Analytics pause and resume calls are paired with the activity lifecycle.
        Analytics.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Analytics.onResume(this);
    }
}
