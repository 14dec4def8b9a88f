/*
 * Immutable id and name pair, fixed by the constructor with no setters.
 */
package com.selrario.szyapp.data.entity;

public class LectotypeCategoryEntity {
    private String id;
    private String name;

    public LectotypeCategoryEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
