/*
 * Holds an image source, a pixel string and alt text, readable through getters only and null until
 * assigned.
 */
package com.selrario.szyapp.data;

public class ImageModel {
    private String src;
    private String pixel;
    private String alt;

    public String getSrc() {
        return src;
    }

    public String getPixel() {
        return pixel;
    }

    public String getAlt() {
        return alt;
    }
}
