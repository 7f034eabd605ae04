package com.renlara.family.ui.huiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One benefit of a service package. Each one goes to its page fragment in a Bundle;
 * isxuanzhong marks the tab that is selected.
 */
public class QuanYiXiangQingCaiDanBean implements Serializable {

    private String name;
    private String sub_name;
    private String label;
    private String desc;
    private String icon;
    /**
     * Image URLs; the first one is shown on the page.
     */
    private List<String> images;
    private boolean isxuanzhong;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public boolean isIsxuanzhong() {
        return isxuanzhong;
    }

    public void setIsxuanzhong(boolean isxuanzhong) {
        this.isxuanzhong = isxuanzhong;
    }
}
