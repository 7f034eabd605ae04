/*
 * Shows one benefit detail from a QuanYiXiangQingCaiDanBean passed in through getInstance. The
 * page has three texts, an icon, and the first of the bean's images as a thumbnail. The thumbnail
 * is hidden when the bean has no images. Tapping the thumbnail opens a full-screen ImageWatcher
 * over all the bean's image URLs, starting at the first. Long-pressing a picture in that viewer
 * opens a share dialog for that picture.
 */
package com.renlara.family.ui.huiyuan.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.QuanYiXiangQingfragmentCallBack;
import com.renlara.family.dialog.FenXiangTuPianDialog;
import com.renlara.family.imagewatcher.ImageWatcher;
import com.renlara.family.imagewatcher.ImageWatcherHelper;
import com.renlara.family.prsenter.QuanYiXiangQingfragmentPrsenter;
import com.renlara.family.ui.huiyuan.bean.QuanYiXiangQingCaiDanBean;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.Utils;
import com.renlara.family.utils.chakandatu.CustomDotIndexProvider;
import com.renlara.family.utils.chakandatu.CustomLoadingUIProvider;
import com.renlara.family.utils.chakandatu.GlideSimpleLoader;

import java.util.ArrayList;

public class QuanYiXiangQingFragment extends BaseFragment<QuanYiXiangQingfragmentCallBack, QuanYiXiangQingfragmentPrsenter> implements ImageWatcher.OnPictureLongPressListener {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_quanyijingcheng)
    TextView tvQuanyijingcheng;
    @BindView(R.id.tv_fuwuyonghu)
    TextView tvFuwuyonghu;
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.tv_nerong)
    TextView tvNerong;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Set in intView and read again by onViewClicked, so the click handler depends on intView
     * having run first.
     */
    private QuanYiXiangQingCaiDanBean quanYiXiangQingCaiDanBean;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImmersionBar
                .reset()
                .fullScreen(false)
                .addTag("PicAndColosr")
                .init();
    }
    public static QuanYiXiangQingFragment getInstance(QuanYiXiangQingCaiDanBean name) {
        Bundle args = new Bundle();
        args.putSerializable("name", name);
        QuanYiXiangQingFragment fragment = new QuanYiXiangQingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void intView() {
        // Reads back the bean that getInstance stored under "name".
        quanYiXiangQingCaiDanBean = (QuanYiXiangQingCaiDanBean) getArguments().get("name");
        tvQuanyijingcheng.setText(quanYiXiangQingCaiDanBean.getSub_name());
        tvFuwuyonghu.setText(quanYiXiangQingCaiDanBean.getLabel());
        tvNerong.setText(quanYiXiangQingCaiDanBean.getDesc());
        Glide.with(getActivity()).load(quanYiXiangQingCaiDanBean.getIcon()).apply(RequestOptionsUtils.geyTouXiangOptionsss(getActivity(),image)).into(image);
        // getImages must not be null. With one or more URLs, only the one at index 0 is shown
        // here.
        if (quanYiXiangQingCaiDanBean.getImages().size() >0 ){
            Glide.with(getActivity()).load(quanYiXiangQingCaiDanBean.getImages().get(0)).apply(RequestOptionsUtils.geyIMYuanjiaoRequestOptionss(getActivity(),images)).into(images);
        }else {
            // INVISIBLE hides the thumbnail but keeps its space, so the surrounding layout does
            // not shift.
            images.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public QuanYiXiangQingfragmentPrsenter initPresenter() {
        // Unlike JinPingFuWuQuanYiFragment, this fragment returns a concrete presenter type
        // matching its generic parameters.
        return new QuanYiXiangQingfragmentPrsenter();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_quanyixiangqing;
    }

    @OnClick(R.id.images)
    public void onViewClicked() {
        // Converts each URL string to a Uri in the same order, so 3 URLs become a list of 3 at
        // positions 0 to 2. Those positions match the pos value later given to onPictureLongPress.
        ArrayList<Uri> list = new ArrayList<>();
        for (int i = 0; i < quanYiXiangQingCaiDanBean.getImages().size(); i++) {
            list.add(Uri.parse(quanYiXiangQingCaiDanBean.getImages().get(i)));
        }

        ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setTranslucentStatus(Utils.calcStatusBarHeight(getActivity())) // 如果是透明状态栏，你需要给ImageWatcher标记 一个偏移值，以修正点击ImageView查看的启动动画的Y轴起点的不正确
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
                .setOnPictureLongPressListener(this) // 长按图片的监听 如果不需要，并不一定要设置它
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {// 状态变更的监听 如果不需要，并不一定要设置它
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionType) {
                        // Logs every animation step with position, uri, progress and action type
                        // under the tag "IW".
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + actionType + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionType) {
                    }
                })
                .setIndexProvider(new CustomDotIndexProvider()) // 自定义页码展示样式
                .setLoadingUIProvider(new CustomLoadingUIProvider()) // 自定义加载的样式
                .show(list, 0); // 把图片地址集合 list 放进去，指定 0 位置显示默认图片
    }

    /**
     * The same picture URI is passed to both the moments-sharing option and the photograph option
     * of the dialog.
     */
    @Override
    public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {
        new FenXiangTuPianDialog(getActivity()).builder()
                .setrl_pengyouquan(pictureUri)
                .setrl_photograph(pictureUri)
                .show();
    }
}
