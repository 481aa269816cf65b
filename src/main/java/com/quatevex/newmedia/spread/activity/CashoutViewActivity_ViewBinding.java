/*
 * Binds the cash-out screen's views into public fields of a CashoutViewActivity and clears them
 * again. The constructor looks up each view by resource id under a root view, casts it to the
 * field's widget type and stores it on the target. unbind then sets the same fields to null and
 * drops the target reference. Construction must come first, and unbind works only once, because a
 * second call finds the target already null and throws.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;

import butterknife.internal.Utils;

public class CashoutViewActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    public CashoutViewActivity target;

    @UiThread
    public CashoutViewActivity_ViewBinding(CashoutViewActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashoutViewActivity_ViewBinding(CashoutViewActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the tree or the view is not of the
        // stated class. The quoted field name is used in that error message.
        target.ivDialogBack = Utils.findRequiredViewAsType(source, R.id.ivDialogBack, "field 'ivDialogBack'", ImageView.class);
        target.ivDialogDel = Utils.findRequiredViewAsType(source, R.id.ivDialogDel, "field 'ivDialogDel'", TextView.class);
        target.rlOrderTitle = Utils.findRequiredViewAsType(source, R.id.rlOrderTitle, "field 'rlOrderTitle'", RelativeLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.ivAlipayIcon = Utils.findRequiredViewAsType(source, R.id.ivAlipayIcon, "field 'ivAlipayIcon'", ImageView.class);
        target.ivJump = Utils.findRequiredViewAsType(source, R.id.ivJump, "field 'ivJump'", ImageView.class);
        target.rlJumpBindAliPay = Utils.findRequiredViewAsType(source, R.id.rlJumpBindAliPay, "field 'rlJumpBindAliPay'", RelativeLayout.class);
        // line is fetched as a plain View, so no cast is checked for it.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvCashOutMoney = Utils.findRequiredViewAsType(source, R.id.tvCashOutMoney, "field 'tvCashOutMoney'", TextView.class);
        target.tvCashOutBtn = Utils.findRequiredViewAsType(source, R.id.tvCashOutBtn, "field 'tvCashOutBtn'", TextView.class);
        target.textMoneyDiy = Utils.findRequiredViewAsType(source, R.id.textMoneyDiy, "field 'textMoneyDiy'", TextView.class);
        target.textMoney1 = Utils.findRequiredViewAsType(source, R.id.textMoney1, "field 'textMoney1'", TextView.class);
        target.textMoney2 = Utils.findRequiredViewAsType(source, R.id.textMoney2, "field 'textMoney2'", TextView.class);
        target.textMoney3 = Utils.findRequiredViewAsType(source, R.id.textMoney3, "field 'textMoney3'", TextView.class);
        target.textMoney4 = Utils.findRequiredViewAsType(source, R.id.textMoney4, "field 'textMoney4'", TextView.class);
        target.textMoney5 = Utils.findRequiredViewAsType(source, R.id.textMoney5, "field 'textMoney5'", TextView.class);
        // This field is looked up by a snake_case id, so its id name differs from the field name,
        // unlike its neighbours.
        target.tvCashOutDesc = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_desc, "field 'tvCashOutDesc'", TextView.class);
        target.tvFeeAmount = Utils.findRequiredViewAsType(source, R.id.tvFeeAmount, "field 'tvFeeAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashoutViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before nulling the fields makes any later unbind throw instead of
        // clearing twice.
        this.target = null;

        target.ivDialogBack = null;
        target.ivDialogDel = null;
        target.rlOrderTitle = null;
        target.tvMoney = null;
        target.ivAlipayIcon = null;
        target.ivJump = null;
        target.rlJumpBindAliPay = null;
        target.line = null;
        target.tvCashOutMoney = null;
        target.tvCashOutBtn = null;
        target.textMoneyDiy = null;
        target.textMoney1 = null;
        target.textMoney2 = null;
        target.textMoney3 = null;
        target.textMoney4 = null;
        target.textMoney5 = null;
        target.tvCashOutDesc = null;
        target.tvFeeAmount = null;
    }
}
