/*
 * Makes three RequestUtils calls for the view: actionAlbumList, album_add and album_delete. Each
 * uses a raw RxJava Observer whose onNext parses a BaseBean envelope and branches on isResult. Its
 * onError passes the text from RxExceptionUtil.exceptionHandler to the matching failure method.
 * The successful payloads differ: the whole GeRenXiangCeBean, one GeRenXiangCeBean.ListBean, or
 * just the caller's position.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.GeRenXiangCeCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.RxExceptionUtil;
import com.renlara.family.ui.chuanjiafeng.bean.GeRenXiangCeBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class GeRenXiangCePrsenter extends BasePresenter<GeRenXiangCeCallBack> {

    public GeRenXiangCePrsenter() {
    }

    public void actionAlbumList(Map<String, Object> map) {
        RequestUtils.actionAlbumList(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    GeRenXiangCeBean geRenXiangCeBean = JSON.parseObject(baseBean.getData(), GeRenXiangCeBean.class);
                    mView.actionAlbumListSuccess(geRenXiangCeBean);
                } else {
                    mView.actionAlbumListFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors are logged and reported to the view as a failure.
                L.i("dadad===" + t.toString());
                mView.actionAlbumListFaile(RxExceptionUtil.exceptionHandler(t));
            }

            // This only logs. The Disposable from onSubscribe is discarded, so no request in this
            // class can be cancelled from here.
            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * Success returns only the single entry parsed as a GeRenXiangCeBean.ListBean, not a reloaded
     * full list.
     */
    public void album_add(Map<String, Object> map) {
        RequestUtils.album_add(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    // JSONObject.parseObject is the static method inherited from JSON, so this
                    // parses exactly like the JSON.parseObject calls elsewhere.
                    GeRenXiangCeBean.ListBean listBean = JSONObject.parseObject(baseBean.getData(), GeRenXiangCeBean.ListBean.class);
                    mView.album_addSuccess(listBean);
                } else {
                    mView.album_addFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                L.i("dadad===" + t.toString());
                mView.album_addFaile(RxExceptionUtil.exceptionHandler(t));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * position is not part of the request. It is passed to album_deleteSuccess once the envelope
     * reports success, and getData is never read.
     */
    public void album_delete(Map<String, Object> map, int position) {
        RequestUtils.album_delete(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String result) {
                L.i("返回结果===" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isResult()) {
                    // For example, position 4 with a true result flag calls
                    // album_deleteSuccess(4). A false flag calls album_deleteFaile with getMsg and
                    // no index.
                    mView.album_deleteSuccess(position);
                } else {
                    mView.album_deleteFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                L.i("dadad===" + t.toString());
                mView.album_deleteFaile(RxExceptionUtil.exceptionHandler(t));
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }
}
