/*
 * A single list-row entity with one fixed layout. It holds groups, each with an id, a name and a
 * list of sub entries.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selrario.szyapp.R;

import java.util.List;

public class ZhuanYeZhiShiKuItem implements MultiItemEntity {
    private List<ZhuanYeItem> items;

    public List<ZhuanYeItem> getItems() {
        return items;
    }

    public void setItems(List<ZhuanYeItem> items) {
        this.items = items;
    }

    @Override
    public int getItemType() {
        // The view type does not depend on the content, so every instance uses this layout.
        return R.layout.syxz_layout_xinzhisublib_item;
    }

    /**
     * A group, identified by cdg_id and cdg_name, together with its sub entries.
     */
    public static class ZhuanYeItem {
        private String cdg_id;
        private String cdg_name;
        private List<SubBean> sub;

        public String getCdg_id() {
            return cdg_id;
        }

        public void setCdg_id(String cdg_id) {
            this.cdg_id = cdg_id;
        }

        public String getCdg_name() {
            return cdg_name;
        }

        public void setCdg_name(String cdg_name) {
            this.cdg_name = cdg_name;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public void setSub(List<SubBean> sub) {
            this.sub = sub;
        }

        /**
         * A sub entry that carries its group's cdg_id along with its own id, name, thumbnail and
         * slogan.
         */
        public static class SubBean {
            private String cd_id;
            private String cdg_id;
            private String cd_name;
            private String thumb;
            private String slogan;

            /**
             * The no-argument constructor leaves every field null; the other constructor fills all
             * five.
             */
            public SubBean() {}

            public SubBean(String cd_id, String cdg_id, String cd_name, String thumb, String slogan) {
                this.cd_id = cd_id;
                this.cdg_id = cdg_id;
                this.cd_name = cd_name;
                this.thumb = thumb;
                this.slogan = slogan;
            }

            public String getCd_id() {
                return cd_id;
            }

            public void setCd_id(String cd_id) {
                this.cd_id = cd_id;
            }

            public String getCdg_id() {
                return cdg_id;
            }

            public void setCdg_id(String cdg_id) {
                this.cdg_id = cdg_id;
            }

            public String getCd_name() {
                return cd_name;
            }

            public void setCd_name(String cd_name) {
                this.cd_name = cd_name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getSlogan() {
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }
        }
    }
}
