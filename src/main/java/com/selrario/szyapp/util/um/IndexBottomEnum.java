package com.selrario.szyapp.util.um;

/**
 * 首页底部导航
 */
public enum IndexBottomEnum {

    /**
     * The value is the id sent as target_id for the index_bottom event.
     */
    INDEX_BOTTOM_ZHIHAI("1"),            // 职嗨社区
    INDEX_BOTTOM_QIFUSHANGCHENG("2"),    // 企服商城
    INDEX_BOTTOM_WODE("3");              // 我的

    private final String id;

    IndexBottomEnum(String id) {
        this.id = id;
    }

    /**
     * The id is text, so "1" is sent as a string.
     */
    public String getId() {
        return id;
    }
}
