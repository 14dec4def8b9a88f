package com.taltetro.ad.sdk.http;

/**
 * Builds endpoint URLs from a host picked by a process-wide test flag.
 */
public class Urls {

    /**
     * Static and unsynchronized, so a change affects every URL built afterwards, across all
     * callers.
     */
    private static boolean testMode;

    public static void setTestMode(boolean isTestMode) {
        testMode = isTestMode;
    }

    /**
     * Each URL is rebuilt on every call, so a mode switch applies to later requests without
     * caching stale hosts. The system property csh.ad.base_url, when set, replaces both hosts.
     */
    public static String getBaseUrl() {
        return System.getProperty("csh.ad.base_url", testMode ? "https://adtest.ssp.example/sspmiddleservice" : "https://sspapi.ssp.example");
    }

    public static class URL {

        public static String getAdsUrl() {
            return getBaseUrl() + "/ad/v2/ads";
        }

        // event type 202 goes to the click endpoint, every other type to the show endpoint
        public static String getEventUrl(int type) {
            // 201 is listed explicitly but maps to the same endpoint as the default.
            switch (type) {
                case 201:
                    return getBaseUrl() + "/api/v2/ad/show";
                case 202:
                    return getBaseUrl() + "/api/v2/ad/click";
                default:
                    return getBaseUrl() + "/api/v2/ad/show";
            }
        }

        public static String getExposureUrl() {
            return getBaseUrl() + "/api/v2/ad/exposure";
        }

        public static String getDataUrl() {
            return getBaseUrl() + "/v2/ad/data";
        }

        public static String getCrashUrl() {
            return getBaseUrl() + "/api/v2/ad/crash";
        }

        public static String getThirdPartyAdsUrl() {
            return getBaseUrl() + "/ad/adsForThirdSDK";
        }

        public static String getChannelAdsUrl() {
            return getBaseUrl() + "/ad/channelAds";
        }

        public static String getLogUrl() {
            return getBaseUrl() + "/ad/log";
        }

        public static String getRewardUrl() {
            return getBaseUrl() + "/api/v2/ad/reward";
        }

        public static String getDeeplinkUrl() {
            return getBaseUrl() + "/api/v2/ad/deeplink";
        }

    }
}
