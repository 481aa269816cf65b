/*
 * A horizontal tab bar whose child views act as exclusive buttons, found by their index among all
 * children. onFinishInflate makes this view the click listener of each DMTabButton or TMLTabButton
 * child. A click finds the clicked child's index and selects it with byClick true, while the
 * public setChecked selects with byClick false. Either way the listener hears only about the
 * chosen index. The badge methods pass new-item and unread-count state to the DMTabButton at a
 * given index.
 */
package com.quatevex.newmedia.spread.widget.buttomIndictor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 底部切换按钮
 *
 *
 */
public class DMTabHost extends LinearLayout implements View.OnClickListener {
	public interface OnCheckedChangeListener {
		/**
		 *
		 * @param buttonId
		 *            被选中按钮的位置
		 * @param byClick
		 *            true-由点击触发，false－由setChecked(...)触发
		 */
		void onCheckedChange(int buttonId, boolean byClick);
	}

	public OnCheckedChangeListener mListener;

	public DMTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onClick(View v) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			// Indices count every child, including non-button views, so buttonId always matches
			// getChildAt positions.
			if (v == getChildAt(i)) {
				setChecked(i, true);
				break;
			}
		}
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View view = getChildAt(i);
			if (view instanceof DMTabButton || view instanceof TMLTabButton) {
				view.setOnClickListener(this);
			}
		}
	}

	public void setChecked(int buttonId) {
		setChecked(buttonId, false);
	}

	public void setHasNew(int buttonId, boolean show) {
		// The child at buttonId must be a DMTabButton, or the cast throws; an out-of-range index
		// gives null from getChildAt and is ignored.
		DMTabButton button = (DMTabButton) getChildAt(buttonId);
		if (button != null) {
			button.setHasNew(show);
		}
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		mListener = listener;
	}

	public void setUnreadCount(int buttonId, int count) {
		DMTabButton button = (DMTabButton) getChildAt(buttonId);
		if (button != null) {
			button.setUnreadCount(count);
		}
	}

	private void setChecked(int buttonId, boolean byClick) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View button = getChildAt(i);
			if (button instanceof DMTabButton || button instanceof TMLTabButton) {
				// Every tab button except the one at buttonId is deselected. An id that matches no
				// button deselects all of them and fires no callback. The listener fires again
				// even if that tab was already selected.
				button.setSelected(buttonId == i);
				if (buttonId == i && mListener != null) {
					mListener.onCheckedChange(buttonId, byClick);
				}
			}
		}
	}
}
