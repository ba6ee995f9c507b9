/*
 * Moves the sliding view up so that its bottom edge meets the anchor's top, animating over 800 ms.
 * It does this only when the sliding view currently extends below that top.
 */
package com.dorvivio.android.font.whatsapp;

import android.graphics.Rect;
import android.view.View;

final class SlideUpRunnable implements Runnable
{
    final MainActivity activity;
    final View slidingView;
    final View anchorView;

    SlideUpRunnable(MainActivity activityMain, View slidingView, View anchorView)
    {
        this.activity = activityMain;
        this.slidingView = slidingView;
        this.anchorView = anchorView;
    }

    @Override
    public final void run()
    {
        Rect slidingBoundRect = new Rect();
        this.slidingView.getGlobalVisibleRect(slidingBoundRect);
        Rect anchorBoundRect = new Rect();
        this.anchorView.getGlobalVisibleRect(anchorBoundRect);
        int anchorTop = anchorBoundRect.top;
        // Compares global visible rects; a sliding bottom of 1200 and an anchor top of 900 move
        // the view by -300 from where it is, and a bottom at or above the top means no move.
        if (slidingBoundRect.bottom > anchorTop)
        {
            this.slidingView.animate().translationYBy(anchorTop - slidingBoundRect.bottom).setDuration(800L);
        }
    }
}
