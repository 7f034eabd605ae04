/*
 * Loads a list of names through RequestUtils.report_label and turns it into selectable JuBaoBean
 * items, with the first one selected. A second method submits through RequestUtils.report_add.
 * Both responses are unwrapped from a BaseBean whose result flag picks the Success or Faile
 * callback. report_add passes only the envelope message on, in either case. Throwables become text
 * through RxExceptionUtil.exceptionHandler.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.JuBaoCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.guangchang.bean.JuBaoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

public class JuBaoPrsenter extends BasePresenter<JuBaoCallBack> {
    public void report_label(Map<String, Object> map) {
        RequestUtils.report_label(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // The data field is a JSON array of plain strings, so it is parsed with
                    // String.class before each entry is wrapped.
                    ArrayList<String> data1 = (ArrayList<String>) JSON.parseArray(baseBean.getData(), String.class);

                    ArrayList<JuBaoBean> data = new ArrayList<>();
                    // Each string becomes one JuBaoBean with an explicit selection flag. For
                    // ["a","b","c"], a is selected and b and c are not, so exactly one item starts
                    // selected unless the list is empty.
                    for (int i = 0; i < data1.size(); i++) {
                        JuBaoBean juBaoBean = new JuBaoBean();
                        juBaoBean.setName(data1.get(i));
                        if (i == 0) {
                            juBaoBean.setIsxuanz(true);
                        } else {
                            juBaoBean.setIsxuanz(false);
                        }
                        data.add(juBaoBean);

                    }
                    mView.report_labelSuccess(data);


                } else {
                    mView.report_labelFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors in both requests are logged and passed to the view's failure callback.
                L.i("dadad===" + e.toString());
                mView.report_labelFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }


    public void report_add(Map<String, Object> map) {
        RequestUtils.report_add(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    // A successful report carries no data to parse; the envelope message itself
                    // goes to report_addSuccess.
                    mView.report_addSuccess(baseBean.getMsg());


                } else {
                    mView.report_addFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                // Submit errors go to report_addFaile, which keeps them apart from label-loading
                // errors on the view.
                mView.report_addFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
