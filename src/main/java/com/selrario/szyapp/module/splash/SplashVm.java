/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.selrario.szyapp.module.splash;

import com.selrario.szyapp.base.BaseViewModel;

public class SplashVm extends BaseViewModel {
}
