/*
 * Shows the signed-in user's profile screen and the actions reachable from it. Each resume or
 * pull-to-refresh asks WoDePrsenter for user info, wallet state and a package list. The presenter
 * answers through the WoDeCallBack methods implemented here, which fill the bound views. Row
 * clicks either start another activity or open one of three dialogs (avatar actions, meeting pass
 * threshold, family label), and those dialogs send further presenter requests. Changing the avatar
 * is a chain: the picker result is kept in results, then oss_auth is requested, and its success
 * uploads the file on a new thread before calling avatar_save.
 */
package com.renlara.family.ui.wode.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.WoDeCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.dialog.CustomDialog;
import com.renlara.family.prsenter.WoDePrsenter;
import com.renlara.family.seekbar.MSeekBar;
import com.renlara.family.ui.KaiTongHuiYuanActivity;
import com.renlara.family.ui.home.bean.MainBean;
import com.renlara.family.ui.huiyi.activity.DingDanActivty;
import com.renlara.family.ui.huiyuan.activity.JinPingFuWuActivity;
import com.renlara.family.ui.login.activity.LoginActivity;
import com.renlara.family.ui.star.bean.JaiTingBiaoQianBean;
import com.renlara.family.ui.wode.activity.GeRenJianLiActivity;
import com.renlara.family.ui.wode.activity.GuanYuWoMenActivity;
import com.renlara.family.ui.wode.activity.KaiTongQianBaoActivity;
import com.renlara.family.ui.wode.activity.ShaiShiXiTongActivity;
import com.renlara.family.ui.wode.activity.TouXiangKanDatuActivity;
import com.renlara.family.ui.wode.activity.WalletActivity;
import com.renlara.family.ui.wode.activity.ZhangHaoGuanLiActivity;
import com.renlara.family.ui.wode.adapter.BiaoQianAdapter;
import com.renlara.family.ui.wode.adapter.GeRenZhongXinJinPinFuWuAdapter;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.ui.wode.bean.AvatarSaveBean;
import com.renlara.family.ui.wode.bean.GeRenZhongXinJinPinFuWuBean;
import com.renlara.family.ui.wode.bean.UserInfoBean;
import com.renlara.family.ui.wode.bean.WalletCheckStateBean;
import com.renlara.family.utils.CacheUtil;
import com.renlara.family.utils.GlideEngine;
import com.renlara.family.utils.RequestOptionsUtils;
import com.renlara.family.utils.UploadHelper;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.renlara.family.view.NiceImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the view and the callback of its presenter: BaseFragment is parameterized with
 * WoDeCallBack and WoDePrsenter, and initPresenter supplies the presenter object that every
 * request below goes through.
 */
