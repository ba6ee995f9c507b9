/*
 * Supplies the main pager with one ImageView per slide, taking the count from the pageCount
 * resource. Each view carries a click listener bound to its page position, which opens that slide
 * full screen. Views are their own keys, so destroyItem removes the object it is handed and
 * isViewFromObject compares identity.
 */
package com.dorvivio.android.font.whatsapp;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class MainPagerAdapter extends PagerAdapter
{
    final MainActivity activity;
    MainPagerAdapter(MainActivity activityMain)
    {
        super();
        this.activity = activityMain;
    }

    @Override
    public final int getCount()
    {
        return this.activity.getResources().getInteger(R.integer.pageCount);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position)
    {
        ImageView imgView = new ImageView(this.activity.getApplicationContext());
        imgView.setImageResource(R.drawable.slide0 + position);
        // FIT_XY stretches the image to fill the page and ignores the aspect ratio.
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        viewGroup.addView(imgView);
        // The position is captured now, so the listener always opens the slide this view was built
        // for.
        imgView.setOnClickListener(new PageClickListener(this, position));
        return imgView;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object viewObj)
    {
        if (viewObj instanceof View)
        {
            viewGroup.removeView((View)viewObj);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object viewObj)
    {
        return view == viewObj;
    }
}
