/*
 * Shows a backend web page chosen by the id and format extras in an X5 web view, and exposes the
 * object cjfapp so page script can use native features: orientation, image saving, WeChat share
 * and pay, phone calls, picking a photo and map navigation. Title, payment, camera, share, call
 * and navigation requests are moved to the main thread through the handler or runOnUiThread before
 * they touch views or dialogs. Results go back into the page by loading javascript: URLs such as
 * playerPaymentCallback and callCameraCallback. Payment and share outcomes arrive as sticky
 * EventBus events, so the activity registers in intView and unregisters in onDestroy.
 */
package com.renlara.family.ui.home.activity;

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
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JinPingXiangQingCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.JinPingXiangQingPrsenter;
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

/**
 * Implements the presenter callback interface, so wxpaySuccess, wxpayFaile and unknownFalie are
 * the entry points for the outcome of presenter.wxpay. The generic parameters tie the base
 * activity to this callback and presenter pair.
 */
public class JinPingXiangQingActivity extends BaseActivity<JinPingXiangQingCallBack, JinPingXiangQingPrsenter> implements JinPingXiangQingCallBack {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_fenxiang)
    RelativeLayout rlFenxiang;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    /**
     * Filled by the generated view binding. Every bridge callback and event handler writes its
     * result back into the page through this view.
     */
    @BindView(R.id.webview)
    X5WebView webview;
    @Override
    protected int getResLayout() {
        return R.layout.activity_jinpingxiangqing;
    }
    @Override
    public JinPingXiangQingPrsenter initPresenter() {
        return new JinPingXiangQingPrsenter();
    }
    /**
     * Builds the page address from the intent extras and loads it. The extras must be present,
     * because getExtras() is used directly.
     */
    @Override
    protected void intView() {
        EventBus.getDefault().register(this);//注册EventBus
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Example: id 7 with format video gives ...?id=7&format=video, and then &user_token= and
        // the stored token are appended. An empty or missing format leaves out the format
        // parameter, and a missing id reads as 0.
        String format = getIntent().getExtras().getString("format");
        int id = getIntent().getExtras().getInt("id");
        if (TextUtils.isEmpty(format)) {
            url = url + id;
        } else {
            url = url + id + "&format=" + format;
        }
        url = url + "&user_token=" + UserInFo.getToken(this);
        webview.loadUrl(url);
        // The client is set after loadUrl. Each finished page copies its document title into the
        // header, and setPagetitle can replace it later.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                setTvTitle(webView.getTitle());
            }


        });

        // Page script reaches the methods marked @JavascriptInterface below under the name cjfapp.
        webview.addJavascriptInterface(new MyJavascriptInterface(this), "cjfapp");
    }

    /**
     * Inner, non-static class, so its methods call the activity's setRequestedOrientation,
     * startActivity, handler and dialog builders directly. The stored context is this activity.
     */
    public class MyJavascriptInterface {

        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }


        /**
         * Locks the activity to landscape until screenVertical locks it to portrait.
         */
        @JavascriptInterface
        public void screenHorizontal() {
            //通知原生屏幕横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        }
        @JavascriptInterface
        public void screenVertical() {
            //通知原生屏幕竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        /**
         * Asks for storage write permission first. Only when it is granted does savePhotoToGallery
         * download the image at url; otherwise a long toast explains the refusal.
         */
        @JavascriptInterface
        public void downloadImage(String url) {
            //通知原生保存图片
            PermissionsUtil.requestPermission(context, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    savePhotoToGallery(url);
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    Toast.makeText(context, "拒绝权限将无法保存图片", Toast.LENGTH_LONG).show();
                }
            }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);

        }

        /**
         * The text is parsed from JSON into a ConfigBean on the calling thread. The share dialog
         * is then built on the main thread with that bean's url, title and descs.
         */
        @JavascriptInterface
        public void callShare(String text) {
            //调用分享
            final ConfigBean configBean = JSON.parseObject(text, ConfigBean.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    headPortraitDialog(configBean);
                }
            });
        }

        /**
         * Opens the package service screen. An index of -1 means only package_id is passed; any
         * other index passes only index. Example: (2, 15) sends index 2, and (-1, 15) sends
         * package_id 15.
         */
        @JavascriptInterface
        public void gotoPackage( int index,int packageId) {
            L.i("调用没有====");
            Intent intent = new Intent(context, JinPingFuWuActivity.class);
            if (index != -1) {
                intent.putExtra("index", index);
            } else {
                intent.putExtra("package_id", packageId);
            }
            startActivity(intent);
        }


        /**
         * Message code 0 carries the title to the handler, which sets it on the main thread.
         */
        @JavascriptInterface
        public void setPagetitle(String pagetitle) {
            Message message = new Message();
            message.what = 0;
            message.obj = pagetitle;
            handler.sendMessage(message);
        }

        /**
         * The permission request and the confirmation dialog both run on the main thread. The call
         * intent starts only after CALL_PHONE is granted and the user confirms, and the number is
         * placed as given into a tel: URI.
         */
        @JavascriptInterface
        public void callTel(final String phone) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PermissionsUtil.requestPermission(context, new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permissions) {
                            new AlertDialog(context).builder().setTitle("是否呼叫此人").
                                    setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + phone); //传递的电话
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            }).setPosButtonColor().show();


                        }

                        @Override
                        public void permissionDenied(String[] permissions) {
                            Toast.makeText(context, "拒绝权限将无法拨打电话", Toast.LENGTH_LONG).show();
                        }
                    }, new String[]{Manifest.permission.CALL_PHONE}, false, null);
                }
            });
        }

        /**
         * Message code 2 carries the page's name to the handler, which opens the image picker and
         * later passes the name back to callCameraCallback.
         */
        @JavascriptInterface
        public void callCamera(String name) {
            Message message = new Message();
            message.what = 2;
            message.obj = name;
            handler.sendMessage(message);
        }

        /**
         * Message code 1 carries data, which the handler sends to the server as package_id in a
         * package-format pay request.
         */
        @JavascriptInterface
        public void callPlayerPayment(String data) {
            //调起微信支付
            Message message = new Message();
            message.what = 1;
            message.obj = data;
            handler.sendMessage(message);
        }

        /**
         * Shows the navigation chooser on the main thread. The address is what the map helper
         * receives.
         */
        @JavascriptInterface
        public void callCavigation(final double lat, final double lng, final String addr) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bianjitankuang(lat, lng, addr);
                }
            });
        }

    }

    /**
     * Created while the activity is constructed on the main thread, so the no-argument constructor
     * binds it to the main looper and every case runs there. Code 0 sets the title, 1 starts
     * payment and 2 opens the picker; other codes are ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 0:
                    setTvTitle((String) (msg.obj ));
                    break;
                // Builds the pay request map from the stored token and the id sent by the page.
                // The presenter reports back through the callback methods of this class.
                case 1://微信支付
                    String id = (String) msg.obj;
                    Map<String, Object> map = new HashMap<>();
                    map.put("user_token", UserInFo.getToken(context));
                    map.put("format", "package");
                    map.put("package_id", id);
                    presenter.wxpay(map);
                    break;
                case 2:
                    String data = (String) msg.obj;
                    xiugaitouxiang(data);
                    break;
            }
        }
    };


    /**
     * The base comes from the family.backend system property, with a built-in fallback. It ends in
     * id= so intView can append the id directly.
     */
    private String url = System.getProperty("family.backend", "https://app.example/") + "/page/family-best-info?id=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler through the generated binding. The
        // binding looks views up from the window's decor view, so the layout must already be on
        // the window here.
        ButterKnife.bind(this);

    }


    @Override
    public void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 在onPause 中暂停WebView
        webview.onPause();
        webview.getSettings().setLightTouchEnabled(false);
    }

    /**
     * The web view is destroyed before super.onDestroy. Unregistering pairs with the registration
     * in intView, so no further EventBus events reach this finished activity.
     */
    @Override
    public void onDestroy() {
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解注册EventBus
    }

    /**
     * The share button only asks the page to run its toShare function. The native share dialog
     * itself is opened only through callShare.
     */
    public void testJS() {
        webview.loadUrl("javascript:toShare()");
    }


    @OnClick({R.id.rl_fanhui, R.id.rl_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.rl_fenxiang:
                testJS();
                break;
        }
    }

    /**
     * Called from both the page-finished hook and handler code 0, so whichever runs last decides
     * the header text.
     */
    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

