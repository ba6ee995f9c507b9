/*
 * Defers work until a view has been laid out with a non-zero size, using global layout callbacks
 * and then the view's message queue.
 */
package ui;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewLayoutHelper {
    /**
     * Posts the runnable to the view each time a layout leaves it with a size; with once, only the
     * first time, and the listener removes itself.
     */
    public static void postWhenVisible(final View view, final boolean once, final Runnable runnable) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A zero side means the view has no size yet, so the listener stays registered and
                // retries on the next layout.
                if (view.getWidth() == 0 || view.getHeight() == 0) {
                    return;
                }
                if (once) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                view.post(runnable);
            }
        });
    }
}
