/*
 * One list row for a subscription tag, holding the library id, parent tag id and name, the tag's
 * own id and name, and the entries shown under it.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selrario.szyapp.R;
import java.util.List;

public class DingYueItem implements MultiItemEntity {
    private String libraryId;
    private String pTagId;
    private String tagId;
    private String name;
    private String pTagName;
    private List<Item> items;

    public String getLibraryId() {
        return libraryId;
    }

    public String getpTagId() {
        return pTagId;
    }

    public String getTagId() {
        return tagId;
    }

    public String getName() {
        return name;
    }

    public String getpTagName() {
        return pTagName;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * The layout id doubles as the view type, so every row of this kind shares one layout in a
     * multi-type adapter.
     */
    @Override
    public int getItemType() {
        return R.layout.syxz_layout_home_item_rv_item0;
    }

    /**
     * One entry in the tag's block, holding its title, image and id.
     */
    public static class Item {
        private String title;
        private String img;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
