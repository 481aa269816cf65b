/*
 * Supplies one step of an overlay guide through the guideview library's Component interface, which
 * asks the step where to place its view relative to a highlighted target and then for the view
 * itself. The guideType value chooses both the placement and the image. Type 4 differs in anchor,
 * horizontal offset and fit, while types 1 to 3 share a top-anchored, centred placement with a
 * 10dp shift. A type outside 1 to 4 still produces a container, holding an ImageView with no
 * image.
 */
package app.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.binioter.guideview.Component;
import com.lanvotia.packaar.R;

import app.options.DisplayUtils;

public class FullGuideStep implements Component {
    public Context context;
    public int guideType;

    public FullGuideStep(Context context, int guideType) {
        this.context = context;
        this.guideType = guideType;
    }

    @Override
    public int getAnchor() {
        // Type 4 sits left of the target; every other type above it.
        if (guideType == 4){
            return ANCHOR_LEFT;
        }
        return ANCHOR_TOP;
    }

    @Override
    public int getYOffset() {
        // Every type gets the same 2dp vertical gap, converted by DisplayUtils into pixels for the
        // device.
        return DisplayUtils.dpToPx(context, 2.0F);
    }

    @Override
    public int getXOffset() {
        // Type 4 has no horizontal shift and lines up with the target's start rather than its
        // centre.
        if (guideType == 4){
            return 0;
        }
        return DisplayUtils.dpToPx(context, 10.0F);
    }

    @Override
    public int getFitPosition() {
        // Type 4 fits to the start, which matches its zero horizontal offset; every other type is
        // centred.
        if (guideType == 4){
            return FIT_START;
        }
        return FIT_CENTER;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // The root spans the full width but only wraps the image's height, so the overlay occupies
        // only the space the picture needs.
        RelativeLayout rootView = new RelativeLayout(inflater.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(layoutParams);
        ImageView img = new ImageView(inflater.getContext());
        // Each branch maps one type to its own drawable; any other type skips every branch and
        // leaves the image empty.
        if (guideType == 1){
            img.setImageResource(R.drawable.ic_guide_one_2);
        }else if (guideType == 2){
            img.setImageResource(R.drawable.ic_guide_two);
        }else if (guideType == 3){
            img.setImageResource(R.drawable.ic_guide_three);
        }else if (guideType == 4){
            img.setImageResource(R.drawable.ic_guide_four);
        }
        rootView.removeAllViews();
        rootView.addView(img);
        return rootView;
    }
}
