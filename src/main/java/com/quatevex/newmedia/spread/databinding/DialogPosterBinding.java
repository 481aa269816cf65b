/*
 * Holds the views of the poster dialog layout as typed, non-null fields. Both inflate methods
 * build the view tree and pass its root to bind. bind finds each of the eleven required children
 * by id, then either builds the binding or throws naming the first id it could not find. bind can
 * also be called on a root the caller already holds, as long as that root is a RelativeLayout.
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

public final class DialogPosterBinding implements ViewBinding {
    /**
     * bind casts the view it receives to this type, so a root of any other class throws
     * ClassCastException before any field is set.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llCopyLink;

    @NonNull
    public final LinearLayout llShareQQ;

    @NonNull
    public final LinearLayout llShareWeChatFriends;

    @NonNull
    public final LinearLayout llShareWechat;

    @NonNull
    public final LinearLayout llqrCode;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final RelativeLayout rlShareView;

    @NonNull
    public final TextView tvQRcodeInvitationCode;

    @NonNull
    public final TextView tvShare;

    /**
     * Stores the views without checking them; only bind guarantees each one was found, so direct
     * callers must supply non-null views themselves.
     */
    public DialogPosterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppLogo,
            @NonNull ImageView ivClose, @NonNull LinearLayout llCopyLink,
            @NonNull LinearLayout llShareQQ, @NonNull LinearLayout llShareWeChatFriends,
            @NonNull LinearLayout llShareWechat, @NonNull LinearLayout llqrCode,
            @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlShareView,
            @NonNull TextView tvQRcodeInvitationCode, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.ivAppLogo = ivAppLogo;
        this.ivClose = ivClose;
        this.llCopyLink = llCopyLink;
        this.llShareQQ = llShareQQ;
        this.llShareWeChatFriends = llShareWeChatFriends;
        this.llShareWechat = llShareWechat;
        this.llqrCode = llqrCode;
        this.rlClose = rlClose;
        this.rlShareView = rlShareView;
        this.tvQRcodeInvitationCode = tvQRcodeInvitationCode;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when parent is given. The inflater still builds
        // layout params from parent but returns the inflated root rather than parent, which bind
        // needs; attachment is done by hand below.
        View root = inflater.inflate(R.layout.dialog_poster, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; a null parent only works with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPosterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Any failed lookup breaks out of this labeled block with id still set to the id that
        // failed; the return at the block's end is reached only when all eleven lookups succeed.
        missingId: {
            id = R.id.iv_app_logo;
            // findViewById searches rootView and its descendants. The result's type is checked on
            // assignment, so a view with this id but another class throws ClassCastException
            // rather than breaking out.
            ImageView ivAppLogo = rootView.findViewById(id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llCopyLink;
            LinearLayout llCopyLink = rootView.findViewById(id);
            if (llCopyLink == null) {
                break missingId;
            }

            id = R.id.llShareQQ;
            LinearLayout llShareQQ = rootView.findViewById(id);
            if (llShareQQ == null) {
                break missingId;
            }

            id = R.id.llShareWeChatFriends;
            LinearLayout llShareWeChatFriends = rootView.findViewById(id);
            if (llShareWeChatFriends == null) {
                break missingId;
            }

            id = R.id.llShareWechat;
            LinearLayout llShareWechat = rootView.findViewById(id);
            if (llShareWechat == null) {
                break missingId;
            }

            id = R.id.llqrCode;
            LinearLayout llqrCode = rootView.findViewById(id);
            if (llqrCode == null) {
                break missingId;
            }

            id = R.id.rlClose;
            RelativeLayout rlClose = rootView.findViewById(id);
            if (rlClose == null) {
                break missingId;
            }

            id = R.id.rlShareView;
            RelativeLayout rlShareView = rootView.findViewById(id);
            if (rlShareView == null) {
                break missingId;
            }

            id = R.id.tvQRcodeInvitationCode;
            TextView tvQRcodeInvitationCode = rootView.findViewById(id);
            if (tvQRcodeInvitationCode == null) {
                break missingId;
            }

            // Lookups run in field order, so the earliest absent view is the one reported: with
            // both ivClose and tvShare missing, the message names ivClose.
            id = R.id.tvShare;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            return new DialogPosterBinding((RelativeLayout) rootView, ivAppLogo, ivClose,
                    llCopyLink, llShareQQ, llShareWeChatFriends, llShareWechat, llqrCode, rlClose,
                    rlShareView, tvQRcodeInvitationCode, tvShare);
        }
        // getResourceName maps the numeric id to its package:type/entry name, so a missing tvShare
        // gives a message ending in id/tvShare rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
