package com.renlara.family.ui.chuanjiafeng.bean;

/**
 * 新建家风  wjfv2/index 返回的 model
 */
public class Wjfv2indexBean {
}
