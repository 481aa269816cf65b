/*
 * Binds the dialog_rewar_rule layout, whose root is a RelativeLayout, to its two required
 * children. inflate creates the tree and optionally attaches it, then calls bind. bind finds both
 * children by id and builds the binding, or throws naming the missing id.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class DialogRewarRuleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llDialogCenter;

    /**
     * Keeps the given references without checking them; bind is what ensures they exist.
     */
    public DialogRewarRuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llDialogCenter) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llDialogCenter = llDialogCenter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewarRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewarRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the dialog root; parent, if given,
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_rewar_rule, parent, false);
        // addView is called on parent directly, so parent must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewarRuleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // With only two lookups, ivClose is checked first, so if both views are absent the message
        // names ivClose.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llDialogCenter;
            LinearLayout llDialogCenter = rootView.findViewById(id);
            if (llDialogCenter == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout; otherwise it throws
            // ClassCastException.
            return new DialogRewarRuleBinding((RelativeLayout) rootView, ivClose, llDialogCenter);
        }
        // Turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
