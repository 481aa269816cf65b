package com.quatevex.newmedia.spread.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.databinding.LayoutNavigationviewBinding;

/**
 * A screen's title bar (layout_navigationview): a left, a centre and a right slot. setText puts a
 * text in the slot its id names; R.id.navigation_base_text_title is the title in the centre.
 */
public class NavigationView extends RelativeLayout {
    public LayoutNavigationviewBinding binding;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutNavigationviewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setText(int id, CharSequence text) {
        TextView slot = id == R.id.navigation_base_text_title ? binding.nvCenterTextView : findViewById(id);
        if (slot != null) {
            slot.setText(text);
        }
    }
}
