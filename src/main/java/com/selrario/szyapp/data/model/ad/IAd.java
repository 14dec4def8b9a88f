/*
 * Two callbacks an ad model answers: an ad click and an app-download click.
 */
package com.selrario.szyapp.data.model.ad;

public interface IAd {
    void onAdClicked();
    void clickAdDownloadApp();
}
