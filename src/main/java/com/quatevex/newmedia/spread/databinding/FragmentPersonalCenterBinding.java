/*
 * Maps the fragment_personal_center layout onto typed fields. inflate loads the layout and passes
 * its root to bind, which looks up each of the forty child views by id in declaration order and
 * calls the constructor only if all are found. No field is optional, so removing or renaming any
 * of these ids in the layout makes bind throw a NullPointerException naming the first missing id.
 * The root must be a NestedScrollView, and every field is final and assigned once.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

/**
 * Instances normally come from bind or the inflate methods; the public constructor does no lookup
 * or checking of its own, so a direct caller must supply every view itself.
 */
public final class FragmentPersonalCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * findViewById's generic result is assigned to a RelativeLayout here, so a different view class
   * under cl_content throws ClassCastException inside bind rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout clContent;

  /**
   * Declared as plain View, so bind accepts any view class under the invitationCodeLine id.
   */
  @NonNull
  public final View invitationCodeLine;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivJumpReflect;

  @NonNull
  public final ImageView ivMineRedPackage;

  @NonNull
  public final ImageView ivNewUser;

  /**
   * layoutRedMi does not follow the ll prefix, but it is still a LinearLayout and is required like
   * the others.
   */
  @NonNull
  public final LinearLayout layoutRedMi;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llMyAccount;

  @NonNull
  public final LinearLayout llMyTeam;

  @NonNull
  public final LinearLayout llPersonalIncome;

  @NonNull
  public final LinearLayout llPersonalMoney;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final LinearLayout llReceiveRedPackage;

  @NonNull
  public final LinearLayout llRewardRules;

  @NonNull
  public final LinearLayout llSystemSettings;

  @NonNull
  public final LinearLayout llTeamMoney;

  /**
   * Typed as the app's own NavigationView from its view package, not a framework class, and looked
   * up under navigation_personal_center.
   */
  @NonNull
  public final NavigationView navigationPersonalCenter;

  /**
   * rlInvitationCode, tvInvitationCode and invitationCodeLine are three separate ids, and bind
   * requires all three.
   */
  @NonNull
  public final RelativeLayout rlInvitationCode;

  /**
   * Looked up under toolbar_mine; it is a LinearLayout, not a toolbar class.
   */
  @NonNull
  public final LinearLayout toolbarMine;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvCashOutCount;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvPersonalProfit;

  /**
   * tvPhoneNumber and tvShowPhoneNumber are separate ids, and bind requires both.
   */
  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRedMi;

  @NonNull
  public final TextView tvRedPackageCount;

  @NonNull
  public final TextView tvReflect;

  @NonNull
  public final TextView tvShowPhoneNumber;

  @NonNull
  public final TextView tvTeamProfit;

  @NonNull
  public final TextView tvTextInvite;

  @NonNull
  public final TextView tvTotalProfit;

  /**
   * tvUserId, tvUserIdValue and userIdValue are three distinct ids, each required; userIdValue
   * lacks the tv prefix but is still a TextView.
   */
  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdValue;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userIdValue;

  /**
   * Many neighbouring parameters share a type, so arguments passed in the wrong order still
   * compile; bind passes them in the order the fields are declared.
   */
  public FragmentPersonalCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout clContent, @NonNull View invitationCodeLine,
      @NonNull ImageView ivInvite, @NonNull ImageView ivJumpReflect,
      @NonNull ImageView ivMineRedPackage, @NonNull ImageView ivNewUser,
      @NonNull LinearLayout layoutRedMi, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llMyAccount, @NonNull LinearLayout llMyTeam,
      @NonNull LinearLayout llPersonalIncome, @NonNull LinearLayout llPersonalMoney,
      @NonNull LinearLayout llPoster, @NonNull LinearLayout llReceiveRedPackage,
      @NonNull LinearLayout llRewardRules, @NonNull LinearLayout llSystemSettings,
      @NonNull LinearLayout llTeamMoney, @NonNull NavigationView navigationPersonalCenter,
      @NonNull RelativeLayout rlInvitationCode, @NonNull LinearLayout toolbarMine,
      @NonNull TextView tvBindPhone, @NonNull TextView tvCashOutCount, @NonNull TextView tvCopy,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvPersonalProfit,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPoster, @NonNull TextView tvProfit,
      @NonNull TextView tvRedMi, @NonNull TextView tvRedPackageCount, @NonNull TextView tvReflect,
      @NonNull TextView tvShowPhoneNumber, @NonNull TextView tvTeamProfit,
      @NonNull TextView tvTextInvite, @NonNull TextView tvTotalProfit, @NonNull TextView tvUserId,
      @NonNull TextView tvUserIdValue, @NonNull TextView tvUserName, @NonNull ImageView userHead,
      @NonNull TextView userIdValue) {
    // The @NonNull annotations are not enforced at runtime; bind checks for missing views before
    // it calls here.
    this.rootView = rootView;
    this.clContent = clContent;
    this.invitationCodeLine = invitationCodeLine;
    this.ivInvite = ivInvite;
    this.ivJumpReflect = ivJumpReflect;
    this.ivMineRedPackage = ivMineRedPackage;
    this.ivNewUser = ivNewUser;
    this.layoutRedMi = layoutRedMi;
    this.llCustomerService = llCustomerService;
    this.llMyAccount = llMyAccount;
    this.llMyTeam = llMyTeam;
    this.llPersonalIncome = llPersonalIncome;
    this.llPersonalMoney = llPersonalMoney;
    this.llPoster = llPoster;
    this.llReceiveRedPackage = llReceiveRedPackage;
    this.llRewardRules = llRewardRules;
    this.llSystemSettings = llSystemSettings;
    this.llTeamMoney = llTeamMoney;
    this.navigationPersonalCenter = navigationPersonalCenter;
    this.rlInvitationCode = rlInvitationCode;
    this.toolbarMine = toolbarMine;
    this.tvBindPhone = tvBindPhone;
    this.tvCashOutCount = tvCashOutCount;
    this.tvCopy = tvCopy;
    this.tvInvitationCode = tvInvitationCode;
    this.tvPersonalProfit = tvPersonalProfit;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPoster = tvPoster;
    this.tvProfit = tvProfit;
    this.tvRedMi = tvRedMi;
    this.tvRedPackageCount = tvRedPackageCount;
    this.tvReflect = tvReflect;
    this.tvShowPhoneNumber = tvShowPhoneNumber;
    this.tvTeamProfit = tvTeamProfit;
    this.tvTextInvite = tvTextInvite;
    this.tvTotalProfit = tvTotalProfit;
    this.tvUserId = tvUserId;
    this.tvUserIdValue = tvUserIdValue;
    this.tvUserName = tvUserName;
    this.userHead = userHead;
    this.userIdValue = userIdValue;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in the order the fields are declared; the layout's own order does not matter,
   * only that each id resolves to rootView itself or to one of its descendants.
   */
  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step writes id before its lookup, so at any break id names exactly the view that was
    // missing. For example, if cl_content is found but invitationCodeLine is not, the second step
    // breaks and the message names invitationCodeLine.
    missingId: {
      id = R.id.cl_content;
      RelativeLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.invitationCodeLine;
      View invitationCodeLine = rootView.findViewById(id);
      if (invitationCodeLine == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = rootView.findViewById(id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivJumpReflect;
      ImageView ivJumpReflect = rootView.findViewById(id);
      if (ivJumpReflect == null) {
        break missingId;
      }

      id = R.id.ivMineRedPackage;
      ImageView ivMineRedPackage = rootView.findViewById(id);
      if (ivMineRedPackage == null) {
        break missingId;
      }

      // The id differs from the field name here, as it does for cl_content,
      // navigation_personal_center and toolbar_mine; layout edits must keep those snake_case ids.
      id = R.id.iv_new_user;
      ImageView ivNewUser = rootView.findViewById(id);
      if (ivNewUser == null) {
        break missingId;
      }

      id = R.id.layoutRedMi;
      LinearLayout layoutRedMi = rootView.findViewById(id);
      if (layoutRedMi == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.llMyAccount;
      LinearLayout llMyAccount = rootView.findViewById(id);
      if (llMyAccount == null) {
        break missingId;
      }

      id = R.id.llMyTeam;
      LinearLayout llMyTeam = rootView.findViewById(id);
      if (llMyTeam == null) {
        break missingId;
      }

      id = R.id.llPersonalIncome;
      LinearLayout llPersonalIncome = rootView.findViewById(id);
      if (llPersonalIncome == null) {
        break missingId;
      }

      id = R.id.llPersonalMoney;
      LinearLayout llPersonalMoney = rootView.findViewById(id);
      if (llPersonalMoney == null) {
        break missingId;
      }

      id = R.id.llPoster;
      LinearLayout llPoster = rootView.findViewById(id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.llReceiveRedPackage;
      LinearLayout llReceiveRedPackage = rootView.findViewById(id);
      if (llReceiveRedPackage == null) {
        break missingId;
      }

      id = R.id.llRewardRules;
      LinearLayout llRewardRules = rootView.findViewById(id);
      if (llRewardRules == null) {
        break missingId;
      }

      id = R.id.llSystemSettings;
      LinearLayout llSystemSettings = rootView.findViewById(id);
      if (llSystemSettings == null) {
        break missingId;
      }

      id = R.id.llTeamMoney;
      LinearLayout llTeamMoney = rootView.findViewById(id);
      if (llTeamMoney == null) {
        break missingId;
      }

      // If the view under this id is not the app's NavigationView, the result is a
      // ClassCastException, not the missing-view exception.
      id = R.id.navigation_personal_center;
      NavigationView navigationPersonalCenter = rootView.findViewById(id);
      if (navigationPersonalCenter == null) {
        break missingId;
      }

      id = R.id.rlInvitationCode;
      RelativeLayout rlInvitationCode = rootView.findViewById(id);
      if (rlInvitationCode == null) {
        break missingId;
      }

      id = R.id.toolbar_mine;
      LinearLayout toolbarMine = rootView.findViewById(id);
      if (toolbarMine == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvCashOutCount;
      TextView tvCashOutCount = rootView.findViewById(id);
      if (tvCashOutCount == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = rootView.findViewById(id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvPersonalProfit;
      TextView tvPersonalProfit = rootView.findViewById(id);
      if (tvPersonalProfit == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPoster;
      TextView tvPoster = rootView.findViewById(id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvRedMi;
      TextView tvRedMi = rootView.findViewById(id);
      if (tvRedMi == null) {
        break missingId;
      }

      id = R.id.tvRedPackageCount;
      TextView tvRedPackageCount = rootView.findViewById(id);
      if (tvRedPackageCount == null) {
        break missingId;
      }

      id = R.id.tvReflect;
      TextView tvReflect = rootView.findViewById(id);
      if (tvReflect == null) {
        break missingId;
      }

      id = R.id.tvShowPhoneNumber;
      TextView tvShowPhoneNumber = rootView.findViewById(id);
      if (tvShowPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTeamProfit;
      TextView tvTeamProfit = rootView.findViewById(id);
      if (tvTeamProfit == null) {
        break missingId;
      }

      id = R.id.tvTextInvite;
      TextView tvTextInvite = rootView.findViewById(id);
      if (tvTextInvite == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TextView tvTotalProfit = rootView.findViewById(id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserIdValue;
      TextView tvUserIdValue = rootView.findViewById(id);
      if (tvUserIdValue == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHead;
      ImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means none of the forty checks broke
      // out.
      id = R.id.userIdValue;
      TextView userIdValue = rootView.findViewById(id);
      if (userIdValue == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; inflate passes the layout's root here, so
      // the layout's top element must be one.
      return new FragmentPersonalCenterBinding((NestedScrollView) rootView, clContent,
          invitationCodeLine, ivInvite, ivJumpReflect, ivMineRedPackage, ivNewUser, layoutRedMi,
          llCustomerService, llMyAccount, llMyTeam, llPersonalIncome, llPersonalMoney, llPoster,
          llReceiveRedPackage, llRewardRules, llSystemSettings, llTeamMoney,
          navigationPersonalCenter, rlInvitationCode, toolbarMine, tvBindPhone, tvCashOutCount,
          tvCopy, tvInvitationCode, tvPersonalProfit, tvPhoneNumber, tvPoster, tvProfit, tvRedMi,
          tvRedPackageCount, tvReflect, tvShowPhoneNumber, tvTeamProfit, tvTextInvite,
          tvTotalProfit, tvUserId, tvUserIdValue, tvUserName, userHead, userIdValue);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even when several are absent, so restoring one may
    // expose the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