//***************************微信支付***************
@Override
public void wxpaySuccess(WXPayBean wxPayBean) {
    // Starts WeChat payment with the order fields the presenter returned.
    weixinzhifu(wxPayBean);
}

    /**
     * Copies the server-signed fields into a PayReq and sends it through the WeChat API, with
     * packageValue fixed to Sign=WXPay. Type 3 is committed synchronously to the ZHIFU preferences
     * before the request goes out.
     */
    private void weixinzhifu(WXPayBean wxPayBean) {
        SharedPreferences.Editor edit = getSharedPreferences("ZHIFU", Context.MODE_PRIVATE).edit();
        edit.putInt("type", 3);
        edit.commit();
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        PayReq req = new PayReq();
        req.appId =wxPayBean.getAppid();
        req.partnerId = wxPayBean.getPartnerid();
        req.prepayId = wxPayBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayBean.getNoncestr();
        req.timeStamp = wxPayBean.getTimestamp();
        req.sign =wxPayBean.getSign();
        api.sendReq(req);
    }

    /**
     * Sticky, so a success event posted before this activity registered is still delivered once it
     * registers. The page is told through playerPaymentCallback('true').
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WXPayBeanSS wxPayBeanSS) {
        webview.loadUrl("javascript:playerPaymentCallback('true')");
    }
    //微信支付失败回调
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WXPayBeanSSERR wxPayBeanSS) {
        // The failure event takes the same path and reports 'false' to the page.
        webview.loadUrl("javascript:playerPaymentCallback('false')");
    }
//***************************微信支付结束***************

    @Override
    public void wxpayFaile(String message) {
        showToast(message);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }

    /**
     * Opens a picker for exactly one image, with the camera allowed, no crop and compression on.
     * The result goes back to the page as a data URI, tagged with the id the page supplied.
     */
    private void xiugaitouxiang(final String id) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(2)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(final List<LocalMedia> result) {
                        // An empty result list only shows a toast and the page gets no callback.
                        // Cancelling also sends nothing.
                        if (result.size() == 0) {
                            showToast("图片选择失败");
                        } else {
                            // Uses the compressed copy, because compression is enabled above. The
                            // bitmap decoded from it is turned into a base64 string by
                            // ReadImgToBinary2.
                            String imgpath = result.get(0).getCompressPath();
                            final File file = new File(imgpath);
                            Bitmap bitmap = BitmapFactory.decodeFile(imgpath);
                            String s1 = ReadImgToBinary2.bitmaptoString(bitmap);
                            // Example: a compressed file named photo.jpg yields
                            // data:image/jpg;base64,... where lastName supplies jpg.
                            final String filename = "data:image/" + lastName(file) + ";base64," + s1;
                            // The id is escaped with jsStringContent so it stays inside its
                            // single-quoted JavaScript string literal.
                            webview.loadUrl("javascript:callCameraCallback('" + jsStringContent(id) + "','" + filename + "')");
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private static String jsStringContent(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) && c != '%' || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                // The hex is padded with zeros to four digits, which is enough because a char is
                // 16 bits. Example: a space is 0x20, so hex is 20 and it is padded to 0020.
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    /**
     * Returns the text after the last dot in the file name, and png for a null file or a name with
     * no dot. Example: a.b.jpeg gives jpeg, while a name ending in a dot gives an empty string.
     */
    public String lastName(File file) {
        if (file == null) {
            return "png";
        }
        String name = file.getName();
        if (name.lastIndexOf(".") == -1) {
            return "png";
        }
        String lastname = name.substring(name.lastIndexOf("."));
        String replace = lastname.replace(".", "");
        return replace;
    }


    /**
     * Navigation chooser dialog. It is created once and reused, but its content view is rebuilt on
     * every call.
     */
    private Dialog daohangtanchuan;

    /**
     * Shows a full-width sheet anchored to the bottom. The first option calls go2Gaode with addr,
     * the second calls go2Baidu with addr, and every option dismisses the dialog.
     */
    private void bianjitankuang(final double lat, final double lng, final String addr) {
        if (daohangtanchuan == null) {
            daohangtanchuan = new Dialog(context, R.style.time_dialog);
        }
        // A fresh view is inflated each time, so the listeners always capture the latest addr.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dahang_dialog, null);
        daohangtanchuan.setContentView(inflate);
        Window window = daohangtanchuan.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;//设置透明度，1.0为完全不透明，0.0为完全透明
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = -200;//设置y坐标
        params.x = 0;
        window.setAttributes(params);
        TextView zijichohnagxuanze = inflate.findViewById(R.id.tv_paizhao);
        TextView xiangcechongxuan = inflate.findViewById(R.id.tv_chongxiangcezhongxuanze);
        TextView esc = inflate.findViewById(R.id.tv_esc);
        final PccGo2MapUtil mapUtil = new PccGo2MapUtil(context);
        zijichohnagxuanze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapUtil.go2Gaode(addr);
                daohangtanchuan.dismiss();
            }
        });
        xiangcechongxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapUtil.go2Baidu(addr);
                daohangtanchuan.dismiss();
            }
        });
        esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daohangtanchuan.dismiss();
            }
        });
        daohangtanchuan.show();
    }

    // 把图片保存到相册
    public void savePhotoToGallery(final String imgurl) {
        // An empty url stops here with a toast. Otherwise the download and the file writes run on
        // a new background thread.
        if (TextUtils.isEmpty(imgurl)) {
            showToast("未获取到图片");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String filename = "相册图片_" + System.currentTimeMillis() + ".jpg";
                // Each save gets a new timestamped name. That name is used both for the directory
                // requested with getExternalFilesDir and for the file inside it.
                final File imgFilesDir = getExternalFilesDir(filename);
                if (!imgFilesDir.exists()) {
                    imgFilesDir.mkdir();
                }
                final File imgFile = new File(imgFilesDir, filename);
                try {
                    URL url = new URL(imgurl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");//使用get请求
                    // The 6-second limit applies only to connecting. Any status other than 200
                    // counts as a failure.
                    conn.setConnectTimeout(6 * 1000);
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        InputStream inputStream = conn.getInputStream();//获取输入流
                        FileOutputStream fos = null;
                        try {
                            // The whole image is held in memory before it is written. The finally
                            // block closes the streams and disconnects even if the write throws,
                            // and the exception then reaches the outer catch.
                            byte[] getData = getBytes(inputStream);//获取 字节数组
                            fos = new FileOutputStream(imgFile);//存到本地
                            fos.write(getData);
                        } finally {
                            inputStream.close();
                            if (fos != null) {
                                fos.close();
                            }
                            conn.disconnect();
                        }

                        // After the file is written, it is inserted into the media store and a
                        // media-scan broadcast is sent for it. The success toast is posted to the
                        // main thread.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), imgFile.getAbsolutePath(), filename, null);
                        // 最后通知图库更新
                        JinPingXiangQingActivity.this.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imgFile.getPath()))));
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("图片保存至相册");
                            }
                        });
                    } else {
                        conn.disconnect();
                        showToast("图片保存失败");
                    }
                } catch (Exception e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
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
     * Reads the stream in 1024-byte chunks until read returns -1, then returns all bytes. It
     * closes the given stream itself, so callers cannot read from it afterwards.
     */
    public static byte[] getBytes(InputStream is) throws Exception {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        while ((len = is.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        baos.close();
        is.close();
        byte[] byteArray = baos.toByteArray();
        return byteArray;
    }

//***************************家风分享***************

    private Dialog headPortraitDialog;

    /**
     * Share sheet. One option shares the page to a WeChat friend and the other to Moments, using
     * the url, title and descs from the page. Both options commit type 3 to the FENXIANG
     * preferences first.
     */
    private void headPortraitDialog(final ConfigBean configBean) {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(context, R.style.time_dialog);
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.head_portrait_dialog, null);
        headPortraitDialog.setContentView(inflate);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;//设置透明度，1.0为完全不透明，0.0为完全透明
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = -200;//设置y坐标
        params.x = 0;
        window.setAttributes(params);

        TextView esc = inflate.findViewById(R.id.tv_esc);
        RelativeLayout photograph = inflate.findViewById(R.id.rl_photograph);
        RelativeLayout gallery = inflate.findViewById(R.id.rl_pengyouquan);

        esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        photograph.setOnClickListener(new View.OnClickListener() {//分享给微信好友
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = context.getSharedPreferences("FENXIANG", Context.MODE_PRIVATE).edit();
                edit.putInt("type", 3);
                edit.commit();
                WxShareUtils.shareWebdaitubiao(context, configBean.getUrl(), configBean.getTitle(), configBean.getDescs());

                headPortraitDialog.dismiss();

            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {//分享到朋友圈
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = context.getSharedPreferences("FENXIANG", Context.MODE_PRIVATE).edit();
                edit.putInt("type", 3);
                edit.commit();
                WxShareUtils.shareWebpengyouquan(context, configBean.getUrl(), configBean.getTitle(), configBean.getDescs());
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();
    }

    /**
     * Sticky share-success event. It uses the same ConfigBean type as the share data, so any
     * ConfigBean posted to EventBus shows this toast.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//分享回调
    public void WeChatLoginEvent(ConfigBean configBean) {
        showToast("分享成功");
    }


    /**
     * Required by the callback interface; this screen ignores the number.
     */
    @Override
    public void doNext(long number) {

    }

}
