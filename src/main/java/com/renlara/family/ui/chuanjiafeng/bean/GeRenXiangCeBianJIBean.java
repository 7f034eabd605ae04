package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *   个人 相册 点击 编辑 按钮  修改底下的span   删除
 */
public class GeRenXiangCeBianJIBean implements Serializable {
    private boolean bianji;

    /**
     * The flag is fixed at construction and there is no setter.
     */
    public GeRenXiangCeBianJIBean(boolean bianji) {
        this.bianji = bianji;
    }

    public boolean isBianji() {
        return bianji;
    }
}
