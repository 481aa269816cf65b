/*
 * Binds the dialog_select_picture layout to a RelativeLayout root and four required children.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind looks up each
 * child by id in order and throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class DialogSelectPictureBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnTake;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout rlLayout;

    /**
     * Stores the references as given; the non-null guarantee comes only from bind.
     */
    public DialogSelectPictureBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnConfirm, @NonNull TextView btnTake, @NonNull ImageView ivClose,
            @NonNull LinearLayout rlLayout) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnTake = btnTake;
        this.ivClose = ivClose;
        this.rlLayout = rlLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is returned detached with no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the dialog root that bind needs, even when a
        // parent is supplied.
        View root = inflater.inflate(R.layout.dialog_select_picture, parent, false);
        // A null parent with attachToParent true cannot work, since addView is called on parent
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPictureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Any missing view breaks out with id holding its id. The order btn_confirm, btn_take,
        // ivClose, rl_layout decides which one is reported first.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_take;
            TextView btnTake = rootView.findViewById(id);
            if (btnTake == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            // The assignment checks the type, so the view under this id must be a LinearLayout or
            // a ClassCastException is thrown.
            LinearLayout rlLayout = rootView.findViewById(id);
            if (rlLayout == null) {
                break missingId;
            }

            return new DialogSelectPictureBinding((RelativeLayout) rootView, btnConfirm, btnTake,
                    ivClose, rlLayout);
        }
        // getResourceName gives the id's package:type/entry name, so a missing btn_take yields a
        // message ending in id/btn_take.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
