package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *    我的家风 列表页  点击 更多信息
 */
public class MyJiaFengBeanS implements Serializable {
//id   type   title   image    createtime   data
}
