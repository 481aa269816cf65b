package com.hz.sdk.cpl.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The round button that floats over the home page (its look and word come from the layout).
 */
public class FloatingButtonView extends AppCompatTextView {

    public FloatingButtonView(Context context) {
        super(context);
    }

    public FloatingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
