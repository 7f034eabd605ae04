/*
 * Shows the user's albums in a two-column grid and lets the user add, open and delete them.
 * intView registers with EventBus, builds the list and its adapter, and asks the presenter for the
 * albums. The presenter answers through the Success and Faile callbacks, which change arrayList
 * and then refresh the adapter. The adapter reports item actions through tianjia, dianji and
 * deleat. A sticky GeRenXiangCeBianJIBean event either opens a bottom menu that switches every
 * item into edit mode or switches that mode off.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.GeRenXiangCeCallBack;
import com.renlara.family.dialog.QueDIngDialog;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.GeRenXiangCePrsenter;
import com.renlara.family.ui.chuanjiafeng.activity.GeRenZhaoPianDanDuXiangCeXiangQingActivity;
import com.renlara.family.ui.chuanjiafeng.adapter.GeRenXiangCeAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenXiangCeBean;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenXiangCeBianJIBean;
import com.renlara.family.ui.chuanjiafeng.bean.LaoHzaoPianGeRenBean;
import com.renlara.family.utils.FileUtil;
import com.renlara.family.utils.UploadHelper;
import com.renlara.family.utils.UserInFo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class GeRenXiangCeFragment extends BaseFragment<GeRenXiangCeCallBack, GeRenXiangCePrsenter>
        implements GeRenXiangCeCallBack, GeRenXiangCeAdapter.GeRenXiangCeInterface {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private GeRenXiangCeAdapter geRenXiangCeAdapter;

    /**
     * Data shown by the adapter. After a load, its last element is the blank entry added in
     * actionAlbumListSuccess, and album_addSuccess inserts at index 0 so that the blank entry
     * stays last.
     */
    private ArrayList<GeRenXiangCeBean.ListBean> arrayList;
    /**
     * onActivityResult checks this code to pick out the image picker's result from other results.
     */
    private static final int REQUEST_PICK = 101;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_gerenxiangce;
    }

    @Override
    protected void intView() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        arrayList = new ArrayList<>();
        geRenXiangCeAdapter = new GeRenXiangCeAdapter(getActivity(), arrayList);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerview.setAdapter(geRenXiangCeAdapter);
        geRenXiangCeAdapter.setGeRenXiangCeInterface(this);

        //  个人照片列表
        Map<String, Object> map = new HashMap<>();
        // The request sends only the user's token. The reply comes back through
        // actionAlbumListSuccess or actionAlbumListFaile.
        map.put("user_token", UserInFo.getToken(getActivity()));
        presenter.actionAlbumList(map);
    }

    @Override
    public GeRenXiangCePrsenter initPresenter() {
        return new GeRenXiangCePrsenter();
    }

    @Override
    public void actionAlbumListSuccess(GeRenXiangCeBean albumsBean) {
        // Clearing first makes a repeat load replace the list instead of adding to it. For
        // example, two loads of three albums leave four items (three albums plus the blank entry),
        // not eight.
        arrayList.clear();
        arrayList.addAll(albumsBean.getList());
        // 末尾的空条目用作“添加相册”入口
        GeRenXiangCeBean.ListBean addItem = new GeRenXiangCeBean.ListBean();
        arrayList.add(addItem);
        geRenXiangCeAdapter.notifyDataSetChanged();
    }

    @Override
    public void actionAlbumListFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void album_addSuccess(GeRenXiangCeBean.ListBean bean) {
        // The new album goes to the front, so [A, B, blank] becomes [C, A, B, blank] and the blank
        // entry is still last.
        arrayList.add(0, bean);
        geRenXiangCeAdapter.notifyDataSetChanged();

    }

    @Override
    public void album_addFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void album_deleteSuccess(int position) {
        // position is the index found when the delete was confirmed, passed back unchanged
        // through the presenter.
        arrayList.remove(position);
        geRenXiangCeAdapter.notifyDataSetChanged();
    }

    @Override
    public void album_deleteFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void doNext(long time) {

    }

    @Override
    public void tianjia(View view, int position) {
        // position is not used here; album_addSuccess decides where a new album goes.
        xiugaiqunmingchengDialog();
    }

    @Override
    public void dianji(View view, int position) {
        Intent intent = new Intent(getActivity(), GeRenZhaoPianDanDuXiangCeXiangQingActivity.class);
        // The album object itself is passed as the extra, which the putExtra overload allows only
        // because ListBean is Serializable or Parcelable.
        intent.putExtra("GeRenXiangCeBean.ListBean", arrayList.get(position));
        startActivity(intent);
    }

    @Override
    public void deleat(View view, int position) {
        // The album is fixed here, when the dialog is built; its position is looked up when the
        // user confirms, since the list may have changed while the dialog was open.
        GeRenXiangCeBean.ListBean album = arrayList.get(position);
        new QueDIngDialog(getActivity(), "删除" + album.getName() + "无法恢复", new QueDIngDialog.QueDIngDialogInterface() {
            @Override
            public void queding() {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("id", album.getId());
                presenter.album_delete(map, arrayList.indexOf(album));
            }
        }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void WeChatLoginEvent(GeRenXiangCeBianJIBean event) {
        // true opens the bottom menu, from which edit mode can be entered. false leaves edit mode
        // by clearing the flag on every item, the blank entry included.
        if (event.isBianji()) {
            bianjitankuang();
        } else {
            for (int i = 0; i < arrayList.size(); i++) {
                arrayList.get(i).setIskefoubianji(false);
            }
            geRenXiangCeAdapter.notifyDataSetChanged();
        }
    }

    private Dialog headPortraitDialog;

    private void bianjitankuang() {
        // The Dialog is created once and reused. Its content view is inflated again on each call,
        // so the listeners below are attached to the views that are currently shown.
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(getActivity(), R.style.time_dialog);
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.laozhaopianbiaoji_dialog, null);
        headPortraitDialog.setContentView(view);

        Window dialogWindow = headPortraitDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Puts the dialog at the bottom of the screen, full width and as tall as its content.
        lp.alpha = 1.0f;
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = -200;
        lp.x = 0;
        dialogWindow.setAttributes(lp);
        TextView tv_shangchuan = view.findViewById(R.id.tv_shangchuan);
        TextView tv_shanchu = view.findViewById(R.id.tv_shanchu);
        TextView tv_esc = view.findViewById(R.id.tv_esc);

        // The upload entry is hidden, so only delete and cancel are offered.
        tv_shangchuan.setVisibility(View.GONE);
        tv_shangchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A size above 1 means at least one real album besides the blank entry. With only
                // [blank] (size 1), or before any load (size 0), the toast is shown instead.
                if (arrayList.size() > 1) {
                    EventBus.getDefault().post(new LaoHzaoPianGeRenBean());
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setIskefoubianji(true);
                    }
                    geRenXiangCeAdapter.notifyDataSetChanged();
                    headPortraitDialog.dismiss();
                } else {
                    showToast("暂无可删除相册");
                }

            }
        });

        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();

    }


    /**
     * 打开系统相册
     */
    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent = Intent.createChooser(intent, "请选择图片");
        startActivityForResult(intent, REQUEST_PICK);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for REQUEST_PICK is handled. A cancelled pick or any other
        // request falls through.
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            gotoClipActivity(uri);
        }

    }

    /**
     * 压缩并上传选中的图片
     *
     * @param uri
     */
    private void gotoClipActivity(Uri uri) {
        // The picked content URI is turned into a file path so that Luban can read the image.
        String imagePath = FileUtil.getRealFilePathFromUri(getActivity(), uri);
        // A new directory is made under the app's external files area, named with the current time
        // in milliseconds. Each pick writes its compressed copy into its own directory.
        File file = getActivity().getExternalFilesDir("" + System.currentTimeMillis());
        Luban.with(getActivity())
                .load(imagePath)
                .ignoreBy(1024)
                .setTargetDir(file.getPath())
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        String path = UploadHelper.uploadImage(file.getPath(), "album", "123");
                        L.i("上传图片之后的路径" + path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.i("压缩失败=====" + e.toString());
                    }
                }).launch();

    }

    private Dialog xiugaiqunmingchengDialog;
    private TextView qun_tv_quxiao;
    private TextView qun_tv_wancheng;
    private EditText qun_tv_nick_name;

    private void xiugaiqunmingchengDialog() {

        // Created once and then reused. Because the content is inflated again on each call, the
        // name field is empty every time the dialog opens.
        if (xiugaiqunmingchengDialog == null) {
            xiugaiqunmingchengDialog = new Dialog(getActivity(), R.style.time_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.xiugaiqunnicheng_dialog, null);
        xiugaiqunmingchengDialog.setContentView(view);
        qun_tv_quxiao = view.findViewById(R.id.tv_quxiao);
        qun_tv_wancheng = view.findViewById(R.id.tv_queding);
        qun_tv_nick_name = view.findViewById(R.id.tv_nick_name);
        //取消
        qun_tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiugaiqunmingchengDialog.dismiss();
            }
        });
        //完成
        qun_tv_wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so a name made only of spaces counts as empty and shows the
                // toast.
                String nick = qun_tv_nick_name.getText().toString().trim();
                if (!TextUtils.isEmpty(nick)) {
                    // A TreeMap keeps its keys sorted, so name comes before user_token in the
                    // request.
                    Map<String, Object> map = new TreeMap<>();
                    map.put("user_token", UserInFo.getToken(getActivity()));
                    map.put("name",nick);
                    presenter.album_add(map);
                    // The dialog closes as soon as the request is sent. The result arrives later
                    // through album_addSuccess or album_addFaile.
                    xiugaiqunmingchengDialog.dismiss();
                } else {
                    showToast("请输入昵称");
                }
            }
        });
        xiugaiqunmingchengDialog.show();
    }
}
