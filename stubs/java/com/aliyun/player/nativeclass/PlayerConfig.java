// Stand-in for the Aliyun player SDK (com.aliyun.player), not on Maven Central: player settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    public boolean mEnableVideoTunnelRender;
    public int mNetworkTimeout;
    public int mNetworkRetryCount;
}
