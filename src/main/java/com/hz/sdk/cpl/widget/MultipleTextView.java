/*
 * Builds this view's text from up to three segments, prefix, content and suffix, each with its own
 * text color, background color, pixel size, typeface style, strikethrough and underline. The
 * constructor reads every segment property from XML attributes and then builds the text once. Each
 * public setter stores one value and rebuilds the whole styled string, so changing several
 * properties rebuilds it several times. Segments that are null or empty are left out, and the rest
 * are joined in prefix, content, suffix order.
 */
package com.hz.sdk.cpl.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvotia.packaar.R;

/**
 * 多样式文字
 */
@SuppressLint("AppCompatCustomView")
public class MultipleTextView extends TextView {

    public String prefixText;            //前缀文字内容
    public String contentText;           //主体文字内容
    public String suffixText;            //后缀文字内容

    public int prefixTextColor;          //前缀文字颜色
    public int contentTextColor;         //主体文字颜色
    public int suffixTextColor;          //后缀文字颜色

    public int prefixBgColor;            //前缀背景颜色
    public int contentBgColor;           //主体背景颜色
    public int suffixBgColor;            //后缀背景颜色


    public float prefixTextSize;         //前缀文字尺寸
    public float contentTextSize;        //主体文字尺寸
    public float suffixTextSize;         //后缀文字尺寸

    public int prefixTextStyle;          //前缀文字样式
    public int contentTextStyle;         //主体文字样式
    public int suffixTextStyle;          //后缀文字样式

    public boolean prefixTextStrikethrough;    //前缀文字是否包含删除线
    public boolean contentTextStrikethrough;   //主体文字是否包含删除线
    public boolean suffixTextStrikethrough;    //后缀文字是否包含删除线

    public boolean prefixTextUnderline;        //前缀文字是否包含下划线
    public boolean contentTextUnderline;       //主体文字是否包含下划线
    public boolean suffixTextUnderline;        //后缀文字是否包含下划线


    /**
     * Scratch builder that rebuildText replaces with a new instance on every call; it holds the
     * joined segments only until they are passed to setText.
     */
    public SpannableStringBuilder spannedText;
    /**
     * Holds the foreground color span of the last non-empty segment built, since each segment
     * assigns it in turn; with prefix and content set but suffix empty, it holds the content's
     * span.
     */
    public ForegroundColorSpan lastForegroundSpan;


    public MultipleTextView(Context context) {
        this(context, null);
    }

    public MultipleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MultipleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each segment property has its own attribute; an attribute missing from the XML falls
        // back to the default given in its read below.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultipleTextView);
        this.prefixText = array.getString(R.styleable.MultipleTextView_prefixText);
        this.contentText = array.getString(R.styleable.MultipleTextView_contentText);
        this.suffixText = array.getString(R.styleable.MultipleTextView_suffixText);

        // Text colors default to the color the base TextView already resolved from its style and
        // attrs, so a segment with no color attribute looks like plain text of this view.
        this.prefixTextColor = array.getColor(R.styleable.MultipleTextView_prefixTextColor, getCurrentTextColor());
        this.contentTextColor = array.getColor(R.styleable.MultipleTextView_contentTextColor, getCurrentTextColor());
        this.suffixTextColor = array.getColor(R.styleable.MultipleTextView_suffixTextColor, getCurrentTextColor());

        // A default of 0 is a fully transparent ARGB color, so the background span paints nothing
        // visible unless a color is given.
        this.prefixBgColor = array.getColor(R.styleable.MultipleTextView_prefixBgColor, 0);
        this.contentBgColor = array.getColor(R.styleable.MultipleTextView_contentBgColor, 0);
        this.suffixBgColor = array.getColor(R.styleable.MultipleTextView_suffixBgColor, 0);

        // Sizes are read as pixel dimensions and default to the base text size in pixels; they are
        // cast to int when the size span is made, so 36.75 px becomes 36.
        this.prefixTextSize = array.getDimension(R.styleable.MultipleTextView_prefixTextSize, getTextSize());
        this.contentTextSize = array.getDimension(R.styleable.MultipleTextView_contentTextSize, getTextSize());
        this.suffixTextSize = array.getDimension(R.styleable.MultipleTextView_suffixTextSize, getTextSize());

