// Stand-in for the Aliyun player SDK (com.aliyun.player), not on Maven Central: kinds of player info.
package com.aliyun.player.bean;

public enum InfoCode { CurrentPosition, BufferedPosition, LoopingStart, NetworkRetry }
