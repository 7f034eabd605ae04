package com.renlara.family.ui.chuanjiafeng.bean;

/**
 *   家族老照片  获取到的网络数据
 */
public class LaoHzaoPianJiaTingBean {
//id  title  tips  description  createtime  imgcount  coverimages  data
}
