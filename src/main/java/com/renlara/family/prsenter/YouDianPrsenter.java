/*
 * Presenter that fetches three lists for YouDianCallBack: picture-library entries, template styles
 * and background images. Each method passes Params to the matching RequestUtils call, parses the
 * response string with fastjson into a list of its bean type, and hands it to the matching Success
 * method, or hands errorMsg to the matching Faile method. Unlike the other presenters here, every
 * callback first checks mView for null, so a reply that arrives while mView is null is dropped
 * without notice.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.YouDianCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indexbackgroundimagesBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2indextemplatestyleSuccessBean;
import com.renlara.family.ui.chuanjiafeng.bean.Wjfv2picturelibraryBean;

import java.util.ArrayList;
import java.util.Map;

public class YouDianPrsenter extends BasePresenter<YouDianCallBack> {

    public void wjfv2picturelibrary(Map<String, Object> Params) {
        RequestUtils.wjfv2picturelibrary(context, Params, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String response) {
                ArrayList<Wjfv2picturelibraryBean> arr = (ArrayList<Wjfv2picturelibraryBean>) JSON.parseArray(response, Wjfv2picturelibraryBean.class);

                // The response is parsed before the null check, so the parse runs even when its
                // result is then discarded.
                if (mView != null) {
                    mView.wjfv2picturelibrarySuccess(arr);
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (mView != null) {
                    mView.wjfv2picturelibraryFaile(errorMsg);
                }
            }
        });
    }

    /**
     * Same flow as wjfv2picturelibrary, for template styles parsed into
     * Wjfv2indextemplatestyleSuccessBean.
     */
    public void wjfv2indextemplatestyle(Map<String, Object> Params) {

        RequestUtils.wjfv2indextemplatestyle(context, Params, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String response) {
                ArrayList<Wjfv2indextemplatestyleSuccessBean> arr = (ArrayList<Wjfv2indextemplatestyleSuccessBean>) JSON.parseArray(response, Wjfv2indextemplatestyleSuccessBean.class);

                if (mView != null) {
                    mView.wjfv2indextemplatestyleSuccess(arr);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (mView != null) {
                    mView.wjfv2indextemplatestyleFaile(errorMsg);
                }
            }
        });
    }

    /**
     * Same flow again, for background images. The three methods share no state in this class, so
     * their order of calls does not matter here.
     */
    public void wjfv2indexbackgroundimages(Map<String, Object> Params) {

        RequestUtils.wjfv2indexbackgroundimages(context, Params, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String response) {
                ArrayList<Wjfv2indexbackgroundimagesBean> arr = (ArrayList<Wjfv2indexbackgroundimagesBean>) JSON.parseArray(response, Wjfv2indexbackgroundimagesBean.class);

                if (mView != null) {
                    mView.wjfv2indexbackgroundimagesSuccess(arr);
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (mView != null) {
                    mView.wjfv2indexbackgroundimagesFaile(errorMsg);
                }
            }
        });
    }
}
