/*
 * Hosts a web page in an X5WebView and exposes a bridge object named cjfapp, through which page
 * scripts ask the native side to set the title, start a WeChat payment, pick or save an image,
 * share, show map choices, dial a number or open the package screen. Most bridge calls move their
 * work onto the main thread, either by posting a Runnable or by sending a Message to the
 * fragment's Handler. A payment goes from the bridge through the Handler to the presenter, then
 * through wxpaySuccess into the WeChat SDK. The result comes back as sticky EventBus events that
 * call playerPaymentCallback in the page. A picked image returns to the page through
 * callCameraCallback, with each argument escaped first.
 */
package com.renlara.family.ui.message.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.FuWuCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.FuWuPrsenter;
import com.renlara.family.ui.home.bean.ConfigBean;
import com.renlara.family.ui.huiyuan.activity.JinPingFuWuActivity;
import com.renlara.family.ui.wode.bean.WXPayBean;
import com.renlara.family.ui.wode.bean.WXPayBeanS;
import com.renlara.family.ui.wode.bean.WXPayBeanSERR;
import com.renlara.family.utils.GlideEngine;
import com.renlara.family.utils.PccGo2MapUtil;
import com.renlara.family.utils.ReadImgToBinary2;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WxShareUtils;
import com.renlara.family.utils.X5WebView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements FuWuCallBack so that the FuWuPrsenter created in initPresenter has this fragment as
 * its callback side for payment results.
 */
public class FuWuFragment extends BaseFragment<FuWuCallBack, FuWuPrsenter> implements FuWuCallBack {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;


    private String tyre = "1";

    /**
     * This touches a view, so it must run on the main thread; page-driven titles reach it through
     * the Handler's case 0.
     */
    public void setTvTitle(String s) {
        tvTitle.setText(s);
    }



