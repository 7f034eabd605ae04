/*
 * Saves a new nickname. After the server confirms, the value sent under "nikename" is stored as
 * "nike_name" in the "USER" preferences, and then nikename_saveSuccess is called. A rejected or
 * failed request leaves the preference untouched.
 */
package com.renlara.family.prsenter;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ModifyNickNameCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ModifyNickNamePrsenter extends BasePresenter<ModifyNickNameCallBack> {


    public void nikename_save(Map<String, Object> maps) {
        RequestUtils.nikename_save(context, maps, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String baseBean) {
                L.i("返回结果===" + baseBean);
                BaseBean bean = JSON.parseObject(baseBean, BaseBean.class);
                if (bean.isResult()) {
                    SharedPreferences sp = context.getSharedPreferences("USER", 0);
                    SharedPreferences.Editor editor = sp.edit();
                    // The request key is "nikename" while the stored key is "nike_name". Callers
                    // must supply a non-null value under the former, and readers of the
                    // preferences must use the latter.
                    editor.putString("nike_name", maps.get("nikename").toString());
                    editor.commit();
                    mView.nikename_saveSuccess();
                } else {
                    mView.nikename_saveFaile(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                // RxExceptionUtil turns a transport error into a message, which goes to the same
                // failure callback a server rejection uses.
                mView.nikename_saveFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

}
