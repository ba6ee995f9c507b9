package res;

import com.dorvivio.android.font.whatsapp.R;

public final class ResString {
    public static final int emojiPluginAction = R.string.emojiPluginAction;
    public static final int downloadUrl = R.string.downloadUrl;
    public static final int enabledText = R.string.enabledText;
    public static final int installText = R.string.installText;
}
