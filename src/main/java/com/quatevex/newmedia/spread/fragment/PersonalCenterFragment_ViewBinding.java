/*
 * Connects views of a layout to fields of a PersonalCenterFragment and later detaches them again.
 * The constructor looks up every required view by its id inside the given root view and writes it
 * into the matching target field. unbind() nulls those same fields in the same order and drops the
 * target. The only state kept here is the target reference, which is set from construction until
 * the first unbind(), so unbind() can succeed just once.
 */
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

import butterknife.internal.Utils;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It is non-null from the constructor until
   * unbind(), and unbind() treats null as the sign that the bindings were already cleared.
   */
  public PersonalCenterFragment target;

  /**
   * Must run on the UI thread, with source already inflated. Each findRequiredViewAsType call
   * searches source for the id and casts the result to the given class. If a view is absent or has
   * another type, it throws IllegalStateException with a message that includes the quoted field
   * text. So a layout change that removes or retypes any of these ids makes construction fail
   * instead of leaving a field null.
   */
  @UiThread
  public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
    this.target = target;

    target.navigationPersonalCenter = Utils.findRequiredViewAsType(source, R.id.navigation_personal_center, "field 'navigationPersonalCenter'", NavigationView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.userHead, "field 'userHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.userIdValue = Utils.findRequiredViewAsType(source, R.id.userIdValue, "field 'userIdValue'", TextView.class);
    // The id and the field name differ here: the view with id tvInvitationCode is stored in
    // tvInvitationCodeValue. Renaming either side means checking both this line and the field.
    target.tvInvitationCodeValue = Utils.findRequiredViewAsType(source, R.id.tvInvitationCode, "field 'tvInvitationCodeValue'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.ivJumpReflect = Utils.findRequiredViewAsType(source, R.id.ivJumpReflect, "field 'ivJumpReflect'", ImageView.class);
    target.tvReflect = Utils.findRequiredViewAsType(source, R.id.tvReflect, "field 'tvReflect'", TextView.class);
    target.llPersonalIncome = Utils.findRequiredViewAsType(source, R.id.llPersonalIncome, "field 'llPersonalIncome'", LinearLayout.class);
    target.llMyTeam = Utils.findRequiredViewAsType(source, R.id.llMyTeam, "field 'llMyTeam'", LinearLayout.class);
    target.llRewardRules = Utils.findRequiredViewAsType(source, R.id.llRewardRules, "field 'llRewardRules'", LinearLayout.class);
    target.llSystemSettings = Utils.findRequiredViewAsType(source, R.id.llSystemSettings, "field 'llSystemSettings'", LinearLayout.class);
    target.toolbarMine = Utils.findRequiredViewAsType(source, R.id.toolbar_mine, "field 'toolbarMine'", LinearLayout.class);
    target.llMyAccount = Utils.findRequiredViewAsType(source, R.id.llMyAccount, "field 'llMyAccount'", LinearLayout.class);
    target.tvUserIdValue = Utils.findRequiredViewAsType(source, R.id.tvUserIdValue, "field 'tvUserIdValue'", TextView.class);
    target.tvPersonalProfit = Utils.findRequiredViewAsType(source, R.id.tvPersonalProfit, "field 'tvPersonalProfit'", TextView.class);
    target.tvTeamProfit = Utils.findRequiredViewAsType(source, R.id.tvTeamProfit, "field 'tvTeamProfit'", TextView.class);
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tvTotalProfit, "field 'tvTotalProfit'", TextView.class);
    target.tvCashOutCount = Utils.findRequiredViewAsType(source, R.id.tvCashOutCount, "field 'tvCashOutCount'", TextView.class);
    target.llPoster = Utils.findRequiredViewAsType(source, R.id.llPoster, "field 'llPoster'", LinearLayout.class);
    target.rlInvitationCode = Utils.findRequiredViewAsType(source, R.id.rlInvitationCode, "field 'rlInvitationCode'", RelativeLayout.class);
    // The field is typed RelativeLayout, so the view with id cl_content must be a RelativeLayout
    // or a subclass of it, or construction throws.
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", RelativeLayout.class);
    target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.llCustomerService, "field 'llCustomerService'", LinearLayout.class);
    target.llReceiveRedPackage = Utils.findRequiredViewAsType(source, R.id.llReceiveRedPackage, "field 'llReceiveRedPackage'", LinearLayout.class);
    target.tvRedPackageCount = Utils.findRequiredViewAsType(source, R.id.tvRedPackageCount, "field 'tvRedPackageCount'", TextView.class);
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tvBindPhone, "field 'tvBindPhone'", TextView.class);
    target.tvShowPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvShowPhoneNumber, "field 'tvShowPhoneNumber'", TextView.class);
    target.tvRedMi = Utils.findRequiredViewAsType(source, R.id.tvRedMi, "field 'tvRedMi'", TextView.class);
    target.layoutRedMi = Utils.findRequiredViewAsType(source, R.id.layoutRedMi, "field 'layoutRedMi'", LinearLayout.class);
    target.llPersonalMoney = Utils.findRequiredViewAsType(source, R.id.llPersonalMoney, "field 'llPersonalMoney'", LinearLayout.class);
    target.llTeamMoney = Utils.findRequiredViewAsType(source, R.id.llTeamMoney, "field 'llTeamMoney'", LinearLayout.class);
    target.ivNewUser = Utils.findRequiredViewAsType(source, R.id.iv_new_user, "field 'ivNewUser'", ImageView.class);
  }

  /**
   * Marked CallSuper: a subclass that overrides this must call super so these fields are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterFragment target = this.target;
    // A second call fails fast here instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the fragment reachable.
    this.target = null;

    // Every field set in the constructor is nulled here. After unbinding, the fragment no longer
    // holds these views, so the view tree can be collected if nothing else references it.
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
