/*
 * Full-screen viewer that loads the image address passed as the "image" intent extra into a
 * zoomable ImageViewTouch through Glide. A back button closes it. Its two views are @BindView
 * fields, which DynamicImageActivity_ViewBinding fills by id.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.BaseActivity;

import com.bumptech.glide.Glide;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class DynamicImageActivity extends BaseActivity {
    @BindView(R.id.iv_dynamic_img)
    public ImageViewTouch imageViewTouch;
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_img;
    }

    @Override
    public void initView() {
        // Transparent, full-screen status bar with dark icons, so the image can extend under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .init();
        String img = getIntent().getStringExtra("image");
        Glide.with(this)
                .asBitmap()
                .load(img)
                .into(imageViewTouch);
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void otherViewClick(View v) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initObj() {

    }
}
