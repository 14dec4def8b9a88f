/*
 * Subclass of BaseViewModel that adds no fields or methods of its own.
 */
package com.selrario.szyapp.module.detail;

import com.selrario.szyapp.base.BaseViewModel;

public class BaseDetailVm extends BaseViewModel {
}
