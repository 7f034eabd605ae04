/*
 * Screen where the user picks old photos from the gallery, optionally picks a date, and submits
 * them. Picked photos fill a four-column grid whose list ends with an add tile (an item with no
 * local path) while it holds fewer than nine items; tapping that tile opens the picker. Confirming
 * asks the presenter for upload credentials. On success a background thread uploads each photo,
 * builds a JSON array of url, ext, size and filename, and sends it with the date through the
 * presenter. Success, back and skip all open MainActivity and finish this screen.
 */
package com.renlara.family.ui.star.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.LaoZhaoPianCallBack;
import com.renlara.family.dialog.CustomDialog;
import com.renlara.family.prsenter.LaoZhaoPianPrsenter;
import com.renlara.family.ui.star.adapter.LaoZhaoPianAdapter;
import com.renlara.family.ui.star.bean.LaoZhaoPianBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.utils.GlideEngine;
import com.renlara.family.utils.UploadHelper;
import com.renlara.family.utils.UserInFo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LaoZhaoPianActivity extends BaseActivity<LaoZhaoPianCallBack, LaoZhaoPianPrsenter> implements LaoZhaoPianCallBack {

    private CustomDialog customDialog;
    private LaoZhaoPianAdapter laoZhaoPianAdapter;
    /**
     * Initial list handed to the adapter, holding only the add tile; later grid changes go through
     * the adapter's data.
     */
    private ArrayList<LaoZhaoPianBean> arrayList;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.image_time)
    ImageView imageTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_tiaguo)
    TextView tvTiaguo;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    /**
     * Latest picker result, read only inside the result callback.
     */
    private List<LocalMedia> results;
    private TimePickerView pvTime;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    public LaoZhaoPianPrsenter initPresenter() {
        return new LaoZhaoPianPrsenter();
    }



    @Override
    protected int getResLayout() {
        return R.layout.activity_laozhaopian;
    }

    /**
     * Builds the dialog, the grid and the date picker; the grid starts with a single item, the add
     * tile, so the first tap opens the gallery.
     */
    @Override
    protected void intView() {
        customDialog = new CustomDialog(context, R.style.time_dialog);
        arrayList = new ArrayList<>();
        laoZhaoPianAdapter = new LaoZhaoPianAdapter(this);
        // Four columns, so a full nine-item list fills three rows (4, 4, 1).
        recyclerview.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerview.setAdapter(laoZhaoPianAdapter);
        laoZhaoPianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add tile, when it is the last cell, opens the gallery; tapping a photo does nothing.
                if (position == laoZhaoPianAdapter.getData().size() - 1 && isAddTile(position)) {
                    xuanzhezhaopian();
                }
            }
        });

        // The tile gets code -1, but isAddTile tells it apart by its null local path, not by this
        // code.
        LaoZhaoPianBean laoZhaoPianBean = new LaoZhaoPianBean();
        laoZhaoPianBean.setCode(-1);
        arrayList.add(laoZhaoPianBean);
        laoZhaoPianAdapter.setNewData(arrayList);
        laoZhaoPianAdapter.notifyDataSetChanged();


        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        pvTime.setRange(1870, 2200);
        pvTime.setTime(new Date());//设置选中时间
        pvTime.setCyclic(false);//不循环滚动
        pvTime.setCancelable(true);//点击空白可取消
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Shows the chosen day as a four-digit year, two-digit month and two-digit day
                // joined by hyphens; this text is what gets sent as datetime.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sdf.format(date);
                tvTime.setText(dateString);
            }
        });
    }

    //从相册选择照片
    private void xuanzhezhaopian() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.MULTIPLE)//多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        results = result;
                        if (results.size() == 0) {
                            //取消点击没选择照片
                            return;
                        }
                        // Drop the add tile, if present, first so new photos append after the existing ones,
                        // not after the tile.
                        if (isAddTile(laoZhaoPianAdapter.getData().size() - 1)) {
                            laoZhaoPianAdapter.remove(laoZhaoPianAdapter.getData().size() - 1);
                        }
                        // Each photo keeps the compressed file's path, which also marks it as not
                        // being the add tile, plus its mime type, size and file name for the
                        // upload.
                        for (int i = 0; i < results.size(); i++) {
                            LaoZhaoPianBean laoZhaoPianBean = new LaoZhaoPianBean();
                            laoZhaoPianBean.setBendiurl(results.get(i).getCompressPath());
                            laoZhaoPianBean.setExt(results.get(i).getMimeType());
                            laoZhaoPianBean.setSize(results.get(i).getSize());
                            laoZhaoPianBean.setFilename(results.get(i).getFileName());
                            laoZhaoPianAdapter.addData(laoZhaoPianBean);
                        }
                        // Example: 3 photos plus the tile make 4 items. Picking 5 drops the tile
                        // to leave 3, adds 5 to reach 8, and since 8 < 9 the tile returns for 9
                        // items. Picking 6 instead gives 9 photos and no tile, so the grid can no
                        // longer open the gallery. Picking 9 onto 3 existing photos leaves 12.
                        if (laoZhaoPianAdapter.getData().size() < 9) {
                            LaoZhaoPianBean laoZhaoPianBean = new LaoZhaoPianBean();
                            laoZhaoPianBean.setCode(-1);
                            laoZhaoPianAdapter.addData(laoZhaoPianBean);
                        }
                        laoZhaoPianAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * True when the item has no local path, which among items built here only the add tile lacks;
     * position must be in range.
     */
    private boolean isAddTile(int position) {
        return laoZhaoPianAdapter.getData().get(position).getBendiurl() == null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click bindings; they stay null before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long var) {

    }

    /**
     * Back and skip both go to MainActivity and close this screen, the date icon opens the picker,
     * and confirm starts the upload chain.
     */
    @OnClick({R.id.rl_fanhui, R.id.tv_tiaguo, R.id.tv_queding, R.id.image_time})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.image_time:
                pvTime.show();
                break;
            case R.id.rl_fanhui:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.tv_tiaguo:
                intent = new Intent(context, MainActivity.class);
                break;
            case R.id.tv_queding:
                // With a single item in the list, that item is the add tile, so no photo has been
                // chosen.
                if (laoZhaoPianAdapter.getData().size() - 1 == 0) {
                    showToast("请至少选择一张老照片");
                    return;
                }
                customDialog.show();
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("code", "FAIMLY");
                // The reply arrives in oss_authSuccess or oss_authFaile, and the dialog stays up
                // until a later callback dismisses it.
                presenter.oss_auth(map);
                break;
        }
        if (intent != null) {
            startActivity(intent);
            finish();
        }
    }

    /**
     * Uploads run on a new thread, one photo after another, because each uploadImage call returns
     * the stored URL the JSON needs; welcome_add is then called from that thread.
     */
    @Override
    public void oss_authSuccess(AvatarAuthBean avatarAuthBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String date = tvTime.getText().toString().trim();
                Map<String, Object> map = new HashMap<>();
                JSONArray jsonArray = new JSONArray();
                map.put("user_token", UserInFo.getToken(context));
                map.put("datetime", date);
                // Stops one short of the end only when the last item is the add tile.
                int count = laoZhaoPianAdapter.getData().size();
                if (isAddTile(count - 1)) {
                    count--;
                }
                for (int i = 0; i < count; i++) {
                    String imageUrl = UploadHelper.uploadImage(laoZhaoPianAdapter.getData().get(i).getBendiurl(), avatarAuthBean.getUpload_dir(), avatarAuthBean.getUpload_cts_api());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Keeps the URL from the upload directory onward; for example, a result of
                        // a/b/dir/c.jpg with directory dir/ is stored as dir/c.jpg.
                        jsonObject.put("url", imageUrl.substring(imageUrl.indexOf(avatarAuthBean.getUpload_dir())));
                        // Without a file name, the recorded mime type is sent as ext; otherwise
                        // ext is png when the name contains png anywhere, and jpg in every other
                        // case.
                        if (TextUtils.isEmpty(laoZhaoPianAdapter.getData().get(i).getFilename())) {
                            jsonObject.put("ext", laoZhaoPianAdapter.getData().get(i).getExt());
                        } else {
                            if (arrayList.get(i).getFilename().indexOf("png") != -1) {
                                jsonObject.put("ext", "png");
                            } else {
                                jsonObject.put("ext", "jpg");
                            }
                        }
                        jsonObject.put("size", laoZhaoPianAdapter.getData().get(i).getSize());
                        jsonObject.put("filename", laoZhaoPianAdapter.getData().get(i).getFilename());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The whole array goes as one JSON string, alongside the token and the date text.
                map.put("images", jsonArray.toString());
                presenter.welcome_add(map);
            }
        }).start();

    }

    /**
     * The credential request failed before anything was uploaded, and the grid is left as it was
     * so confirm can be tapped again.
     */
    @Override
    public void oss_authFaile(String error) {
        customDialog.dismiss();
        showToast(error);
    }

    /**
     * End of the chain: closes the dialog, then returns to MainActivity and finishes this screen.
     */
    @Override
    public void welcome_addSuccess() {
        customDialog.dismiss();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Submission failed after the uploads; tapping confirm again reruns the whole chain and
     * uploads every photo anew.
     */
    @Override
    public void welcome_addFaile(String error) {
        customDialog.dismiss();
        showToast(error);
    }
}
