/*
 * 替身: SmartRefreshLayout 1.x 的 com.scwang.smartrefresh.layout.api.RefreshLayout。
 * 本项目只把它当作刷新/加载回调的参数类型, 不在它上面调任何方法; 实现它的是 SmartRefreshLayout。
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
