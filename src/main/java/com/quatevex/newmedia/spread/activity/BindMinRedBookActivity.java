package com.quatevex.newmedia.spread.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.BindRedBookImageAdapter;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.databinding.ActivityBindRedBookAccountBinding;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.network.callback2.StringNetCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds a RedBook (小红书) account: the link of its home page and a screenshot of it go to the
 * server for review (RequestApiManage.bindRedBook). The extra "id" is the account to bind again
 * after a rejection, "0" for a new one.
 */
public class BindMinRedBookActivity extends BaseActivity {
    public static final int REQUEST_PICK_IMAGE = 1001;

    public ActivityBindRedBookAccountBinding binding;
    public BindRedBookImageAdapter mImageAdapter;
    /** The screenshot's file path; the list holds it while one is chosen. */
    public List<String> imageList;
    public String accountId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_red_book_account;
    }

    @Override
    public void initObj() {
        imageList = new ArrayList<>();
        accountId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(accountId)) {
            accountId = "0";
        }
    }

    @Override
    public void initView() {
        binding = ActivityBindRedBookAccountBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.photo.setLayoutManager(layoutManager);
        // Tapping the chosen screenshot picks another one.
        mImageAdapter = new BindRedBookImageAdapter(imageList, mContext, url -> pickImage());
        binding.photo.setAdapter(mImageAdapter);
        binding.ivAdd.setOnClickListener(this);
        binding.tvBind.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
    }

    @Override
    public void otherViewClick(View view) {
        if (view.getId() == R.id.iv_add) {
            pickImage();
        } else if (view.getId() == R.id.tvBind) {
            bind();
        }
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = copyToCache(this, data.getData());
            if (path == null) {
                toast("图片读取失败");
                return;
            }
            // One screenshot goes with the request: a new choice replaces the last.
            List<String> chosen = new ArrayList<>();
            chosen.add(path);
            imageList = chosen;
            mImageAdapter.setDataList(imageList);
        }
    }

    /**
     * The picked RedBook picture as a file of this app (the uploads read a path), or null if
     * unreadable.
     */
    public static String copyToCache(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), "red_book_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private void bind() {
        String link = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(link)) {
            toast("请粘贴小红书主页链接");
            return;
        }
        if (imageList.isEmpty()) {
            toast("请上传小红书主页截图");
            return;
        }
        // bindRedBook answers on OkHttp's thread: the screen is changed on the main thread.
        RequestApiManage.getInstance().bindRedBook(mContext, link, Integer.parseInt(accountId), imageList.get(0), new StringNetCallback() {
            @Override
            public void onError(int code, String message) {
                runOnUiThread(() -> toast("网络异常"));
            }

            @Override
            public void onSuccess(String body) {
                runOnUiThread(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    JSONObject header = JSON.parseObject(body).getJSONObject("Header");
                    if (header.getIntValue("Result") == 0) {
                        toast("提交成功，请等待审核");
                        finish();
                    } else {
                        toast(header.getString("Msg"));
                    }
                });
            }
        });
    }
}
