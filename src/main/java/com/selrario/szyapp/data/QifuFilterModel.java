/*
 * Holds one node of a filter tree: a name, a category id, a subscription name, a selected flag and
 * a list of child nodes of the same type, which can nest to any depth. Only the flag has a setter,
 * and it starts false.
 */
package com.selrario.szyapp.data;

import java.util.List;

public class QifuFilterModel {
    private String name;
    private boolean selected;
    private String cateId;
    /**
     * Children have the same type as their parent, so walking the tree needs recursion or a stack;
     * the list is null until assigned and must be checked before descending.
     */
    private List<QifuFilterModel> children;
    private String subscriptionName;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCateId() {
        return cateId;
    }

    public List<QifuFilterModel> getChildren() {
        return children;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }
}
