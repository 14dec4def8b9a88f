// Stand-in for CityPicker (com.zaaach:citypicker), not served: a small in-memory list of cities in
// place of the library's city database.
package com.zaaach.citypicker.db;

import android.content.Context;

import com.zaaach.citypicker.model.City;

import java.util.Arrays;
import java.util.List;

public class DefaultDBManager {
    private static final List<City> CITIES = Arrays.asList(
            new City("北京", "北京", "beijing", "110100"),
            new City("成都", "四川", "chengdu", "510100"),
            new City("广州", "广东", "guangzhou", "440100"),
            new City("杭州", "浙江", "hangzhou", "330100"),
            new City("南京", "江苏", "nanjing", "320100"),
            new City("上海", "上海", "shanghai", "310100"),
            new City("深圳", "广东", "shenzhen", "440300"),
            new City("天津", "天津", "tianjin", "120100"),
            new City("武汉", "湖北", "wuhan", "420100"),
            new City("西安", "陕西", "xian", "610100"));

    /**
     * The context is ignored here; the library uses it to open its city database.
     */
    public DefaultDBManager(Context context) {
    }

    /** All cities, by pinyin. */
    public List<City> getAllCities() {
        return CITIES;
    }

    /** The city whose name starts the given name ("北京市" finds 北京), or null. */
    public City getCity(String name) {
        for (City city : CITIES) {
            if (name != null && name.startsWith(city.getName())) {
                return city;
            }
        }
        return null;
    }
}
