// Stands in for AnyThink's PanelView (com.anythink.basead, not served): the view an ad's panel is
// drawn in.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout {
    public PanelView(Context context) {
        super(context);
    }
}
