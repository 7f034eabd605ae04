/*
 * 替身: rxlifecycle2 的 com.trello.rxlifecycle2.components.support.RxFragment。
 * 仓库里的 rxlifecycle-components 2.2.2 继承旧的 android.support Fragment, 这里改为继承 androidx 的 Fragment。
 * 本项目只把它当作 BaseFragment 的父类, 不调用 rxlifecycle 自己的任何成员(bindToLifecycle 等)。
 */
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public class RxFragment extends Fragment {
}
