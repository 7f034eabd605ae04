package com.renlara.family.ui.wode.bean;

import java.io.Serializable;

/**
 * Whether the user has a wallet and a bound phone. Goes to KaiTongQianBaoActivity as an Intent extra.
 */
public class WalletCheckStateBean implements Serializable {

    private boolean has_wallet;
    private boolean bind_player;
    private int wallet_code;

    public boolean isHas_wallet() {
        return has_wallet;
    }

    public void setHas_wallet(boolean has_wallet) {
        this.has_wallet = has_wallet;
    }

    public boolean isBind_player() {
        return bind_player;
    }

    public void setBind_player(boolean bind_player) {
        this.bind_player = bind_player;
    }

    public int getWallet_code() {
        return wallet_code;
    }

    public void setWallet_code(int wallet_code) {
        this.wallet_code = wallet_code;
    }
}
