// Stand-in for the JPush (Jiguang) push SDK, not on Maven Central: a custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
}
