/*
 * Sends nine requests for the WoDeCallBack view and keeps a local copy of user state in the
 * private SharedPreferences file "USER". userinfo, walletcheckstate, family_label_save,
 * meetpass_threshold_save and avatar_save write to that file with commit() before they notify the
 * view. The keys family_label, meeting_code, thumb and avater are each written by more than one
 * method, so the latest successful call decides the stored value. Requests on a raw Observer
 * unwrap a BaseBean envelope themselves; those on MyObserver receive a string that is parsed
 * straight into beans.
 */
package com.renlara.family.prsenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.WoDeCallBack;
import com.renlara.family.net.L;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.star.bean.JaiTingBiaoQianBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;
import com.renlara.family.ui.wode.bean.AvatarSaveBean;
import com.renlara.family.ui.wode.bean.GeRenZhongXinJinPinFuWuBean;
import com.renlara.family.ui.wode.bean.UserInfoBean;
import com.renlara.family.ui.wode.bean.WalletCheckStateBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class WoDePrsenter extends BasePresenter<WoDeCallBack> {
    /**
     * The data of a successful envelope is parsed as a UserInfoBean, copied field by field into
     * "USER", and only then passed to userinfoSuccess. A false result writes nothing and forwards
     * msg.
     */
    public void userinfo(Map<String, Object> map) {
        RequestUtils.userinfo(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    UserInfoBean bean = JSON.parseObject(baseBean.getData(), UserInfoBean.class);
                    // The preferences are looked up on each reply rather than cached; Android
                    // returns the same instance for the same file name within a process.
                    SharedPreferences preferences = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    // Keys are stored exactly as spelled here, for example nike_name and avater,
                    // so anything reading "USER" must use the same spelling.
                    edit.putString("nike_name", bean.getNikename());
                    edit.putString("avater", bean.getAvater());
                    edit.putString("name", bean.getName());
                    edit.putInt("gender",bean.getGender());
                    edit.putInt("family_id",bean.getFamily_id());
                    edit.putString("family_name",bean.getFamily_name());
                    edit.putString("family_label",bean.getFamily_label());
                    // Every '%' is stripped from the meeting code before it is stored: "12%34" is
                    // stored as "1234". getMeeting_code() must not be null, or replace throws
                    // before anything is committed.
                    edit.putString("meeting_code",bean.getMeeting_code().replace("%",""));
                    edit.putString("phone", bean.getPhone());
                    edit.putString("thumb", bean.getThumb());
                    // commit() writes synchronously, so the stored profile is in place before
                    // userinfoSuccess runs.
                    edit.commit();
                    mView.userinfoSuccess(bean);
                } else {
                    mView.userinfoFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.userinfoFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * Stores has_wallet, bind_player and wallet_code in "USER" before calling
     * walletcheckstateSuccess. Failures are not split by type: even a lost connection goes to
     * walletcheckstateFaile, never to unknownFalie.
     */
    public void walletcheckstate(Map<String, Object> map) {
        RequestUtils.walletcheckstate(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String bearString) {
                WalletCheckStateBean walletCheckStateBean = JSON.parseObject(bearString, WalletCheckStateBean.class);
                SharedPreferences preferences = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("has_wallet", walletCheckStateBean.isHas_wallet());
                edit.putBoolean("bind_player", walletCheckStateBean.isBind_player());
                edit.putInt("wallet_code", walletCheckStateBean.getWallet_code());
                edit.commit();
                mView.walletcheckstateSuccess(walletCheckStateBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.walletcheckstateFaile(errorMsg);
            }
        });
    }

    /**
     * The success string is a JSON array parsed into GeRenZhongXinJinPinFuWuBean items. Nothing is
     * stored locally, and connection errors go to unknownFalie.
     */
    public void packageslist(Map<String, Object> map) {
        RequestUtils.packageslist(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String bearString) {
                ArrayList<GeRenZhongXinJinPinFuWuBean> list = (ArrayList<GeRenZhongXinJinPinFuWuBean>) JSON.parseArray(bearString, GeRenZhongXinJinPinFuWuBean.class);
                mView.packageslistSuccess(list);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.packageslistFaile(errorMsg);
                }
            }
        });
    }

    /**
     * Same envelope handling as the other list requests. The parsed JaiTingBiaoQianBean list is
     * only passed to the view and is never written to "USER".
     */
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
                    ArrayList<JaiTingBiaoQianBean> list = (ArrayList<JaiTingBiaoQianBean>) JSON.parseArray(baseBean.getData(), JaiTingBiaoQianBean.class);
                    mView.labelsSuccess(list);
                } else {
                    mView.labelsFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A SocketTimeoutException, for instance, fits neither network type, so it reaches
                // labelsFaile with the fixed message.
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.labelsFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }


    /**
     * map is final because the observer reads its "label" entry only after the reply arrives.
     */
    public void family_label_save(final Map<String, Object> map) {
        RequestUtils.family_label_save(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    SharedPreferences preferences = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    // The stored label comes from the request map, not from the reply, and is
                    // written only when the reply's result flag is set. map must hold a non-null
                    // "label", or toString throws.
                    edit.putString("family_label",map.get("label").toString());
                    edit.commit();
                    mView.family_label_saveSuccess();
                } else {
                    mView.family_label_saveFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.family_label_saveFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }


    /**
     * Mirrors family_label_save: the "code" entry of map is captured and stored under meeting_code
     * once the reply's result flag is set.
     */
    public void meetpass_threshold_save(final Map<String, Object> map) {
        RequestUtils.meetpass_threshold_save(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    SharedPreferences preferences = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    // The code is stored as sent, without the '%' stripping that userinfo applies
                    // to the meeting code from the server. A missing "code" entry makes toString
                    // throw.
                    edit.putString("meeting_code",map.get("code").toString());
                    edit.commit();
                    mView.meetpass_threshold_saveSuccess();
                } else {
                    mView.meetpass_threshold_saveFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.meetpass_threshold_saveFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * Parses the envelope's data into one AvatarAuthBean for oss_authSuccess. Unlike avatar_save,
     * it stores nothing in "USER".
     */
    public void oss_auth(Map<String, Object> map) {
        RequestUtils.oss_auth(context, map, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                L.i("返回结果===" + s);
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.isResult()) {
                    AvatarAuthBean avatarAuthBean = JSON.parseObject(baseBean.getData(), AvatarAuthBean.class);
                    mView.oss_authSuccess(avatarAuthBean);
                } else {
                    mView.oss_authFaile(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.oss_authFaile("未知错误");
                }
            }

            @Override
            public void onComplete() {
                L.i("请求完成");
            }
        });
    }

    /**
     * The reply's thumb and url overwrite the thumb and avater keys that userinfo also writes, so
     * the stored avatar reflects whichever of the two succeeded last.
     */
    public void avatar_save(Map<String, Object> map) {
        RequestUtils.avatar_save(context, map, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String dataStr) {
                AvatarSaveBean bean = JSON.parseObject(dataStr, AvatarSaveBean.class);
                SharedPreferences preferences = context.getSharedPreferences("USER", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("thumb", bean.getThumb());
                edit.putString("avater", bean.getUrl());
                // Committed before avatar_saveSuccess, so a view that rereads "USER" in that
                // callback sees the new avatar.
                edit.commit();
                mView.avatar_saveSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.avatar_saveFaile(errorMsg);
                }
            }
        });
    }

    /**
     * As in the other presenters, the success string is ignored. A connection or unknown-host
     * failure goes to unknownFalie instead of logoutFaile.
     */
    public void logout(Map<String, Object> map) {
        RequestUtils.logout(context, map, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String stringBaseBean) {
                mView.logoutSuccess();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.logoutFaile(errorMsg);
                }
            }
        });
    }
}