public class WoDeFragment extends BaseFragment<WoDeCallBack, WoDePrsenter> implements WoDeCallBack {
    @BindView(R.id.image_huiyuanjinpai)
    ImageView imageHuiyuanjinpai;
    @BindView(R.id.image_kaungkuang)
    ImageView imageKaungkuang;
    @BindView(R.id.rl_touxiang)
    RelativeLayout rlTouxiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.image_touxiang)
    NiceImageView imageTouxiang;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_match_note)
    TextView tvMatchNote;
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoqian;
    @BindView(R.id.tv_dianzan_mun)
    TextView tvDianzanMun;
    @BindView(R.id.tv_pinlun_mun)
    TextView tvPinlunMun;
    @BindView(R.id.tv_guanzhu_mun)
    TextView tvGuanzhuMun;
    @BindView(R.id.tv_fensi_mun)
    TextView tvFensiMun;
    @BindView(R.id.ll_jinbi)
    LinearLayout llJinbi;
    @BindView(R.id.view_jinpia)
    View viewJinpia;
    @BindView(R.id.ll_jinpaihuiyuan)
    LinearLayout llJinpaihuiyuan;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.tv_dingdanshuoming)
    TextView tvDingdanshuoming;
    @BindView(R.id.ll_dingdan)
    LinearLayout llDingdan;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.tv_qianbaoshuoming)
    TextView tvQianbaoshuoming;
    @BindView(R.id.ll_qianbao)
    LinearLayout llQianbao;
    @BindView(R.id.tv_qianbao)
    TextView tvQianbao;
    @BindView(R.id.ll_huiyishezhi)
    LinearLayout llHuiyishezhi;
    @BindView(R.id.tv_huiyishezhijindu)
    TextView tvHuiyishezhijindu;
    @BindView(R.id.ll_zhanghaoguanli)
    LinearLayout llZhanghaoguanli;
    @BindView(R.id.ll_shaishixitong)
    LinearLayout llShaishixitong;
    @BindView(R.id.ll_biaoqianxiugai)
    LinearLayout llBiaoqianxiugai;
    @BindView(R.id.tv_biaoqian_xiugai)
    TextView tvBiaoqianXiugai;
    @BindView(R.id.ll_guanyuwomen)
    LinearLayout llGuanyuwomen;
    @BindView(R.id.ll_gerenjianli)
    LinearLayout llGerenjianli;
    @BindView(R.id.ll_qingchuhuancun)
    LinearLayout llQingchuhuancun;
    @BindView(R.id.tv_huancun)
    TextView tvHuancun;
    @BindView(R.id.ll_tuichudenglu)
    LinearLayout llTuichudenglu;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Loading dialog shown from the moment an image is picked until the avatar chain ends. It is
     * built once in intView, so intView must have run before any avatar pick.
     */
    private CustomDialog customDialog;
    /**
     * Created on first use and then reused. Its content view is inflated again on every
     * bianjitankuang call, so the listeners attached there always belong to the views actually on
     * screen.
     */
    private Dialog headPortraitDialog;
    /**
     * Reused meeting-threshold dialog. meetpass_threshold_saveSuccess dismisses it directly, which
     * relies on xiuGaiHuiYiTongGuoLv having created it before the save request was sent.
     */
    private Dialog huiyitongguolv;
    /**
     * Reused family-label dialog. It is built and shown only from xiuGaiBiaoQian, after a
     * successful labels response.
     */
    private Dialog jiatingbiaoqian;
    /**
     * Last seek bar value. It is reset from the stored meeting code each time the dialog opens,
     * updated on every bar change, and read by the confirm button.
     */
    private int progresss;
    /**
     * Picker result kept between the picker callback and oss_authSuccess. Only element 0 is ever
     * read, which matches the picker's limit of exactly one image.
     */
    private List<LocalMedia> results;
    /**
     * Latest answer from walletcheckstateSuccess. It stays null until that response arrives, and
     * it is passed as an extra when the wallet row opens the activation screen.
     */
    private WalletCheckStateBean walletCheckStateBean;
    /**
     * Adapter of the horizontal package list. A click passes the tapped position as the "index"
     * extra to JinPingFuWuActivity.
     */
    private GeRenZhongXinJinPinFuWuAdapter geRenZhongXinJinPinFuWuAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_titles)
    RelativeLayout rlTitles;
    @BindView(R.id.rlquanyi)
    RelativeLayout rlquanyi;
    @BindView(R.id.tv_huyuan_biaoqian)
    TextView tvHuyuanBiaoqian;

    @Override
    protected int getResLayout() {
        return R.layout.activity_wode;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets mImmersionBar before applying this screen's settings, so values from an earlier
        // configuration are not kept. init then applies the chain, with full screen turned off.
        mImmersionBar
                .reset()
                .fullScreen(false)
                .addTag("PicAndColor")
                .init();
    }

    @Override
    protected void intView() {
        // Package list setup: the adapter is built, then attached to a horizontal, non-reversed
        // layout manager.
        geRenZhongXinJinPinFuWuAdapter = new GeRenZhongXinJinPinFuWuAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerview.setAdapter(geRenZhongXinJinPinFuWuAdapter);
        geRenZhongXinJinPinFuWuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), JinPingFuWuActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
        // The coin row and its divider start hidden. userinfoSuccess also sets llJinbi to GONE in
        // both the VIP and the non-VIP branch, so the row stays hidden.
        llJinbi.setVisibility(View.GONE);
        viewJinpia.setVisibility(View.GONE);
        customDialog = new CustomDialog(getActivity(), R.style.time_dialog);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Refresh repeats the same three requests as onResume. The header is stopped only from
        // userinfoSuccess, userinfoFaile and unknownFalie, so it follows the user info answer
        // rather than the wallet or package answers.
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                tvHuancun.setText(CacheUtil.getTotalCacheSize(getActivity()));
                // One map with only the token is built and handed to all three requests.
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                presenter.userinfo(map);
                presenter.walletcheckstate(map);
                presenter.packageslist(map);
            }
        });
    }

    /**
     * Reloads on every resume, including the return from any screen opened here, so changes made
     * there appear without a manual pull.
     */
    @Override
    public void onResume() {
        super.onResume();
        tvHuancun.setText(CacheUtil.getTotalCacheSize(getActivity()));
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        presenter.userinfo(map);
        presenter.walletcheckstate(map);
        presenter.packageslist(map);
    }

    @Override
    public WoDePrsenter initPresenter() {
        return new WoDePrsenter();
    }


    /**
     * Rows that open a screen assign intent and reach the single startActivity at the end. Rows
     * that open a dialog or send a request leave intent null, as does any id without a case.
     */
    @OnClick({R.id.image_touxiang, R.id.ll_jinbi, R.id.ll_dingdan, R.id.ll_qianbao, R.id.ll_huiyishezhi, R.id.ll_zhanghaoguanli, R.id.ll_shaishixitong, R.id.ll_biaoqianxiugai, R.id.ll_guanyuwomen, R.id.ll_gerenjianli, R.id.ll_qingchuhuancun, R.id.ll_tuichudenglu, 2131231575})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.image_touxiang:
                bianjitankuang();
                break;
            case R.id.ll_jinbi:
                intent = new Intent(getActivity(), KaiTongHuiYuanActivity.class);
                break;
            case R.id.ll_dingdan:
                intent = new Intent(getActivity(), DingDanActivty.class);
                break;
            case R.id.ll_qianbao:
                // Uses UserInFo.getHasWallet to choose a screen. When it is true, the wallet
                // screen opens. Otherwise the activation screen opens with the latest wallet
                // state, which is null if walletcheckstate has not answered yet.
                if (UserInFo.getHasWallet(getActivity())) {
                    intent = new Intent(getActivity(), WalletActivity.class);
                } else {
                    intent = new Intent(getActivity(), KaiTongQianBaoActivity.class);
                    intent.putExtra("walletCheckStateBean", walletCheckStateBean);
                }
                break;
            case R.id.ll_huiyishezhi:
                xiuGaiHuiYiTongGuoLv();
                break;
            case R.id.ll_zhanghaoguanli:
                intent = new Intent(getActivity(), ZhangHaoGuanLiActivity.class);
                break;
            case R.id.ll_shaishixitong:
                intent = new Intent(getActivity(), ShaiShiXiTongActivity.class);
                break;
            case R.id.ll_biaoqianxiugai:
                // Label editing first fetches the label list. The dialog opens only in
                // labelsSuccess; labelsFaile shows a toast instead.
                Map<String, Object> map3 = new HashMap<>();
                map3.put("user_token", UserInFo.getToken(getActivity()));
                presenter.labels(map3);
                break;
            case R.id.ll_guanyuwomen:
                intent = new Intent(getActivity(), GuanYuWoMenActivity.class);
                break;
            case R.id.ll_gerenjianli:
                intent = new Intent(getActivity(), GeRenJianLiActivity.class);
                break;
            case R.id.ll_qingchuhuancun:
                // On confirm, the cache is cleared and its size recomputed, so the cache row shows
                // the new total right away. The negative button only closes the dialog.
                new AlertDialog(getActivity()).builder().setTitle("确定清除缓存?").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CacheUtil.clearAllCache(getActivity());
                        tvHuancun.setText(CacheUtil.getTotalCacheSize(getActivity()));
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
            case R.id.ll_tuichudenglu:
                // Local user data is cleared only in logoutSuccess, after the server answers.
                // logoutFaile just shows the message, and the stored user data is left as it was.
                new AlertDialog(getActivity()).builder().setTitle("确定退出?").setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_token", UserInFo.getToken(getActivity()));
                        presenter.logout(map);
                    }
                }).show();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


    /**
     * Opens the gallery picker for exactly one image, with camera, preview, a 1:1 crop shown under
     * a circular mask, rotation and compression. Compression matters here because oss_authSuccess
     * uploads getCompressPath of the first result.
     */
    private void xiugaitouxiang() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                //裁剪
                .isEnableCrop(true)
                .isCompress(true)
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result ends the flow here: no loading dialog is shown and no
                        // request is sent.
                        if (result.size() == 0) return;
                        // The dialog stays up until oss_authFaile, avatar_saveSuccess or
                        // avatar_saveFaile dismisses it, or until the catch in oss_authSuccess
                        // does.
                        customDialog.show();
                        results = result;
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_token", UserInFo.getToken(getActivity()));
                        // The "code" value is passed to oss_auth as given. The answer supplies the
                        // upload directory and upload API that oss_authSuccess hands to
                        // UploadHelper.
                        map.put("code", "USERAVATAR");
                        presenter.oss_auth(map);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void bianjitankuang() {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);
        }
        // A new view is inflated on each call and replaces the previous content, so the three
        // listeners below are bound to the views that are shown.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.touxiang_dialog, null);
        headPortraitDialog.setContentView(view);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        // Bottom gravity with full width and wrapped height. The window manager applies x and y as
        // offsets relative to that gravity.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = -200;
        params.x = 0;
        window.setAttributes(params);
        TextView tvShangchuan = view.findViewById(R.id.tv_shangchuan);
        TextView tvShanchu = view.findViewById(R.id.tv_shanchu);
        TextView tvEsc = view.findViewById(R.id.tv_esc);
        // With no stored avatar, the second action is hidden and the first one is labelled as an
        // upload. With an avatar, both actions are visible and the first one is labelled as a
        // change.
        if (TextUtils.isEmpty(UserInFo.getAvatar(getActivity()))) {
            tvShanchu.setVisibility(View.GONE);
            tvShangchuan.setText("上传");
        } else {
            tvShanchu.setVisibility(View.VISIBLE);
            tvShangchuan.setText("修改");
        }
        tvShangchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the picker and then closes the sheet. The rest of the avatar flow
                // continues in the picker callback.
                xiugaitouxiang();
                headPortraitDialog.dismiss();
            }
        });
        tvShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TouXiangKanDatuActivity with the stored avatar URL as the "url" extra.
                // This action is only visible when that URL is non-empty.
                Intent intent = new Intent(getActivity(), TouXiangKanDatuActivity.class);
                intent.putExtra("url", UserInFo.getAvatar(getActivity()));
                startActivity(intent);
                headPortraitDialog.dismiss();
            }
        });
        tvEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();
    }

    private void xiuGaiHuiYiTongGuoLv() {
        if (huiyitongguolv == null) {
            huiyitongguolv = new Dialog(getActivity(), R.style.time_dialog);
        }
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.xiygaihuiyintongduolv_dialog, null);
        huiyitongguolv.setContentView(inflate);
        // After setContentView, the dialog's findViewById searches the freshly inflated layout, so
        // these lookups return the current views.
        TextView tvZanhuan = huiyitongguolv.findViewById(R.id.tv_zanhuan);
        TextView tvQueding = huiyitongguolv.findViewById(R.id.tv_queding);
        MSeekBar mSeekBar = huiyitongguolv.findViewById(R.id.mseekbar);
        // Requires the stored meeting code to be a decimal integer string, because
        // Integer.parseInt is applied to it twice. Seeding progresss with the same value means
        // confirming without moving the bar sends the stored value back.
        mSeekBar.setProgress(Integer.parseInt(UserInFo.getMeetingCode(getActivity())));
        progresss = Integer.parseInt(UserInFo.getMeetingCode(getActivity()));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Records every change, whether or not it came from the user, so a programmatic
                // setProgress also updates progresss.
                progresss = progress;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        tvZanhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                huiyitongguolv.dismiss();
            }
        });

        tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values below 50 are rejected with a toast and nothing is sent, so 49 is refused
                // and 50 is accepted. The dialog stays open, so the user can adjust the bar.
                if (progresss < 50) {
                    showToast("会议通过率至少百分之50");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("code", progresss);
                // The dialog closes only in meetpass_threshold_saveSuccess. On failure it stays
                // open and the message is shown as a toast.
                presenter.meetpass_threshold_save(map);
            }
        });
        huiyitongguolv.show();

    }

    /**
     * Builds a dialog that offers a three-column grid of preset labels plus a free text field. The
     * listeners below keep the two choices mutually exclusive.
     */
    private void xiuGaiBiaoQian(ArrayList<JaiTingBiaoQianBean> familyLabelsBean) {
        if (jiatingbiaoqian == null) {
            jiatingbiaoqian = new Dialog(getActivity(), R.style.time_dialog);
        }
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.xiugaijiatingbiaoqian_dialog, null);
        jiatingbiaoqian.setContentView(inflate);
        TextView tvZanhuan = jiatingbiaoqian.findViewById(R.id.tv_zanhuan);
        TextView tvQueding = jiatingbiaoqian.findViewById(R.id.tv_queding);
        RecyclerView recyclerView = jiatingbiaoqian.findViewById(R.id.recyclerview);
        EditText etBiaoqian = jiatingbiaoqian.findViewById(R.id.et_biaoqian);
        // labelsSuccess marks the preset whose name equals the stored label. If no preset is
        // marked, the stored label matches no preset name, so it is placed in the text field
        // instead.
        boolean shifouxuanzhong = false;
        for (int i = 0; i < familyLabelsBean.size(); i++) {
            if (familyLabelsBean.get(i).isIsxuzong()) {
                shifouxuanzhong = true;
            }
        }
        if (!shifouxuanzhong) {
            etBiaoqian.setText(UserInFo.getFamilyLabel(getActivity()));
        }


        tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                // Trimmed text takes priority. When the text is empty, the name of the selected
                // preset is sent. When neither exists, the map has no "label" key and the request
                // is still sent.
                String liebiao = etBiaoqian.getText().toString().trim();
                if (TextUtils.isEmpty(liebiao)) {
                    for (int i = 0; i < familyLabelsBean.size(); i++) {
                        if (familyLabelsBean.get(i).isIsxuzong()) {
                            map.put("label", familyLabelsBean.get(i).getName());
                        }
                    }
                } else {
                    map.put("label", liebiao);
                }
                presenter.family_label_save(map);
                // Closes right after sending, without waiting for the save result. The outcome
                // then appears only as the toast from the save callbacks.
                jiatingbiaoqian.dismiss();
            }
        });
        tvZanhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiatingbiaoqian.dismiss();
            }
        });
        BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(biaoQianAdapter);
        biaoQianAdapter.setNewData(familyLabelsBean);
        biaoQianAdapter.notifyDataSetChanged();
        // Single choice: the tapped item is marked and every other item unmarked, and each row is
        // refreshed. Clearing the text afterwards fires afterTextChanged with empty text, which
        // does nothing, so the new selection survives.
        biaoQianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < biaoQianAdapter.getData().size(); i++) {
                    if (i == position) {
                        biaoQianAdapter.getData().get(i).setIsxuzong(true);
                    } else {
                        biaoQianAdapter.getData().get(i).setIsxuzong(false);
                    }
                    biaoQianAdapter.notifyItemChanged(i);
                }
                etBiaoqian.setText("");
            }
        });
        // Any non-empty text unmarks all presets. For example, picking a preset and then typing
        // drops that pick, so confirm sends the typed text.
        etBiaoqian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    for (int i = 0; i < biaoQianAdapter.getData().size(); i++) {
                        biaoQianAdapter.getData().get(i).setIsxuzong(false);
                        biaoQianAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
        jiatingbiaoqian.show();
    }


    @Override
    public void doNext(long id) {

    }

    /**
     * Stops both refresh indicators first, then copies the user fields into the header and rows.
     */
    @Override
    public void userinfoSuccess(UserInfoBean userInfoBean) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        tvQianbaoshuoming.setText(userInfoBean.getWallet_tips());
        tvName.setText(userInfoBean.getNikename());
        tvZhanghao.setText("账号: " + userInfoBean.getName());
        tvBiaoqian.setText("#" + userInfoBean.getFamily_label());
        tvBiaoqianXiugai.setText("#" + userInfoBean.getFamily_label());
        tvHuiyishezhijindu.setText(userInfoBean.getMeeting_code());
        tvDianzanMun.setText("获赞 " + userInfoBean.getGood_num());
        tvPinlunMun.setText("评论 " + userInfoBean.getComm_num());
        tvGuanzhuMun.setText("关注 " + userInfoBean.getFollow_num());
        tvFensiMun.setText("粉丝 " + userInfoBean.getFans_nums());
        tvMatchNote.setText(userInfoBean.getMatch_note());
        // The choice depends on getAvater. When it is empty, a default image is loaded: one for
        // gender 1, the other for any other value. Otherwise the image from getThumb is loaded
        // into the same view with the same options.
        if (TextUtils.isEmpty(userInfoBean.getAvater())) {
            if (userInfoBean.getGender() == 1) {
                Glide.with(getActivity()).load(R.mipmap.morentouxiang_nan).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageTouxiang)).into(imageTouxiang);
            } else {
                Glide.with(getActivity()).load(R.mipmap.morentouxiang_nv).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageTouxiang)).into(imageTouxiang);
            }
        } else {
            Glide.with(getActivity()).load(userInfoBean.getThumb()).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageTouxiang)).into(imageTouxiang);
        }
        // VIP users get the badge, the rights row, the member tag and a border in the huangs
        // color. Everyone else gets a white border with those three views hidden.
        if (userInfoBean.getUserinfo().isIs_vip()) {
            imageHuiyuanjinpai.setVisibility(View.VISIBLE);
            llJinbi.setVisibility(View.GONE);
            rlquanyi.setVisibility(View.VISIBLE);
            tvHuyuanBiaoqian.setVisibility(View.VISIBLE);
            imageTouxiang.setBorderColor(getResources().getColor(R.color.huangs));
        } else {
            imageTouxiang.setBorderColor(getResources().getColor(R.color.white));
            imageHuiyuanjinpai.setVisibility(View.GONE);
            llJinbi.setVisibility(View.GONE);
            rlquanyi.setVisibility(View.GONE);
            tvHuyuanBiaoqian.setVisibility(View.GONE);
        }
    }

    @Override
    public void userinfoFaile(String msg) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast(msg);
    }

    /**
     * Marks the first label whose name equals the stored family label and then opens the dialog.
     * The break means that if names repeat, only the first match is marked.
     */
    @Override
    public void labelsSuccess(ArrayList<JaiTingBiaoQianBean> familyLabelsBean) {
        for (int i = 0; i < familyLabelsBean.size(); i++) {
            if (UserInFo.getFamilyLabel(getActivity()).equals(familyLabelsBean.get(i).getName())) {
                familyLabelsBean.get(i).setIsxuzong(true);
                break;
            }
        }
        xiuGaiBiaoQian(familyLabelsBean);
    }

    @Override
    public void labelsFaile(String msg) {
        // Any labels failure shows a fixed toast, and the server message is not shown.
        showToast("家庭标签获取失败");
    }

    @Override
    public void family_label_saveSuccess() {
        showToast("成功");
        // Both label texts are re-read from UserInFo rather than taken from the request, so they
        // show whatever label is stored when this callback runs.
        tvBiaoqian.setText("#" + UserInFo.getFamilyLabel(getActivity()));
        tvBiaoqianXiugai.setText("#" + UserInFo.getFamilyLabel(getActivity()));
    }

    @Override
    public void family_label_saveFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void meetpass_threshold_saveSuccess() {
        huiyitongguolv.dismiss();
        showToast("成功");
        // The stored meeting code is shown with a percent sign appended.
        tvHuiyishezhijindu.setText(UserInFo.getMeetingCode(getActivity()) + "%");
    }

    @Override
    public void meetpass_threshold_saveFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void oss_authSuccess(AvatarAuthBean avatarAuthBean) {
        // The surrounding try covers only creating and starting the thread. The body of run
        // executes later, on the new thread.
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Uploads the compressed file of the first picked item using the directory and
                    // API from the auth answer. The returned URL is kept for the save request.
                    String url = UploadHelper.uploadImage(results.get(0).getCompressPath(), avatarAuthBean.getUpload_dir(), avatarAuthBean.getUpload_cts_api());
                    Map<String, Object> map = new HashMap<>();
                    map.put("user_token", UserInFo.getToken(getActivity()));
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Keeps the URL from the upload directory onward. For example,
                        // "x/y/dir/a.jpg" with directory "dir/" becomes "dir/a.jpg".
                        jsonObject.put("url", url.substring(url.indexOf(avatarAuthBean.getUpload_dir())));
                        // Without a file name, the MIME type is sent as "ext". Otherwise "png" is
                        // sent when the name contains "png" anywhere, and "jpg" in every other
                        // case: "a.png" gives png and "a.jpeg" gives jpg.
                        if (TextUtils.isEmpty(results.get(0).getFileName())) {
                            jsonObject.put("ext", results.get(0).getMimeType());
                        } else {
                            if (results.get(0).getFileName().indexOf("png") != -1) {
                                jsonObject.put("ext", "png");
                            } else {
                                jsonObject.put("ext", "jpg");
                            }
                        }
                        jsonObject.put("size", results.get(0).getSize());
                        jsonObject.put("filename", results.get(0).getFileName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The image metadata travels as one JSON string under "avatar" next to the
                    // token.
                    map.put("avatar", jsonObject.toString());
                    presenter.avatar_save(map);
                }
            }).start();
        } catch (Exception e) {
            customDialog.dismiss();
            showToast("上传失败");
        }
    }

    @Override
    public void oss_authFaile(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void avatar_saveSuccess(AvatarSaveBean avatarSaveBean) {
        customDialog.dismiss();
        // Shows the saved thumbnail right away instead of waiting for the next user info load.
        Glide.with(getActivity()).load(avatarSaveBean.getThumb()).apply(RequestOptionsUtils.geyTouXiangOptions(getActivity(), imageTouxiang)).into(imageTouxiang);
    }

    @Override
    public void avatar_saveFaile(String msg) {
        customDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void logoutSuccess() {
        // Clears the stored user data, opens the login screen, then posts a MainBean on the
        // default EventBus for any subscribers to react to.
        UserInFo.chear(getActivity());
        startActivity(new Intent(getActivity(), LoginActivity.class));
        EventBus.getDefault().post(new MainBean());
    }

    @Override
    public void logoutFaile(String msg) {
        showToast(msg);
    }

    /**
     * Shared fallback failure. It stops both refresh indicators so a pending pull does not keep
     * spinning, then shows a no-network toast.
     */
    @Override
    public void unknownFalie() {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        showToast("暂无网络");
    }

    @Override
    public void walletcheckstateSuccess(WalletCheckStateBean walletcheckstateBean) {
        // Stored only for the wallet row click, which passes it to the activation screen.
        walletCheckStateBean = walletcheckstateBean;
    }

    @Override
    public void walletcheckstateFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void packageslistSuccess(ArrayList<GeRenZhongXinJinPinFuWuBean> geRenZhongXinJinPinFuWuBeans) {
        // The list is hidden when empty and shown otherwise. The adapter data is replaced in both
        // cases, so an empty answer also clears the old items.
        if (geRenZhongXinJinPinFuWuBeans.size() == 0) {
            recyclerview.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
        }
        geRenZhongXinJinPinFuWuAdapter.setNewData(geRenZhongXinJinPinFuWuBeans);
        geRenZhongXinJinPinFuWuAdapter.notifyDataSetChanged();

    }

    @Override
    public void packageslistFaile(String msg) {
        showToast(msg);
    }
}
