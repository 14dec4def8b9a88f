// Stand-in for the old Aliyun VOD player (com.aliyun.vodplayer), not on Maven Central: a VOD source given by video id and play auth.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {

    public static class AliyunPlayAuthBuilder {

        public void setVid(String vid) {
        }

        public void setPlayAuth(String playAuth) {
        }

        public void setQuality(String quality) {
        }

        public AliyunPlayAuth build() {
            return new AliyunPlayAuth();
        }
    }
}
