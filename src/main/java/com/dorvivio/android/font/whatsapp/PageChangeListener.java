package com.dorvivio.android.font.whatsapp;

import android.support.v4.view.cn;

import analytics.Analytics;

/**
 * Holds the activity only for its application context.
 */
final class PageChangeListener implements cn
{
    final MainActivity activity;

    PageChangeListener(MainActivity activityMain)
    {
        this.activity = activityMain;
    }

    @Override
    public final void a(int position)
    {
        // Logs one event per call and ignores the position. The other two callbacks are left
        // empty.
        Analytics.logEvent(this.activity.getApplicationContext(), "scroll_pager");
    }

    @Override
    public final void a(int position, float positionOffset)
    {
    }

    @Override
    public final void b(int position)
    {
    }
}
