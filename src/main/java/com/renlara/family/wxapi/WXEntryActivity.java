/*
 * Receives the results WeChat returns for sign-in and share requests, turns them into sticky
 * EventBus events and closes, since the page has no UI. handleIntent passes each callback to onReq
 * or onResp with this activity as the handler, and both callbacks finish. A successful sign-in
 * carries its auth code in WeChatLoginEvent. A successful share posts one of three empty beans,
 * chosen by the int "type" in the "FENXIANG" preferences, which the sharing screen must have
 * written beforehand. Failed or cancelled results post nothing.
 */
package com.renlara.family.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.renlara.family.ui.chuanjiafeng.bean.WxShareBean;
import com.renlara.family.ui.home.bean.ConfigBean;
import com.renlara.family.ui.login.bean.WeChatLoginEvent;
import com.renlara.family.ui.wode.bean.GeRenJianLiBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录、分享的回调页面。
 * 登录成功把 code 以粘性 WeChatLoginEvent 发给 LoginActivity；
 * 分享成功按 SharedPreferences FENXIANG 的 type 通知发起分享的页面：
 * 1 ChuanJiaFengFragment(WxShareBean)，2 GeRenJianLiActivity(GeRenJianLiBean)，3 网页分享(ConfigBean)。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 不是微信发来的回调(没有可处理的内容)时直接关闭，本页面没有界面
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() returns the latest callback, not the one
        // that first created the activity.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that come from WeChat are not handled; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The cast to SendAuth.Resp below holds only because this branch checks for the
            // COMMAND_SENDAUTH type.
            if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                //登录
                EventBus.getDefault().postSticky(new WeChatLoginEvent(((SendAuth.Resp) baseResp).code));
            } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                //分享
                SharedPreferences sp = getSharedPreferences("FENXIANG", Context.MODE_PRIVATE);
                // When no type was stored the default 0 matches no case and no event is posted;
                // the page still finishes.
                switch (sp.getInt("type", 0)) {
                    case 1:
                        EventBus.getDefault().postSticky(new WxShareBean());
                        break;
                    case 2:
                        EventBus.getDefault().postSticky(new GeRenJianLiBean());
                        break;
                    case 3:
                        EventBus.getDefault().postSticky(new ConfigBean());
                        break;
                }
            }
        }
        finish();
    }
}
