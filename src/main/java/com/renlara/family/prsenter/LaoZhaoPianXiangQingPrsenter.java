/*
 * Loads the detail list of old photos. photo_list unwraps the BaseBean envelope, parses its data
 * field into JiangLaoZhaoPianXiangQingBean and hands that to the view, or passes the server's msg
 * to photo_listFaile when result is false.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.LaoZhaoPianXiangQingCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.ui.chuanjiafeng.bean.JiangLaoZhaoPianXiangQingBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class LaoZhaoPianXiangQingPrsenter extends BasePresenter<LaoZhaoPianXiangQingCallBack> {

    public void photo_list(Map<String, Object> maps) {
        RequestUtils.photo_list(context, maps, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String baseBean) {
                L.i("返回结果===" + baseBean);
                BaseBean bean = JSON.parseObject(baseBean, BaseBean.class);
                if (bean.isResult()) {
                    JiangLaoZhaoPianXiangQingBean bean1 = JSON.parseObject(bean.getData(), JiangLaoZhaoPianXiangQingBean.class);
                    mView.photo_listSuccess(bean1);
                } else {
                    mView.photo_listFaile(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Connection refusal and an unresolved host are reported as no network through
                // unknownFalie. Every other error reaches photo_listFaile with a fixed generic
                // text, so the throwable's own message is dropped and nothing is logged.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.photo_listFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

}
