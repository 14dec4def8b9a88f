/*
 * Carries the view model, view and join point that goSearch packs into state. When the around
 * advice proceeds, run calls goSearchBody with them and returns null.
 */
package com.selrario.szyapp.module.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeViewModel$GoSearchClosure extends AroundClosure
{
    
    
    public HomeViewModel$GoSearchClosure(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeViewModel.goSearchBody((HomeViewModel)state[0],(View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
