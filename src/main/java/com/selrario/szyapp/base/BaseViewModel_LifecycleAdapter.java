/*
 * Relays lifecycle events to a BaseViewModel. callMethods calls connectListener on ON_CREATE and
 * disconnectListener on ON_DESTROY, and ignores every other event. When a MethodCallsLogger is
 * passed, each call runs only if the logger approves that method name.
 */
package com.selrario.szyapp.base;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class BaseViewModel_LifecycleAdapter
    implements GeneratedAdapter
{

    /**
     * The view model whose listener methods are called; set once in the constructor.
     */
    final BaseViewModel mReceiver;

    BaseViewModel_LifecycleAdapter(BaseViewModel receiver)
    {
        mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, android.arch.lifecycle.Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
    {
        boolean hasLogger;
        if(logger != null)
            hasLogger = true;
        else
            hasLogger = false;
        // A call flagged onAny returns without calling anything.
        if(!onAny)
        {
            if(event == android.arch.lifecycle.Lifecycle.Event.ON_CREATE)
            {
                if(!hasLogger || logger.approveCall("connectListener", 1))
                    mReceiver.connectListener();
            } else
            if(event == android.arch.lifecycle.Lifecycle.Event.ON_DESTROY)
            {
                if(!hasLogger || logger.approveCall("disconnectListener", 1))
                    mReceiver.disconnectListener();
            }
        }
    }
}
