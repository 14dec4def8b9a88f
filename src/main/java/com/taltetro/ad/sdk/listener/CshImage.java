/*
 * One image of a native ad: its URL, width and height.
 */
package com.taltetro.ad.sdk.listener;

public interface CshImage {

    String getImageUrl();

    int getWidth();

    int getHeight();
}
