package com.quatevex.newmedia.spread.widget.buttomIndictor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;

/**
 * tml底部按钮
 *
 *
 */
public class TMLTabButton extends RelativeLayout implements DMTabButton {
	public TextView tab_button;
	public boolean isChecked = false;
	public TextView unread_count;
	public View tab_tip;;
	public TextView tv_red;
	public ImageView image;
	public boolean isShowRed;

	/**
	 * This constructor skips initLayout, so tab_button and tv_red stay null; setShowRed's null
	 * check covers that.
	 */
	public TMLTabButton(Context context) {
		super(context);
	}

	public TMLTabButton(Context context, AttributeSet set) {
		super(context, set);
		initLayout(context, set);
	}

	public TMLTabButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initLayout(context, attrs);
	}

	private void initLayout(Context context, AttributeSet attrs) {

		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated into this view, so the ids below are looked up among its own children.
		View view = inflater.inflate(R.layout.top_common_tab_bottom_item, this);
		tab_button = (TextView) view.findViewById(R.id.tv_tab_item_icon);
		tab_button.setTextSize(14);
		tv_red = (TextView) view.findViewById(R.id.tv_red);
		// Indexes follow the attribute order of the tab_button styleable; reordering it changes
		// which value index 3 returns.
		TypedArray typedArray = getResources().obtainAttributes(attrs, R.styleable.tab_button);
		typedArray.getDrawable(1);
		String text = typedArray.getString(3);
		typedArray.recycle();
		tab_button.setText(text);
		// The red dot starts hidden until setShowRed(true).
		tv_red.setVisibility(GONE);
	}

	/**
	 * Does nothing while tab_tip is null.
	 */
	public void setHasNew(boolean isNew) {
		if (tab_tip != null) {
			tab_tip.setVisibility(isNew ? VISIBLE : GONE);
		}
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
	}

	public void setShowRed(boolean showRed) {
		// The flag is stored even when tv_red is null.
		isShowRed = showRed;
		if (tv_red!= null){
			if (showRed){
				tv_red.setVisibility(VISIBLE);
			}else {
				tv_red.setVisibility(GONE);
			}
		}

	}

	public void setUnreadCount(int count) {
		unread_count.setText(String.valueOf(count));
		unread_count.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}

}
