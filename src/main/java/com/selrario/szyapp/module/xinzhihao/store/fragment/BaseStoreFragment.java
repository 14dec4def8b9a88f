package com.selrario.szyapp.module.xinzhihao.store.fragment;

import com.selrario.szyapp.base.SyxzBaseLazyFragment;

/**
 * Base of a store tab; the tab loads its page on its first show (onLazyLoad).
 */
public abstract class BaseStoreFragment extends SyxzBaseLazyFragment {
}
