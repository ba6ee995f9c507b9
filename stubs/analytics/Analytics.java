// Stand-in for the analytics service, which can't be had here: it writes each report to the
// Android log instead of sending it.
package analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class Analytics {
    static final String TAG = "Analytics";
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        Analytics.enabled = enabled;
    }

    public static void logEvent(Context context, String event) {
        report("event " + event);
    }

    public static void onResume(Activity activity) {
        report("resume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        report("pause " + activity.getClass().getSimpleName());
    }

    private static void report(String message) {
        if (enabled) {
            Log.i(TAG, AnalyticsInit.key + ": " + message);
        }
    }
}
