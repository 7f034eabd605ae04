/*
 * Saves the user's gender. On success it caches the gender as an int under "gender" in the "USER"
 * preferences before telling the view. Network-level failures go to unknownFalie and all others go
 * to usergendersaveFaile.
 */
package com.renlara.family.prsenter;

import android.content.SharedPreferences;

import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.ModifySexCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

public class ModifySexPrsenter extends BasePresenter<ModifySexCallBack> {


    public void usergendersave(Map<String, Object> maps) {
        RequestUtils.usergendersave(context, maps, new MyObserver<String>(context, true) {
            @Override
            public void onSuccess(String t) {
                SharedPreferences sp = ModifySexPrsenter.this.context.getSharedPreferences("USER", 0);
                SharedPreferences.Editor editor = sp.edit();
                // The "gender" entry must be non-null and its text a valid int; for example, "1"
                // is stored as 1. Text such as "male" makes Integer.parseInt throw
                // NumberFormatException inside onSuccess, before the view is told.
                editor.putInt("gender",Integer.parseInt(maps.get("gender").toString()));
                editor.commit();
                mView.usergendersaveSuccess();
            }

            @Override
            public void onFailure(Throwable e, String error) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.usergendersaveFaile(error);
                }
            }
        });
    }
}
