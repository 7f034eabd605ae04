package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *    新建家风  生成图片后 返回的 uuid  path   id
 */
public class MyJiaFengHengPingBean implements Serializable {
}
