package com.selrario.szyapp;

/**
 * Load state of a page, one value at a time.
 */
public enum PageStatus {
      PAGE_LOADING //正在加载
    , PAGE_SUCCESS //加载成功
    , PAGE_FAILED //加载失败
    , PAGE_EMPTY //空数据
}
