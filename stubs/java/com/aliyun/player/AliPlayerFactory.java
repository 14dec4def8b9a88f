// Stand-in for the Aliyun player SDK (com.aliyun.player), not on Maven Central: makes players.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