        // These values go straight to StyleSpan, which takes Typeface style constants such as
        // NORMAL, BOLD, ITALIC or BOLD_ITALIC.
        this.prefixTextStyle = array.getInt(R.styleable.MultipleTextView_prefixTextStyle, Typeface.NORMAL);
        this.contentTextStyle = array.getInt(R.styleable.MultipleTextView_contentTextStyle, Typeface.NORMAL);
        this.suffixTextStyle = array.getInt(R.styleable.MultipleTextView_suffixTextStyle, Typeface.NORMAL);
        this.prefixTextStrikethrough = array.getBoolean(R.styleable.MultipleTextView_prefixTextStrikethrough, false);
        this.contentTextStrikethrough = array.getBoolean(R.styleable.MultipleTextView_contentTextStrikethrough, false);
        this.suffixTextStrikethrough = array.getBoolean(R.styleable.MultipleTextView_suffixTextStrikethrough, false);
        this.prefixTextUnderline = array.getBoolean(R.styleable.MultipleTextView_prefixTextUnderline, false);
        this.contentTextUnderline = array.getBoolean(R.styleable.MultipleTextView_contentTextUnderline, false);
        this.suffixTextUnderline = array.getBoolean(R.styleable.MultipleTextView_suffixTextUnderline, false);
        // The TypedArray is recycled after the last attribute read; rebuildText only uses the
        // fields, not the array.
        array.recycle();

