package com.quatevex.newmedia.spread.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls sideways (the order screen's tip): setContent shows the text and
 * starts the scrolling, stopRoll stops it.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
        setMarqueeRepeatLimit(-1);
    }

    public void setContent(String content) {
        setText(content);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSelected(true);
    }

    public void stopRoll() {
        setEllipsize(TextUtils.TruncateAt.END);
        setSelected(false);
    }
}
