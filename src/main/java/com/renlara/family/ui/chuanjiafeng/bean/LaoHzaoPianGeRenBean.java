package com.renlara.family.ui.chuanjiafeng.bean;

import java.io.Serializable;

/**
 *      个人老照片  返回的 数据信息
 */
public class LaoHzaoPianGeRenBean implements Serializable {
//id title  tips description   createtime   imgcount   coverimg  data
}
