/*
 * Holds getChangeMobileCode's view model, context, parameter map and join point for
 * NeedCheckSecurityAspect. When that advice proceeds, run calls getChangeMobileCodeBody with them,
 * index for index as packed.
 */
package com.selrario.szyapp.module.my.changemobile;

import android.content.Context;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MobileVm$AjcClosure3 extends AroundClosure {

    public MobileVm$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MobileVm.getChangeMobileCodeBody((MobileVm)state[0],(Context)state[1],(Map)state[2],(JoinPoint)state[3]);
        return null;
    }
}
