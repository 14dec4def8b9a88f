// Stand-in for CityPicker (com.zaaach:citypicker), not served: the city found by locating.
package com.zaaach.citypicker.model;

import android.os.Parcel;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        // Empty pinyin here; CityPicker's LocatedCity passes 定位城市 in its place.
        super(name, province, "", code);
    }

    private LocatedCity(Parcel in) {
        super(in);
    }

    public static final Creator<LocatedCity> CREATOR = new Creator<LocatedCity>() {
        @Override
        public LocatedCity createFromParcel(Parcel in) {
            return new LocatedCity(in);
        }

        @Override
        public LocatedCity[] newArray(int size) {
            return new LocatedCity[size];
        }
    };
}
