/*
 * Loads a label list through RequestUtils.labels and submits a creation request through
 * RequestUtils.create, reporting both to the JianJiaFengCallBack view. Each response is unwrapped
 * from a BaseBean. labels parses the data field as a JaiTingBiaoQianBean array and flags its first
 * entry, while create parses a single CreateBean. Throwables become text through
 * RxExceptionUtil.exceptionHandler.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JianJiaFengCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.star.bean.CreateBean;
import com.renlara.family.ui.star.bean.JaiTingBiaoQianBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

public class JianJiaFengPrsenter extends BasePresenter<JianJiaFengCallBack> {
    //加家风的标签
    public void labels(Map<String, Object> map) {
        RequestUtils.labels(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    ArrayList<JaiTingBiaoQianBean> data = (ArrayList<JaiTingBiaoQianBean>) JSON.parseArray(baseBean.getData(), JaiTingBiaoQianBean.class);
                    // The size check keeps an empty label list from failing on get(0); an empty
                    // list still reaches labelsSuccess unchanged.
                    if (data.size() > 0) {
                        JaiTingBiaoQianBean jaiTingBiaoQianBean = data.get(0);
                        // Only the first label is flagged, and in place, so the list handed to the
                        // view already carries the flag. With three labels, index 0 gets
                        // setIsxuzong(true), and indexes 1 and 2 keep whatever the parse gave
                        // them.
                        jaiTingBiaoQianBean.setIsxuzong(true);
                    }
                    mView.labelsSuccess(data);


                } else {
                    mView.labelsFaile(baseBean.getMsg());
                }
            }

            // In both requests, errors are logged and passed on through labelsFaile or createFaile,
            // as is a false result.
            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.labelsFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    public void create(Map<String, Object> map) {
        RequestUtils.create(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // The data field of create holds one object, so it is read with parseObject
                    // into a CreateBean for createSuccess.
                    CreateBean data = JSON.parseObject(baseBean.getData(), CreateBean.class);
                    mView.createSuccess(data);

                } else {
                    mView.createFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                // Here the failure goes to createFaile, which keeps label errors and creation
                // errors apart on the view.
                mView.createFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

}
