// Stand-in for the old Aliyun VOD player (com.aliyun.vodplayer), not on Maven Central: a source given by URL.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {

    public static class AliyunLocalSourceBuilder {

        public void setSource(String source) {
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource();
        }
    }
}
