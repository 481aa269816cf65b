/*
 * Binds the dialog_reject_reason layout to four typed child views plus its RelativeLayout root.
 * inflate creates and optionally attaches the tree before calling bind. bind checks each child in
 * turn and throws naming the first id it cannot find.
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

public final class DialogRejectReasonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnReBind;

    @NonNull
    public final TextView cashRewardsTitle;

    @NonNull
    public final ConstraintLayout llDialogCenter;

    @NonNull
    public final TextView tvReason;

    /**
     * Performs no checks, so a binding built directly holds whatever views the caller passes.
     */
    public DialogRejectReasonBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnReBind,
            @NonNull TextView cashRewardsTitle, @NonNull ConstraintLayout llDialogCenter,
            @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.btnReBind = btnReBind;
        this.cashRewardsTitle = cashRewardsTitle;
        this.llDialogCenter = llDialogCenter;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, so the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the dialog root itself, which bind requires;
        // adding it to parent happens afterwards.
        View root = inflater.inflate(R.layout.dialog_reject_reason, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRejectReasonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Each lookup either succeeds or breaks out here with id unchanged. For example, if only
        // tvReason is missing, the three earlier lookups pass and id ends as R.id.tvReason.
        missingId: {
            id = R.id.btnReBind;
            TextView btnReBind = rootView.findViewById(id);
            if (btnReBind == null) {
                break missingId;
            }

            id = R.id.cashRewardsTitle;
            TextView cashRewardsTitle = rootView.findViewById(id);
            if (cashRewardsTitle == null) {
                break missingId;
            }

            id = R.id.llDialogCenter;
            // The assignment enforces the type, so a view under this id that is not a
            // ConstraintLayout throws ClassCastException.
            ConstraintLayout llDialogCenter = rootView.findViewById(id);
            if (llDialogCenter == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a RelativeLayout.
            return new DialogRejectReasonBinding((RelativeLayout) rootView, btnReBind,
                    cashRewardsTitle, llDialogCenter, tvReason);
        }
        // This line is reached only through a break, so id always names a view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
