/*
 * Serves the main screen. validata_info fetches the home data through a plain Observer that
 * unwraps the BaseBean envelope and parses its data field into MainBean. app_version fetches
 * version details through MyObserver and parses them into AppVersionBean.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.MainCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.home.bean.MainBean;
import com.renlara.family.ui.wode.bean.AppVersionBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class MainPrsenter extends BasePresenter<MainCallBack> {

    public void validata_info(Map<String, Object> maps) {
        RequestUtils.validata_info(context, maps, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String baseBean) {
                L.i("返回结果===" + baseBean);
                BaseBean bean = JSON.parseObject(baseBean, BaseBean.class);
                if (bean.isResult()) {
                    MainBean bean1 = JSON.parseObject(bean.getData(), MainBean.class);
                    mView.validata_infoSuccess(bean1);

                } else {
                    mView.validata_infoFaile(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error here is only logged and neither validata_info callback fires,
                // so the view gets no signal when the request fails outright.
                L.i("dadad===" + e.toString());
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
    public void app_version(Map<String, Object> maps) {
        RequestUtils.app_version(context, maps, new MyObserver<String>(context,false) {
            @Override
            public void onSuccess(String t) {
                // The string given to onSuccess is parsed straight into AppVersionBean, with no
                // result-flag check in this class.
                AppVersionBean bean = JSON.parseObject(t, AppVersionBean.class);
                mView.app_versionSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String error) {
                mView.app_versionFaile(error);
            }
        });
    }

}
