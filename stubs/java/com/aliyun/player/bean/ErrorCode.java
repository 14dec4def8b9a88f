// Stand-in for the Aliyun player SDK (com.aliyun.player), not on Maven Central: kinds of player error.
package com.aliyun.player.bean;

public enum ErrorCode { ERROR_LOADING_TIMEOUT, ERROR_NETWORK_CONNECT_TIMEOUT }
