/*
 * Holds two lists of FollowBean entries, one named follow and one named unfollow. Only getters
 * exist, so both lists stay null unless something outside the class writes them.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class ChannelDataEntity {
    private List<FollowBean> follow;
    private List<FollowBean> unfollow;

    public List<FollowBean> getFollow() {
        return follow;
    }

    public List<FollowBean> getUnfollow() {
        return unfollow;
    }

    public static class FollowBean {
        private String id;
        private String nav_name;

        public String getId() {
            return id;
        }

        public String getNav_name() {
            return nav_name;
        }
    }
}
