/*
 * Immutable carrier of one boolean. The flag is set only in the constructor and has no setter, so
 * each new state needs a new instance.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *    点击编辑  然后出现 勾 和 删除xx  监听
 */
public class JiaTIngLaoZhaoPianBianJiBean implements Serializable {
    private boolean isbianji;

    public JiaTIngLaoZhaoPianBianJiBean(boolean isbianji) {
        this.isbianji = isbianji;
    }

    public boolean isIsbianji() {
        return isbianji;
    }
}
