package app.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvotia.packaar.R;

import app.GuideStep;
import app.options.DisplayUtils;

public class SimpleGuideStep implements GuideStep {
    public Context context;
    public int guideType;

    public SimpleGuideStep(Context context, int guideType) {
        this.context = context;
        this.guideType = guideType;
    }

    @Override
    public int getSpanCount() {
        // Type 4 spans 4; every other type spans 5.
        if (guideType == 4){
            return 4;
        }
        return 5;
    }

    @Override
    public int getTopOffset() {
        return 0;
    }

    @Override
    public int getMarginDp() {
        // Recomputed from the context on each call.
        return DisplayUtils.dpToPx(context, 5.0F);
    }

    @Override
    public int getHeightDp() {
        return 32;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        RelativeLayout rootView = new RelativeLayout(inflater.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(layoutParams);
        // The container is new, so this removes nothing.
        rootView.removeAllViews();
        ImageView img = new ImageView(inflater.getContext());
        // Only types 1 and 4 get a drawable. Any other type returns an ImageView with no image
        // inside the container.
        if (guideType == 1){
            img.setImageResource(R.drawable.ic_guide_one_1);
        }else if (guideType == 4){
            img.setImageResource(R.drawable.ic_guide_four_1);
        }
        rootView.addView(img);
        return rootView;
    }
}
