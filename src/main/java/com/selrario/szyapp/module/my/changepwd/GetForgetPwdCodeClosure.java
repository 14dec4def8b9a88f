/*
 * Lets NeedCheckSecurityAspect proceed into ChangePwdVm.getForgetPwdCodeBody by unpacking the view
 * model, context, parameter map and join point from the captured state; it returns null and
 * ignores the arguments the aspect passes in.
 */
package com.selrario.szyapp.module.my.changepwd;

import android.content.Context;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetForgetPwdCodeClosure extends AroundClosure {
    public GetForgetPwdCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _args) {
        Object[] state = this.state;
        ChangePwdVm.getForgetPwdCodeBody((ChangePwdVm) state[0], (Context) state[1], (Map) state[2], (JoinPoint) state[3]);
        return null;
    }
}
