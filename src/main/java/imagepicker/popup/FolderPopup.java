/*
 * Full-screen popup that shows a folder list over a dimming mask and animates it in and out. The
 * constructor inflates the layout and wires the mask and the top margin view so that a click on
 * either closes the popup. It then waits for the first layout pass to cap the list height, size
 * the margin from listHeight and start the slide-up. Closing is deferred: dismiss plays a
 * slide-down and only closes the window when that ends. Item clicks go to the ItemClickListener
 * the caller sets, and setListHeight only takes effect if called before that first layout.
 */
package imagepicker.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quatevex.newmedia.imagepicker.R;

public class FolderPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Backdrop behind the list; its alpha runs from 0 to 1 on show and from 1 to 0 on hide, and a
     * click on it closes the popup.
     */
    public final View maskView;
    /**
     * Spacer above the list whose height becomes listHeight on first layout; a click on it also
     * closes the popup.
     */
    public final View marginView;
    public ListView listView;
    /**
     * Height in pixels applied to marginView; it stays 0 unless setListHeight runs before the
     * first layout.
     */
    public int listHeight;

    public FolderPopup(Context context, BaseAdapter adapter) {
        super(context);
        View contentView = View.inflate(context, R.layout.pop_folder, null);
        maskView = contentView.findViewById(R.id.masker);
        maskView.setOnClickListener(this);
        marginView = contentView.findViewById(R.id.margin);
        marginView.setOnClickListener(this);
        listView = contentView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background lets the mask and the screen beneath show through the
        // full-screen window.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Style 0 turns off the window's own transition, so only the ObjectAnimator animations
        // below run.
        setAnimationStyle(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Both the height cap and the show animation need measured sizes, which exist only
                // once this first layout pass has run.
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this); //这里要移除监听，否则始终都会监听
                // 限制listview的最大高度为内容高度的5/8
                int maxMarginTop = contentView.getHeight() * 5 / 8;
                int realHeight = listView.getHeight();
                ViewGroup.LayoutParams params = listView.getLayoutParams();
                // Example: a 1600 px tall popup gives a cap of 1000, so a 1200 px list is cut to
                // 1000 while an 800 px list keeps 800.
                params.height = realHeight <= maxMarginTop ? realHeight : maxMarginTop;
                listView.setLayoutParams(params);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) marginView.getLayoutParams();
                layoutParams.height = listHeight;
                marginView.setLayoutParams(layoutParams);
                // The animation starts here rather than in show, so the slide distance comes from
                // a measured list height.
                showAnimation();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // With no listener the click is ignored; selecting an item does not close the
                // popup by itself.
                if (listener != null) listener.onItemClick(parent, v, position, id);
            }
        });
    }

    /**
     * 显示动画
     */
    private void showAnimation() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(maskView, "alpha", 0.0f, 1.0f);
        // The list starts one list height below its resting place and rises to 0 while the mask
        // fades in, both over 400 ms.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(listView, "translationY", listView.getHeight(), 0.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.playTogether(alpha, slideUp);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.start();
    }

    /**
     * 隐藏动画
     */
    private void hideAnimation() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(maskView, "alpha", 1.0f, 0.0f);
        // The reverse of the show animation, over a shorter 300 ms.
        ObjectAnimator slideDown = ObjectAnimator.ofFloat(listView, "translationY", 0.0f, listView.getHeight());
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(300);
        animSet.playTogether(alpha, slideDown);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                listView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls PopupWindow.dismiss directly, because calling this class's dismiss would
                // start the hide animation again instead of closing.
                FolderPopup.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSet.start();
    }

    @Override
    public void dismiss() {
        // Every close routed through dismiss, including mask and margin clicks, first plays the
        // hide animation; the window closes when it ends.
        hideAnimation();
    }

    /**
     * 用来重置listview顶部的裸露高度
     */
    public void setListHeight(int listHeight) {
        this.listHeight = listHeight;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void selectItem(int position) {
        // Only scrolls the list to the row; the check mark shown in the rows comes from the
        // adapter and is left unchanged.
        this.listView.setSelection(position);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public ItemClickListener listener;

    public interface ItemClickListener {

        /**
         * Same signature as AdapterView.OnItemClickListener, so the list's click arguments pass
         * through unchanged.
         */
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
