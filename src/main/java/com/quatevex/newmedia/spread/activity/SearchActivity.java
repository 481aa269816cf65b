/*
 * Fills a wrapping FlowLayout with clickable text labels, one for each entry of a string-array
 * resource, when initData runs. buildLabel styles each label and gives it a click handler that
 * toasts its own text. dpToPx converts the label paddings to pixels for the current screen.
 */
package com.quatevex.newmedia.spread.activity;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nex3z.flowlayout.FlowLayout;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.BaseActivity;

public class SearchActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.item_search_view;
    }

    @Override
    public void initData() {
        fillAutoSpacingLayout();
    }

    @Override
    public void initObj() {

    }

    @Override
    public void initView() {

    }

    /**
     * Fill a FlowLayout with one label per string of the lorem_ipsum array.
     */
    private void fillAutoSpacingLayout() {
        // The layout from getLayoutId must hold a FlowLayout with id flow; otherwise the cast
        // fails or addView is called on null.
        FlowLayout flowLayout = (FlowLayout) findViewById(R.id.flow);
        String[] loremIpsum = getResources().getStringArray(R.array.lorem_ipsum);
        // Labels are added in array order, and an empty array leaves the layout empty.
        for (String lorem : loremIpsum) {
            flowLayout.addView(buildLabel(lorem));
        }
    }

    /**
     * Get a label showing the given text that toasts it when clicked.
     */
    private TextView buildLabel(String content) {
        final TextView textView = new TextView(this);
        textView.setText(content);
        textView.setTextColor(mContext.getResources().getColor(R.color.c_212832));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        // Padding is 12dp on the sides and 6dp top and bottom. The int cast truncates, so at
        // density 2.75 these become 33 and 16 pixels.
        textView.setPadding((int) dpToPx(12f), (int) dpToPx(6f), (int) dpToPx(12f), (int) dpToPx(6f));
        textView.setBackgroundResource(
                R.drawable.shape_label_bg);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the label's text at click time, so a later setText on the label would
                // change what the toast shows.
                Toast.makeText(mContext, textView.getText(), Toast.LENGTH_SHORT).show();
            }
        });
        return textView;
    }

    private float dpToPx(float dp) {
        // applyDimension multiplies dp by the display density; for example, 6dp at density 2.0
        // gives 12.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void otherViewClick(View v) {

    }
}
