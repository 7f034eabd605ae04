package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *     编辑家风   图片 返回信息
 */
public class BianJiJIaFengTuPianHengPingBean implements Serializable {
//返回uuid  path  id   PS  说明  图片生成成功之前 一切用path替换  生成之后才用uuid
}
