/*
 * Around-advice closure for showChannelManagerDialog: when the advice proceeds, run takes
 * fragment, View and join point from the state array, in that order, and calls the fragment's
 * static dialog body.
 */
package com.selrario.szyapp.module.newbusiness;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowChannelManagerDialogClosure extends AroundClosure {
    public ShowChannelManagerDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewBusinessFragment fragment = (NewBusinessFragment) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        NewBusinessFragment.showChannelManagerDialogBody(fragment, v, joinPoint);
        return null;
    }
}
