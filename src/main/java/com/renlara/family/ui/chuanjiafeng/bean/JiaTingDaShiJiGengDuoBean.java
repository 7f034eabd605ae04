/*
 * Extends the résumé milestone model with a segment title and a member flag, keeping every
 * inherited field and adding these two.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import com.renlara.family.ui.wode.bean.GeRenJianLiDaShiJiMoreBean;

/**
 * 家庭大事记 更多  返回的 model (posions 为 1 表示第一条)：个人简历大事记的字段，另有分段标题和会员标识
 */
public class JiaTingDaShiJiGengDuoBean extends GeRenJianLiDaShiJiMoreBean {
    private String segment_title;
    /**
     * Defaults to false until setIs_vip runs, so an object that never had it set counts as
     * non-member.
     */
    private boolean is_vip;

    public String getSegment_title() {
        return segment_title;
    }

    public void setSegment_title(String segment_title) {
        this.segment_title = segment_title;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }
}
