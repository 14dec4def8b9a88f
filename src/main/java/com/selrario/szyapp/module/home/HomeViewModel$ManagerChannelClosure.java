/*
 * Carries the view model, view and join point that managerChannel packs into state. When the
 * around advice proceeds, run calls managerChannelBody with them and returns null.
 */
package com.selrario.szyapp.module.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeViewModel$ManagerChannelClosure extends AroundClosure
{
    public HomeViewModel$ManagerChannelClosure(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeViewModel.managerChannelBody((HomeViewModel)state[0],(View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
