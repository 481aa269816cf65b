/*
 * Supplies a lighter guide step through the guideview Component interface, with guideType choosing
 * both the anchor and the image. Type 4 is anchored below the target, and every other type is
 * drawn over it. All types share a zero vertical offset, a 5dp horizontal offset and centred fit.
 * Only types 1 and 4 have a drawable; any other type gets an empty ImageView inside a full-width
 * container.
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

public class SimpleGuideStep implements Component {
    public Context context;
    public int guideType;

    public SimpleGuideStep(Context context, int guideType) {
        this.context = context;
        this.guideType = guideType;
    }

    @Override
    public int getAnchor() {
        // Type 4 sits below the target; every other type over it.
        if (guideType == 4){
            return ANCHOR_BOTTOM;
        }
        return ANCHOR_OVER;
    }

    @Override
    public int getYOffset() {
        // There is no vertical gap, so an overlaid or below-anchored image touches the target's
        // edge.
        return 0;
    }

    @Override
    public int getXOffset() {
        return DisplayUtils.dpToPx(context, 5.0F);
    }

    @Override
    public int getFitPosition() {
        return FIT_CENTER;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout rootView = new RelativeLayout(inflater.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(layoutParams);
        rootView.removeAllViews();
        ImageView img = new ImageView(inflater.getContext());
        // Types 2 and 3 fall through both branches here, so their view shows nothing.
        if (guideType == 1){
            img.setImageResource(R.drawable.ic_guide_one_1);
        }else if (guideType == 4){
            img.setImageResource(R.drawable.ic_guide_four_1);
        }
        rootView.addView(img);
        return rootView;
    }
}
