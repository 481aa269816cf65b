/*
 * Shows a centered new-user reward card that flips from a front face to a back face and reports
 * the user's choice through a DialogButtonListener. Callers must call configure before showing it,
 * because onCreateDialog loads the GIF with the stored context and the click handlers use the
 * stored callback. The first tap on the front plays the out and in animator sets together. A
 * second tap reports the right button and dismisses, while the close icon reports the left button.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatevex.newmedia.spread.R;

import com.bumptech.glide.Glide;
import app.callback2.DialogButtonListener;

public class NewUserRewardDialog extends DialogFragment implements View.OnClickListener {
    public AnimatorSet inAnimator, outAnimator;
    public DialogButtonListener callback;
    public FrameLayout background;
    public String rewardMoney;
    public View frontView, backView;
    /**
     * False until the first flip; after that, a tap on the front counts as confirmation.
     */
    public boolean flipped;
    public Context context;

    @SuppressLint("ResourceType")
    private void initAnimators() {
        outAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context,
                R.anim.red_new_hand_reward_out);
        inAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context,
                R.anim.red_new_hand_reward_in);
        outAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });

        inAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * Scales the camera distance by screen density so both faces rotate with the same depth. For
     * example, density 3 gives 48000.
     */
    private void initCameraDistance() {
        final float CAMERA_DIS = 16000;
        float scale = getResources().getDisplayMetrics().density * CAMERA_DIS;
        frontView.setCameraDistance(scale);
        backView.setCameraDistance(scale);
    }

    /**
     * Makes the back face visible before the animations start, then binds the out set to the front
     * and the in set to the back and starts both together.
     */
    public void flip() {
        if (flipped) {
            callback.onRightButtonClick("");
            dismiss();
        } else {
            backView.setVisibility(View.VISIBLE);
            outAnimator.setTarget(frontView);
            inAnimator.setTarget(backView);
            outAnimator.start();
            inAnimator.start();
            flipped = true;
        }
    }

    public NewUserRewardDialog configure(DialogButtonListener callback, String rewardMoney, Context context) {
        this.callback = callback;
        this.rewardMoney = rewardMoney;
        this.context = context;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Every id falls through to default, so any click routed here just dismisses, allowing
        // state loss.
        switch (v.getId())
        {
            default:
                break;
        }
        dismissAllowingStateLoss();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mydialog = new Dialog(getActivity(), R.style.DialogConfirm);
        mydialog.setContentView(R.layout.dialog_new_user_reward);
        background = mydialog.findViewById(R.id.rlBg);
        TextView tvRewardMoney = mydialog.findViewById(R.id.tvRewardMoney);
        ImageView ivClose = (ImageView) mydialog.findViewById(R.id.ivClose);
        frontView = mydialog.findViewById(R.id.main_fl_front);
        backView = mydialog.findViewById(R.id.main_fl_back);
        ImageView ivNewHandRedPackage = mydialog.findViewById(R.id.ivNewHandRedPackage);
        Glide.with(context)
                .asGif()
                .load(R.drawable.new_hand_redpocket)
                .into(ivNewHandRedPackage);
        // Appending "" turns a null amount from configure into the text "null".
        tvRewardMoney.setText( rewardMoney +"");
        Window window = mydialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.newHandRewardAnim);
        initAnimators();
        // Must come after the findViewById calls, because it sets the camera distance on frontView
        // and backView.
        initCameraDistance();
        frontView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flip();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v3) {
                callback.onLeftButtonClick("");
                mydialog.dismiss();
            }
        });

        return mydialog;
    }
}
