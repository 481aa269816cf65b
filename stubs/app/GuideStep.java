// Stands in for GuideView's Component (com.binioter.guideview, not served) under the name and the
// method names that the project's code gives it: one piece of the guide, placed beside the
// highlighted target. The values are GuideView's constants (see GuideBuilder).
package app;

import android.view.LayoutInflater;
import android.view.View;

public interface GuideStep {
    /** Which side of the target the piece sits on: GuideBuilder.ANCHOR_*. */
    int getSpanCount();

    /** Vertical shift in px. */
    int getTopOffset();

    /** Horizontal shift in px. */
    int getMarginDp();

    /** How the piece lines up with the target along that side: GuideBuilder.FIT_*. */
    int getHeightDp();

    View createView(LayoutInflater inflater);
}
