package com.quatevex.newmedia.spread.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;

import com.quatevex.newmedia.spread.databinding.LayoutNavigationviewBinding;

/**
 * The title bar of the app's screens (layout_navigationview): back on the left closes the screen,
 * and the title in the middle is the android:text the layout gives this view. setText puts a text
 * in the slot its id names; R.id.navigation_base_text_title is the title in the middle.
 */
public class NavigationView extends RelativeLayout {
    public LayoutNavigationviewBinding binding;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutNavigationviewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.nvCenterTextView.setText(array.getText(0));
        array.recycle();
        binding.nvLeftLayoutContainer.setOnClickListener(view -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void setText(int id, CharSequence text) {
        TextView slot = id == R.id.navigation_base_text_title ? binding.nvCenterTextView : findViewById(id);
        if (slot != null) {
            slot.setText(text);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
