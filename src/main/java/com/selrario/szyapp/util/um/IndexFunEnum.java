/*
 * Fixed set of home-page feature entries, each pairing a display label with a string id;
 * UMSDKUtils sends that id as the target of the feature-click analytics event.
 */
package com.selrario.szyapp.util.um;

/**
 * 首页功能菜单
 */
public enum IndexFunEnum {

    INDEX_FUN_COLLEDGE("新知学院", "1"),
    INDEX_FUN_LIVE("新知Live","2"),
    INDEX_FUN_ACT("活动","3"),
    INDEX_FUN_MALL("企服商城","4"),
    INDEX_FUN_ZHIHAI("职嗨社区","5");

    private final String name;
    private final String id;

    IndexFunEnum(String name, String id){
        this.name = name;
        this.id = id;
    }

    public String getName(){
        return name;
    }

    public String getId() {
        return id;
    }
}
