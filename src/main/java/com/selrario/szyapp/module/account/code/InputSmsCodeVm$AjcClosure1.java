/*
 * Wraps the body of InputSmsCodeVm.clickSend as an AspectJ around closure for SingleClickAspect;
 * run unpacks its state array into view model, view and join point.
 */
package com.selrario.szyapp.module.account.code;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InputSmsCodeVm$AjcClosure1 extends AroundClosure {

    public InputSmsCodeVm$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InputSmsCodeVm.clickSend_aroundBody0((InputSmsCodeVm) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
