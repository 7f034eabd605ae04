/*
 * Loads a JinPingBean through RequestUtils.bestlist and sends like and comment requests through
 * RequestUtils.bestislike and RequestUtils.bbestiscommnet, each wrapped in a MyObserver. The like
 * method takes the caller's list position, and the comment method takes the position and the
 * EditText. Both hand these back unchanged with the result, so the view can tell which item and
 * which input the answer belongs to.
 */
package com.renlara.family.prsenter;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JinPingCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.home.bean.BestislikeBean;
import com.renlara.family.ui.home.bean.JinPingBean;

import java.util.Map;

public class JinPingPrsenter extends BasePresenter<JinPingCallBack> {

    public void bestlist(Map<String, Object> map) {
        RequestUtils.bestlist(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String json) {
                JinPingBean jinPingBean = JSON.parseObject(json, JinPingBean.class);
                mView.bestlistSuccess(jinPingBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.bestlistFaile(errorMsg);
            }
        });
    }

    /**
     * position is not put into the request map; it is only captured by the observer and returned
     * with the BestislikeBean.
     */
    public void bestislike(Map<String, Object> map, int position) {
        RequestUtils.bestislike(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String json) {
                BestislikeBean bestislikeBean = JSON.parseObject(json, BestislikeBean.class);
                mView.bestislikeSuccess(bestislikeBean, position);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.bestislikeFaile(errorMsg);
            }
        });
    }

    public void bestiscommnet(Map<String, Object> map, int position, EditText et_pinlun) {
        RequestUtils.bbestiscommnet(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String json) {
                // The response body is ignored: success always reports the fixed message together
                // with the original position and et_pinlun.
                mView.bestiscommnetSuccess("评论成功", position, et_pinlun);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.bestiscommnetFaile(errorMsg);
            }
        });
    }

}
