/*
 * Callback contract for a series of requests. Every one of them pairs a Success method that
 * receives a typed bean or list with a failure method that receives only a message string. An
 * implementer must supply all of these pairs, including the oss_auth pair, plus unknownFalie,
 * which takes no arguments. The failure methods here are spelled Fiale except oss_authFaile, so
 * overriding them needs the exact names as declared.
 */
package com.renlara.family.callback;

import com.renlara.family.ui.chuanjiafeng.bean.BianJIJIaFengBean;
import com.renlara.family.ui.chuanjiafeng.bean.WfmakedgoodcoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedgoodBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmemberBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmembercoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmomentBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedmomentcoverBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedstoryBean;
import com.renlara.family.ui.chuanjiafeng.bean.WjfmakedstorycoverBean;
import com.renlara.family.ui.wode.bean.AvatarAuthBean;

import java.util.ArrayList;

public interface BianJIJiaFengCallBack {
    /**
     * Only the init success hands over an ArrayList; every other success method here receives a
     * single bean.
     */
    void wjfmakedinitSuccess(ArrayList<BianJIJIaFengBean> list);

    void wjfmakedinitFiale(String msg);

    /**
     * AvatarAuthBean comes from the wode package and also appears in ChengYuanCallBack,
     * GeRenZhaoPianDanDuXiangCeXiangQingCallBack and JiaTIngLaoZhaoPianCallBack.
     */
    void oss_authSuccess(AvatarAuthBean bean);

    void oss_authFaile(String msg);

    void wjfmakedmomentcoverSuccess(WjfmakedmomentcoverBean bean);

    void wjfmakedmomentcoverFiale(String msg);

    void wjfmakedstorycoverSuccess(WjfmakedstorycoverBean bean);

    void wjfmakedstorycoverFiale(String msg);

    void wjfmakedmembercoverSuccess(WjfmakedmembercoverBean bean);

    void wjfmakedmembercoverFiale(String msg);

    void wjfmakedmomentSuccess(WjfmakedmomentBean bean);

    void wjfmakedmomentFiale(String msg);

    void wjfmakedstorySuccess(WjfmakedstoryBean bean);

    void wjfmakedstoryFiale(String msg);

    void wjfmakedmemberSuccess(WjfmakedmemberBean bean);

    void wjfmakedmemberFiale(String msg);

    /**
     * Its parameter type is WfmakedgoodcoverBean, not a Wjf-prefixed bean like its neighbours, so
     * use the type as imported.
     */
    void wjfmakedgoodcoverSuccess(WfmakedgoodcoverBean bean);

    void wjfmakedgoodcoverFiale(String msg);

    void wjfmakedgoodSuccess(WjfmakedgoodBean bean);

    void wjfmakedgoodFiale(String msg);

    /**
     * It has no parameters, so this case reaches the implementer with no message or bean.
     */
    void unknownFalie();

}
