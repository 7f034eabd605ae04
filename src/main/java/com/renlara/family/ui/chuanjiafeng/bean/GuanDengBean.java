package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *     开启选择多个 照片  上传成功后  回来的 图片uuid
 */
public class GuanDengBean implements Serializable {
//只是返回的 uuid
}
