package com.renlara.family.ui.guangchang.fragment;

/**
 * 首页广场（MainActivity 第一个 tab），即 GuangChangFragment
 */
public class NewGuangChangFragment extends GuangChangFragment {
}
