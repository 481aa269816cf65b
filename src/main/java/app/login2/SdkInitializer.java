/*
 * Offers an initialize(Context) method with an empty body, so calling it has no effect.
 */
package app.login2;

import android.content.Context;

public class SdkInitializer {
    public void initialize(Context context) {
    }
}
