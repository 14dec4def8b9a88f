// Stand-in for the old Aliyun VOD player (com.aliyun.vodplayer), not on Maven Central: facts about the prepared media.
package com.aliyun.vodplayer.media;

public class AliyunMediaInfo {
}
