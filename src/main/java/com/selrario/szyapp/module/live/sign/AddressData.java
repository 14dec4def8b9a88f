package com.selrario.szyapp.module.live.sign;

import java.util.List;

/**
 * A province with its cities ("son"), or a city, as read from province_city.json.
 */
public class AddressData {
    private String id;
    private String name;
    /**
     * This is null when the JSON entry has no "son". Check it before iterating a city's list.
     */
    private List<AddressData> son;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AddressData> getSon() {
        return son;
    }
}
