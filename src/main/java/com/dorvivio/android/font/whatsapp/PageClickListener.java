/*
 * Opens FullScreen when a slide is tapped, logging click_fullscreen first. It passes the tapped
 * slide's position as CURRENT_IDX so the full-screen pager starts on the same slide. The adapter
 * reference is used only to reach the activity.
 */
package com.dorvivio.android.font.whatsapp;

import android.content.Intent;
import android.view.View;

import analytics.Analytics;

final class PageClickListener implements View.OnClickListener
{
    final MainPagerAdapter adapter;
    final int position;

    PageClickListener(MainPagerAdapter pagerAdapter, int position)
    {
        this.adapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        Analytics.logEvent(this.adapter.activity.getApplicationContext(), "click_fullscreen");
        Intent intent = new Intent(this.adapter.activity.getApplicationContext(), FullScreen.class);
        intent.putExtra("CURRENT_IDX", this.position);
        this.adapter.activity.startActivity(intent);
    }
}
