/*
 * Hosts a web page in an X5WebView and exposes a JavaScript bridge named "cjfapp" that lets the
 * page trigger native actions: screen orientation, a share dialog, image picking, image download,
 * title updates, payment, a map-navigation dialog, opening a package screen and phone calls.
 * Bridge methods move UI work to the main thread, either through runOnUiThread or through the
 * handler field, which dispatches on message codes 0 (title), 1 (payment) and 2 (image picker).
 * Payment goes from the handler to presenter.wxpay, back through wxpaySuccess, and out as a
 * PayReq. Its outcome arrives as sticky EventBus events, which report '1' or '2' to the page's
 * playerPaymentCallback. intView registers with EventBus and onDestroy unregisters, so events only
 * reach the fragment between those two calls.
 */
package com.renlara.family.ui.guoxue.fragment;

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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.GuoXueCallBack;
import com.renlara.family.dialog.AlertDialog;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.GuoXuePrsenter;
import com.renlara.family.tag.CloudItemClickListener;
import com.renlara.family.tag.TagCloud;
import com.renlara.family.tag.ningwai.KeywordsFlow;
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

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class GuoXueFragment extends BaseFragment<GuoXueCallBack, GuoXuePrsenter> implements GuoXueCallBack {

    /**
     * Eight entries, filled in intView and fed one by one into keywordsFlow.
     */
    private String[] keywords;
    @BindView(R.id.webview)
    com.renlara.family.utils.X5WebView webview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    /**
     * Created on the first navigation request and reused afterwards; bianjitankuang replaces its
     * content view on every call.
     */
    private Dialog daohangtanchuan;
    @BindView(R.id.tagcloud)
    TagCloud cloud;
    /**
     * Share dialog, created on first use and reused; headPortraitDialog re-inflates its content on
     * every call.
     */
    private Dialog headPortraitDialog;

    /**
     * Touches a view, so it is called only from the handler's case 0, which runs on the handler's
     * thread.
     */
    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    @BindView(R.id.keywordsflow)
    KeywordsFlow keywordsFlow;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_guoxue;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in intView; without it, EventBus would keep a reference to
        // the destroyed fragment and keep delivering to it.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void intView() {
        EventBus.getDefault().register(this);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The base URL comes from the "family.backend" system property, falling back to the
        // default; the stored token is appended as the user_token query parameter.
        webview.loadUrl(System.getProperty("family.backend", "https://m.family-app.example") + "?user_token=" + UserInFo.getToken(getActivity()));
        // Page scripts reach the methods of MyJavascriptInterface under the name cjfapp.
        webview.addJavascriptInterface(new MyJavascriptInterface(getActivity()), "cjfapp");

        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the page and ends both indicators at once, without
                // waiting for the page to finish loading.
                webview.reload();
                smartfreshlayout.finishLoadMore();
                smartfreshlayout.finishRefresh();

            }
        });

        // 添加item条目
        cloud.addTag("ZZG");
        cloud.addTag("LXH");
        cloud.addTag("ZLJ");
        cloud.addTag("QQ");
        cloud.addTag("3D");
        cloud.addTag("ZLJ");
        cloud.addTag("QQ");
        cloud.addTag("3D");
        cloud.addTag("ZLJ");
        cloud.addTag("QQ");
        cloud.addTag("3D");

        cloud.addTag("雅诗兰黛");
        cloud.addTag("铅笔");
        cloud.addTag("QQ");
        cloud.addTag("SPYMouse");

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Holds the screen width in pixels, so the cloud's show rectangle spans the full width and
        // is 600 pixels tall.
        int dmHeight = dm.widthPixels;
        cloud.setShowRect(0, 0, dmHeight, 600);
        cloud.setOnCloudItemClickListener(new CloudItemClickListener() {
            @Override
            public void selected(int position) {
                // position indexes cloud.tags, so the toast shows the text of the tapped tag.
                Toast.makeText(getActivity(), cloud.tags.get(position).getText(), Toast.LENGTH_SHORT).show();
            }
        });
        cloud.start();


        keywords = new String[8];
        keywords[0] = "口味虾";
        keywords[1] = "牛蛙";
        keywords[2] = "火锅";
        keywords[3] = "真功夫";
        keywords[4] = "料理";
        keywords[5] = "密室逃";
        keywords[6] = "天成房";
        keywords[7] = "波比艾";

        keywordsFlow.setDuration(800l);
        keywordsFlow.setOnLongItemClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The cast assumes keywordsFlow only passes TextView items to this listener;
                // returning false leaves the long click unconsumed.
                TextView textView = (TextView) view;
                String key = textView.getText().toString();
                showToast(key);
                return false;
            }
        });


        feedKeywordsFlow(keywordsFlow, keywords);
        keywordsFlow.go2Show(2);

    }

    /**
     * Feeds the keywords in array order.
     */
    private static void feedKeywordsFlow(KeywordsFlow keywordsFlow, String[] arr) {
        for (int i = 0; i < arr.length; i++) {
            keywordsFlow.feedKeyword(arr[i]);
        }
    }

    @Override
    public GuoXuePrsenter initPresenter() {
        return new GuoXuePrsenter();
    }


    @Override
    public void doNext(long sencod) {

    }

    /**
     * Presenter callback for the order requested in the handler's case 1; it hands the returned
     * order to weixinzhifu.
     */
    @Override
    public void wxpaySuccess(WXPayBean wxPayBean) {
        weixinzhifu(wxPayBean);
    }


    private void weixinzhifu(WXPayBean wxPayBean) {
        // commit writes synchronously, so type 1 is stored under "ZHIFU" before sendReq hands
        // control to WeChat.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ZHIFU", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("type", 1);
        editor.commit();

        IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        // WeChat app payment expects this fixed package value; every other field is copied from
        // the server's order.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        wxapi.sendReq(request);
    }


    /**
     * Sticky, so a success event posted before registration is still delivered; it tells the page
     * '1' on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WXPayBeanS bean) {
        webview.loadUrl("javascript:playerPaymentCallback('1')");
    }

    /**
     * Overload for the failure event; it reports '2' to the same page callback.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(WXPayBeanSERR bean) {
        webview.loadUrl("javascript:playerPaymentCallback('2')");
    }


    @Override
    public void wxpayFaile(String message) {
        showToast(message);
    }

    @Override
    public void unknownFalie() {
        showToast("网络异常");
    }


    /**
     * 保存图片
     *
     * @param imgUrl 图片地址
     */
    public void savePhotoToGallery(String imgUrl) {
        // Empty or null URLs stop here with a toast; otherwise the download runs on a new thread
        // so the network call stays off the main thread.
        L.i("图片路径====" + imgUrl);
        if (TextUtils.isEmpty(imgUrl)) {
            showToast("未获取到图片");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The current time in milliseconds makes each saved file name distinct.
                String title = "传家风_" + System.currentTimeMillis();
                String filename = title + ".jpg";
                // The directory under the app's external files area is named after the file, and
                // the file is written inside it.
                File dir = getActivity().getExternalFilesDir(filename);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                File file = new File(dir, filename);
                HttpURLConnection conn = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(imgUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(6000);
                    // Only HTTP 200 writes a file; any other status goes to the else branch, and a
                    // thrown exception goes to the catch.
                    if (conn.getResponseCode() == 200) {
                        byte[] bytes = getBytes(conn.getInputStream());
                        fos = new FileOutputStream(file);
                        fos.write(bytes);
                        fos.close();
                        // Copies the saved file into the shared image store, using the file name
                        // as the title, and then asks the media scanner to index the file.
                        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), filename, null);
                        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath())));
                        getActivity().sendBroadcast(scannerIntent);

                        // The toast is posted back to the UI thread because this code runs on the
                        // worker thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("图片保存至相册");
                            }
                        });
                    } else {
                        showToast("图片保存失败");
                    }
                } catch (Exception e) {
                    L.i("图片保存失败=====" + e.toString());
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("图片保存失败");
                        }
                    });
                } finally {
                    // Covers the exception path; on success fos was already closed, and closing it
                    // again has no effect.
                    if (fos != null) {
                        try {
                            fos.close();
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
     * Reads the stream in 1024-byte chunks until read returns -1, so the whole body is held in
     * memory before it is returned; the input stream is closed here.
     */
    public static byte[] getBytes(InputStream is) throws Exception {
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        while ((len = is.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        baos.close();
        is.close();
        byte[] bytes = baos.toByteArray();
        return bytes;
    }


    public class MyJavascriptInterface {

        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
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
        public void callShare(String config_type) {
            // fastjson parses the page's JSON on the calling thread; only the dialog is shown on
            // the UI thread.
            ConfigBean config = JSON.parseObject(config_type, ConfigBean.class);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    headPortraitDialog(config);
                }
            });
        }

        @JavascriptInterface
        public void callCamera(String element_id) {
            // Code 2 makes the handler open the image picker, which later returns the picked image
            // to this element id.
            Message msg = new Message();
            msg.what = 2;
            msg.obj = element_id;
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void downloadImage(String url) {
            // Saving requires WRITE_EXTERNAL_STORAGE; a denial only shows a toast.
            PermissionListener permissionListener = new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    savePhotoToGallery(url);
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    Toast.makeText(context, "拒绝权限将无法保存图片", Toast.LENGTH_LONG).show();
                }
            };
            PermissionsUtil.requestPermission(context, permissionListener, new String[]{WRITE_EXTERNAL_STORAGE}, false, null);
        }

        @JavascriptInterface
        public void setPagetitle(String pagetitle) {
            // Code 0 makes the handler set the title bar text.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = pagetitle;
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void callPlayerPayment(String package_id) {
            // Code 1 makes the handler request a payment order for this package id.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = package_id;
            handler.sendMessage(msg);
        }

        @JavascriptInterface
        public void callCavigation(double latitude, double longitude, String addr) {
            // The bottom dialog is built on the UI thread with the given address.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bianjitankuang(latitude, longitude, addr);
                }
            });
        }


        @JavascriptInterface
        public void gotoPackage(int index, int package_id) {
            Intent intent = new Intent(getActivity(), JinPingFuWuActivity.class);
            // -1 means "no index": gotoPackage(-1, 7) sends only package_id=7, while
            // gotoPackage(2, 7) sends only index=2.
            if (index != -1) {
                intent.putExtra("index", index);
            } else {
                intent.putExtra("package_id", package_id);
            }
            startActivity(intent);
        }


        @JavascriptInterface
        public void callTell(String phone) {
            // The permission request runs on the UI thread; once it is granted, a confirm dialog
            // is shown, and only the positive button starts ACTION_CALL with "tel:" plus the
            // number.
            PermissionListener permissionListener = new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    AlertDialog dialog = new AlertDialog(context).builder()
                            .setTitle("是否呼叫此人")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel:" + phone));
                                    startActivity(intent);
                                }
                            }).setPosButtonColor();
                    dialog.show();
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    Toast.makeText(context, "拒绝权限将无法拨打电话", Toast.LENGTH_LONG).show();
                }
            };
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PermissionsUtil.requestPermission(context, permissionListener, new String[]{CALL_PHONE}, false, null);
                }
            });

        }
    }


    /**
     * Created with the looper of the thread that builds the fragment; the cases map bridge message
     * codes to the main-thread work they need.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String pagetitle = (String) msg.obj;
                    setTvTitle(pagetitle);
                    break;
                case 1:
                    String package_id = (String) msg.obj;
                    // Order request body: token, format "package" and the package id given by the
                    // page.
                    Map<String, Object> map = new HashMap<>();
                    map.put("user_token", UserInFo.getToken(getActivity()));
                    map.put("format", "package");
                    map.put("package_id", package_id);
                    presenter.wxpay(map);
                    break;
                case 2:
                    String element_id = (String) msg.obj;
                    xiugaitouxiang(element_id);
                    break;

            }

        }
    };

    /**
     * Opens the picker for exactly one image, with camera capture and compression enabled; the
     * result is sent back to the page as a data URI through callCameraCallback.
     */
    private void xiugaitouxiang(String elementId) {
        PictureSelector.create(getActivity())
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
                .circleDimmedLayer(true)
                .minimumCompressSize(100)
                .withAspectRatio(1, 1)
                .rotateEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result list is reported with a toast and nothing is sent to the
                        // page.
                        if (result.size() == 0) {
                            showToast("图片选择失败");
                            return;
                        }
                        // Uses the compressed file's path, so compression must stay enabled for
                        // this path to be filled in.
                        Bitmap bitmap = BitmapFactory.decodeFile(result.get(0).getCompressPath());
                        String img = ReadImgToBinary2.bitmaptoString(bitmap);
                        String split = lastName(new File(result.get(0).getCompressPath()));
                        // For example, a compressed "x.jpg" yields "data:image/jpg;base64,...".
                        img = "data:image/" + split + ";base64," + img;
                        // elementId comes from the page, so it is escaped into a JS literal; the
                        // data URI is placed between plain single quotes.
                        webview.loadUrl("javascript:callCameraCallback(" + toJsStringLiteral(elementId) + ",'" + img + "')");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private static String toJsStringLiteral(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append('\'').toString();
    }

    /**
     * Bottom-anchored, full-width dialog with three choices; each choice dismisses the dialog, and
     * the first two pass addrs to PccGo2MapUtil.
     */
    private void bianjitankuang(double latitude, double longitude, String addrs) {
        if (daohangtanchuan == null)
            daohangtanchuan = new Dialog(getActivity(), R.style.time_dialog);

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dahang_dialog, null);
        daohangtanchuan.setContentView(inflate);

        //获取对话框当前的参数值
        Window window = daohangtanchuan.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1.0f;
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // With bottom gravity, y is an offset from the bottom edge.
        attributes.y = -200;
        attributes.x = 0;

        window.setAttributes(attributes);

        TextView gaode = inflate.findViewById(R.id.tv_paizhao);
        TextView baidu = inflate.findViewById(R.id.tv_chongxiangcezhongxuanze);
        TextView esc = inflate.findViewById(R.id.tv_esc);
        // Created on every call with the current activity.
        PccGo2MapUtil pccGo2MapUtil = new PccGo2MapUtil(getActivity());

        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pccGo2MapUtil.go2Gaode(addrs);
                daohangtanchuan.dismiss();
            }
        });
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pccGo2MapUtil.go2Baidu(addrs);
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


    /**
     * 获取文件的后缀名
     *
     * @param file 传入的文件
     * @return 文件的后缀名
     */
    public String lastName(File file) {
        if (file == null) return "png";
        String name = file.getName();
        if (name.lastIndexOf(".") == -1)
            return "png";
        return name.substring(name.lastIndexOf(".")).replace(".", "");
    }


    /**
     * Share dialog: both rows store type 3 under "FENXIANG" before sharing the config's url, title
     * and descs, one through shareWebdaitubiao and the other through shareWebpengyouquan.
     */
    private void headPortraitDialog(ConfigBean configBean) {

        if (headPortraitDialog == null)
            headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.head_portrait_dialog, null);
        headPortraitDialog.setContentView(inflate);

        //获取对话框当前的参数值
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1.0f;
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        attributes.y = -200;
        attributes.x = 0;

        window.setAttributes(attributes);
        TextView esc = inflate.findViewById(R.id.tv_esc);

        RelativeLayout rlPhotograph = inflate.findViewById(R.id.rl_photograph);
        RelativeLayout rlPengyouquan = inflate.findViewById(R.id.rl_pengyouquan);

        esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });

        rlPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("FENXIANG", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("type", 3);
                // commit stores the value synchronously, before the share call runs.
                edit.commit();
                WxShareUtils.shareWebdaitubiao(getActivity(), configBean.getUrl(), configBean.getTitle(), configBean.getDescs());
                headPortraitDialog.dismiss();

            }
        });

        rlPengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("FENXIANG", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("type", 3);
                edit.commit();
                WxShareUtils.shareWebpengyouquan(getActivity(), configBean.getUrl(), configBean.getTitle(), configBean.getDescs());
                headPortraitDialog.dismiss();
            }
        });


        headPortraitDialog.show();

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(ConfigBean bean) {
        showToast("分享成功");
    }

}
