/*
 * 替身: rxlifecycle2 的 com.trello.rxlifecycle2.components.support.RxFragmentActivity。
 * 仓库里的 rxlifecycle-components 2.2.2 继承旧的 android.support FragmentActivity, 装不下本项目的
 * androidx Fragment, 所以这里改为继承 androidx 的 FragmentActivity。
 * 本项目只把它当作 BaseActivity 的父类, 不调用 rxlifecycle 自己的任何成员(bindToLifecycle 等)。
 */
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.FragmentActivity;

public class RxFragmentActivity extends FragmentActivity {
}