    @Override
    protected void intView() {
        //注册订阅者
        EventBus.getDefault().register(this);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // The base URL is read from the family.backend system property, with the built-in host as
        // the fallback, and the current user's token is appended as the user_token query
        // parameter.
        webview.loadUrl(System.getProperty("family.backend", "https://m.family-app.example/") + "weijiafeng/teachers/list?user_token=" + UserInFo.getToken(getActivity()));
        // Page scripts call the bridge through this global name, for example
        // cjfapp.setPagetitle('x').
        webview.addJavascriptInterface(new FuWuFragment.MyJavascriptInterface(getActivity()), "cjfapp");
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull-to-refresh reloads the page and ends the refresh and load-more animations at once,
        // without waiting for the reload to finish.
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                webview.reload();
                smartfreshlayout.finishLoadMore();
                smartfreshlayout.finishRefresh();
            }
        });
    }


    /**
     * Only methods annotated with JavascriptInterface can be called from page scripts; the context
     * passed in is the host activity, used here for permission requests, toasts and the call
     * dialog.
     */
    public class MyJavascriptInterface {
        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void screenHorizontal() {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @JavascriptInterface
        public void screenVertical() {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @JavascriptInterface
        public void screenClose() {

        }

        @JavascriptInterface
        public void callShare(String json) {
            // The JSON is parsed on the calling thread, and the share dialog is built on the main
            // thread through handler.post; the dialog later reads only url, title and descs from
            // the bean.
            final ConfigBean configBean = JSON.parseObject(json, ConfigBean.class);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    headPortraitDialog(configBean);
                }
            });
        }

        @JavascriptInterface
        public void callCamera(String chooseImages) {
            // Code 2 makes the Handler run xiugaitouxiang; chooseImages is returned unchanged as
            // the first argument of callCameraCallback, so the page can match the image to its
            // request.
            Message msg = new Message();
            msg.what = 2;
            msg.obj = chooseImages;
            handler.sendMessage(msg);
        }

        @JavascriptInterface//保存图片
        public void downloadImage(String videoUrl) {
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Storage permission comes first; the save starts only when it is granted, and a
            // denial only shows a toast.
            PermissionsUtil.requestPermission(this.context, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    // 权限获取成功
                    savePhotoToGallery(videoUrl);
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    // 权限被拒绝/取消.
                    Toast.makeText(MyJavascriptInterface.this.context, "拒绝权限将无法保存图片", Toast.LENGTH_LONG).show();
                }
            }, permissions, false, null);

        }

        @JavascriptInterface//设置标题
        public void setPagetitle(String tt) {
            // Code 0 makes the Handler set the title text on the main thread.
            Message message = new Message();
            message.what = 0;
            message.obj = tt;
            handler.sendMessage(message);
        }

        @JavascriptInterface//去支付
        public void callPlayerPayment(String packageId) {
            // Code 1 makes the Handler ask the presenter for a WeChat payment order for this
            // package id.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = packageId;
            handler.sendMessage(msg);
        }

        @JavascriptInterface//导航
        public void callCavigation(double latitude, double longitude, String addrs) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Shows the map-choice dialog; of the three values, only addrs is passed on to
                    // the map helper.
                    bianjitankuang(latitude, longitude, addrs);
                }
            });

        }

        @JavascriptInterface//跳转精品礼包页面
        public void gotoPackage(int type, int packageId) {
            //为-1的时候选择   packageId为礼包ID
            Intent intent = new Intent(getActivity(), JinPingFuWuActivity.class);
            // With type -1 the page wants one specific package, so only package_id is sent; any
            // other type is sent as index and packageId is ignored, for example (2, 15) sends
            // index 2 and (-1, 15) sends package_id 15.
            if (type != -1) {
                intent.putExtra("index", type);
            } else {
                intent.putExtra("package_id", packageId);
            }
            startActivity(intent);
        }

        @JavascriptInterface//拨打电话
        public void callTell(final String phone) {

            String[] permissions = new String[]{
                    Manifest.permission.CALL_PHONE
            };
            // Dialing needs CALL_PHONE; after it is granted, a confirmation dialog is shown on the
            // main thread, and only its positive button places the call with ACTION_CALL and a
            // tel: URI built from the phone string.
            PermissionsUtil.requestPermission(this.context, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    // 权限获取成功
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialog(MyJavascriptInterface.this.context).builder().setTitle("是否呼叫此人").setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).setPositiveButton("确定", new View.OnClickListener() {//打电话
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + phone);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            }).setPosButtonColor().show();
                        }
                    });
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    // 权限被拒绝/取消.
                    Toast.makeText(MyJavascriptInterface.this.context, "拒绝权限将无法拨打电话", Toast.LENGTH_LONG).show();
                }
            }, permissions, false, null);
        }


    }

    @Override
    public FuWuPrsenter initPresenter() {
        return new FuWuPrsenter();
    }

    @Override
    public void wxpaySuccess(WXPayBean wxPayBean) {
        // Reached when the presenter gets a prepay response; it starts the WeChat app payment.
        weixinzhifu(wxPayBean);
    }

    private void weixinzhifu(WXPayBean wxPayBean) {
        // commit() writes type 1 under the ZHIFU preferences synchronously, before sendReq hands
        // control to WeChat.
        SharedPreferences sp = getActivity().getSharedPreferences("ZHIFU", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("type", 1);
        editor.commit();
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        final PayReq req = new PayReq();
        // Every PayReq field except packageValue is copied from the server's prepay response;
        // packageValue is the fixed literal that the WeChat SDK expects for app payments.
        req.appId = wxPayBean.getAppid();
        req.partnerId = wxPayBean.getPartnerid();
        req.prepayId = wxPayBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayBean.getNoncestr();
        req.timeStamp = wxPayBean.getTimestamp();
        req.sign = wxPayBean.getSign();
        api.sendReq(req);
    }

    /**
     * WXPayBeanS means success and sends '1' to the page's playerPaymentCallback; because the
     * subscription is sticky, an event posted before this fragment registered is still delivered
     * when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WXPayBeanS wxPayBeanS) {
        String returnCallback = "javascript:playerPaymentCallback('1')";
        webview.loadUrl(returnCallback);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WXPayBeanSERR wxPayBeanS) {
        // WXPayBeanSERR sends '2' to the same page callback, on the main thread.
        String returnCallback = "javascript:playerPaymentCallback('2')";
        webview.loadUrl(returnCallback);
    }


    @Override
    public void wxpayFaile(String msg) {
        // Shows the failure message exactly as the presenter passed it.
        showToast(msg);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }


    //网络图片保存到相册
    public void savePhotoToGallery(final String imgUrl) {
        L.i("图片路径====" + imgUrl);
        // A null or empty URL stops here with a toast, before any thread is started.
        if (TextUtils.isEmpty(imgUrl)) {
            showToast("未获取到图片");
            return;
        }

        // The activity is captured on the calling thread, so the worker thread never calls
        // getActivity itself.
        final Activity activity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String fileName = "FamilyApp_" + System.currentTimeMillis() + ".jpg";
                // getExternalFilesDir treats the name as a subdirectory, so the image ends up at
                // <app external files>/FamilyApp_<millis>.jpg/FamilyApp_<millis>.jpg.
                File file = activity.getExternalFilesDir(fileName);
                if (!file.exists()) {
                    file.mkdir();
                }
                File saveFile = new File(file, fileName);//保存地址

                try {
                    URL url = new URL(imgUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(6000);
                    int responseCode = connection.getResponseCode();
                    // Only HTTP 200 is saved; every other status, redirects included, takes the
                    // else branch.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = connection.getInputStream();
                        FileOutputStream fileOutputStream = null;
                        try {
                            byte[] bytes = getBytes(inputStream);

                            fileOutputStream = new FileOutputStream(saveFile);
                            fileOutputStream.write(bytes);
                        } finally {
                            try {
                                inputStream.close();
                                if (fileOutputStream != null) {
                                    fileOutputStream.close();
                                }
                            } finally {
                                connection.disconnect();
                            }
                        }


                        // After the file is written, it is inserted into the MediaStore and a
                        // media-scan broadcast is sent so the gallery lists it; both happen on the
                        // worker thread, and the success toast is posted back to the UI thread.
                        MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                saveFile.getAbsolutePath(), fileName, null);
                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(saveFile.getPath()))));

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("图片保存至相册");
                            }
                        });

                    } else {
                        showToast("图片保存失败");
                    }

                } catch (Exception e) {
                    // Any exception, whether from the URL, the network, the file or the
                    // MediaStore, is logged and reported with a failure toast on the UI thread.
                    L.i("图片保存失败=====" + e.toString());
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("图片保存失败");
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Reads to end of stream in 1024-byte chunks and closes both streams; for example, a 2500-byte
     * body takes reads of 1024, 1024 and 452 bytes, then read returns -1 and all 2500 bytes are
     * returned.
     */
    public static byte[] getBytes(InputStream is) throws Exception {
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        is.close();
        return bos.toByteArray();
    }


    /**
     * 从系统图库选择图片，以base64回传给网页
     */
    private void xiugaitouxiang(String IdName) {
        // Exactly one image is picked, from the gallery or the camera, with compression on; the
        // result callback reads the compressed path, which ties it to isCompress(true).
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(2)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .circleDimmedLayer(true)// 是否圆形裁剪
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .withAspectRatio(1, 1)//裁剪比例
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // An empty result shows a failure toast and sends nothing to the page.
                        if (list.size() == 0) {
                            showToast("图片选择失败");
                            return;
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(list.get((0)).getCompressPath());
                        String imgBase64 = ReadImgToBinary2.bitmaptoString(bitmap);
                        // The data-URL subtype is the compressed file's extension, so photo.jpeg
                        // gives data:image/jpeg;base64,...; a name with no dot falls back to png.
                        imgBase64 = "data:image/" + lastName(new File(list.get((0)).getCompressPath())) + ";base64," + imgBase64;
                        // Both arguments are escaped so that nothing in them can end the
                        // single-quoted strings inside the javascript: URL.
                        webview.loadUrl("javascript:callCameraCallback('" + escapeJsString(IdName) + "','" + escapeJsString(imgBase64) + "')");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Created once and reused; each call to bianjitankuang replaces its content view and click
     * listeners, so the latest address is the one that gets used.
     */
    private Dialog daohangtanchuan;

    /**
     * Shows a full-width dialog anchored at the bottom, with two map choices and a cancel button;
     * each button dismisses the dialog.
     */
    private void bianjitankuang(final double latitude, final double longitude, final String addrs) {
        if (daohangtanchuan == null) {
            daohangtanchuan = new Dialog(getActivity(), R.style.time_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dahang_dialog, null);
        daohangtanchuan.setContentView(view);
        Window window = daohangtanchuan.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置高度
        lp.y = -200;
        lp.x = 0;
        window.setAttributes(lp);
        TextView tvPaizhao = view.findViewById(R.id.tv_paizhao);
        TextView tvChongxiangcezhongxuanze = view.findViewById(R.id.tv_chongxiangcezhongxuanze);
        TextView tvEsc = view.findViewById(R.id.tv_esc);
        PccGo2MapUtil pccGo2MapUtil = new PccGo2MapUtil(getActivity());
        tvPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the address text to PccGo2MapUtil.go2Gaode, then closes the dialog.
                pccGo2MapUtil.go2Gaode(addrs);
                daohangtanchuan.dismiss();
            }
        });
        tvChongxiangcezhongxuanze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the address text to PccGo2MapUtil.go2Baidu, then closes the dialog.
                pccGo2MapUtil.go2Baidu(addrs);
                daohangtanchuan.dismiss();

            }
        });
        tvEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daohangtanchuan.dismiss();
            }
        });
        daohangtanchuan.show();
    }


    /**
     * Returns the text after the last dot, or png when the file is null or its name has no dot;
     * for example, IMG_1.JPG gives JPG, with the case kept.
     */
    public String lastName(File temp) {
        if (temp == null) {
            return "png";
        }
        String fileName = temp.getName();
        int beginIndex = fileName.lastIndexOf(".");
        if (beginIndex == -1) {
            return "png";
        }
        return fileName.substring(beginIndex).replace(".", "");
    }

    @Override
    public void doNext(long number) {

    }

    //弹出分享弹框
    private Dialog headPortraitDialog;

    /**
     * Offers two WeChat share targets, which call different WxShareUtils methods with the page's
     * url, title and descs.
     */
    private void headPortraitDialog(ConfigBean configBean) {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.head_portrait_dialog, null);
        headPortraitDialog.setContentView(view);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置高度
        lp.y = -200;
        lp.x = 0;
        window.setAttributes(lp);
        TextView tv_esc = view.findViewById(R.id.tv_esc);
        RelativeLayout rl_photograph = view.findViewById(R.id.rl_photograph);
        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        rl_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before sharing, type 3 is written under the FENXIANG preferences with a
                // synchronous commit.
                SharedPreferences sp = getActivity().getSharedPreferences("FENXIANG", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("type", 3);
                editor.commit();
                WxShareUtils.shareWebdaitubiao(getActivity(), configBean.getUrl(), configBean.getTitle(), configBean.getDescs());
                headPortraitDialog.dismiss();

            }
        });
        RelativeLayout rl_pengyouquan = view.findViewById(R.id.rl_pengyouquan);
        rl_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = getActivity().getSharedPreferences("FENXIANG", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("type", 3);
                editor.commit();
                WxShareUtils.shareWebpengyouquan(getActivity(), configBean.getUrl(), configBean.getTitle(), configBean.getDescs());
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();
    }

    /**
     * This sticky ConfigBean event, delivered on the main thread, only shows a share-success
     * toast; none of the event's fields are read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(ConfigBean wxPayBeanS) {
        showToast("分享成功");
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_fuwu;
    }



    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * handleMessage runs on that thread; codes 0, 1 and 2 mean title, payment and image pick, and
     * any other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String str = (String) msg.obj;
                    setTvTitle(str);
                    break;
                case 1:
                    String packageId = (String) msg.obj;
                    Map<String, Object> params = new HashMap<>();
                    // Builds the order request from the user token, format package and the page's
                    // package id; the presenter receives it, and this fragment's FuWuCallBack
                    // methods handle the outcome.
                    params.put("user_token", UserInFo.getToken(getActivity()));
                    params.put("format", "package");
                    params.put("package_id", packageId);
                    presenter.wxpay(params);
                    break;
                case 2:
                    String s = (String) msg.obj;
                    // The string from the page goes through to the picker, so the page gets it
                    // back with the image.
                    xiugaitouxiang(s);
                    break;
                default:
                    break;
            }
        }
    };


}
