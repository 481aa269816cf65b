/*
 * Builds a title bar as a FrameLayout that inflates a fixed child layout, copies its XML
 * attributes into public fields, and then pushes those fields into the child views. After that,
 * process-wide static defaults replace any value still equal to its built-in default, and click
 * handlers are wired to listener fields. The static defaults are applied only during construction,
 * so they must be set before a toolbar is built to affect it. Most public setters return this, so
 * calls can be chained.
 */
package com.hz.sdk.cpl.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.lanvotia.packaar.R;

import app.options.DisplayUtils;

/**
 * 自定义toolBar, 带返回,带右部菜单
 */
public class CustomToolBar extends FrameLayout {

    /**
     * Root of the inflated layout. initViews gives it MATCH_PARENT params, and
     * setToolBarBackground and setToolBarHeight change it later.
     */
    public ViewGroup toolBar;
    public ImageView backIcon;
    public LinearLayout backLayout;
    public ImageView finishIcon;
    public TextView titleView;
    public TextView rightText;
    public View bottomLine;
    public FrameLayout rightContainer;
    public ImageView rightImage;
    /**
     * When this is null, a click on the finish icon finishes the hosting Activity instead of
     * calling a listener.
     */
    public FinishClickListener finishClickListener;

    public BackClickListener backClickListener;


    //自定义参数
    public String title;
    /**
     * titleColor, rightColor, background and bottomLineColor hold color resource ids, not ARGB
     * values. They are resolved through getResources().getColor when applied.
     */
    public int titleColor;
    /**
     * Size fields hold pixels taken from the TypedArray; applyAttributes converts them back with
     * DisplayUtils.pxToDp before use.
     */
    public int titleSize;
    public boolean titleSelect;
    public String rightTextValue;
    public int rightColor;
    public int rightSize;
    public boolean rightVisible;
    public boolean rightImageVisible;
    public boolean backVisible;
    public int background;
    public int backIconRes;
    public int rightImageRes;
    public boolean finishVisible;

    public int bottomLineColor;
    public int bottomLineHeight;
    public boolean bottomLineVisible;

    public RightClickListener rightClickListener;
    //全局参数
    public static int defaultBackground;
    public static int defaultTitleColor;
    public static int defaultRightColor;
    public static int backIconRes2;
    public static int toolBarHeight;


    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every field is read here before initViews, because applyAttributes and
        // applyDefaultOverrides read the fields rather than the TypedArray.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolBar);
        title = typedArray.getString(R.styleable.CustomToolBar_title);
        titleColor = typedArray.getResourceId(R.styleable.CustomToolBar_title_color, R.color.hzwz_color_ffff);
        // The 18dp default is converted to pixels so it matches what getDimensionPixelSize returns
        // for a value set in XML.
        titleSize = typedArray.getDimensionPixelSize(R.styleable.CustomToolBar_titleSize, DisplayUtils.dpToPx(context, 18));
        titleSelect = typedArray.getBoolean(R.styleable.CustomToolBar_titleSelect, false);
        rightTextValue = typedArray.getString(R.styleable.CustomToolBar_rightText);
        rightColor = typedArray.getResourceId(R.styleable.CustomToolBar_rightColor, R.color.hzwz_color_ffff);
        rightSize = typedArray.getDimensionPixelSize(R.styleable.CustomToolBar_rightSize, DisplayUtils.dpToPx(context, 14));
        rightVisible = typedArray.getBoolean(R.styleable.CustomToolBar_rightVisible, false);
        rightImageVisible = typedArray.getBoolean(R.styleable.CustomToolBar_rightImageVisible, false);
        backVisible = typedArray.getBoolean(R.styleable.CustomToolBar_backVisible, true);
        background = typedArray.getResourceId(R.styleable.CustomToolBar_background, R.color.hzwz_color_ffff);
        backIconRes = typedArray.getResourceId(R.styleable.CustomToolBar_backIcon, R.drawable.wzcpl_ic_white_back);
        rightImageRes = typedArray.getResourceId(R.styleable.CustomToolBar_rightImage, R.drawable.wzcpl_ic_more);
        finishVisible = typedArray.getBoolean(R.styleable.CustomToolBar_finishVisible, false);

