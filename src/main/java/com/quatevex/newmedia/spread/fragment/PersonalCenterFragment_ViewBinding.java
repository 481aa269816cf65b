package com.quatevex.newmedia.spread.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

import e.c.f_2;

/**
 * Binds the views of a PersonalCenterFragment from a source view and clears them again in unbind.
 * One instance serves one bind and one unbind.
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
  public PersonalCenterFragment target;

  @UiThread
  public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
    this.target = target;

    target.navigationPersonalCenter = f_2.f(source, R.id.navigation_personal_center, "field 'navigationPersonalCenter'", NavigationView.class);
    target.userHead = f_2.f(source, R.id.userHead, "field 'userHead'", ImageView.class);
    target.tvUserName = f_2.f(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserId = f_2.f(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.userIdValue = f_2.f(source, R.id.userIdValue, "field 'userIdValue'", TextView.class);
    // The id is tvInvitationCode while the field is tvInvitationCodeValue, so keep this pairing
    // when renaming either one.
    target.tvInvitationCodeValue = f_2.f(source, R.id.tvInvitationCode, "field 'tvInvitationCodeValue'", TextView.class);
    target.tvCopy = f_2.f(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.tvProfit = f_2.f(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.ivJumpReflect = f_2.f(source, R.id.ivJumpReflect, "field 'ivJumpReflect'", ImageView.class);
    target.tvReflect = f_2.f(source, R.id.tvReflect, "field 'tvReflect'", TextView.class);
    target.llPersonalIncome = f_2.f(source, R.id.llPersonalIncome, "field 'llPersonalIncome'", LinearLayout.class);
    target.llMyTeam = f_2.f(source, R.id.llMyTeam, "field 'llMyTeam'", LinearLayout.class);
    target.llRewardRules = f_2.f(source, R.id.llRewardRules, "field 'llRewardRules'", LinearLayout.class);
    target.llSystemSettings = f_2.f(source, R.id.llSystemSettings, "field 'llSystemSettings'", LinearLayout.class);
    target.toolbarMine = f_2.f(source, R.id.toolbar_mine, "field 'toolbarMine'", LinearLayout.class);
    target.llMyAccount = f_2.f(source, R.id.llMyAccount, "field 'llMyAccount'", LinearLayout.class);
    // This is a separate view from userIdValue above, with its own id.
    target.tvUserIdValue = f_2.f(source, R.id.tvUserIdValue, "field 'tvUserIdValue'", TextView.class);
    target.tvPersonalProfit = f_2.f(source, R.id.tvPersonalProfit, "field 'tvPersonalProfit'", TextView.class);
    target.tvTeamProfit = f_2.f(source, R.id.tvTeamProfit, "field 'tvTeamProfit'", TextView.class);
    target.tvTotalProfit = f_2.f(source, R.id.tvTotalProfit, "field 'tvTotalProfit'", TextView.class);
    target.tvCashOutCount = f_2.f(source, R.id.tvCashOutCount, "field 'tvCashOutCount'", TextView.class);
    target.llPoster = f_2.f(source, R.id.llPoster, "field 'llPoster'", LinearLayout.class);
    target.rlInvitationCode = f_2.f(source, R.id.rlInvitationCode, "field 'rlInvitationCode'", RelativeLayout.class);
    // The id is cl_content but the view is requested as a RelativeLayout, so keep the layout and
    // this class argument in step.
    target.clContent = f_2.f(source, R.id.cl_content, "field 'clContent'", RelativeLayout.class);
    target.llCustomerService = f_2.f(source, R.id.llCustomerService, "field 'llCustomerService'", LinearLayout.class);
    target.llReceiveRedPackage = f_2.f(source, R.id.llReceiveRedPackage, "field 'llReceiveRedPackage'", LinearLayout.class);
    target.tvRedPackageCount = f_2.f(source, R.id.tvRedPackageCount, "field 'tvRedPackageCount'", TextView.class);
    target.tvBindPhone = f_2.f(source, R.id.tvBindPhone, "field 'tvBindPhone'", TextView.class);
    target.tvShowPhoneNumber = f_2.f(source, R.id.tvShowPhoneNumber, "field 'tvShowPhoneNumber'", TextView.class);
    target.tvRedMi = f_2.f(source, R.id.tvRedMi, "field 'tvRedMi'", TextView.class);
    target.layoutRedMi = f_2.f(source, R.id.layoutRedMi, "field 'layoutRedMi'", LinearLayout.class);
    target.llPersonalMoney = f_2.f(source, R.id.llPersonalMoney, "field 'llPersonalMoney'", LinearLayout.class);
    target.llTeamMoney = f_2.f(source, R.id.llTeamMoney, "field 'llTeamMoney'", LinearLayout.class);
    target.ivNewUser = f_2.f(source, R.id.iv_new_user, "field 'ivNewUser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the views are nulled, so any later unbind fails the check
    // above.
    this.target = null;

    target.navigationPersonalCenter = null;
    target.userHead = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.userIdValue = null;
    target.tvInvitationCodeValue = null;
    target.tvCopy = null;
    target.tvProfit = null;
    target.ivJumpReflect = null;
    target.tvReflect = null;
    target.llPersonalIncome = null;
    target.llMyTeam = null;
    target.llRewardRules = null;
    target.llSystemSettings = null;
    target.toolbarMine = null;
    target.llMyAccount = null;
    target.tvUserIdValue = null;
    target.tvPersonalProfit = null;
    target.tvTeamProfit = null;
    target.tvTotalProfit = null;
    target.tvCashOutCount = null;
    target.llPoster = null;
    target.rlInvitationCode = null;
    target.clContent = null;
    target.llCustomerService = null;
    target.llReceiveRedPackage = null;
    target.tvRedPackageCount = null;
    target.tvBindPhone = null;
    target.tvShowPhoneNumber = null;
    target.tvRedMi = null;
    target.layoutRedMi = null;
    target.llPersonalMoney = null;
    target.llTeamMoney = null;
    target.ivNewUser = null;
  }
}
