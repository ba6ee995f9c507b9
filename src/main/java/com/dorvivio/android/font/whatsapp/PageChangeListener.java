/*
 * Logs a scroll_pager analytics event each time a page of the main pager becomes selected; scroll
 * progress and scroll-state changes are ignored.
 */
package com.dorvivio.android.font.whatsapp;

import android.support.v4.view.ViewPager;

import analytics.Analytics;

final class PageChangeListener implements ViewPager.OnPageChangeListener
{
    final MainActivity activity;

    PageChangeListener(MainActivity activityMain)
    {
        this.activity = activityMain;
    }

    @Override
    public final void onPageSelected(int position)
    {
        Analytics.logEvent(this.activity.getApplicationContext(), "scroll_pager");
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
    }
}