        bottomLineColor = typedArray.getResourceId(R.styleable.CustomToolBar_bottom_line_color, R.color.hzwz_color_0000);
        bottomLineHeight = typedArray.getDimensionPixelSize(R.styleable.CustomToolBar_bottom_line_height, DisplayUtils.dpToPx(context, 0.5f));
        bottomLineVisible = typedArray.getBoolean(R.styleable.CustomToolBar_bottom_line_visible, false);
        // Recycling is needed because the TypedArray is a pooled object; no typedArray calls may
        // follow this line.
        typedArray.recycle();
        initViews(context);
    }

    private void initViews(Context context) {
        // With attachToRoot true, inflate returns this toolbar itself, so the lookups below search
        // its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.wzcpl_layout_custom_toolbar, this, true);
        toolBar = view.findViewById(R.id.toolBar);
        // FrameLayout params let the inner bar fill this frame. setToolBarHeight later edits the
        // height on these same params.
        LayoutParams layoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        toolBar.setLayoutParams(layoutParam);
        backIcon = view.findViewById(R.id.iv_back_icon);
        backLayout = view.findViewById(R.id.ll_back);
        finishIcon = view.findViewById(R.id.iv_finish_icon);
        titleView = view.findViewById(R.id.tv_title);
        rightText = view.findViewById(R.id.tv_right);
        bottomLine = view.findViewById(R.id.bottom_line);
        rightContainer = view.findViewById(R.id.fl_right);
        rightImage = view.findViewById(R.id.iv_right);
        // Overrides must run after attributes so that a global default replaces the built-in
        // value. Listeners come last, once every child view is found.
        applyAttributes();
        applyDefaultOverrides();
        setListeners();

    }


    private void setListeners() {
        backLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on the whole back area are reported with the back icon as argument.
                // Without a listener, a back click does nothing.
                if (backClickListener != null) {
                    backClickListener.onBackClick(backIcon);
                }
            }
        });
        finishIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finishClickListener != null) {
                    finishClickListener.onFinishClick(finishIcon);
                } else {
                    ((Activity) getContext()).finish();
                }
            }
        });
        rightContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightClickListener != null) {
                    rightClickListener.onClick(rightContainer);
                }
            }
        });


    }

    private void applyAttributes() {
        // The background id is resolved to a color here, because setToolBarBackground expects an
        // ARGB value.
        setToolBarBackground(getResources().getColor(background));
        setBackIconRes(backIconRes);
        setTitleColor(titleColor);
        setRightTextColor(rightColor);
        setFinishIconVisibility(finishVisible ? VISIBLE : GONE);
        setTitle(title);
        // TextView.setTextSize(float) treats its argument as scaled pixels, so the pixel value
        // read from attributes is turned back into a dp count first.
        setTitleSize(DisplayUtils.pxToDp(getContext(), titleSize));
        setTitleSelected(titleSelect);
        // setRightText and setRightImage force their view visible. The visibility calls right
        // after them decide the final state, so this order must be kept.
        setRightText(rightTextValue);
        setRightTextSize(DisplayUtils.pxToDp(getContext(), rightSize));
        setRightTextVisibility(rightVisible ? VISIBLE : GONE);
        setRightImage(rightImageRes);
        setRightImageVisibility(rightImageVisible ? VISIBLE : GONE);
        // Only the icon is hidden; backLayout stays clickable and still reports back clicks.
        setBackIconVisible(backVisible ? VISIBLE : GONE);

        setBottomLineColor(bottomLineColor);
        setBottomLineHeight(bottomLineHeight);
        setBottomLineVisible(bottomLineVisible ? VISIBLE : GONE);
    }


    private void applyDefaultOverrides() {
        // An override applies only while a field still equals its built-in default. For example,
        // after setDefaultStyle(0xFF000000, x, y), a bar with no background attribute gets black.
        // A bar whose XML explicitly names hzwz_color_ffff also gets black, because the two cases
        // cannot be told apart.
        if (defaultBackground != 0 && background == R.color.hzwz_color_ffff) {
            setToolBarBackground(defaultBackground);
        }
        if (backIconRes2 != 0 && backIconRes == R.drawable.wzcpl_ic_white_back) {
            setBackIconRes(backIconRes2);
        }
        if (defaultTitleColor != 0 && titleColor == R.color.hzwz_color_ffff) {
            setTitleColor(defaultTitleColor);
        }
        if (defaultRightColor != 0 && rightColor == R.color.hzwz_color_ffff) {
            setRightTextColor(defaultRightColor);
        }
        // Height has no matching attribute, so any nonzero global height always applies.
        if (toolBarHeight != 0) {
            setToolBarHeight(toolBarHeight);
        }

    }

    private void setBottomLineColor(int resColor) {
        // resColor must be a color resource id, not an ARGB value.
        bottomLine.setBackgroundColor(getResources().getColor(resColor));
    }

    private void setBottomLineVisible(int visible) {
        bottomLine.setVisibility(visible);
    }

    public CustomToolBar setRightContainerVisibility(int visible) {
        rightContainer.setVisibility(visible);
        return this;
    }

    /**
     * Shows the image as a side effect, so a later setRightImageVisibility call is needed to keep
     * it hidden.
     */
    public CustomToolBar setRightImage(@DrawableRes int imageId) {
        rightImage.setVisibility(VISIBLE);
        rightImage.setImageDrawable(getResources().getDrawable(imageId));
        return this;
    }


    public CustomToolBar setRightImageVisibility(int visible) {
        rightImage.setVisibility(visible);
        return this;
    }

    /**
     * Resolves a string resource id and, like the CharSequence overload, makes the right text
     * visible.
     */
    public CustomToolBar setRightText(int textId) {
        rightText.setVisibility(VISIBLE);
        rightText.setText(getResources().getText(textId));
        return this;
    }

    /**
     * Takes a color resource id; passing an ARGB value here would be looked up as an id.
     */
    public CustomToolBar setRightTextColor(int color) {
        rightText.setTextColor(getResources().getColor(color));
        return this;
    }

    public CustomToolBar setRightTextVisibility(int visible) {
        rightText.setVisibility(visible);
        return this;
    }

    public CustomToolBar setTitleRes(int titleId) {
        titleView.setText(getResources().getText(titleId));
        return this;
    }

    public CustomToolBar setTitleColor(int color) {
        titleView.setTextColor(getResources().getColor(color));
        return this;
    }

    /**
     * The size is in scaled pixels, as TextView.setTextSize(float) defines.
     */
    public CustomToolBar setRightTextSize(float size) {
        rightText.setTextSize(size);
        return this;
    }

    public CustomToolBar setBackIcon(Drawable drawable) {
        backIcon.setImageDrawable(drawable);
        return this;
    }

    public CustomToolBar setRightText(CharSequence title) {
        rightText.setVisibility(VISIBLE);
        rightText.setText(title);
        return this;
    }

    public CustomToolBar setTitleSelected(boolean titleSelected) {
        titleView.setSelected(titleSelected);
        return this;
    }

    /**
     * Despite the name, returns the ImageView itself rather than an id.
     */
    public ImageView getRightImageId() {
        return rightImage;
    }

    public CustomToolBar setTitleSize(float titleSize) {
        titleView.setTextSize(titleSize);
        return this;
    }

    public CustomToolBar setBackIconRes(@DrawableRes int image) {
        backIcon.setImageDrawable(getResources().getDrawable(image));
        return this;
    }

    public CustomToolBar setFinishIcon(Drawable drawable) {
        finishIcon.setImageDrawable(drawable);
        return this;
    }

    public CustomToolBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Has the same effect as setBackIconVisible; both change only the icon's visibility.
     */
    public CustomToolBar setBackIconVisibility(int visibility) {
        backIcon.setVisibility(visibility);
        return this;
    }

    /**
     * Listener fields are read at click time, so they can be set or replaced at any point after
     * construction.
     */
    public void setOnBackClickListener(BackClickListener listener) {
        this.backClickListener = listener;
    }

    public void setOnFinishClickListener(FinishClickListener listener) {
        this.finishClickListener = listener;
    }

    public void setOnRightClickListener(RightClickListener listener) {
        this.rightClickListener = listener;
    }

    public interface BackClickListener {
        void onBackClick(ImageView backIcon);
    }

    public interface RightClickListener {
        void onClick(View rightContainer);
    }

    public interface FinishClickListener {
        void onFinishClick(ImageView finishIcon);
    }

    public CustomToolBar setBackIconVisible(int visible) {
        backIcon.setVisibility(visible);
        return this;
    }

    /**
     * Takes an ARGB value, unlike the resource-id color setters.
     */
    public CustomToolBar setToolBarBackground(int color) {
        toolBar.setBackgroundColor(color);
        return this;
    }

    public CustomToolBar setBottomLineHeight(int height) {
        // The bottom line gets its params from the inflated layout; the height is set in pixels.
        ViewGroup.LayoutParams lp = bottomLine.getLayoutParams();
        lp.height = height;
        bottomLine.setLayoutParams(lp);
        return this;
    }

    /**
     * 全局设置toolBar的默认背景,titleColor,返回图标
     */
    public static void setDefaultStyle(int defaultBackground, int defaultTitleColor, int defaultBackIconRes) {
        // Writes statics shared by every later CustomToolBar; bars that already exist keep their
        // current look.
        CustomToolBar.defaultBackground = defaultBackground;
        CustomToolBar.defaultTitleColor = defaultTitleColor;
        CustomToolBar.backIconRes2 = defaultBackIconRes;
    }

    /**
     * 全局设置toolBar的默认背景
     */
    public static void setDefaultBackground(int defaultBackground) {
        // Changes only the background default and leaves the other statics as they were.
        CustomToolBar.defaultBackground = defaultBackground;
    }

    /**
     * Also sets the right-text color and a pixel height. A zero height leaves each bar's layout
     * height untouched.
     */
    public static void setDefaultStyleAndHeight(int defaultBackground, int defaultTitleColor, int defaultRightColor, int backIconRes2, int toolBarHeight) {
        CustomToolBar.defaultBackground = defaultBackground;
        CustomToolBar.defaultTitleColor = defaultTitleColor;
        CustomToolBar.defaultRightColor = defaultRightColor;
        CustomToolBar.backIconRes2 = backIconRes2;
        CustomToolBar.toolBarHeight = toolBarHeight;
    }

    /**
     * 设置toolBar高度
     */
    public CustomToolBar setToolBarHeight(int height) {
        // Edits the params set in initViews, so this needs construction to be finished.
        ViewGroup.LayoutParams layoutParams = toolBar.getLayoutParams();
        layoutParams.height = height;
        toolBar.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Takes a drawable resource id, resolved through getResources().getDrawable.
     */
    public CustomToolBar setFinishIconRes(@DrawableRes int finishIconRes) {
        finishIcon.setImageDrawable(getResources().getDrawable(finishIconRes));
        return this;
    }

    /**
     * The finish icon is hidden by default unless the finishVisible attribute is true.
     */
    public CustomToolBar setFinishIconVisibility(int visibility) {
        finishIcon.setVisibility(visibility);
        return this;
    }
}
