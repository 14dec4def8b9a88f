/*
 * Implements every OnItemClickListener callback as a no-op. Callers can subclass it and override
 * only the clicks they handle, or pass it unchanged to ignore all of them.
 */
package com.selrario.szyapp.module.mall;

public class OnItemClickListenerAdapter implements OnItemClickListener {
    @Override
    public void OnTagItemClickListner(String value) {

    }

    @Override
    public void OnContentItemClickListner(String value) {

    }

    @Override
    public void OnMoreClickListner() {

    }

    @Override
    public void OnContentItemChildClickListner(String id) {

    }
}
