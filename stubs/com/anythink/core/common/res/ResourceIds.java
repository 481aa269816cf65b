// Stands in for a helper inside AnyThink (named by its obfuscated com.anythink.core.common.j.h_2 in
// the code): the id of the app's resource of a name and type, 0 when there is none.
package com.anythink.core.common.res;

import android.content.Context;

public class ResourceIds {
    public static int get(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
