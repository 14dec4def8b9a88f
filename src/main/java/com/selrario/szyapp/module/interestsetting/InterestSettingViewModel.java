/*
 * Empty view model for the interest setting screen; it adds nothing to BaseViewModel.
 */
package com.selrario.szyapp.module.interestsetting;

import com.selrario.szyapp.base.BaseViewModel;

public class InterestSettingViewModel extends BaseViewModel {
}
