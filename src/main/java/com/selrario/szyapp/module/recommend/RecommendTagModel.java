/*
 * A named group of tags with an icon, read whole into the model, and an expand flag the screen can
 * flip; each tag carries a title, extra text and a checked value kept as a string that the screen
 * can change in place.
 */
package com.selrario.szyapp.module.recommend;

import java.util.List;

public class RecommendTagModel {
    private boolean expand;
    private String groupName;
    private String groupIcon;
    private List<RecommendTagModel.TagItemModel> groupDatas;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public List<RecommendTagModel.TagItemModel> getGroupDatas() {
        return groupDatas;
    }

    public static class TagItemModel {
        private String title;
        /**
         * Kept as text, not a boolean, so compare it as a string.
         */
        private String checked;
        private String extra;

        public String getTitle() {
            return title;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public String getExtra() {
            return extra;
        }
    }
}
