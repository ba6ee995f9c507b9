/*
 * Scrolls the main activity's pager back to its first page with smooth animation on a click,
 * reading the pager field straight from the activity.
 */
package com.dorvivio.android.font.whatsapp;

import android.view.View;

final class BackToFirstClickListener implements View.OnClickListener
{
    final MainActivity activity;

    BackToFirstClickListener(MainActivity activityMain)
    {
        this.activity = activityMain;
    }

    @Override
    public final void onClick(View v)
    {
        this.activity.viewPager.setCurrentItem(0, true);
    }
}
