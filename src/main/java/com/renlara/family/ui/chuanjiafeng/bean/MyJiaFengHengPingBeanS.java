package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 * 编辑家风   图片生成成功后  返回的UUID  path  id
 */
public class MyJiaFengHengPingBeanS implements Serializable {
}
