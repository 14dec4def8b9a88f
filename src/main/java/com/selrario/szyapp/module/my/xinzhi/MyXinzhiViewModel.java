/*
 * Adds nothing to BaseViewModel; MyXinzhiActivity binds it as its view model.
 */
package com.selrario.szyapp.module.my.xinzhi;

import com.selrario.szyapp.base.BaseViewModel;

public class MyXinzhiViewModel extends BaseViewModel {
}
