/*
 * Saves a new family name. Once the server accepts it, the name is cached under "family_name" in
 * the "USER" preferences before the view is told. The cached value is the one sent in the request
 * map, not one read back from the reply.
 */
package com.renlara.family.prsenter;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ModifyFamilyNameCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ModifyFamilyNamePrsenter extends BasePresenter<ModifyFamilyNameCallBack> {


    public void familyname_save(Map<String, Object> maps) {
        RequestUtils.familyname_save(context, maps, new Observer<String>() {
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
                    // The caller must put a non-null "name" entry in the request map. The observer
                    // captures that same map and reads it only after the reply arrives, so the
                    // value stored is whatever the map holds at that moment.
                    editor.putString("family_name", maps.get("name").toString());
                    // commit is synchronous, so the preference already holds the new name when
                    // familyname_saveSuccess runs.
                    editor.commit();
                    mView.familyname_saveSuccess();
                } else {
                    mView.familyname_saveFaile(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("dadad===" + e.toString());
                mView.familyname_saveFaile(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

}
