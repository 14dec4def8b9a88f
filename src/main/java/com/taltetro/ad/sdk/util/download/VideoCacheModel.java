/*
 * Describes one cached video by source URL, local path and name, each with accessors; cacheTime
 * has no accessor here and only appears in toString.
 */
package com.taltetro.ad.sdk.util.download;

public class VideoCacheModel {


    private String url;
    private String path;
    private String name;
    private long cacheTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Printed labels differ from field names (url as vUrl, name as vName, path as vPath,
        // cacheTime as vTime), and null fields print as null.
        return "VideoCacheModel{" +
                "vUrl='" + url + '\'' +
                ", vName='" + name + '\'' +
                ", vPath='" + path + '\'' +
                ", vTime=" + cacheTime +

                '}';
    }
}
