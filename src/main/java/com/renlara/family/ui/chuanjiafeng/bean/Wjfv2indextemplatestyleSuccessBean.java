/*
 * Holds one layout style option: a code string, a display name, a preview image address and a
 * picked flag that starts false.
 */
package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 新建家风  可选的板式
 */
public class Wjfv2indextemplatestyleSuccessBean {
    /**
     * Stored separately from name; nothing in this class ties one to the other or checks either
     * value.
     */
    private String code;
    private String name;
    private String image_url;
    private boolean isxuazhong;//是否选中

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public boolean isIsxuazhong() {
        return isxuazhong;
    }

    public void setIsxuazhong(boolean isxuazhong) {
        this.isxuazhong = isxuazhong;
    }
}
