/*
 * Carries the view model, view and join point that qrcode packs into state. When the around advice
 * proceeds, run calls qrcodeBody with them and returns null.
 */
package com.selrario.szyapp.module.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeViewModel$QrcodeClosure extends AroundClosure
{
    
    
    public HomeViewModel$QrcodeClosure(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeViewModel.qrcodeBody((HomeViewModel)state[0],(View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
