/*
 * Holds the settings one ad request is made with. In this class only the Builder sets values, and
 * only the code id and ad count; every other field keeps its default and is read through the
 * getters.
 */
package com.taltetro.ad.sdk.config;

import android.content.res.Resources;

/**
 * What a media asks for: the code id of its ad slot, how many ads, and the size template ads are
 * laid out in (the screen width and half of it unless set).
 */
public class AdConfiguration {

    private String codeId;

    private int adCount = 1;

    /**
     * Read from the system display metrics when the object is made, so the default is the screen
     * width in pixels at that moment.
     */
    private int templateWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    /**
     * Fields initialize in order, so the width is already set here; a 1080-pixel-wide screen gives
     * 540.
     */
    private int templateHeight = templateWidth / 2;

    private int imgAcceptedWidth;

    private int imgAcceptedHeight;

    private boolean useTextureView = true;

    private String extraData;

    private String keywords;

    private boolean paid;

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getTemplateWidth() {
        return templateWidth;
    }

    public int getTemplateHeight() {
        return templateHeight;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public boolean isUseTextureView() {
        return useTextureView;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getKeywords() {
        return keywords;
    }

    public boolean isPaid() {
        return paid;
    }

    public static class Builder {

        private final AdConfiguration configuration = new AdConfiguration();

        public Builder setCodeId(String codeId) {
            configuration.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            configuration.adCount = adCount;
            return this;
        }

        /**
         * Returns the same instance each time, so later setter calls on this builder change
         * configurations already built.
         */
        public AdConfiguration build() {
            return configuration;
        }
    }
}
