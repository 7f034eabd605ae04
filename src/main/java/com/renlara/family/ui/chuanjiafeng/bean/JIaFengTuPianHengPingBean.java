package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *    尝试生成图片后  返回的uuid  path  id
 */
public class JIaFengTuPianHengPingBean implements Serializable {
//返回的 uuid  path  id
}
