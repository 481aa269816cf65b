/*
 * Binds the dialog_red_book_tips layout to typed, non-null view fields. inflate builds the tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up nine children by id in
 * a fixed order and returns a binding only when every one is found; otherwise it throws with the
 * name of the first missing id. The root must be a RelativeLayout.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class DialogRedBookTipsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView cashRewardsTitle;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final TextView dontPromptAgain;

    @NonNull
    public final ConstraintLayout llDialogCenter;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText3;

    @NonNull
    public final TextView tvText4;

    /**
     * Typed as plain View, so the lookup for view1 can fail only when no view has its id, never
     * because of the view's class.
     */
    @NonNull
    public final View view1;

    /**
     * Stores the references unchecked; the non-null guarantee comes from bind, not from this
     * constructor.
     */
    public DialogRedBookTipsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cashRewardsTitle, @NonNull TextView confirmBtn,
            @NonNull TextView dontPromptAgain, @NonNull ConstraintLayout llDialogCenter,
            @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
            @NonNull TextView tvText4, @NonNull View view1) {
        this.rootView = rootView;
        this.cashRewardsTitle = cashRewardsTitle;
        this.confirmBtn = confirmBtn;
        this.dontPromptAgain = dontPromptAgain;
        this.llDialogCenter = llDialogCenter;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedBookTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater creates no layout params for the root from its
        // width and height attributes; the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedBookTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params for the
        // root while still returning the root itself. The manual addView below keeps the return
        // value the same in both cases.
        View root = inflater.inflate(R.layout.dialog_red_book_tips, parent, false);
        // parent must be non-null here, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedBookTipsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // A break from any lookup leaves this block with id naming the missing view; reaching the
        // return requires all nine lookups to succeed.
        missingId: {
            id = R.id.cashRewardsTitle;
            TextView cashRewardsTitle = rootView.findViewById(id);
            if (cashRewardsTitle == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            TextView confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.dontPromptAgain;
            TextView dontPromptAgain = rootView.findViewById(id);
            if (dontPromptAgain == null) {
                break missingId;
            }

            id = R.id.llDialogCenter;
            // The inferred type is enforced when the result is assigned, so a view with this id
            // that is not a ConstraintLayout throws ClassCastException instead of being reported
            // as missing.
            ConstraintLayout llDialogCenter = rootView.findViewById(id);
            if (llDialogCenter == null) {
                break missingId;
            }

            id = R.id.tvText1;
            TextView tvText1 = rootView.findViewById(id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tvText2;
            TextView tvText2 = rootView.findViewById(id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tvText3;
            TextView tvText3 = rootView.findViewById(id);
            if (tvText3 == null) {
                break missingId;
            }

            id = R.id.tvText4;
            TextView tvText4 = rootView.findViewById(id);
            if (tvText4 == null) {
                break missingId;
            }

            // This is the last lookup, so view1 is reported only when the eight views before it
            // are all present.
            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            return new DialogRedBookTipsBinding((RelativeLayout) rootView, cashRewardsTitle,
                    confirmBtn, dontPromptAgain, llDialogCenter, tvText1, tvText2, tvText3, tvText4,
                    view1);
        }
        // Converts the numeric id to its full resource name for the message; for example, a
        // missing confirmBtn gives text ending in id/confirmBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
