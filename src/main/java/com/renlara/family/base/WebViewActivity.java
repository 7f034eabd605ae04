/*
 * Shows a web page in an X5WebView and lets its script reach native features through a bridge
 * object registered as "cjfapp". Bridge calls that touch the UI are moved to the main thread,
 * either through runOnUiThread or through the handler, whose what codes 0, 1 and 2 select setting
 * the title, starting payment and picking an image. Payment runs in steps: the presenter fetches
 * parameters, wxpaySuccess sends a WeChat PayReq, and EventBus events report the outcome to the
 * page through playerPaymentCallback. A picked image goes back to the page as a base64 data URI
 * through callCameraCallback. EventBus registration in intView is paired with unregistration in
 * onDestroy.
 */
package com.renlara.family.base;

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
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.renlara.family.R;
import com.renlara.family.callback.WebViewCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.WebViewPrsenter;
import com.renlara.family.ui.home.bean.ConfigBean;
import com.renlara.family.ui.huiyuan.activity.JinPingFuWuActivity;
import com.renlara.family.ui.wode.bean.WXPayBean;
import com.renlara.family.ui.wode.bean.WXPayBeanSS;
import com.renlara.family.ui.wode.bean.WXPayBeanSSERR;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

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

public class WebViewActivity extends BaseActivity<WebViewCallBack, WebViewPrsenter> implements WebViewCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.webview)
    X5WebView webview;


    /**
     * Page address from the "url" extra; gets the user token appended when index is not -1.
     */
    private String url;

    private String title;
    /**
     * Navigation dialog, created on first use and reused afterwards; its content view is
     * re-inflated on each show.
     */
    private Dialog daohangtanchuan;
    /**
     * Share dialog, reused in the same way as daohangtanchuan.
     */
    private Dialog headPortraitDialog;
    /**
     * -1 means the "index" extra was absent; any other value makes intView append the token to
     * url.
     */
    private int index = -1;

    /**
     * Called from onPageFinished and from handler case 0, both on the main thread.
     */
    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }


    @Override
    public WebViewPrsenter initPresenter() {
        return new WebViewPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_webview;
    }

    /**
     * The launching Intent must carry extras, because getExtras() is dereferenced directly and a
     * null bundle would throw.
     */
    @Override
    protected void intView() {
        EventBus.getDefault().register(this);//注册EventBus
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        url = getIntent().getExtras().getString("url");
        title = getIntent().getExtras().getString("title");
        index = getIntent().getExtras().getInt("index", -1);
        tvTitle.setText(title);
        // Only when no title was passed does the page's own document title replace it after each
        // load; script can still override it through setPagetitle.
        if (TextUtils.isEmpty(title)) {
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    setTvTitle(view.getTitle());
                }
            });
        }
        if (index != -1) {
            url = url + "?user_token=" + UserInFo.getToken(this);
        }
        webview.loadUrl(url);
        webview.addJavascriptInterface(new MyJavascriptInterface(this), "cjfapp");

    }

    /**
     * Runs the page's global toShare() function by loading a javascript: URL.
     */
    public void testJS() {
        webview.loadUrl("javascript:toShare()");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the web view so that page timers and media pause and resume
        // with the activity.
        webview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webview.onPause();
        webview.getSettings().setLightTouchEnabled(false);

    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy; EventBus is then unregistered to match
        // the register call in intView.
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解注册EventBus
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back-button click through
        // WebViewActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    public class MyJavascriptInterface {

        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        //js->java.切换为横屏
        @JavascriptInterface
        public void screenHorizontal() {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //横屏
        }

        //js->java.切换为竖屏
        @JavascriptInterface
        public void screenVertical() {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //竖屏
        }

        /**
         * Asks for WRITE_EXTERNAL_STORAGE first; only on grant does it start the download, and a
         * denial shows a toast.
         */
        @JavascriptInterface
        public void downloadImage(String url) {
            PermissionsUtil.requestPermission(context, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    //到该方法，说明权限已允许
                    savePhotoToGallery(url);
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    //到该方法，说明权限被拒绝
                    Toast.makeText(MyJavascriptInterface.this.context,
                            "拒绝权限将无法保存图片", Toast.LENGTH_LONG).show();
                }
            }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);
        }

        //js->java.分享
        @JavascriptInterface
        public void callShare(String share) {
            // Parses the JSON string from the page on the calling thread; only showing the dialog
            // is posted to the UI thread.
            ConfigBean configBean = JSON.parseObject(share, ConfigBean.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    headPortraitDialog(configBean);
                }
            });

        }

        //js->java.跳转至套餐界面，index为-1时按package_id跳转
        @JavascriptInterface
        public void gotoPackage(int index, int packageId) {
            // Example: gotoPackage(-1, 7) starts the package screen with package_id=7, while
            // gotoPackage(2, 7) passes only index=2 and ignores the id.
            L.i("调用没有====");
            Intent intent = new Intent(context, JinPingFuWuActivity.class);
            if (index != -1) {
                intent.putExtra("index", index);
            } else {
                intent.putExtra("package_id", packageId);
            }
            startActivity(intent);
        }

        @JavascriptInterface
        public void setPagetitle(String title) {
            // Posts what 0 so that the title view is changed on the main thread.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = title;
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void callTel(String tel) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The permission request and the confirmation dialog both run on the UI
                    // thread; confirming starts ACTION_CALL with "tel:" plus the given number,
                    // which needs the CALL_PHONE grant requested here.
                    PermissionsUtil.requestPermission(context, new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permissions) {
                            //到该方法，说明权限已允许
                            new AlertDialog(MyJavascriptInterface.this.context).builder().setTitle("是否呼叫此人")
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    }).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel:" + tel));
                                    startActivity(intent);
                                }
                            })
                                    .setPosButtonColor()
                                    .show();
                        }

                        @Override
                        public void permissionDenied(String[] permissions) {
                            //到该方法，说明权限被拒绝
                            Toast.makeText(MyJavascriptInterface.this.context,
                                    "拒绝权限将无法拨打电话", Toast.LENGTH_LONG).show();
                        }
                    }, new String[]{Manifest.permission.CALL_PHONE}, false, null);
                }
            });

        }

        //js->java.选择图片,function_name 为点击的input的name，选择后调用js回调callCameraCallback(function_name,图片base64数据)
        @JavascriptInterface
        public void callCamera(String function_name) {
            // Posts what 2; handler case 2 opens the picker and hands function_name back with the
            // result.
            Message msg = new Message();
            msg.what = 2;
            msg.obj = function_name;
            handler.sendMessage(msg);
        }

        //js->java.调用支付,package_id为支付id，支付结果通过js playerPaymentCallback(state)返回
        @JavascriptInterface
        public void callPlayerPayment(String package_id) {
            // Posts what 1; handler case 1 asks the presenter for payment parameters for this
            // package id.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = package_id;
            handler.sendMessage(msg);

        }

        //js->java.弹出地图导航选择框
        @JavascriptInterface
        public void callCavigation(double latitude, double longitude, String addrs) {
            // The dialog must be built on the UI thread, so coordinates and address are passed
            // through runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bianjitankuang(latitude, longitude, addrs);
                }
            });
        }

    }


    /**
     * Created without a Looper during construction of the activity, so it handles messages on the
     * main thread; msg.obj always holds a String for the three codes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //设置标题
                case 0:
                    String title = (String) msg.obj;
                    setTvTitle(title);
                    break;
                //微信支付
                case 1:
                    String packge_Id = (String) msg.obj;
                    Map<String, Object> map0 = new HashMap<>();
                    map0.put("user_token", UserInFo.getToken(context));
                    map0.put("format", "package");
                    map0.put("package_id", packge_Id);
                    // The answer comes back through wxpaySuccess, or through wxpayFaile or
                    // unknownFalie on failure.
                    presenter.wxpay(map0);
                    break;
                //选择图片
                case 2:
                    String elementId = (String) msg.obj;
                    xiugaitouxiang(elementId);


                    break;
            }
        }
    };


    @OnClick(R.id.rl_fanhui)
    public void onViewClicked() {
        finish();
    }

    // 地图导航
    private void bianjitankuang(double latitude, double longitude, String addrs) {
        if (daohangtanchuan == null) {
            daohangtanchuan = new Dialog(context, R.style.time_dialog);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dahang_dialog, null);
        daohangtanchuan.setContentView(view);
        Window window = daohangtanchuan.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;// 透明度
        params.gravity = Gravity.BOTTOM;// 设置重力
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With BOTTOM gravity, y is an offset from the bottom edge of the window.
        params.y = -200;// 设置坐标
        params.x = 0;

        window.setAttributes(params);
        TextView tv_paizhao = view.findViewById(R.id.tv_paizhao);
        TextView tv_chongxiangcezhongxuanze = view.findViewById(R.id.tv_chongxiangcezhongxuanze);
        TextView tv_esc = view.findViewById(R.id.tv_esc);
        PccGo2MapUtil pccGo2MapUtil = new PccGo2MapUtil(context);
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            // 高德导航
            @Override
            public void onClick(View view) {

                // Each option opens the matching map app for the address and then closes the
                // dialog.
                pccGo2MapUtil.go2Gaode(addrs);


                daohangtanchuan.dismiss();
            }
        });
        tv_chongxiangcezhongxuanze.setOnClickListener(new View.OnClickListener() {
            // 百度导航
            @Override
            public void onClick(View v) {
                pccGo2MapUtil.go2Baidu(addrs);


                daohangtanchuan.dismiss();
            }
        });
        tv_esc.setOnClickListener(new View.OnClickListener() {
            // 取消
            @Override
            public void onClick(View v) {

                daohangtanchuan.dismiss();
            }
        });
        // Shows the dialog after the window attributes and listeners are set up.
        daohangtanchuan.show();
    }


    /**
     * 下载图片
     */
    public void savePhotoToGallery(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            showToast("未获取到图片");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The timestamp keeps file names distinct, for example "传家风_1700000000000.jpg".
                String name = "传家风_" + System.currentTimeMillis() + ".jpg";
                // getExternalFilesDir is passed the file name, so the file lands in a directory of
                // the same name, for example files/传家风_1700000000000.jpg/传家风_1700000000000.jpg.
                File photoPath = getExternalFilesDir(name);
                if (!photoPath.exists()) {
                    photoPath.mkdir();
                }
                File saveFile = new File(photoPath, name);
                HttpURLConnection conn = null;
                InputStream inStream = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(imgUrl);//传入一个url网络地址
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    // Connect timeout of 6 seconds; no read timeout is set.
                    conn.setConnectTimeout(6 * 1000);
                    int code = conn.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        showToast("图片保存失败");
                        return;
                    }
                    inStream = conn.getInputStream();
                    byte[] btImg = getBytes(inStream);//得到图片的二进制数据
                    fos = new FileOutputStream(saveFile);
                    fos.write(btImg);
                    // Closed here so that the bytes are flushed before the file is inserted into
                    // the gallery; the second close in finally is harmless.
                    fos.close();
                    //保存图片至相册
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), saveFile.getAbsolutePath(), name, null);
                    //最后通知图库更新
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(saveFile.getPath()))));
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("图片保存至相册");
                        }
                    });

                } catch (Exception e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("图片保存失败");
                        }
                    });
                } finally {
                    // Releases the stream, file and connection on every exit path, including the
                    // early return on a non-200 response.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (inStream != null) {
                        try {
                            inStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }
        }).start();
    }

    /**
     * Reads in 1024-byte chunks until read returns -1; for example, 2500 bytes arrive as 1024,
     * 1024 and 452. Closes the input stream it was given.
     */
    public static byte[] getBytes(InputStream is) throws Exception {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        int len = -1;
        while ((len = is.read(buffer)) != -1) {
            outstream.write(buffer, 0, len);
        }
        outstream.close();
        is.close();
        return outstream.toByteArray();
    }


    /**
     * 从相册选择图片（可拍照），以base64形式回传给网页
     */
    private void xiugaitouxiang(String elementId) {
        //进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isCamera(true)//是否显示拍照按钮 ture or false
                .imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .selectionMode(2)// 多选 or 单选
                .isPreviewImage(true)//是否可预览图片 true or false
                .isZoomAnim(true)//是否启用动画效果 默认：true
                .isEnableCrop(false)//是否可裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .minimumCompressSize(100)//小于多少kb不会被压缩
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .withAspectRatio(1,1)//裁剪比例
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result shows a toast, and the page gets no callback.
                        if (result.size() == 0) {
                            showToast("图片选择失败");
                            return;
                        }
                        // Uses the compressed file path, which depends on isCompress(true).
                        Bitmap bm = BitmapFactory.decodeFile(result.get(0).getCompressPath());
                        String path2 = ReadImgToBinary2.bitmaptoString(bm);
                        String type = lastName(new File(result.get(0).getCompressPath()));
                        // Example: a file "a.jpg" gives the prefix "data:image/jpg;base64,".
                        path2 = "data:image/" + type + ";base64," + path2;

                        // elementId and the data URI are both placed inside single-quoted
                        // JavaScript string literals.
                        webview.loadUrl("javascript:callCameraCallback('" + elementId + "','" + path2 + "')");
                    }

                    @Override
                    public void onCancel() {
                        //取消

                    }
                });

    }

    /**
     * Returns the text after the last dot, for example "x.b.jpeg" gives "jpeg"; a null file or a
     * name with no dot gives "png".
     */
    public String lastName(File file) {
        if (file == null) {
            return "png";
        }
        String name = file.getName();
        if (name.lastIndexOf(".") == -1) {
            return "png";
        }

        return name.substring(name.lastIndexOf(".")).replace(".", "");
    }

    // 分享弹框
    private void headPortraitDialog(ConfigBean configBean) {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(context, R.style.time_dialog);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.head_portrait_dialog, null);
        headPortraitDialog.setContentView(view);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;// 透明度
        params.gravity = Gravity.BOTTOM;// 设置重力
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = -200;// 设置坐标
        params.x = 0;
        window.setAttributes(params);
        TextView tv_esc = view.findViewById(R.id.tv_esc);
        RelativeLayout rl_photograph = view.findViewById(R.id.rl_photograph);
        tv_esc.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {
                headPortraitDialog.dismiss();
            }
        });
        rl_photograph.setOnClickListener(new View.OnClickListener() {//分享给微信好友
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("FENXIANG", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Records share type 3 in FENXIANG with commit(), which writes synchronously,
                // before the share call starts.
                editor.putInt("type", 3);
                editor.commit();

                // Shares the page url, title and description from configBean to a chat.
                WxShareUtils.shareWebdaitubiao(context, configBean.getUrl(), configBean.getTitle(), configBean.getDescs());

                headPortraitDialog.dismiss();


            }
        });

        RelativeLayout rl_pengyouquan = view.findViewById(R.id.rl_pengyouquan);
        rl_pengyouquan.setOnClickListener(new View.OnClickListener() {//分享到微信朋友圈
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("FENXIANG", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("type", 3);
                editor.commit();
                // Same as the chat option, but shares to Moments.
                WxShareUtils.shareWebpengyouquan(context, configBean.getUrl(), configBean.getTitle(), configBean.getDescs());
                headPortraitDialog.dismiss();


            }
        });
        headPortraitDialog.show();

    }


    /**
     * Sticky, so a ConfigBean posted before this activity registered is still delivered once
     * registration happens; a toast is shown on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(ConfigBean configBean) {

        showToast("分享成功");
    }

    /**
     * 成功获得支付参数
     */
    @Override
    public void wxpaySuccess(WXPayBean wxPayBean) {
        weixinzhifu(wxPayBean);
    }

    // 微信支付
    private void weixinzhifu(WXPayBean wxPayBean) {

        // Type 3 is committed synchronously under ZHIFU before the pay request leaves the app.
        SharedPreferences zhifu = getSharedPreferences("ZHIFU", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = zhifu.edit();
        edit.putInt("type", 3);

        edit.commit();
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        PayReq req = new PayReq();
        // All signed fields come from the server response; packageValue is the fixed value
        // "Sign=WXPay".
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
     * The payment success event calls the page's playerPaymentCallback with 'true'; because it is
     * sticky, an event posted earlier is also delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WXPayBeanSS payBeanSS) {

        webview.loadUrl("javascript:playerPaymentCallback('true')");

    }

    /**
     * The payment failure event calls playerPaymentCallback with 'false'.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WXPayBeanSSERR payBeanSSERR) {

        webview.loadUrl("javascript:playerPaymentCallback('false')");

    }

    // 支付消息失败
    @Override
    public void wxpayFaile(String msg) {
        // Shows the presenter's error text as it is.
        showToast(msg);
    }

    /**
     * Required by WebViewCallBack; does nothing here.
     */
    @Override
    public void doNext(long number) {

    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }
}
