package com.renlara.family.base;

/**
 * 与 BaseActivity 相同的 MVP 基类（同样基于 RxFragmentActivity）。
 */
public abstract class RxAppActivity<V, T extends BasePresenter<V>> extends BaseActivity<V, T> {
}
