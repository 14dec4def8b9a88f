package com.selrario.szyapp.util.um;

/**
 * 首页底部导航
 */
public enum IndexBottomEnum {

    /**
     * The second value is the id sent as target_id for the index_bottom event.
     */
    INDEX_BOTTOM_ZHIHAI("职嗨社区", "1"),
    INDEX_BOTTOM_QIFUSHANGCHENG("企服商城", "2"),
    INDEX_BOTTOM_WODE("我的", "3");

    private final String name;
    private final String id;

    IndexBottomEnum(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
