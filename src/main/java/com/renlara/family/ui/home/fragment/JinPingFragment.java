/*
 * Shows a pull-to-refresh, load-more list of items that the presenter fetches in pages of 10. The
 * pager field is the shared page state. Refresh resets it to 1, load-more increments it, success
 * either replaces the list (page 1) or appends to it, and failure rolls it back. Item child taps
 * either toggle a like through the presenter or open JinPingXiangQingActivity, the comment tap
 * adding a format flag. The like and comment result callbacks patch the tapped row's counts
 * locally and refresh only that row. bianjitankuangs builds a reusable bottom dialog that posts a
 * reply, and its success callback closes that dialog.
 */
package com.renlara.family.ui.home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.JinPingCallBack;
import com.renlara.family.dialog.MyDialog;
import com.renlara.family.prsenter.JinPingPrsenter;
import com.renlara.family.ui.home.activity.JinPingXiangQingActivity;
import com.renlara.family.ui.home.adapter.JinPingAdapter;
import com.renlara.family.ui.home.bean.BestislikeBean;
import com.renlara.family.ui.home.bean.JinPingBean;
import com.renlara.family.utils.ISLogin;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class JinPingFragment extends BaseFragment<JinPingCallBack, JinPingPrsenter> implements JinPingCallBack{

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;

    private JinPingAdapter jinPingAdapter;
    /**
     * The 1-based page number used in every list request; the result and failure callbacks read it
     * to decide between replace and append.
     */
    private int pager = 1;
    @Override
    protected int getResLayout() {
        return R.layout.fragment_jinping;
    }

    @Override
    protected void intView() {
        jinPingAdapter = new JinPingAdapter(getActivity());
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(getActivity()));
        recyclerview.setAdapter(jinPingAdapter);
        smartfreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartfreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes bestlistSuccess replace the data instead of appending to
                // it.
                pager = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                // page_size is sent as the string "10", while pager is sent as an int.
                map.put("page_size", "10");
                map.put("pager", pager);
                presenter.bestlist(map);
            }
        });
        smartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request, so a failure has to undo it in bestlistFaile.
                pager++;
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(getActivity()));
                map.put("page_size", "10");
                map.put("pager", pager);
                presenter.bestlist(map);
            }
        });
        smartfreshlayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Refresh is allowed only when the list is scrolled to its very top (offset 0),
                // and never when recyclerview is null.
                return recyclerview == null ? false : recyclerview.computeVerticalScrollOffset() == 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (recyclerview == null) {
                    return false;
                }
                int height = recyclerview.getHeight();
                int range = recyclerview.computeVerticalScrollRange();
                int offset = recyclerview.computeVerticalScrollOffset();
                int extent = recyclerview.computeVerticalScrollExtent();
                // Load-more needs content taller than the view and a scroll position at the
                // bottom. For example, range 2000, offset 1200 and extent 800 give 2000, which is
                // not below range, so it returns true. A range of 600 in an 800 px tall view
                // returns false.
                if (recyclerview.getHeight() > range) {
                    return false;
                } else if (range > (offset + extent)) {
                    return false;
                } else {
                    return true;
                }
            }
        });

        // Initial load at page 1, since pager starts at 1.
        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(getActivity()));
        map.put("page_size", "10");
        map.put("pager", pager);
        presenter.bestlist(map);

        jinPingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stays null for the like case and for any unmatched id, so only the comment and
                // item taps start an activity.
                Intent intent = null;
                switch (view.getId()) {
                    case R.id.ll_dianzan:
                        //点赞
                        if (ISLogin.isLogin(getActivity())) {
                            return;
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_token", UserInFo.getToken(getActivity()));
                        map.put("id", jinPingAdapter.getData().get(position).getId());
                        // Passes position along so bestislikeSuccess can update that same row.
                        presenter.bestislike(map,position);
                        break;
                    case R.id.ll_pinlun:
                        //评论
                        if (ISLogin.isLogin(getActivity())) {
                            return;
                        }
                        intent = new Intent(getActivity(), JinPingXiangQingActivity.class);
                        intent.putExtra("title",jinPingAdapter.getData().get(position).getTitle());
                        intent.putExtra("id",jinPingAdapter.getData().get(position).getId());
                        // Same extras as a plain item tap, plus format "iscomment".
                        intent.putExtra("format","iscomment");
                        break;
                    case R.id.ll:
                        intent = new Intent(getActivity(), JinPingXiangQingActivity.class);
                        intent.putExtra("title",jinPingAdapter.getData().get(position).getTitle());
                        intent.putExtra("id",jinPingAdapter.getData().get(position).getId());
                        break;
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void doNext(long time) {

    }

    @Override
    public JinPingPrsenter initPresenter() {
        return new JinPingPrsenter();
    }

    @Override
    public void bestlistSuccess(JinPingBean jinPingBean) {
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
        // On page 1 the list is replaced; on any later page the results are appended. For example,
        // after two load-mores pager is 3 and the new items go at the end.
        if(pager == 1){
            jinPingAdapter.setNewData(jinPingBean.getList());
        }else{
            jinPingAdapter.addData(jinPingBean.getList());
        }
        jinPingAdapter.notifyDataSetChanged();
    }

    @Override
    public void bestlistFaile(String msg) {
        // Rolls back the increment from onLoadMore so the next load-more asks for the same page
        // again. For example, a failure at 3 leaves 2, and the retry requests 3. The value never
        // goes below 1.
        if (pager > 1) {
            pager--;
        }
        smartfreshlayout.finishRefresh();
        smartfreshlayout.finishLoadMore();
    }

    @Override
    public void bestislikeSuccess(BestislikeBean bestodiscollectSuccess,int position) {
        // State 0 is treated as un-liked and lowers the count by one. Any other state marks the
        // item liked and raises the count by one. Only that row is redrawn.
        if(bestodiscollectSuccess.getState() == 0){
            jinPingAdapter.getData().get(position).setHad_like(false);
            jinPingAdapter.getData().get(position).setLikes_num(jinPingAdapter.getData().get(position).getLikes_num() - 1);
        }else{
            jinPingAdapter.getData().get(position).setHad_like(true);
            jinPingAdapter.getData().get(position).setLikes_num(jinPingAdapter.getData().get(position).getLikes_num() + 1);
        }
        jinPingAdapter.notifyItemChanged(position);
    }

    @Override
    public void bestislikeFaile(String msg) {
        showToast(msg);
    }

    @Override
    public void bestiscommnetSuccess(String msg,int position,EditText editText) {
        showToast(msg);
        // Relies on headPortraitDialogs having been created by bianjitankuangs before the comment
        // was sent.
        headPortraitDialogs.dismiss();
        hideKeyboard(editText);
        // The comment count is bumped locally by one instead of reloading the page.
        jinPingAdapter.getData().get(position).setComment_num(jinPingAdapter.getData().get(position).getComment_num() + 1);
        jinPingAdapter.notifyItemChanged(position);
    }

    @Override
    public void bestiscommnetFaile(String msg) {
        showToast(msg);
    }

    /**
     * Created once and reused; each call to bianjitankuangs replaces its content view.
     */
    private MyDialog headPortraitDialogs;
    /**
     * Builds and shows a full-width bottom dialog for commenting on the item at position. A fresh
     * layout is inflated on every call, so the listeners always refer to the current position.
     */
    private void bianjitankuangs(int position){
        if (headPortraitDialogs == null) {
            headPortraitDialogs = new MyDialog(getActivity(), R.style.time_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.zhupinlun_dialog, null);
        headPortraitDialogs.setContentView(view);//自定义布局应该在这里添加，要在dialog.show()的前面
        Window window = headPortraitDialogs.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        EditText et_pinlun = view.findViewById(R.id.et_pinlun);
        ImageView image_biaoqing = view.findViewById(R.id.image_biaoqing);
        TextView tv_fasong = view.findViewById(R.id.tv_fasong);
        // The hint prefixes the item's user name with the reply label.
        et_pinlun.setHint("回复"+jinPingAdapter.getData().get(position).getUser_name());
        tv_fasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pinlun = et_pinlun.getText().toString().trim();
                // Blank or whitespace-only input is rejected with a toast and nothing is sent.
                if(TextUtils.isEmpty(pinlun)){
                    showToast("请填写评论内容");
                }else{
                    Map<String, Object> map = new HashMap<>();
                    map.put("user_token", UserInFo.getToken(getActivity()));
                    map.put("id", jinPingAdapter.getData().get(position).getId());
                    map.put("quote_userid", jinPingAdapter.getData().get(position).getUser_id());
                    // The same trimmed text is sent as both quote_conts and conts.
                    map.put("quote_conts", pinlun);
                    map.put("conts", pinlun);
                    map.put("client_from", "Android");
                    // The EditText is passed so the success callback can hide the keyboard for it.
                    presenter.bestiscommnet(map,position,et_pinlun);
                }
            }
        });
        image_biaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialogs.dismiss();
            }
        });
        headPortraitDialogs.show();
        // Focus is requested after show, so the input field is focused once the dialog is on
        // screen.
        et_pinlun.setFocusable(true);
        et_pinlun.setFocusableInTouchMode(true);
        et_pinlun.requestFocus();
    }
}
