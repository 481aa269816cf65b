package com.hz.sdk.cpl.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.options.DisplayUtils;
import app.ui.theme.ResourceUtils;

import com.lanvotia.packaar.R;

/**
 * The tab strip over a ViewPager: one tab per page with the page's title, the selected one in
 * its own colour and underlined; a tap on a tab turns to its page.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private final int indicatorHeight;
    private final float indicatorCornerRadius;
    private final int textSelectColor;
    private final int textUnselectColor;
    private final float textSize;
    private final boolean tabSpaceEqual;
    private final int tabPadding;
    private ViewPager viewPager;
    private int currentTab;
    private float currentPositionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        indicatorPaint.setColor(array.getColor(R.styleable.SlidingTabLayout_tl_indicator_color,
                ResourceUtils.getColor(context, R.color.hzwz_color_ff65)));
        indicatorHeight = array.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_height,
                DisplayUtils.dpToPx(context, 2f));
        indicatorCornerRadius = array.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, 0);
        textSelectColor = array.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor,
                ResourceUtils.getColor(context, R.color.hzwz_color_ff65));
        textUnselectColor = array.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor,
                ResourceUtils.getColor(context, R.color.hzwz_color_0000));
        textSize = array.getDimension(R.styleable.SlidingTabLayout_tl_textsize, DisplayUtils.spToPx(context, 14f));
        tabSpaceEqual = array.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, true);
        tabPadding = array.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_tab_padding,
                DisplayUtils.dpToPx(context, 12f));
        array.recycle();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        PagerAdapter adapter = viewPager.getAdapter();
        tabsContainer.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.wzcpl_layout_tab, tabsContainer, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setText(adapter.getPageTitle(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            tab.setOnClickListener(view -> this.viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        currentTab = viewPager.getCurrentItem();
        updateTabSelection();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        currentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentPositionOffset = 0;
        updateTabSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setTextColor(selected ? textSelectColor : textUnselectColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (currentPositionOffset > 0 && currentTab + 1 < tabsContainer.getChildCount()) {
            View next = tabsContainer.getChildAt(currentTab + 1);
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        indicatorRect.set(left + tabPadding, getHeight() - indicatorHeight, right - tabPadding, getHeight());
        canvas.drawRoundRect(indicatorRect, indicatorCornerRadius, indicatorCornerRadius, indicatorPaint);
    }
}
