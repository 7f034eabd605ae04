/*
 * Drives the wallet-opening screen. It asks the server for the wallet state and creates a wallet,
 * either alone or bound to a player, and passes each result to the KaiTongQianBaoCallBack view
 * held as mView. Wallet flags are cached in the "USER" shared preferences before the view hears of
 * success, so anything that reads those preferences afterwards sees what the view was just told.
 * Both creation calls share one observer built by walletcreated.
 */
package com.renlara.family.prsenter;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.KaiTongQianBaoCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.ui.wode.bean.WalletCheckStateBean;

import java.util.Map;

public class KaiTongQianBaoPrsenter extends BasePresenter<KaiTongQianBaoCallBack> {

    public void walletcheckstate(Map<String, Object> maps) {
        RequestUtils.walletcheckstate(context, maps, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String t) {
                // The string handed to onSuccess is parsed straight into WalletCheckStateBean, and
                // its three fields are then copied into preferences under matching keys.
                WalletCheckStateBean bean = JSON.parseObject(t, WalletCheckStateBean.class);
                SharedPreferences sp = KaiTongQianBaoPrsenter.this.context.getSharedPreferences("USER", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("has_wallet", bean.isHas_wallet());
                editor.putBoolean("bind_player", bean.isBind_player());
                editor.putInt("wallet_code",bean.getWallet_code());
                // commit writes synchronously, so has_wallet, bind_player and wallet_code are
                // stored before walletcheckstateSuccess runs and the view can read them back at
                // once.
                editor.commit();

                mView.walletcheckstateSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e, String error) {
                mView.walletcheckstateFaile(error);
            }
        });
    }

    //创建钱包
    public void walletcreate(Map<String, Object> maps) {
        RequestUtils.walletcreate(context, maps, walletcreated());
    }

    //创建钱包并绑定
    public void walletcreatebindplayer(Map<String, Object> maps) {
        RequestUtils.walletcreatebindplayer(context, maps, walletcreated());
    }

    /**
     * Either way of opening the wallet stores has_wallet in "USER", as walletcheckstate does,
     * before the view is told.
     */
    private MyObserver<String> walletcreated() {
        return new MyObserver<String>(context, true) {
            @Override
            public void onSuccess(String t) {
                context.getSharedPreferences("USER", 0).edit().putBoolean("has_wallet", true).commit();
                mView.walletcreateSuccess();
            }

            @Override
            public void onFailure(Throwable e, String error) {
                mView.walletcreateFaile(error);
            }
        };
    }

}
