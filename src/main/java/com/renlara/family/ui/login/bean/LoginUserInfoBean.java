package com.renlara.family.ui.login.bean;

import com.renlara.family.ui.home.bean.MainBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What follows saving the user's name: whether a family or an invitation is waiting.
 * invite_family goes on to WelcomeOneActivity as an Intent extra.
 */
public class LoginUserInfoBean implements Serializable {

    private boolean has_family;
    private boolean has_invite;
    private ArrayList<MainBean.InviteFamilyBean> invite_family;

    public boolean isHas_family() {
        return has_family;
    }

    public void setHas_family(boolean has_family) {
        this.has_family = has_family;
    }

    public boolean isHas_invite() {
        return has_invite;
    }

    public void setHas_invite(boolean has_invite) {
        this.has_invite = has_invite;
    }

    public ArrayList<MainBean.InviteFamilyBean> getInvite_family() {
        return invite_family;
    }

    public void setInvite_family(ArrayList<MainBean.InviteFamilyBean> invite_family) {
        this.invite_family = invite_family;
    }
}
