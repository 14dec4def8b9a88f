/*
 * Minimal view contract: supplies a Context and reports a load error.
 */
package com.selrario.szyapp.mvp;

import android.content.Context;

public interface BaseView {

    Context getContext();

    void loadError();
}
