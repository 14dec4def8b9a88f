package com.selrario.szyapp.module.atlas;

/**
 * One entry of the knowledge atlas tree (first to fourth level), with its selection state in the
 * left and right lists.
 */
public class Level {

    private String id;
    private String name;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
