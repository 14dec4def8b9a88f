/*
 * Lets SingleClickAspect proceed into ChangePwdVm.clickSendBody, unpacking the view model, view
 * and join point captured in the state array; the arguments the aspect passes in are ignored.
 */
package com.selrario.szyapp.module.my.changepwd;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickSendClosure extends AroundClosure {
    public ClickSendClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _args) {
        Object[] state = this.state;
        ChangePwdVm.clickSendBody((ChangePwdVm) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
