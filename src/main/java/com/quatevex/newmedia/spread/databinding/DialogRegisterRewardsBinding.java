/*
 * Binds the dialog_register_rewards layout. inflate creates the view tree and optionally attaches
 * it, then calls bind. bind looks up four required children by id and returns a binding holding
 * them with the RelativeLayout root, or throws naming the first id it did not find.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class DialogRegisterRewardsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRedPackage;

    @NonNull
    public final ConstraintLayout llDialogCenter;

    @NonNull
    public final TextView tvOpenNow;

    @NonNull
    public final TextView tvdare;

    /**
     * Assigns the views as given; only bind checks that each one was found.
     */
    public DialogRegisterRewardsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRedPackage, @NonNull ConstraintLayout llDialogCenter,
            @NonNull TextView tvOpenNow, @NonNull TextView tvdare) {
        this.rootView = rootView;
        this.ivRedPackage = ivRedPackage;
        this.llDialogCenter = llDialogCenter;
        this.tvOpenNow = tvOpenNow;
        this.tvdare = tvdare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRegisterRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRegisterRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the root rather than parent;
        // parent is still passed so that layout params come from it.
        View root = inflater.inflate(R.layout.dialog_register_rewards, parent, false);
        // With attachToParent true, a null parent cannot be used, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRegisterRewardsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Failing lookups break out with id set to the missing view's id. The order ivRedPackage,
        // llDialogCenter, tvOpenNow, tvdare decides which one is named when several are absent.
        missingId: {
            id = R.id.ivRedPackage;
            ImageView ivRedPackage = rootView.findViewById(id);
            if (ivRedPackage == null) {
                break missingId;
            }

            id = R.id.llDialogCenter;
            ConstraintLayout llDialogCenter = rootView.findViewById(id);
            if (llDialogCenter == null) {
                break missingId;
            }

            id = R.id.tvOpenNow;
            TextView tvOpenNow = rootView.findViewById(id);
            if (tvOpenNow == null) {
                break missingId;
            }

            id = R.id.tvdare;
            TextView tvdare = rootView.findViewById(id);
            if (tvdare == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout; any other class throws
            // ClassCastException.
            return new DialogRegisterRewardsBinding((RelativeLayout) rootView, ivRedPackage,
                    llDialogCenter, tvOpenNow, tvdare);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
