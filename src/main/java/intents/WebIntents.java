/*
 * Returns null instead of an intent that no installed activity can handle, so callers can check
 * before starting it.
 */
package intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class WebIntents {
    /**
     * The VIEW intent for the url, or null when the url is empty or nothing on the device opens it.
     */
    public static Intent buildIntent(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // resolveActivity gives null when no activity matches.
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }
}
