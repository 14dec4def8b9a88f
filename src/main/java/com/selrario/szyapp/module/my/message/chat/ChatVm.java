/*
 * Empty view model for ChatActivity, adding nothing to BaseViewModel.
 */
package com.selrario.szyapp.module.my.message.chat;

import com.selrario.szyapp.base.BaseViewModel;

public class ChatVm extends BaseViewModel {
}
