// Stand-in for the JPush (Jiguang) push SDK, not on Maven Central: a notification message.
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;
}
