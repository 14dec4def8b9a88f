package com.selrario.szyapp.base;

import com.valvirel.commonlib.base.BaseFragment;

/**
 * Base of the app's plain (not lazily loaded) fragments.
 */
public abstract class SyxzBaseFragment extends BaseFragment {
}
