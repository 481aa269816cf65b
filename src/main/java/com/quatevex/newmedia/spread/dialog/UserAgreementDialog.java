/*
 * Shows a consent dialog that cannot be cancelled. It has a checkbox row, agree and disagree
 * buttons, and user-agreement and privacy-policy links. Each button and link reports a fixed code
 * to AgreementMenuListener and dismisses: 1 disagree, 2 agree, 3 user agreement, 4 privacy policy.
 * Agree does this only after the checkbox row has set isAgree to true; otherwise it shows a toast
 * and keeps the dialog open. setOnMenuClickListener must run before the view is created, because
 * the handlers use the listener and the stored Context without null checks.
 */
package com.quatevex.newmedia.spread.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatevex.newmedia.spread.R;

/**
 * 用户协议 dialog
 */
public class UserAgreementDialog extends DialogFragment implements View.OnClickListener
{
    public static final String TAG = "UserAgreementDialog";
    public AgreementMenuListener onMenuClickListener;
    /**
     * Reset to false by setOnMenuClickListener and toggled only by the checkbox row.
     */
    public boolean isAgree;//是否同意, 默认不同意

    /**
     * The Context passed with the listener; it is used for the checkbox drawables and the toast in
     * place of getContext().
     */
    public Context mContext;


    /**
     * Not registered on any view in this class; a view that did use it would only dismiss.
     */
    @Override
    public void onClick(View v)
    {
        v.getId();
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Log.i(TAG, "onCreateView: ");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_agreement, container, false);

        // 点击屏幕不消失
        this.setCancelable(false);
        TextView leftBt = view.findViewById(R.id.left_bt);
        TextView rightBt = view.findViewById(R.id.right_bt);
        TextView tvUserAgreement = view.findViewById(R.id.tvUserAgreement);
        TextView tvPrivacyPolicy = view.findViewById(R.id.tvPrivacyPolicy);
        LinearLayout llAgreement = view.findViewById(R.id.llAgreement);
        ImageView ivSelect = view.findViewById(R.id.ivSelect);


        // Flips isAgree and the icon together, so the icon always shows the current state. For
        // example, false becomes true and shows ic_login_select, and a second tap shows
        // ic_select_account again.
        llAgreement.setOnClickListener(v ->
        {
            if (isAgree)
            {
                isAgree = false;
                ivSelect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_select_account, null));
            } else
            {
                isAgree = true;
                ivSelect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_login_select, null));
            }
        });

        leftBt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                /* 不同意 */
                onMenuClickListener.onMenuClick(1);
                dismiss();
            }
        });

        rightBt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                /* 同意 */
                if (!isAgree)
                {
                    Toast.makeText(mContext, "请选择同意相关隐私政策协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                onMenuClickListener.onMenuClick(2);
                dismiss();
            }
        });

        tvUserAgreement.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            /* 用户协议 */
                onMenuClickListener.onMenuClick(3);
                dismiss();
            }
        });


        tvPrivacyPolicy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            /* 隐私政策 */
                onMenuClickListener.onMenuClick(4);
                dismiss();

            }
        });


        return view;
    }

    /**
     * Also resets isAgree, so a reused instance starts unchecked. Returns this so the call can be
     * chained with show.
     */
    public UserAgreementDialog setOnMenuClickListener(AgreementMenuListener onMenuClickListener, Context context)
    {
        this.onMenuClickListener = onMenuClickListener;
        this.mContext = context;
        isAgree = false;
        return this;
    }


    public interface AgreementMenuListener
    {
        /**
         * k is one of 1 to 4, with the meanings listed at the top of the class.
         */
        void onMenuClick(int k);
    }

}
