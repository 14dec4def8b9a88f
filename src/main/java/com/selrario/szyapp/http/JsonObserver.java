package com.selrario.szyapp.http;

import com.selrario.szyapp.api.BaseCallback;

/**
 * What an MVP presenter gets back from HttpManager: the data of a reply ({@code onNext}), errors, and whether
 * the page may show its loading and network-error states.
 */
public abstract class JsonObserver extends BaseCallback {
}
