/*
 * Holds typed references to the root RelativeLayout of the dialog_account_list layout and thirteen
 * views found inside it, so callers can reach each view without doing their own lookups. Both
 * inflate overloads end in bind. bind looks the views up by id in a fixed order, then either
 * builds the instance or throws with the name of the first id it could not find. The fields are
 * final and set once in the constructor, so a binding always refers to the view tree it was built
 * from.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

/**
 * Instances are normally made through bind or inflate, which check every view first; the public
 * constructor does no checks of its own.
 */
public final class DialogAccountListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogAccountListView;

  @NonNull
  public final ImageView douyinIvSelect;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDialogDel;

  @NonNull
  public final ImageView ivMinRedBook;

  @NonNull
  public final ImageView ksIvSelect;

  /**
   * Typed as an ImageView, so bind requires the view with this id to be an ImageView; any other
   * view type fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final ImageView llAddAccount;

  @NonNull
  public final LinearLayout llMinRedBook;

  @NonNull
  public final LinearLayout llNoAccount;

  @NonNull
  public final LinearLayout llRedBook;

  @NonNull
  public final LinearLayout lldouyin;

  @NonNull
  public final LinearLayout llkuaishou;

  @NonNull
  public final TextView text1Account;

  public DialogAccountListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogAccountListView, @NonNull ImageView douyinIvSelect,
      @NonNull EditText etContent, @NonNull ImageView ivDialogDel,
      @NonNull ImageView ivMinRedBook, @NonNull ImageView ksIvSelect,
      @NonNull ImageView llAddAccount, @NonNull LinearLayout llMinRedBook,
      @NonNull LinearLayout llNoAccount, @NonNull LinearLayout llRedBook,
      @NonNull LinearLayout lldouyin, @NonNull LinearLayout llkuaishou,
      @NonNull TextView text1Account) {
    this.rootView = rootView;
    this.dialogAccountListView = dialogAccountListView;
    this.douyinIvSelect = douyinIvSelect;
    this.etContent = etContent;
    this.ivDialogDel = ivDialogDel;
    this.ivMinRedBook = ivMinRedBook;
    this.ksIvSelect = ksIvSelect;
    this.llAddAccount = llAddAccount;
    this.llMinRedBook = llMinRedBook;
    this.llNoAccount = llNoAccount;
    this.llRedBook = llRedBook;
    this.lldouyin = lldouyin;
    this.llkuaishou = llkuaishou;
    this.text1Account = text1Account;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the layout file are not applied and
    // the view is not attached anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so bind receives the
    // layout's own root rather than the parent. attachToParent may only be true when parent is
    // non-null.
    View root = inflater.inflate(R.layout.dialog_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first one
    // checked is reported; for example, if etContent is missing, id still holds R.id.etContent
    // when the break runs, and that name goes into the exception.
    missingId: {
      id = R.id.dialogAccountListView;
      RecyclerView dialogAccountListView = rootView.findViewById(id);
      if (dialogAccountListView == null) {
        break missingId;
      }

      id = R.id.douyinIvSelect;
      ImageView douyinIvSelect = rootView.findViewById(id);
      if (douyinIvSelect == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivDialogDel;
      ImageView ivDialogDel = rootView.findViewById(id);
      if (ivDialogDel == null) {
        break missingId;
      }

      id = R.id.ivMinRedBook;
      ImageView ivMinRedBook = rootView.findViewById(id);
      if (ivMinRedBook == null) {
        break missingId;
      }

      id = R.id.ksIvSelect;
      ImageView ksIvSelect = rootView.findViewById(id);
      if (ksIvSelect == null) {
        break missingId;
      }

      id = R.id.llAddAccount;
      ImageView llAddAccount = rootView.findViewById(id);
      if (llAddAccount == null) {
        break missingId;
      }

      id = R.id.llMinRedBook;
      LinearLayout llMinRedBook = rootView.findViewById(id);
      if (llMinRedBook == null) {
        break missingId;
      }

      id = R.id.llNoAccount;
      LinearLayout llNoAccount = rootView.findViewById(id);
      if (llNoAccount == null) {
        break missingId;
      }

      id = R.id.llRedBook;
      LinearLayout llRedBook = rootView.findViewById(id);
      if (llRedBook == null) {
        break missingId;
      }

      id = R.id.lldouyin;
      LinearLayout lldouyin = rootView.findViewById(id);
      if (lldouyin == null) {
        break missingId;
      }

      id = R.id.llkuaishou;
      LinearLayout llkuaishou = rootView.findViewById(id);
      if (llkuaishou == null) {
        break missingId;
      }

      id = R.id.text1Account;
      TextView text1Account = rootView.findViewById(id);
      if (text1Account == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the view passed in is not a RelativeLayout.
      return new DialogAccountListBinding((RelativeLayout) rootView, dialogAccountListView,
          douyinIvSelect, etContent, ivDialogDel, ivMinRedBook, ksIvSelect, llAddAccount,
          llMinRedBook, llNoAccount, llRedBook, lldouyin, llkuaishou, text1Account);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
