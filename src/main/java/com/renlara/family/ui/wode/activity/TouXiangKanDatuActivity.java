/*
 * Shows one image full screen in a zoomable PhotoView under a black status bar; its address comes
 * from the launching intent's url extra. Glide loads the picture as a bitmap and sets it on the
 * view when it is ready. Tapping the image or the surrounding rl layout closes the screen.
 */
package com.renlara.family.ui.wode.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.utils.RequestOptionsUtils;

public class TouXiangKanDatuActivity extends BaseActivity {
    @BindView(R.id.photoview)
    PhotoView photoview;
    @BindView(R.id.rl)
    RelativeLayout rl;
    private String url;

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void intView() {
        immersionBar.statusBarColor(R.color.black)
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .flymeOSStatusBarFontColor(R.color.white)  //修改flyme OS状态栏字体颜色
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)  //单独指定软键盘模式
                .init();  //必须调用方可应用以上所配置的参数
        // The launching intent must carry the image address under the key url.
        url = getIntent().getExtras().getString("url");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        PhotoView photoView = new PhotoView(context);
        // enable turns on PhotoView's zoom gestures, and setMaxScale caps zoom at 2.5 times.
        // CENTER_INSIDE fits the whole image on screen without cropping.
        photoview.enable();
        photoview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);//设置默认图片缩放样式
        photoview.setMaxScale(2.5f);
        // Loading asBitmap into a SimpleTarget passes the decoded bitmap to onResourceReady, so it
        // can be set on the PhotoView directly; the request options come from RequestOptionsUtils.
        Glide.with((Context) context)
                .asBitmap()
                .load(url)
                .apply(RequestOptionsUtils.getchuoyichuo(context))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        photoview.setImageBitmap(resource);
                    }
                });
        photoview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zoom is switched off before the activity closes on an image tap.
                photoview.disenable();
                finish();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_chaknadatu;
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Taps on the rl container around the image also close the screen.
     */
    @OnClick(R.id.rl)
    public void onViewClicked() {
        finish();
    }
}
