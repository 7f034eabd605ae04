/*
 * Receives WeChat Pay results, forwards them as sticky EventBus events and closes. Unlike sharing,
 * both outcomes are posted: ERR_OK selects the success class and any other code selects the
 * failure class of the pair. The pair is chosen by the int "type" in the "ZHIFU" preferences,
 * which the paying screen must have set beforehand. Other response types only close the page.
 */
package com.renlara.family.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.renlara.family.ui.wode.bean.WXPayBean;
import com.renlara.family.ui.wode.bean.WXPayBeanERR;
import com.renlara.family.ui.wode.bean.WXPayBeanS;
import com.renlara.family.ui.wode.bean.WXPayBeanSERR;
import com.renlara.family.ui.wode.bean.WXPayBeanSS;
import com.renlara.family.ui.wode.bean.WXPayBeanSSERR;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付的回调页面。按 SharedPreferences ZHIFU 的 type 通知发起支付的页面：
 * 1 国学/服务网页(WXPayBeanS / WXPayBeanSERR)，2 精品服务包(WXPayBean / WXPayBeanERR)，
 * 3 WebViewActivity、精品详情(WXPayBeanSS / WXPayBeanSSERR)。
 * 只有微信返回 errCode 0 才算支付成功，其余(失败、取消)都发失败事件。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        setIntent(intent);
        // Same check as in onCreate: an intent that WeChat cannot handle closes the page at once.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // True only for ERR_OK, so a cancel and an error both map to the ERR bean.
            boolean chenggong = baseResp.errCode == BaseResp.ErrCode.ERR_OK;
            SharedPreferences sp = getSharedPreferences("ZHIFU", Context.MODE_PRIVATE);
            // With no stored type the default 0 matches no case, so the paying screen gets neither
            // event.
            switch (sp.getInt("type", 0)) {
                case 1:
                    EventBus.getDefault().postSticky(chenggong ? new WXPayBeanS() : new WXPayBeanSERR());
                    break;
                case 2:
                    EventBus.getDefault().postSticky(chenggong ? new WXPayBean() : new WXPayBeanERR());
                    break;
                case 3:
                    EventBus.getDefault().postSticky(chenggong ? new WXPayBeanSS() : new WXPayBeanSSERR());
                    break;
            }
        }
        // Finishes for every response, whether paid, failed or of another type.
        finish();
    }
}
