/*
 * Draws a row or grid of tab-like TextViews and keeps the highlighted one in step with a
 * ViewPager. The constructor reads counts, layout and colors from XML, then initView creates the
 * children and updateView paints the selected one with the select drawable and color and the rest
 * with the unselect ones. A tap on a child moves the attached pager, whose onPageSelected callback
 * comes back through setCurrentItem to update the highlight, and the listener is then told of the
 * tap. setViewPager, with an adapter already set, must be called before taps can move pages.
 */
package com.hz.sdk.cpl.widget;

import app.ui.theme.ResourceUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lanvotia.packaar.R;

import app.options.DisplayUtils;

public class SwitchButton extends RelativeLayout implements ViewPager.OnPageChangeListener {
    public int mSize;              //单个view的数量
    /**
     * 0 lays all children in one row; any other value lays them in rows of mColumn.
     */
    public int mStyle;             //排版样式，默认一排显示
    /**
     * Must be at least 1 when mStyle is not 0, since initView takes i % mColumn.
     */
    public int mColumn;            //行显示的个数，多于一排显示的才有效
    public float mSpacingX;        //View X轴方向间距
    public float mSpacingY;        //View Y轴方向间距
    public float mItemWidth;       //item默认宽度
    public float mItemHeight;      //item默认高度
    public float mTextSize;        //item默认文字大小
    public int mSelDrawable;
    public int mUnselectDrawable;
    public int mTextSelectColor;
    public int mTextUnselectColor;
    /**
     * 0 means no text array, and the children keep the text of the inflated layout.
     */
    public int textResId;          //文字资源id
    public int mCurrentIndex;      //当前的索引
    public ViewPager mViewPager;
    public OnSwitchListener mListener;


