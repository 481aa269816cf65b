package com.quatevex.newmedia.spread.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import org.greenrobot.eventbus.EventBus;

import app.holder.StringHolder;
import app.network.callback2.StringNetCallback;
import app.ui.theme.ToastUtils;

/**
 * Where the Douyin app returns after the authorisation that UserInfoFetcher asked for (the Douyin
 * SDK starts the package's douyinapi.DouYinEntryActivity). The code goes to the server, which binds
 * the Douyin account (RequestApiManage.addDouyinAccount); the account list then reloads its Douyin
 * tab on StringHolder("loadUserAccount").
 */
public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DouYinOpenApi api = DouYinOpenApiFactory.create(this);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof Authorization.Response) || !resp.isSuccess()) {
            ToastUtils.show(this, "授权失败");
            finish();
            return;
        }
        RequestApiManage.getInstance().addDouyinAccount(this, ((Authorization.Response) resp).authCode, new StringNetCallback() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.show(DouYinEntryActivity.this, message);
                finish();
            }

            @Override
            public void onSuccess(String body) {
                JSONObject header = JSON.parseObject(body).getJSONObject("Header");
                if (header.getIntValue("Result") == 0) {
                    ToastUtils.show(DouYinEntryActivity.this, "添加账号成功");
                    EventBus.getDefault().post(new StringHolder("loadUserAccount"));
                } else {
                    ToastUtils.show(DouYinEntryActivity.this, header.getString("Msg"));
                }
                finish();
            }
        });
    }

    @Override
    public void onErrorIntent(Intent intent) {
        finish();
    }
}
