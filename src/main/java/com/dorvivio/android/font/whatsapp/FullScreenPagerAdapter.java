/*
 * Supplies the full-screen pager with one ImageView per page, taking the page count from an
 * integer resource. Each view is built on demand, added to the container and returned as its own
 * key. isViewFromObject is therefore an identity check, and destroyItem removes that same view.
 */
package com.dorvivio.android.font.whatsapp;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class FullScreenPagerAdapter extends PagerAdapter
{
    final FullScreen screen;
    FullScreenPagerAdapter(FullScreen screen)
    {
        super();
        this.screen = screen;
    }
  
    @Override
    public final int getCount()
    {
      return this.screen.getResources().getInteger(R.integer.pageCount);
    }
  
    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
      ImageView imageView = new ImageView(this.screen.getApplicationContext());
      // Needs at least pageCount slide drawables with consecutive resource ids starting at slide0;
      // page 2 uses slide0 + 2.
      imageView.setImageResource(R.drawable.slide0 + position);
      // FIT_CENTER keeps the image's aspect ratio inside the page.
      imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      container.addView(imageView);
      return imageView;
    }
  
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
      if (object instanceof View) {
        container.removeView((View)object);
      }
    }
  
    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
      return view == object;
    }
}
