/*
 * Runs the activity's emoji plugin check in click mode when the button is tapped, so the click
 * opens either the plugin or the download page.
 */
package com.dorvivio.android.font.whatsapp;

import android.view.View;

final class InstallClickListener implements View.OnClickListener
{
    final MainActivity activity;

    InstallClickListener(MainActivity activityMain)
    {
        this.activity = activityMain;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.checkEmojiPlugins(true);
    }
}