        // Replaces any text the base TextView set from its own text attribute with the built
        // segments.
        rebuildText();
    }

    /**
     * Rebuilds the whole displayed text from the current field values, so after any setter returns
     * the spans match the fields. Each non-empty segment gets six spans covering its own
     * characters, and appending keeps them at their offsets in the joined text: with prefix "A"
     * and content "99", the content spans cover positions 1 to 3.
     */
    private void rebuildText() {

        spannedText = new SpannableStringBuilder();
        // TextUtils.isEmpty treats null and "" alike, so a missing segment adds no characters and
        // no spans.
        if (!TextUtils.isEmpty(this.prefixText)) {
            SpannableString spannablePrefixText = new SpannableString(this.prefixText);
            // The color span is inclusive at both ends, so characters inserted at the segment's
            // edges take its color; the other spans are exclusive and do not grow.
            spannablePrefixText.setSpan(lastForegroundSpan = new ForegroundColorSpan(prefixTextColor), 0, this.prefixText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannablePrefixText.setSpan(new BackgroundColorSpan(prefixBgColor), 0, prefixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablePrefixText.setSpan(new AbsoluteSizeSpan((int) prefixTextSize), 0, this.prefixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablePrefixText.setSpan(new StyleSpan(prefixTextStyle), 0, this.prefixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // When the flag is off the span runs from 0 to 0 and covers no characters, so no line
            // is drawn; for "Sale" with the flag on it covers 0 to 4. The underline span follows
            // the same rule.
            spannablePrefixText.setSpan(new StrikethroughSpan(), 0, prefixTextStrikethrough ? prefixText.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablePrefixText.setSpan(new UnderlineSpan(), 0, prefixTextUnderline ? prefixText.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannedText.append(spannablePrefixText);
        }
        // Content is built like the prefix from its own fields; appended after the prefix, its
        // spans start at the prefix's length.
        if (!TextUtils.isEmpty(this.contentText)) {
            SpannableString spannableContentText = new SpannableString(this.contentText);
            spannableContentText.setSpan(lastForegroundSpan = new ForegroundColorSpan(contentTextColor), 0, this.contentText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableContentText.setSpan(new BackgroundColorSpan(contentBgColor), 0, contentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableContentText.setSpan(new AbsoluteSizeSpan((int) contentTextSize), 0, this.contentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableContentText.setSpan(new StyleSpan(contentTextStyle), 0, this.contentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableContentText.setSpan(new StrikethroughSpan(), 0, contentTextStrikethrough ? contentText.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableContentText.setSpan(new UnderlineSpan(), 0, contentTextUnderline ? contentText.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannedText.append(spannableContentText);
        }
        // The suffix is built the same way and, being last, sets lastForegroundSpan whenever it is
        // non-empty.
        if (!TextUtils.isEmpty(this.suffixText)) {
            SpannableString spannableSuffixText = new SpannableString(this.suffixText);
            spannableSuffixText.setSpan(lastForegroundSpan = new ForegroundColorSpan(suffixTextColor), 0, this.suffixText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableSuffixText.setSpan(new BackgroundColorSpan(suffixBgColor), 0, suffixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableSuffixText.setSpan(new AbsoluteSizeSpan((int) suffixTextSize), 0, this.suffixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableSuffixText.setSpan(new StyleSpan(suffixTextStyle), 0, this.suffixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableSuffixText.setSpan(new StrikethroughSpan(), 0, suffixTextStrikethrough ? suffixText.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableSuffixText.setSpan(new UnderlineSpan(), 0, suffixTextUnderline ? suffixText.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannedText.append(spannableSuffixText);
        }
        // setText receives the builder holding all segments; when every segment is empty it
        // receives an empty builder and the view shows no text.
        setText(spannedText);
        // The builder is emptied after being handed to setText; the next rebuild starts from a new
        // builder.
        spannedText.clear();
    }

    public String getContentText() {
        return contentText;
    }

    public String getPrefixText() {
        return prefixText;
    }

    public String getSuffixText() {
        return suffixText;
    }

    /**
     * Like every setter here, this changes one field and rebuilds all three segments, whichever
     * property changed.
     */
    public void setContentBgColor(int contentBgColor) {
        this.contentBgColor = contentBgColor;
        rebuildText();
    }

    public void setContentText(String text) {
        this.contentText = text;
        rebuildText();
    }

    public void setContentTextColor(int color) {
        this.contentTextColor = color;
        rebuildText();
    }

    /**
     * The int is taken as a pixel size, matching the pixel dimensions read from XML, and stored in
     * the float field.
     */
    public void setContentTextSize(int textSize) {
        this.contentTextSize = textSize;
        rebuildText();
    }

    public void setContentTextStrikethrough(boolean contentTextStrikethrough) {
        this.contentTextStrikethrough = contentTextStrikethrough;
        rebuildText();
    }

    public void setContentTextStyle(int contentTextStyle) {
        this.contentTextStyle = contentTextStyle;
        rebuildText();
    }

    public void setContentTextUnderline(boolean contentTextUnderline) {
        this.contentTextUnderline = contentTextUnderline;
        rebuildText();
    }

    public void setPrefixBgColor(int prefixBgColor) {
        this.prefixBgColor = prefixBgColor;
        rebuildText();
    }

    public void setPrefixText(String prefixText) {
        this.prefixText = prefixText;
        rebuildText();
    }

    public void setPrefixTextColor(int prefixTextColor) {
        this.prefixTextColor = prefixTextColor;
        rebuildText();
    }

    /**
     * Same pixel unit as the content size setter; the suffix size setter follows it too.
     */
    public void setPrefixTextSize(int textSize) {
        this.prefixTextSize = textSize;
        rebuildText();
    }

    public void setPrefixTextStrikethrough(boolean prefixTextStrikethrough) {
        this.prefixTextStrikethrough = prefixTextStrikethrough;
        rebuildText();
    }

    public void setPrefixTextStyle(int prefixTextStyle) {
        this.prefixTextStyle = prefixTextStyle;
        rebuildText();
    }

    public void setPrefixTextUnderline(boolean prefixTextUnderline) {
        this.prefixTextUnderline = prefixTextUnderline;
        rebuildText();
    }

    public void setSuffixBgColor(int suffixBgColor) {
        this.suffixBgColor = suffixBgColor;
        rebuildText();
    }

    public void setSuffixText(String suffixText) {
        this.suffixText = suffixText;
        rebuildText();
    }

    public void setSuffixTextColor(int suffixTextColor) {
        this.suffixTextColor = suffixTextColor;
        rebuildText();
    }

    public void setSuffixTextSize(int textSize) {
        this.suffixTextSize = textSize;
        rebuildText();
    }

    public void setSuffixTextStrikethrough(boolean suffixTextStrikethrough) {
        this.suffixTextStrikethrough = suffixTextStrikethrough;
        rebuildText();
    }

    public void setSuffixTextStyle(int suffixTextStyle) {
        this.suffixTextStyle = suffixTextStyle;
        rebuildText();
    }

    public void setSuffixTextUnderline(boolean suffixTextUnderline) {
        this.suffixTextUnderline = suffixTextUnderline;
        rebuildText();
    }
}