    public SwitchButton(Context context) {
        this(context, null, 0);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCurrentIndex = 0;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WzSwitchButton);
        mSize = array.getInt(R.styleable.WzSwitchButton_size, 1);
        mStyle = array.getInt(R.styleable.WzSwitchButton_style, 0);
        mColumn = array.getInt(R.styleable.WzSwitchButton_column, 1);
        textResId = array.getResourceId(R.styleable.WzSwitchButton_texts, 0);
        mSpacingX = array.getDimension(R.styleable.WzSwitchButton_spacing_x, 0);
        mSpacingY = array.getDimension(R.styleable.WzSwitchButton_spacing_y, 0);
        // Item sizes, spacing and text size are in pixels; the defaults convert 53, 23 and 12 dp
        // to pixels.
        mItemWidth = array.getDimension(R.styleable.WzSwitchButton_itemWidth, DisplayUtils.dpToPx(context, 53.0F));
        mItemHeight = array.getDimension(R.styleable.WzSwitchButton_itemHeight, DisplayUtils.dpToPx(context, 23.0F));
        mTextSize = array.getDimension(R.styleable.WzSwitchButton_textSize, DisplayUtils.dpToPx(context, 12.0F));
        mSelDrawable = array.getResourceId(R.styleable.WzSwitchButton_selectDrawable, R.drawable.shape_common_button_r12_bg6);
        mUnselectDrawable = array.getResourceId(R.styleable.WzSwitchButton_unselectDrawable, R.drawable.shape_common_button_r12_bg5);
        mTextSelectColor = array.getColor(R.styleable.WzSwitchButton_textSelectColor, ResourceUtils.getColor(context, R.color.hzwz_color_ff65));
        mTextUnselectColor = array.getColor(R.styleable.WzSwitchButton_textUnselectColor, ResourceUtils.getColor(context, R.color.hzwz_color_fff2));
        array.recycle();
        initView();
    }

    private void initView() {

        String[] mTexts = null;
        if (textResId != 0) {
            mTexts = ResourceUtils.getStringArray(getContext(), textResId);
        }

        if (mStyle == 0) {
            setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // Grid width is mColumn items plus the gaps between them: width 100 px, 3 columns and
            // spacing 10 px give 3*100 + 10*2 = 320 px.
            int tempSize = (int) (mItemWidth * mColumn + mSpacingX * (mColumn - 1));
            setLayoutParams(new ViewGroup.LayoutParams(
                    tempSize,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        for (int i = 0; i < mSize; i++) {
            TextView temp = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.wzcpl_layout_switch_button, null, true);
            LayoutParams params = new LayoutParams((int) mItemWidth, (int) mItemHeight);
            temp.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            // Ids run from 1000 upward so each child can be placed relative to an earlier one: 999
            // + i is the previous child's id, and 1000 - mColumn + i is the id of the child one
            // row above.
            temp.setId(1000 + i);
            // A text array shorter than mSize leaves the later children with the layout's text.
            if (mTexts != null && mTexts.length >= i + 1)
                temp.setText(mTexts[i]);

            if (mStyle == 0 && i != 0) {
                params.addRule(RelativeLayout.RIGHT_OF, 999 + i);
                params.setMargins((int) mSpacingX, 0, 0, 0);
            } else {
                int mContainerLeftMargin = 0;
                int mContainerTopMargin = 0;
                // Example with mColumn 3: child 4 goes right of child 3 (id 1003) and below child
                // 1 (id 1001); child 3 starts a row, so it gets no RIGHT_OF and sits at the left
                // edge below child 0.
                if (i % mColumn != 0) {
                    mContainerLeftMargin = (int) mSpacingX;
                    params.addRule(RelativeLayout.RIGHT_OF, 999 + i);
                }
                if (i >= mColumn) {
                    mContainerTopMargin = (int) mSpacingY;
                    params.addRule(RelativeLayout.BELOW, 1000 - mColumn + i);
                }
                params.setMargins(mContainerLeftMargin, mContainerTopMargin, 0, 0);
            }
            // The tag holds the child's index, read back in the click handler.
            temp.setTag(i);
            addView(temp, params);
            temp.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If setViewPager was never called, mViewPager is null, the exception is
                        // caught below and the listener is not told.
                        int cureentInex = (int) v.getTag();
                        mViewPager.setCurrentItem(cureentInex);
                        if (mListener != null)
                            mListener.onSwitch(v, cureentInex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        updateView();

    }


    //更新样式
    private void updateView() {
        // Every child is cast to TextView, so the children must be only the ones initView added.
        int max = getChildCount();
        for (int i = 0; i < max; i++) {
            TextView tempView = (TextView) getChildAt(i);
            if (mCurrentIndex == i) {
                tempView.setBackground(ResourceUtils.getDrawable(getContext(), mSelDrawable));
                tempView.setTextColor(mTextSelectColor);
            } else {
                tempView.setBackground(ResourceUtils.getDrawable(getContext(), mUnselectDrawable));
                tempView.setTextColor(mTextUnselectColor);
            }
        }


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        // Page changes made on the pager reach the highlight through this call.
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    public interface OnSwitchListener {

        void onSwitch(View view, int position);

    }


    /**
     * Accepts positions below mSize and ignores larger ones. Either way the returned value equals
     * the argument: with mSize 3, setCurrentItem(5) returns 5 and keeps the old highlight.
     */
    public int setCurrentItem(int position) {

        if ((position + 1) <= mSize) {
            mCurrentIndex = position;
            if (mViewPager != null)
                mViewPager.setCurrentItem(mCurrentIndex);
            updateView();
            return mCurrentIndex;
        }

        return position;
    }

    public void setOnSwitchListener(OnSwitchListener mListener) {
        this.mListener = mListener;
    }


    public void setViewPager(ViewPager mViewPager) {
        // The adapter must be set on the pager before this call, otherwise it throws.
        if (mViewPager == null || mViewPager.getAdapter() == null)
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        this.mViewPager = mViewPager;
        // Removing before adding keeps this view registered once when setViewPager is called again
        // with the same pager.
        this.mViewPager.removeOnPageChangeListener(this);
        this.mViewPager.addOnPageChangeListener(this);
    }


    /**
     * These setters only store the value; it shows at the next updateView, which runs when the
     * selection changes.
     */
    public void setmSelDrawable(int mSelDrawable) {
        this.mSelDrawable = mSelDrawable;
    }

    public void setmTextSelectColor(int mTextSelectColor) {
        this.mTextSelectColor = mTextSelectColor;
    }

    public void setmTextUnselectColor(int mTextUnselectColor) {
        this.mTextUnselectColor = mTextUnselectColor;
    }

    public void setmUnselectDrawable(int mUnselectDrawable) {
        this.mUnselectDrawable = mUnselectDrawable;
    }
}
