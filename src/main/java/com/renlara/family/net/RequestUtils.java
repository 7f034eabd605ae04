/*
 * Wraps each remote call in a static method with one fixed shape. It gets an api object from
 * RetrofitUtils, calls the method of the same name on it with the caller's parameter map, passes
 * the resulting stream through the transformer from RxHelper.observableIO2Main(context), and
 * subscribes the caller's observer. The reply reaches that observer as a String; no method returns
 * a value, parses the reply or keeps state between calls. getStringApiUrl serves most calls,
 * getStringv3ApiUrl serves the wallet, payment and book-making calls plus a few others, and
 * getWeixinApiUrl serves getaccess_token alone.
 */
package com.renlara.family.net;

import android.content.Context;

import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.net.Utils.RetrofitUtils;
import com.renlara.family.net.Utils.RxHelper;

import io.reactivex.Observer;

import java.util.Map;

/**
 * The class has no fields and only static methods, so calls from different screens share nothing
 * here; any shared setup lives behind the RetrofitUtils accessors. To add an endpoint, first add
 * it to the object the chosen accessor returns, then copy one of these bodies, keeping compose
 * ahead of subscribe so the new call gets the same transformer.
 */
public class RequestUtils {

    /**
     * Takes the plain Observer type, so any Observer<String> can receive the reply. The map goes
     * to the api untouched, so every key the request needs must already be in it.
     */
    public static void sms_sendcode(Context context, Map<String, Object> maps,
                                    Observer<String> observer) {
        // compose has to sit between the api call and subscribe; subscribing to the bare stream
        // would run the request without the RxHelper transformer that every method here applies.
        RetrofitUtils.getStringApiUrl().sms_sendcode(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //微信登录
    public static void fastLogin(Context context, Map<String, Object> maps,
                                    Observer<String> observer){
        // Uses the same getStringApiUrl accessor as sms_sendcode, so the login reply reaches the
        // observer as an undecoded String that the observer must parse itself.
        RetrofitUtils.getStringApiUrl().fastLogin(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }


    //通过code获取用户的accesstoken
    public static void getaccess_token (Context context, Map<String, Object> maps,
                                        Observer<String> observer){
        // This is the only method in the class that goes through getWeixinApiUrl instead of
        // getStringApiUrl, so setup changes to either accessor affect this call independently of
        // all the others.
        RetrofitUtils.getWeixinApiUrl().getaccess_token(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /*完善资料numauth	 00 微信登录 01 手机登录
             微信同步的时候，不要保存性别，
     */
    public static void baseinfo_save(Context context, Map<String, Object> maps,
                                     Observer<String> observer){
        // Nothing here checks the numauth value or removes gender from the map; whatever the
        // caller puts in the map is exactly what goes to the api method.
        RetrofitUtils.getStringApiUrl().baseinfo_save(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //发圈--宝贝有亮点--个性标签|个人时尚品牌
    public static void labels (Context context, Map<String, Object> maps,
                                     Observer<String> observer){
        // Returns as soon as subscribe is reached. Results and failures come later through the
        // observer's onNext and onError, never as a return value or an exception thrown from this
        // call.
        RetrofitUtils.getStringApiUrl().labels(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //个人时尚品牌
    public static void memberbrand (Context context, Map<String, Object> maps,
                               Observer<String> observer){
        // The body has the same shape as labels and differs only in the api method it calls, so
        // the two endpoints are told apart only by that method name on the api object.
        RetrofitUtils.getStringApiUrl().memberbrand(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //创建一个圈子--获取家庭列表，包括系统创建的家庭
    public static void family_list (Context context, Map<String, Object> maps,
                                    Observer<String> observer){
        // The observer also gets the Disposable through onSubscribe. This method keeps no handle,
        // so cancelling when a screen closes is up to the observer.
        RetrofitUtils.getStringApiUrl().family_list(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //创建|修改一个圈子--发起活动标签，用户可以自定义
    public static void family_label_save (Context context, Map<String, Object> maps,
                                    Observer<String> observer){
        // No branch here separates creating a label from changing one; any such choice has to be
        // carried by the keys the caller puts in the map.
        RetrofitUtils.getStringApiUrl().family_label_save(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //活动相遇--通过这个表用来设置活动匹配通过的阈值
    public static void meetpass_threshold_save (Context context, Map<String, Object> maps,
                                          Observer<String> observer){
        // The threshold travels inside the map, and this method applies no range check to it, so
        // any limits are kept by the caller or outside this class.
        RetrofitUtils.getStringApiUrl().meetpass_threshold_save(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //获取阿里云的存储权限
    public static void oss_auth (Context context, Map<String, Object> maps,
                                          Observer<String> observer){
        // The storage grant comes back as a raw String; reading the grant out of it happens in the
        // observer, not here.
        RetrofitUtils.getStringApiUrl().oss_auth(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //创建一个圈子
    public static void family_add (Context context, Map<String, Object> maps,
                             Observer<String> observer){
        // Calling this twice makes two subscriptions, and nothing in the class blocks the second,
        // so repeated taps must be filtered by the caller.
        RetrofitUtils.getStringApiUrl().family_add(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //广场首页数据--同步广场一般数据接口
    public static void sync_plazza (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // sync_plazza and sync_family below follow the same map-in, String-out path and differ
        // only in the api method invoked.
        RetrofitUtils.getStringApiUrl().sync_plazza(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //我的家庭数据同步
    public static void sync_family (Context context, Map<String, Object> maps,
                                    Observer<String> observer){
        // The context goes only to RxHelper.observableIO2Main; this class never stores it, so it
        // is held no longer than that transformer keeps it.
        RetrofitUtils.getStringApiUrl().sync_family(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /*新人加群时，针对新人的欢迎信息，只有圈主可以操作*/
    public static void welcome_add (Context context, Map<String, Object> maps,
                                    Observer<String> observer){
        // No role check happens in this method. The map is forwarded whoever calls it, so any
        // refusal can only come back through the observer's callbacks.
        RetrofitUtils.getStringApiUrl().welcome_add(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //到底数据流--上传头像，继续完善个人信息观察者
    public static void avatar_save (Context context, Map<String, Object> maps,
                                     MyObserver<String> observer){
        // Takes MyObserver instead of Observer. This narrows what callers may pass but changes
        // nothing in the body, because MyObserver is handed to the same subscribe call.
        RetrofitUtils.getStringApiUrl().avatar_save(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Like avatar_save, it requires a MyObserver, so callers holding only a plain Observer<String>
     * cannot use it even though the body would accept one.
     */
    public static void usergendersave (Context context, Map<String, Object> maps,
                                    MyObserver<String> observer){
        // The gender value is whatever the caller put in the map; this body neither reads it nor
        // supplies a default.
        RetrofitUtils.getStringApiUrl().usergendersave(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //退出登录
    public static void logout (Context context, Map<String, Object> maps,
                                       MyObserver<String> observer){
        // Also takes MyObserver. Any local work that follows the reply is left to that observer,
        // since this method only issues the call.
        RetrofitUtils.getStringApiUrl().logout(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //我的时光 -- 创建轨迹
    public static void create (Context context, Map<String, Object> maps,
                               Observer<String> observer){
        // No id or record is returned to the caller, so code that needs what was created must read
        // it from the String delivered in onNext.
        RetrofitUtils.getStringApiUrl().create(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //轨迹地图 -- 地图上绘制自己的影迹数据
    public static void mymap (Context context, Map<String, Object> maps,
                               Observer<String> observer){
        // The map data arrives as one String. The class does no paging or splitting, so the
        // observer receives and parses the reply whole.
        RetrofitUtils.getStringApiUrl().mymap(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //我的家庭 -- 加入的家庭数据列表 --- 已经成功加入的家庭
    public static void callname_list (Context context, Map<String, Object> maps,
                              Observer<String> observer){
        // Uses the same base accessor as sync_family, so both pick up any change made to how
        // getStringApiUrl builds its object.
        RetrofitUtils.getStringApiUrl().callname_list(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

//    ************************************************我的家庭开始*****************************************************************
    //邀请加入家庭
    public static void invite_add (Context context, Map<String, Object> maps,
                                      Observer<String> observer){
        // invite_add, invite_save and invite_del form the invitation group between the star
        // banners. All three use getStringApiUrl and the plain Observer.
        RetrofitUtils.getStringApiUrl().invite_add(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //我的家庭，修改自己加入家庭的称呼
    public static void invite_save (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // The new form of address rides inside the map; the method knows which family it applies
        // to only through the keys the caller supplies.
        RetrofitUtils.getStringApiUrl().invite_save(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //删除家庭中的被邀请人
    public static void invite_del (Context context, Map<String, Object> maps,
                                    Observer<String> observer){
        // The invitee to remove is named only by keys in the map; a missing key is not caught
        // before the call is made.
        RetrofitUtils.getStringApiUrl().invite_del(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
//    ************************************************我的家庭结束*****************************************************************

    //圈子成功创建的通行证列表
    public static void simple_list (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // Every method from here up to the wallet calls still uses getStringApiUrl; the v3
        // accessor first appears in walletcheckstate.
        RetrofitUtils.getStringApiUrl().simple_list(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //创建一个活动--我的圈子（详情）
    public static void event_add (Context context, Map<String, Object> maps,
                                    Observer<String> observer){
        // Nothing here refreshes a list after the event is created; a screen that shows events
        // must call event_list or v2event_list again.
        RetrofitUtils.getStringApiUrl().event_add(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //同意加入我的家庭数据同步
    public static void invite_agree (Context context, Map<String, Object> maps,
                               Observer<String> observer){
        // Accepting an invitation goes through the same pipeline as sending one, and the observer
        // learns the outcome only through its callbacks.
        RetrofitUtils.getStringApiUrl().invite_agree(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //获取活动列表--圈子列表或广场列表数据共用同一个
    public static void event_list (Context context, Map<String, Object> maps,
                                     Observer<String> observer){
        // event_list and v2event_list call different api methods, and nothing here falls back from
        // one to the other; choosing between them is the caller's job.
        RetrofitUtils.getStringApiUrl().event_list(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //获取活动列表--圈子列表广场列表页面V2版本
    public static void v2event_list (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // This class has no version flag, so moving a screen between event_list and this call
        // means changing which static method it invokes.
        RetrofitUtils.getStringApiUrl().v2event_list(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //通行证我的消息圈子--点击跳转活动详情直接走eventst接口
    public static void messagefollow (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // This method only fetches the message list; any jump to details is made elsewhere with a
        // separate eventst call.
        RetrofitUtils.getStringApiUrl().messagefollow(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //通行证我的消息
    public static void messagereply (Context context, Map<String, Object> maps,
                                      Observer<String> observer){
        // Uses the same accessor and observer type as messagefollow. The two calls are
        // independent, and neither waits for or triggers the other.
        RetrofitUtils.getStringApiUrl().messagereply(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //活动分享出去的数据，通行证活动点击
    public static void eventst (Context context, Map<String, Object> maps,
                                     Observer<String> observer){
        // Needs no earlier request from this class, so a caller can invoke it on its own as long
        // as the map holds the keys the endpoint expects.
        RetrofitUtils.getStringApiUrl().eventst(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //主页获取广场宝贝|圈子列表的布局风格
    public static void dostyle (Context context, Map<String, Object> maps,
                                     Observer<String> observer){
        // The layout style reply is a String; turning it into a layout choice is done by whoever
        // handles onNext.
        RetrofitUtils.getStringApiUrl().dostyle(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }


    /**
     * Despite the wx prefix, it goes through getStringApiUrl rather than getWeixinApiUrl, so it
     * follows the main base and not the one getaccess_token uses.
     */
    public static void wx_share (Context context, Map<String, Object> maps,
                                Observer<String> observer){
        // As in every method here, the chain is built and subscribed in one statement, so no
        // Observable reaches the caller for reuse or retry.
        RetrofitUtils.getStringApiUrl().wx_share(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //分享统计
    public static void resumeshare (Context context, Map<String, Object> maps,
                                 Observer<String> observer){
        // Share counting is a separate call from wx_share; a caller that both shares and counts
        // must invoke each itself, in whatever order it needs.
        RetrofitUtils.getStringApiUrl().resumeshare(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //app版本更新
    public static void app_version (Context context, Map<String, Object> maps,
                             Observer<String> observer){
        // The version reply is left unparsed, and any comparison with the running app happens in
        // the observer.
        RetrofitUtils.getStringApiUrl().app_version(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //活动相逢列表
    public static void meeting_list (Context context, Map<String, Object> maps,
                             Observer<String> observer){
        // Nothing here caches an earlier reply, so each call's result depends only on what the api
        // object returns that time.
        RetrofitUtils.getStringApiUrl().meeting_list(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //家谱关系解析信息
    public static void family_history (Context context, Map<String, Object> maps,
                                     Observer<String> observer){
        // The caller cannot tell from this method whether the request went out; only the
        // observer's callbacks report what happened.
        RetrofitUtils.getStringApiUrl().family_history(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //删除圈子或宝贝
    public static void event_delete (Context context, Map<String, Object> maps,
                                       Observer<String> observer){
        // Deletion is a single call with no confirmation step here; any prompt to the user must
        // come before this method is invoked.
        RetrofitUtils.getStringApiUrl().event_delete(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //我的主页广场旁圈子的开关--进入圈子
    public static void plazza_switch (Context context, Map<String, Object> maps,
                                     Observer<String> observer){
        // The switch state goes in the map and is not read back here, so the observer must take
        // the resulting state from the reply.
        RetrofitUtils.getStringApiUrl().plazza_switch(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //上传风格
    public static void style_sync (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // style_sync sends style data while dostyle reads it. Both use getStringApiUrl, and
        // nothing here orders the two calls.
        RetrofitUtils.getStringApiUrl().style_sync(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //添加相册
    public static void album_add (Context context, Map<String, Object> maps,
                                    Observer<String> observer){
        // album_add and album_delete are a matched pair on the same accessor and observer type.
        RetrofitUtils.getStringApiUrl().album_add(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //删除相册
    public static void album_delete (Context context, Map<String, Object> maps,
                                 Observer<String> observer){
        // The album to delete is identified only by the map's keys. An empty map still makes the
        // call, since nothing here checks it.
        RetrofitUtils.getStringApiUrl().album_delete(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //钱包里检测当前用户是否可以绑定钱包，未绑定进入绑定页面，绑定过进入提现页面
    public static void walletcheckstate (Context context, Map<String, Object> maps,
                                     MyObserver<String> observer){
        // First method on getStringv3ApiUrl. From here through walletcreate, every method uses
        // that accessor and requires MyObserver. The routing decision described above happens in
        // the caller after the reply; this method does no routing.
        RetrofitUtils.getStringv3ApiUrl().walletcheckstate(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //充值界面获取可以充值的项目
    public static void packageslist (Context context, Map<String, Object> maps,
                                         MyObserver<String> observer){
        // The reply is not filtered here; the observer receives the whole item list as one String.
        RetrofitUtils.getStringv3ApiUrl().packageslist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * trenditemlist and trenditemdelete form a list-and-delete pair on the v3 accessor, and a
     * delete here does not re-fetch the list.
     */
    public static void trenditemlist (Context context, Map<String, Object> maps,
                                      MyObserver<String> observer){
        // Only the accessor sets this apart from older calls; swapping getStringv3ApiUrl for
        // getStringApiUrl would send the request through a different api object.
        RetrofitUtils.getStringv3ApiUrl().trenditemlist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //我的---赞赏列表
    public static void wojiauserinfo (Context context, Map<String, Object> maps,
                                      MyObserver<String> observer){
        // Routed through the v3 accessor like the wallet calls and requires MyObserver, even
        // though it reads user data.
        RetrofitUtils.getStringv3ApiUrl().wojiauserinfo(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The item to delete is named only in the map; no check for an empty or missing key happens
     * before the call.
     */
    public static void trenditemdelete (Context context, Map<String, Object> maps,
                                      MyObserver<String> observer){
        RetrofitUtils.getStringv3ApiUrl().trenditemdelete(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * impressionitemlist and impressionitemdelete mirror the trend pair above, with the same
     * accessor and observer type.
     */
    public static void impressionitemlist (Context context, Map<String, Object> maps,
                                        MyObserver<String> observer){
        RetrofitUtils.getStringv3ApiUrl().impressionitemlist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * After a delete, nothing here updates a list that impressionitemlist returned earlier; the
     * caller must request it again.
     */
    public static void impressionitemdelete (Context context, Map<String, Object> maps,
                                        MyObserver<String> observer){
        RetrofitUtils.getStringv3ApiUrl().impressionitemdelete(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //订单列表
    public static void orderslist (Context context, Map<String, Object> maps,
                                   MyObserver<String> observer){
        // Any paging is driven by keys the caller puts in the map; this method keeps no page
        // counter between calls.
        RetrofitUtils.getStringv3ApiUrl().orderslist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //钱包信息
    public static void walletinfo (Context context, Map<String, Object> maps,
                                   MyObserver<String> observer){
        // Reads through the same v3 object as banklist and walletcashout, so all three follow one
        // base.
        RetrofitUtils.getStringv3ApiUrl().walletinfo(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //绑定银行卡
    public static void bankcreate (Context context, Map<String, Object> maps,
                                   MyObserver<String> observer){
        // Binding a card and removing it through bankdelete are separate calls, and neither checks
        // the other's state here.
        RetrofitUtils.getStringv3ApiUrl().bankcreate(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //我的时光首页
    public static void wjfindex (Context context, Map<String, Object> maps,
                                   MyObserver<String> observer){
        // Starts the run of book-making calls. Each uses getStringv3ApiUrl with MyObserver and is
        // a single independent request.
        RetrofitUtils.getStringv3ApiUrl().wjfindex(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //我的时光编辑选择那个模块
    public static void wjfactivecatlist (Context context, Map<String, Object> maps,
                                   MyObserver<String> observer){
        // The reply lists what can be picked; recording a pick is done by a separate call such as
        // wjfv2indexadd.
        RetrofitUtils.getStringv3ApiUrl().wjfactivecatlist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //使用模块
    public static void wjfv2indexadd (Context context, Map<String, Object> maps,
                                         MyObserver<String> observer){
        // Adding a module does not refresh the module history; wjfv2index has to be called again
        // to see it.
        RetrofitUtils.getStringv3ApiUrl().wjfv2indexadd(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //历史模块
    public static void wjfv2index (Context context, Map<String, Object> maps,
                                      MyObserver<String> observer){
        // Reads the module history with the same accessor as wjfv2indexadd, so both follow the
        // same base.
        RetrofitUtils.getStringv3ApiUrl().wjfv2index(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //我的时光模块排序
    public static void wjf2indexupdate (Context context, Map<String, Object> maps,
                                      MyObserver<String> observer){
        // The new module order rides in the map and is sent in one call, not split per module.
        RetrofitUtils.getStringv3ApiUrl().wjf2indexupdate(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //编辑模块内容--获取文字
    public static void wjfv2indextemplatecontent (Context context, Map<String, Object> maps,
                                        MyObserver<String> observer){
        // The text and picture fetches for module editing are separate requests; nothing in this
        // class makes one wait for the other.
        RetrofitUtils.getStringv3ApiUrl().wjfv2indextemplatecontent(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //编辑模块内容--获取图片数据
    public static void wjfv2picturelibrary (Context context, Map<String, Object> maps,
                                                  MyObserver<String> observer){
        // Picture data arrives as a String; loading any images named in it is left to the
        // observer.
        RetrofitUtils.getStringv3ApiUrl().wjfv2picturelibrary(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }


    //时光模块编辑--获取我的风格
    public static void wjfv2indextemplatestyle (Context context, Map<String, Object> maps,
                                            MyObserver<String> observer){
        // Style data for module editing comes from here, not from dostyle, which uses the other
        // accessor.
        RetrofitUtils.getStringv3ApiUrl().wjfv2indextemplatestyle(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //编辑白板--背景（默认图）
    public static void wjfv2indexbackgroundimages (Context context, Map<String, Object> maps,
                                               MyObserver<String> observer){
        // Like the other editing helpers, this takes no state from earlier calls; everything it
        // needs must be in the map.
        RetrofitUtils.getStringv3ApiUrl().wjfv2indexbackgroundimages(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //编辑白板--家人
    public static void wjfv2indexfamilymembers (Context context, Map<String, Object> maps,
                                                   MyObserver<String> observer){
        // The family member data for the board is a separate request from family_list, which goes
        // through getStringApiUrl.
        RetrofitUtils.getStringv3ApiUrl().wjfv2indexfamilymembers(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //制作时光书首页
    public static void wjfmakedinit (Context context, Map<String, Object> maps,
                                      MyObserver<String> observer){
        // Opens the book-making sequence. Later calls in this class do not depend on its reply
        // unless the caller copies values from it into their maps.
        RetrofitUtils.getStringv3ApiUrl().wjfmakedinit(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //制作时光书首页---音乐
    public static void indexmusic (Context context, Map<String, Object> maps,
                                     MyObserver<String> observer){
        // Has no wjf prefix but still goes through getStringv3ApiUrl with MyObserver, like its
        // neighbours.
        RetrofitUtils.getStringv3ApiUrl().indexmusic(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //制作时光书---家人封面
    public static void wjfmakedmembercover (Context context, Map<String, Object> maps,
                                             MyObserver<String> observer){
        // Each book section below has a cover call and a content call; this member cover call is
        // independent of wjfmakedmember.
        RetrofitUtils.getStringv3ApiUrl().wjfmakedmembercover(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //制作时光书---关于你封面
    public static void wjfmakedmember (Context context, Map<String, Object> maps,
                                            MyObserver<String> observer){
        // Content for the member section; the caller decides whether it comes before or after the
        // matching cover call.
        RetrofitUtils.getStringv3ApiUrl().wjfmakedmember(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //制作时光书---好物列表
    public static void wjfmakedgoodlist (Context context, Map<String, Object> maps,
                                    MyObserver<String> observer){
        // The goods section has three calls (this list, a cover and the section itself), each a
        // separate request.
        RetrofitUtils.getStringv3ApiUrl().wjfmakedgoodlist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //制作时光书---好物封面
    public static void wjfmakedgoodcover (Context context, Map<String, Object> maps,
                                         MyObserver<String> observer){
        // The cover for the goods section, sent on its own, with no link to wjfmakedgoodlist
        // inside this class.
        RetrofitUtils.getStringv3ApiUrl().wjfmakedgoodcover(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //制作时光书---好物
    public static void wjfmakedgood (Context context, Map<String, Object> maps,
                                        MyObserver<String> observer){
        // Content for the goods section; any items chosen from wjfmakedgoodlist must be put into
        // the map by the caller.
        RetrofitUtils.getStringv3ApiUrl().wjfmakedgood(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //制作时光书---鲜活
    public static void wjfmakedmoment (Context context, Map<String, Object> maps,
                                     MyObserver<String> observer){
        // The moment section follows the same cover-plus-content split as the goods and story
        // sections.
        RetrofitUtils.getStringv3ApiUrl().wjfmakedmoment(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //制作时光书---鲜活封面
    public static void wjfmakedmomentcover (Context context, Map<String, Object> maps,
                                       MyObserver<String> observer){
        // Cover for the moment section, requested independently of wjfmakedmoment.
        RetrofitUtils.getStringv3ApiUrl().wjfmakedmomentcover(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //制作时光书---时光故事
    public static void wjfmakedstory (Context context, Map<String, Object> maps,
                                           MyObserver<String> observer){
        // Story section content, sent through the same v3 object as the other book-making calls.
        RetrofitUtils.getStringv3ApiUrl().wjfmakedstory(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //制作时光书---时光故事封面
    public static void wjfmakedstorycover (Context context, Map<String, Object> maps,
                                      MyObserver<String> observer){
        // Last of the cover calls; like the others, it returns nothing and reports only through
        // the observer.
        RetrofitUtils.getStringv3ApiUrl().wjfmakedstorycover(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //银行卡列表
    public static void banklist (Context context, Map<String, Object> maps,
                                         MyObserver<String> observer){
        // Lists cards through the v3 object; card data is not kept here for bankdelete or
        // walletcashout to reuse.
        RetrofitUtils.getStringv3ApiUrl().banklist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //钱包提现
    public static void walletcashout (Context context, Map<String, Object> maps,
                                 MyObserver<String> observer){
        // The amount and target go in the map, and this method applies no range or balance check
        // before sending.
        RetrofitUtils.getStringv3ApiUrl().walletcashout(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //列表数据
    public static void bestlist (Context context, Map<String, Object> maps,
                                      MyObserver<String> observer){
        // The list reply goes to the observer as one String; nothing here pages or filters it.
        RetrofitUtils.getStringv3ApiUrl().bestlist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //充值
    public static void wxpay (Context context, Map<String, Object> maps,
                                 MyObserver<String> observer){
        // The top-up reply is handed to the observer unparsed; starting any payment step from it
        // is the observer's job.
        RetrofitUtils.getStringv3ApiUrl().wxpay(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //书籍点赞
    public static void bestislike (Context context, Map<String, Object> maps,
                              MyObserver<String> observer){
        // A like is a single call; the observer must update any shown count from the reply, since
        // nothing here changes local data.
        RetrofitUtils.getStringv3ApiUrl().bestislike(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //发表评论
    public static void bbestiscommnet (Context context, Map<String, Object> maps,
                                                   MyObserver<String> observer){
        // The comment text rides in the map; nothing here trims it or limits its length.
        RetrofitUtils.getStringv3ApiUrl().bbestiscommnet(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //解除绑定的银行卡
    public static void bankdelete (Context context, Map<String, Object> maps,
                                   MyObserver<String> observer){
        // The card to unbind is identified only by the map; no check against banklist happens
        // here.
        RetrofitUtils.getStringv3ApiUrl().bankdelete(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }


    //创建钱包并绑定
    public static void walletcreatebindplayer (Context context, Map<String, Object> maps,
                                              MyObserver<String> observer){
        // walletcreatebindplayer and walletcreate call different api methods; picking between them
        // is left to the caller, with no fallback here.
        RetrofitUtils.getStringv3ApiUrl().walletcreatebindplayer(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }


    //创建钱包
    public static void walletcreate (Context context, Map<String, Object> maps,
                                               MyObserver<String> observer){
        // Last method of the v3 and MyObserver run; the calls after it go back to getStringApiUrl
        // and the plain Observer.
        RetrofitUtils.getStringv3ApiUrl().walletcreate(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }


    //使用新的接口数据结构 ActionAlbumBean--------------------------------------------------------------------
    public static void actionAlbumList (Context context, Map<String, Object> maps,
            Observer<String> observer){
        // Back on getStringApiUrl with the plain Observer; decoding the reply into a bean happens
        // in the observer.
        RetrofitUtils.getStringApiUrl().actionAlbumList(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //新的时光--精美信纸--使用AlbumStreamUtilsBean 数据结构
    public static void lettercreate (Context context, Map<String, Object> maps,
                                            Observer<String> observer){
        // lettercreate, letterlist, letterupdate, letterdelete and letterdetail make up the letter
        // group, all on getStringApiUrl with the plain Observer.
        RetrofitUtils.getStringApiUrl().lettercreate(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Lists letters; a create or update does not refresh this list unless the caller calls it
     * again.
     */
    public static void letterlist (Context context, Map<String, Object> maps,
                                     Observer<String> observer){
        // The same compose-then-subscribe chain as the rest, so letter replies pass through the
        // same RxHelper transformer.
        RetrofitUtils.getStringApiUrl().letterlist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Which letter to change, and how, comes only from the map's keys.
     */
    public static void letterupdate (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // Update and create are separate api methods, and nothing here chooses between them based
        // on the map.
        RetrofitUtils.getStringApiUrl().letterupdate(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * Deletes by the keys in the map; an unknown or empty key is sent as is.
     */
    public static void letterdelete (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // The observer gets the delete outcome; cached letter lists elsewhere are not touched
        // here.
        RetrofitUtils.getStringApiUrl().letterdelete(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Fetches one letter; the keys in the map choose which, and nothing here checks them against
     * letterlist.
     */
    public static void letterdetail (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // The detail reply is delivered once to the given observer, not shared with other
        // subscribers.
        RetrofitUtils.getStringApiUrl().letterdetail(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //人家都在写，别落后--文字和图片--添加标签是使用这个标签列表
    public static void itemlist (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // The label list is fetched fresh on each call, since this class stores no earlier result.
        RetrofitUtils.getStringApiUrl().itemlist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //我的时光-- 旅行事项--数据结构 SkillSeriesChildBean--使用同一个列表图标数据
    public static void packagesitemlist (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // One of only two plain-Observer methods on getStringv3ApiUrl, the other being appstart.
        RetrofitUtils.getStringv3ApiUrl().packagesitemlist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //举报理由列表--赞赏里面
    public static void report_label (Context context, Map<String, Object> maps,
                                 Observer<String> observer){
        // report_label supplies the choices and report_add sends the report; the caller must copy
        // the picked label into report_add's map.
        RetrofitUtils.getStringApiUrl().report_label(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //举报入口接口--用户举报
    public static void report_add (Context context, Map<String, Object> maps,
                                    Observer<String> observer){
        // Sends the report in one call; nothing here stops the same report being sent twice.
        RetrofitUtils.getStringApiUrl().report_add(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //通用兑物接口--GoodExchangeBean
    public static void goodexchange (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // The reply is a raw String even though a bean is named for it; mapping it into that bean
        // is the observer's task.
        RetrofitUtils.getStringApiUrl().goodexchange(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //评论详情
    public static void commentslist (Context context, Map<String, Object> maps,
                                     Observer<String> observer){
        // Fetches comments; commentadd below does not trigger a re-fetch here.
        RetrofitUtils.getStringApiUrl().commentslist(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //礼物列表----comm_good_exchange为这个接口另外一套数据结构GoodsBean
    public static void goods_list (Context context, Map<String, Object> maps,
                                   Observer<String> observer){
        // goods_list and comm_good_exchange use different api methods and reply shapes, so their
        // replies cannot be parsed the same way.
        RetrofitUtils.getStringApiUrl().goods_list(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //评论发送
    public static void commentadd (Context context, Map<String, Object> maps,
                                     Observer<String> observer){
        // Sends a comment in one call; the text and target live only in the map.
        RetrofitUtils.getStringApiUrl().commentadd(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
//    直接返回一个GoodExchangeBean对象--评论列表里面兑换礼物
    public static void comm_good_exchange (Context context, Map<String, Object> maps,
                                     Observer<String> observer){
        // Exchanging a gift from the comment list goes through this call, not through
        // goodexchange, although both use getStringApiUrl.
        RetrofitUtils.getStringApiUrl().comm_good_exchange(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //获取警告信息---警告用户
    public static void warning (Context context, Map<String, Object> maps,
                                            Observer<String> observer){
        // warning and warning_edit read and change the same data through separate calls; nothing
        // here orders them.
        RetrofitUtils.getStringApiUrl().warning(maps)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(observer);
    }

    //修改警告信息---警告用户
    public static void warning_edit (Context context, Map<String, Object> maps,
                             Observer<String> observer){
        // The edited content rides in the map, and nothing here checks it against what warning
        // returned.
        RetrofitUtils.getStringApiUrl().warning_edit(maps)
          .compose(RxHelper.observableIO2Main(context))
          .subscribe(observer);
    }
    //规则和禁令列表
    public static void rules (Context context, Map<String, Object> maps,
                              MyObserver<String> observer){
          // Takes MyObserver while rules_edit and rules_add take a plain Observer, so callers of
          // the rules group need both kinds of observer.
          RetrofitUtils.getStringApiUrl().rules(maps)
          .compose(RxHelper.observableIO2Main(context))
          .subscribe(observer);
    }

    //修改规则或者禁令
    public static void rules_edit (Context context, Map<String, Object> maps,
                              Observer<String> observer){
        // Editing uses a plain Observer, unlike rules and rules_del in the same group.
        RetrofitUtils.getStringApiUrl().rules_edit(maps)
          .compose(RxHelper.observableIO2Main(context))
          .subscribe(observer);
    }

    //删除规则或者禁令
    public static void rules_del (Context context, Map<String, Object> maps,
                             MyObserver<String> observer){
        // Deletion requires MyObserver; the rule to remove is named only by the map.
        RetrofitUtils.getStringApiUrl().rules_del(maps)
          .compose(RxHelper.observableIO2Main(context))
          .subscribe(observer);
    }

    //添加规则或者禁令
    public static void rules_add (Context context, Map<String, Object> maps,
                                  Observer<String> observer){
        // Adding a rule uses a plain Observer; the rules list is not re-fetched here afterwards.
        RetrofitUtils.getStringApiUrl().rules_add(maps)
          .compose(RxHelper.observableIO2Main(context))
          .subscribe(observer);
    }

    //获取排序方式
    public static void exsorts (Context context, Map<String, Object> maps,
                                Observer<String> observer){
              // Sort options come back as a String; applying them to a list is done by the
              // observer.
              RetrofitUtils.getStringApiUrl().exsorts(maps)
              .compose(RxHelper.observableIO2Main(context))
              .subscribe(observer);
    }


    //app启动页面--验证登录
    public static void validata_info (Context context, Map<String, Object> maps,
                                      Observer<String> observer){
        // Checks the login through getStringApiUrl, while appstart goes through getStringv3ApiUrl,
        // so the two startup calls can be affected by different base settings.
        RetrofitUtils.getStringApiUrl().validata_info(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * Startup call on the v3 accessor with a plain Observer, and independent of validata_info
     * inside this class.
     */
    public static void appstart (Context context, Map<String, Object> maps,
                                      Observer<String> observer){
        // Uses getStringv3ApiUrl, unlike validata_info just above, so a change to one accessor
        // affects only one of the two startup calls.
        RetrofitUtils.getStringv3ApiUrl().appstart(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //用户详细信息页
    public static void userinfo (Context context, Map<String, Object> maps,
                                 Observer<String> observer){
        // userinfo and vuserinfo call different api methods; the flag that tells them apart is
        // found only in the vuserinfo reply.
        RetrofitUtils.getStringApiUrl().userinfo(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //vip用户详细信息页--返回一个标志字段vmember
    public static void vuserinfo (Context context, Map<String, Object> maps,
                                 Observer<String> observer){
        // Returns the reply untouched, so any flag in it is read by the observer, not here.
        RetrofitUtils.getStringApiUrl().vuserinfo(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //动态关注用户接口
    public static void follow (Context context, Map<String, Object> maps,
                                 Observer<String> observer){
        // A follow is one call; undoing it, if possible, must use other keys in the map, since
        // this method has no branch.
        RetrofitUtils.getStringApiUrl().follow(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    //时光人生，个人简历上传
    public static void userresume (Context context, Map<String, Object> maps,
                               Observer<String> observer){
        // The resume data goes in the map and is sent in one call, not split into parts here.
        RetrofitUtils.getStringApiUrl().userresume(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /*我的简历列表--CircleFamilyBean
    rd, str_key,  MEMBER_ND:会员id*/
    public static void listresume (Context context, Map<String, Object> maps,
                             Observer<String> observer){
        // The keys the caller supplies in the map are passed to the api unchecked.
        RetrofitUtils.getStringApiUrl().listresume(maps)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    //我的－头像上方昵称--记录修改前昵称
    public static void nikename_save (Context context, Map<String, Object> maps,
                                      Observer<String> observer){
        // Any record of the old nickname must be in the map the caller builds; this method keeps
        // no earlier value.
        RetrofitUtils.getStringApiUrl().nikename_save(maps)
          .compose(RxHelper.observableIO2Main(context))
          .subscribe(observer);
    }

    //我的－修改家庭名
    public static void familyname_save (Context context, Map<String, Object> maps,
                                      Observer<String> observer){
        // The new family name rides in the map and is not checked for empty or duplicate values
        // here.
        RetrofitUtils.getStringApiUrl().familyname_save(maps)
          .compose(RxHelper.observableIO2Main(context))
          .subscribe(observer);
    }

    //获取共有多少宝贝/相册
    public static void photo_list (Context context, Map<String, Object> maps,
                                            Observer<String> observer){
        // Counts come back inside the reply String; nothing here sums or caches them.
        RetrofitUtils.getStringApiUrl().photo_list(maps)
          .compose(RxHelper.observableIO2Main(context))
          .subscribe(observer);
    }
    //获取圈主的基本信息，昵称，头像信息
    public static void person_list (Context context, Map<String, Object> maps,
                                      Observer<String> observer){
        // Fetches the owner's basic data through getStringApiUrl; it is independent of userinfo in
        // this class.
        RetrofitUtils.getStringApiUrl().person_list(maps)
          .compose(RxHelper.observableIO2Main(context))
          .subscribe(observer);
    }

    /**
     * photo_add and photo_delete take MyObserver while photo_list and person_list take a plain
     * Observer.
     */
    public static void photo_add (Context context, Map<String, Object> maps,
                               MyObserver<String> observer){
            // The extra indentation changes nothing; the chain is the same compose-then-subscribe
            // sequence.
            RetrofitUtils.getStringApiUrl().photo_add(maps)
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(observer);
    }

    /**
     * The photo to delete is named only by the map; photo_list is not re-fetched afterwards.
     */
    public static void photo_delete (Context context, Map<String, Object> maps,
                                  MyObserver<String> observer){
        // As everywhere in the class, a failure goes to the observer's onError rather than back to
        // the caller of this method.
        RetrofitUtils.getStringApiUrl().photo_delete(maps)
          .compose(RxHelper.observableIO2Main(context))
          .subscribe(observer);
    }
}
