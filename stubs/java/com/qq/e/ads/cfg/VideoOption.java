// Stand-in for the GDT (Tencent) ad SDK, not on Maven Central: video play options.
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class Builder {

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        /**
         * The settings given to the setters are dropped here; the GDT builder keeps them in the
         * option it builds.
         */
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
