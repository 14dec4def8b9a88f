// Stand-in for the Aliyun player SDK (com.aliyun.player), not on Maven Central: a VOD source given by video id and play auth.
package com.aliyun.player.source;

public class VidAuth {

    public void setVid(String vid) {
    }

    public void setPlayAuth(String playAuth) {
    }
}
