/*
 * An entry for a multi-type list adapter that carries a list of Item records read by Gson from
 * JSON, with the layout resource id as its type.
 */
package com.selrario.szyapp.module.daren;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.R;

import java.util.List;

public class DarenTuiJianGuanzhuItem implements MultiItemEntity {

    private List<Item> datas;

    public List<Item> getDatas() {
        return datas;
    }

    public void setDatas(List<Item> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemType() {
        // The type value is the layout id itself, so an adapter can use it as the layout for this
        // row without a separate lookup.
        return R.layout.syxz_layout_tuijian_guanzhu;
    }

    /**
     * One record. The JSON keys differ from the field names: "title" fills name, "thumb_app" fills
     * icon, "brief" fills slogn and "is_follow" fills isSubed.
     */
    public static class Item {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String name;
        /**
         * This flag and is_follow are kept as the raw JSON strings; no boolean conversion is done
         * here.
         */
        @SerializedName("is_auth")
        private String isAuth;
        @SerializedName("thumb_app")
        private String icon;
        @SerializedName("brief")
        private String slogn;
        @SerializedName("is_follow")
        private String isSubed;

        /**
         * The parameter order is not the field order: slogn comes before isAuth here, so callers
         * must pass the values in this order.
         */
        public Item(String id, String name, String icon, String slogn, String isAuth, String isSubed) {
            this.id = id;
            this.name = name;
            this.icon = icon;
            this.slogn = slogn;
            this.isAuth = isAuth;
            this.isSubed = isSubed;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getSlogn() {
            return slogn;
        }

        public void setSlogn(String slogn) {
            this.slogn = slogn;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public String getIsSubed() {
            return isSubed;
        }

        public void setIsSubed(String isSubed) {
            this.isSubed = isSubed;
        }
    }
}
