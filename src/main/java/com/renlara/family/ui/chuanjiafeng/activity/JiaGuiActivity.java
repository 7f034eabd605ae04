/*
 * Shows a list of family rules loaded through the presenter. The user can reorder rows with a
 * long-press drag, and can add, edit or delete rows through bottom dialogs. One list, arrayList,
 * is shared by the adapter, the drag callback and every presenter callback. Each change to
 * membership or order relabels rows from their index with numberToChinese. When a drag ends,
 * clearView sends every row's id with its 1-based position to presenter.exsorts on a new thread.
 * Presenter results return through the JiaGuiCallBack methods, which update the list and switch
 * between the empty-data view and the network-error view.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.JiaGuiCallBack;
import com.renlara.family.dialog.QueDIngDialog;
import com.renlara.family.net.L;
import com.renlara.family.prsenter.JiaGuiPrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.JiaGuiAdapter;
import com.renlara.family.ui.chuanjiafeng.bean.JiaGuiBean;
import com.renlara.family.ui.chuanjiafeng.bean.XinZengJiaGuiBean;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own adapter listener, through more(), and as the presenter's callback target, so
 * every list change and server result is handled in this class.
 */
public class JiaGuiActivity extends BaseActivity<JiaGuiCallBack, JiaGuiPrsenter> implements JiaGuiAdapter.JiaGuiInterface, JiaGuiCallBack {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.shuaixuan)
    ImageView shuaixuan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;
    //拖拽的标志量
    private int dragFlags;
    //左右滑动标志
    private int swipeFlags;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Created with the activity's thread, so the delayed showKeyboard call in bianjitankuangs runs
     * on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * 悬浮框
     */
    private Dialog headPortraitDialog, headPortraitDialogs;
    private JiaGuiAdapter adapter;
    /**
     * The same instance is handed to the adapter. Callbacks therefore mutate it in place, clearing
     * and refilling it rather than replacing it, and then call a notify method.
     */
    private ArrayList<JiaGuiBean> arrayList;

    @Override
    public JiaGuiPrsenter initPresenter() {
        return new JiaGuiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_jiagui;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in intView; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void intView() {
        // EventBus refuses to register a class that has no @Subscribe method, which is why
        // WeChatLoginEvent must stay even though its body is empty.
        EventBus.getDefault().register(this);
        arrayList = new ArrayList<>();
        adapter = new JiaGuiAdapter(JiaGuiActivity.this, arrayList);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(adapter);
        adapter.setJiaGuiInterface(this);

        //拖拽
        //实例化ItemTouchHelper对象,对RecyclerView添加拖拽功能
         itemTouchHelper = new ItemTouchHelper(
                new ItemTouchHelper.Callback() {
                    @Override
                    public boolean isLongPressDragEnabled() {
                        //Item长按的时候可拖拽
                        return true;
                    }

                    @Override
                    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        // Both branches set swipeFlags to 0, so swiping is off and onSwiped is
                        // never reached; only the allowed drag directions differ.
                        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                            //网格布局
                            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                            swipeFlags = 0;
                        } else {
                            //设置拖拽方向为上下
                            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                            //不支持侧滑
                            swipeFlags = 0;
                        }
                        return makeMovementFlags(dragFlags, swipeFlags);

                    }

                    //当用户长按可拖曳的ItemView后拖动的时候回调此方法，告诉用户应该交换哪两个数据
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        int fromPosition = viewHolder.getAdapterPosition();
                        int toPosition = target.getAdapterPosition();
                        // Shifts the dragged item one slot at a time so the rows in between keep
                        // their order. For example, moving index 1 to 3 does swap(1,2) and then
                        // swap(2,3): the old row 1 ends at 3, and rows 2 and 3 each move up by
                        // one.
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(arrayList, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(arrayList, i, i - 1);
                            }
                        }
                        // Every row between the two end positions is relabeled by its position
                        // here. clearView later redraws every row, and the order that is sent uses
                        // list index, not num.
                        //交换序号
                        for (int i = Math.min(fromPosition, toPosition); i <= Math.max(fromPosition, toPosition); i++) {
                            arrayList.get(i).setNum(numberToChinese(i + 1));
                        }

                        // onMove can fire several times during one drag, one step per target
                        // passed, and returning true accepts each step.
                        adapter.notifyItemMoved(fromPosition, toPosition);
                        return true;
                    }

                    @Override
                    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                        // Greys the row only when a drag or swipe starts; clearView sets the
                        // background back to transparent when the gesture ends.
                        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                            //改变View的颜色
                            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                        }
                        super.onSelectedChanged(viewHolder, actionState);
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    }

                    @Override
                    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        super.clearView(recyclerView, viewHolder);
                        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                        // Rebinds every row so that the num labels rewritten in onMove are shown.
                        adapter.notifyDataSetChanged();

                        // Runs once per finished drag, even when the row ends where it started,
                        // and always sends the whole list rather than only the moved rows.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, Object> map = new HashMap<>();
                                map.put("user_token", UserInFo.getToken(context));
                                JSONArray jsonArray = new JSONArray();
                                try {
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("id", arrayList.get(i).getId());
                                        // Sort values are 1-based strings taken from the list
                                        // index, so the third row is sent as "3".
                                        jsonObject.put("sort", "" + (i + 1));
                                        jsonArray.put(jsonObject);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Sends the array as JSON text, in the form of a list of objects
                                // each holding id and sort.
                                map.put("sorts", jsonArray.toString().trim());
                                presenter.exsorts(map);
                            }
                        }).start();
                    }
                });
        itemTouchHelper.attachToRecyclerView(recyclerview);


        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(context));
        // Initial load; the result arrives in rulesSuccess, rulesFaile or unknownFalie.
        presenter.rules(map);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after the content view has been set by
        // the superclass.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_fanhui, R.id.shuaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.shuaixuan:
                // -1 is the add-mode marker understood by bianjitankuangs.
                bianjitankuangs(-1);
                break;
        }
    }


    /**
     * 弹出框
     */
    private void bianjitankuangs(final int position) {
        if (headPortraitDialogs == null) {
            headPortraitDialogs = new Dialog(this, R.style.time_dialog);
        }
        View ensureView = LayoutInflater.from(this).inflate(R.layout.zhupinlun_dialog, null);
        headPortraitDialogs.setContentView(ensureView);
        Window window = headPortraitDialogs.getWindow();
        window.setGravity(Gravity.BOTTOM); //dialog显示在底部
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        EditText et_pinlun = ensureView.findViewById(R.id.et_pinlun);
        ImageView image_biaoqing = ensureView.findViewById(R.id.image_biaoqing);
        image_biaoqing.setVisibility(View.GONE);


        TextView tv_fasong = ensureView.findViewById(R.id.tv_fasong);

        if (position == -1) {
            et_pinlun.setHint("请输入家规内容");
        } else {
            et_pinlun.setText(arrayList.get(position).getContent());
            // Puts the cursor after the existing text so editing continues at the end.
            et_pinlun.setSelection(arrayList.get(position).getContent().length());
        }

        tv_fasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty string after trimming is still sent.
                String conts = et_pinlun.getText().toString().trim();
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("conts", conts);
                if (position == -1) { //新增家规
                    presenter.rules_add(map);
                } else { //修改家规
                    map.put("id", arrayList.get(position).getId());
                    presenter.rules_edit(map, position);
                }

            }
        });
        image_biaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPortraitDialogs.dismiss();
            }
        });


        headPortraitDialogs.show();
        // Asks for the keyboard 50 ms after show(), through the main-thread handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 50);

    }

    /**
     * Adapter callback carrying the tapped row's position; opens the action sheet for that row.
     */
    @Override
    public void more(View view, int position) {
        bianjitankuang(position);
    }

    /**
     * 弹出框
     */
    private void bianjitankuang(final int position) {
        if (headPortraitDialog == null) {
            headPortraitDialog = new Dialog(this, R.style.time_dialog);
        }
        View ensureView = LayoutInflater.from(this).inflate(R.layout.laozhaopianbiaoji_dialog, null);
        headPortraitDialog.setContentView(ensureView);
        Window window = headPortraitDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f; //设置本身透明度
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = -200;
        lp.x = 0;
        window.setAttributes(lp);

        TextView tv_shangchuan = ensureView.findViewById(R.id.tv_shangchuan);
        // Reuses a layout whose first button is relabelled here as the edit action.
        tv_shangchuan.setText("修改");
        TextView tv_shanchu = ensureView.findViewById(R.id.tv_shanchu);
        TextView tv_esc = ensureView.findViewById(R.id.tv_esc);
        tv_shangchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bianjitankuangs(position);
                headPortraitDialog.dismiss();
            }
        });
        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new QueDIngDialog(context, "确定删除该条家规", new QueDIngDialog.QueDIngDialogInterface() {
                    @Override
                    public void queding() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_token", UserInFo.getToken(context));
                        // The id is read when the user confirms, using the position captured when
                        // the sheet opened.
                        map.put("id", arrayList.get(position).getId());
                        presenter.rules_del(map, position);

                    }
                }).show();
                headPortraitDialog.dismiss();
            }
        });
        tv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headPortraitDialog.dismiss();
            }
        });
        headPortraitDialog.show();

    }



    /**
     * 数字转中文
     */
    private static String[] nums = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Place units within one four-digit section, indexed from the ones digit.
     */
    private static String[] pos_units = {"", "十", "百", "千"};
    /**
     * Section weights: three entries are enough for int, because 2147483647 splits into sections
     * 3647, 4748 and 21, which reach index 2.
     */
    private static String[] weight_units = {"", "万", "亿"};

    /**
     * Converts a non-negative int by splitting it into four-digit sections from low to high and
     * prefixing each section's text and weight. For 10001: section 1 gives "一"; then 零 is prefixed
     * because that section was below 1000; then the next section 1 gives "一万", producing "一万零一". A
     * negative number skips the loop and returns "".
     */
    public static String numberToChinese(int num) {
        if (num == 0) {
            return "零";
        }

        String tag = "";
        // Set when the section just handled is 1 to 999, so a 零 is placed between it and the next
        // higher section.
        boolean isLessThan1000 = false;  //是否小于1000
        int units_len = 0;
        while (num > 0) {
            int section = num % 10000;  //0 ~ 9999
            if (isLessThan1000) {
                tag = nums[0] + tag;
            }
            tag = sectionTrans(section) + (section == 0 ? "" : weight_units[units_len]) + tag;
            L.i("TAG====" + "");
            if (section < 1000 && section > 0) {
                isLessThan1000 = true;
            } else {
                isLessThan1000 = false;
            }
            units_len++;
            num = num / 10000;
        }

        //解决  出现一  个三字母组成的 开头含一十的就去掉一
        if ((tag.length() == 2 || tag.length() == 3) && (tag.contains("一十"))) {
            tag = tag.substring(1, tag.length());
        }

        // 一十X -> 十X
        if (tag.indexOf("一十") == 0) {
            tag = tag.replaceFirst("一十", "十");
        }
        return tag;
    }

    /**
     * Converts 0 to 9999 by reading digits from the ones place upward, prefixing digit plus unit
     * for each non-zero digit. A run of zeros becomes a single 零, and only when a non-zero lower
     * digit has already been seen, so trailing zeros add nothing. For 1005 the output is "五", then
     * "零五", then "一千零五". An input of 0 returns "".
     */
    public static String sectionTrans(int section) {
        StringBuilder output = new StringBuilder();
        int unitPos = 0;
        boolean zero = true;
        while (section > 0) {
            int v = section % 10;
            if (v == 0) {
                if (!zero) {
                    zero = true;
                    output.insert(0, nums[0]);
                }
            } else {
                zero = false;
                output.insert(0, pos_units[unitPos]);
                output.insert(0, nums[v]);
            }
            unitPos++;
            section = section / 10;
        }
        return output.toString();
    }

    /**
     * Refills the shared list in place, numbers every row, closes the add/edit dialog if it was
     * ever created, and shows the empty view when the server returned no rows.
     */
    @Override
    public void rulesSuccess(ArrayList<JiaGuiBean> arrays) {
        arrayList.clear();
        arrayList.addAll(arrays);

        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setNum(numberToChinese(i + 1));
        }
        adapter.notifyDataSetChanged();
        if (headPortraitDialogs != null) {
            headPortraitDialogs.dismiss();
        }

        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps whatever rows are already shown; the empty view appears only if none are.
     */
    @Override
    public void rulesFaile(String error) {
        showToast(error);
        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the new rule with the next number instead of reloading the list. headPortraitDialogs
     * exists here because the add request is sent from that dialog.
     */
    @Override
    public void rules_addSuccess(XinZengJiaGuiBean bean) {
        JiaGuiBean ggd = new JiaGuiBean();
        ggd.setContent(bean.getContent());
        ggd.setId(bean.getId());
        ggd.setNum(numberToChinese(arrayList.size() + 1));
        arrayList.add(ggd);
        adapter.notifyDataSetChanged();
        headPortraitDialogs.dismiss();
        showToast("增加家规成功");

        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void rules_addFaile(String error) {
        showToast(error);
    }

    /**
     * Shows the network-error view in place of the empty view.
     */
    @Override
    public void unknownFalie() {
        llZanwushuju.setVisibility(View.GONE);
        llWangluoyichang.setVisibility(View.VISIBLE);
    }

    /**
     * The new text is read back from the request map, so the row shows exactly what was sent; p is
     * the position captured when the dialog opened.
     */
    @Override
    public void rules_editSuccess(Map<String, Object> map, int p) {
        showToast("成功");
        arrayList.get(p).setContent(map.get("conts").toString());
        adapter.notifyItemChanged(p);
        headPortraitDialogs.dismiss();
    }

    @Override
    public void rules_editFaile(String error) {
        showToast(error);
    }

    /**
     * Removes the row by index and renumbers all rows so the labels stay consecutive.
     */
    @Override
    public void rules_delSuccess(String success, int p) {
        showToast(success);
        arrayList.remove(p);
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setNum(numberToChinese(i + 1));
        }
        adapter.notifyDataSetChanged();


        llWangluoyichang.setVisibility(View.GONE);
        if (arrayList.size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void rules_delFaile(String error) {
        showToast(error);
    }

    @Override
    public void doNext(long time) {

    }




    /**
     * Nothing to do here, because the list already shows the new order.
     */
    @Override
    public void exsortsSuccess() {

    }

    /**
     * The local order is not rolled back on failure; only a toast is shown.
     */
    @Override
    public void exsortsFaile(String s) {
        showToast(s);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void WeChatLoginEvent(JiaGuiBean bean) {
    }

}
