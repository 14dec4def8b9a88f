/*
 * Holds clickSend's view model, view and join point for SingleClickAspect. When that advice
 * proceeds, run calls clickSendBody with them in the order clickSend packed them.
 */
package com.selrario.szyapp.module.my.changemobile;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MobileVm$AjcClosure1 extends AroundClosure {

    public MobileVm$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MobileVm.clickSendBody((MobileVm)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
