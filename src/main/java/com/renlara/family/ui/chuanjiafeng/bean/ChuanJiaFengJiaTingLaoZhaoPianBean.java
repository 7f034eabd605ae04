package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *    保存成功返回的内容
 */
public class ChuanJiaFengJiaTingLaoZhaoPianBean implements Serializable {
//返回就是uuid
}
