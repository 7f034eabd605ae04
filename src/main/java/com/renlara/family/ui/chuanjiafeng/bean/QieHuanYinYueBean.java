package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *   选择音乐 后的  返回数据
 */
public class QieHuanYinYueBean implements Serializable {
//id name  url  downs
}
