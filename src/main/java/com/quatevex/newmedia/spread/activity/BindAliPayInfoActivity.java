package com.quatevex.newmedia.spread.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.databinding.ActivityBindAlipayAccountBinding;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.network.callback2.StringNetCallback;

/**
 * 绑定或更换提现的支付宝账号。Started by CashoutViewActivity for a result with "tempMoney" (the
 * balance in yuan) and "aliAccount" (the account bound now); a bound account ends the screen with
 * result code 200, handing "tempMoney" back.
 */
public class BindAliPayInfoActivity extends BaseActivity {
    public static final int RESULT_BOUND = 200;

    public ActivityBindAlipayAccountBinding binding;
    public String tempMoney;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_alipay_account;
    }

    @Override
    public void initObj() {
    }

    @Override
    public void initView() {
        binding = ActivityBindAlipayAccountBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        tempMoney = getIntent().getStringExtra("tempMoney");
        String aliAccount = getIntent().getStringExtra("aliAccount");
        if (!TextUtils.isEmpty(aliAccount)) {
            binding.textAliPayPhone.setText(aliAccount);
        }
        binding.tvBindNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void otherViewClick(View view) {
        if (view.getId() != R.id.tvBindNext) {
            return;
        }
        String account = binding.textAliPayPhone.getText().toString().trim();
        String name = binding.textAliPayName.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            toast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            toast("请输入支付宝实名认证的姓名");
            return;
        }
        RequestApiManage.getInstance().setAliPayInfo(mContext, account, name, new StringNetCallback() {
            @Override
            public void onSuccess(String data) {
                if (isFinishing()) {
                    return;
                }
                JSONObject header = JSON.parseObject(data).getJSONObject("Header");
                if (header.getIntValue("Result") == 0) {
                    toast("绑定成功");
                    setResult(RESULT_BOUND, new Intent().putExtra("tempMoney", tempMoney));
                    finish();
                } else {
                    toast(header.getString("Msg"));
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }
}
