// Stand-in for the analytics service's set-up, which can't be had here: it only keeps the key
// that goes with each report Analytics writes.
package analytics;

public final class AnalyticsInit {
    static String key;

    public static void init(String key) {
        AnalyticsInit.key = key;
    }
}
