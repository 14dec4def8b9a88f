// Stand-in for ShareSDK (MobTech), not on Maven Central: a platform's signed-in account, always empty here.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getToken() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String exportData() {
        return "{}";
    }
}
