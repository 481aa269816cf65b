package com.quatevex.newmedia.spread.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning circle of the loading dialog: shown, and turning, while the dialog is up.
 */
public class CircleProgressView extends ProgressBar {

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void setVisibilyView(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
