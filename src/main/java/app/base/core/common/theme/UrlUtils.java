package app.base.core.common.theme;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Checks on addresses.
 */
public class UrlUtils {

    /** Whether the text is an http or https address with a host. */
    public static boolean isValidUrl(String url) {
        return URLUtil.isNetworkUrl(url) && !TextUtils.isEmpty(Uri.parse(url).getHost());
    }
}
