// Stand-in for CityPicker (com.zaaach:citypicker), not served: a city offered among the hot cities.
package com.zaaach.citypicker.model;

import android.os.Parcel;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "", code);
    }

    private HotCity(Parcel in) {
        super(in);
    }

    public static final Creator<HotCity> CREATOR = new Creator<HotCity>() {
        @Override
        public HotCity createFromParcel(Parcel in) {
            return new HotCity(in);
        }

        @Override
        public HotCity[] newArray(int size) {
            return new HotCity[size];
        }
    };
}
