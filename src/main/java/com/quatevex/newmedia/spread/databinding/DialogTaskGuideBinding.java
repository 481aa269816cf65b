/*
 * Binds the dialog_task_guide layout, whose root is a ConstraintLayout, to six required ImageView
 * and LinearLayout children. inflate creates the tree, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each child by id in order and builds the binding only if all six
 * are present; otherwise it throws naming the first missing id.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class DialogTaskGuideBinding implements ViewBinding {
    /**
     * bind casts the received view to ConstraintLayout, so a root of any other class throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGuide1;

    @NonNull
    public final ImageView ivGuide2;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivNext2;

    @NonNull
    public final LinearLayout llGuide;

    @NonNull
    public final LinearLayout llGuide2;

    /**
     * Stores the references unchecked; only bind verifies that each one was found.
     */
    public DialogTaskGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide1,
            @NonNull ImageView ivGuide2, @NonNull ImageView ivNext, @NonNull ImageView ivNext2,
            @NonNull LinearLayout llGuide, @NonNull LinearLayout llGuide2) {
        this.rootView = rootView;
        this.ivGuide1 = ivGuide1;
        this.ivGuide2 = ivGuide2;
        this.ivNext = ivNext;
        this.ivNext2 = ivNext2;
        this.llGuide = llGuide;
        this.llGuide2 = llGuide2;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast to use its
     * layout-specific methods.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the root itself; parent, when given, supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_task_guide, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // A break from any lookup carries id out of the block. For example, with only llGuide2
        // missing, five lookups pass and id ends as R.id.llGuide2.
        missingId: {
            id = R.id.ivGuide1;
            ImageView ivGuide1 = rootView.findViewById(id);
            if (ivGuide1 == null) {
                break missingId;
            }

            id = R.id.ivGuide2;
            ImageView ivGuide2 = rootView.findViewById(id);
            if (ivGuide2 == null) {
                break missingId;
            }

            id = R.id.ivNext;
            ImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivNext2;
            ImageView ivNext2 = rootView.findViewById(id);
            if (ivNext2 == null) {
                break missingId;
            }

            id = R.id.llGuide;
            LinearLayout llGuide = rootView.findViewById(id);
            if (llGuide == null) {
                break missingId;
            }

            id = R.id.llGuide2;
            LinearLayout llGuide2 = rootView.findViewById(id);
            if (llGuide2 == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; the cast then checks the root's
            // class.
            return new DialogTaskGuideBinding((ConstraintLayout) rootView, ivGuide1, ivGuide2,
                    ivNext, ivNext2, llGuide, llGuide2);
        }
        // Turns the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
