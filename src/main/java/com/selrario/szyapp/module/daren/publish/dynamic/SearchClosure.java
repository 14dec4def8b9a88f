/*
 * Holds the arguments for one intercepted search call so that SingleClickAspect can let it
 * proceed: run unpacks the activity, edit text and join point from the state array, in that order,
 * and calls doSearch.
 */
package com.selrario.szyapp.module.daren.publish.dynamic;

import android.widget.EditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchClosure extends AroundClosure {
    public SearchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishDynamicActivty activty = (PublishDynamicActivty) state[0];
        EditText editText = (EditText) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        PublishDynamicActivty.doSearch(activty, editText, thisJoinPoint);
        return null;
    }
}
