// Stands in for GuideView's Component (com.binioter.guideview, not served): one piece of the guide,
// placed beside the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;
    int FIT_START = 16;
    int FIT_CENTER = 32;
    int FIT_END = 48;

    /** Which side of the target the piece sits on: ANCHOR_*. */
    int getAnchor();

    /** Vertical shift in px. */
    int getYOffset();

    /** Horizontal shift in px. */
    int getXOffset();

    /** How the piece lines up with the target along that side: FIT_*. */
    int getFitPosition();

    View getView(LayoutInflater inflater);
}
