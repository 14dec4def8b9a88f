/*
 * Loads a province and city tree from a bundled JSON asset and turns province and city ids into
 * display names. getDatas parses the asset's "area" array into AddressData objects, and
 * getProvinceNameById searches a list built that way, looking for cities in the matched province's
 * son list.
 */
package com.selrario.szyapp.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selrario.szyapp.App;
import com.selrario.szyapp.module.live.sign.AddressData;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ProvinceAndCityUtil {

    public static List<AddressData> getDatas(){
        List<AddressData> datas = null;
        InputStream is = null;
        try {
            is = App.getInstance().getAssets().open("province_city.json");
            String json = IoUtil.getContentFromInputStream(is);
            JsonObject jb = JsonUtils.obj2json(json);
            JsonArray jsonArray = JsonUtils.getJsonArrByKey(jb, "area");
            // The TypeToken keeps the generic list type, so Gson builds AddressData elements.
            datas = new Gson().fromJson(jsonArray, new TypeToken<List<AddressData>>(){}.getType());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Stays null when opening or reading the asset throws IOException.
        return datas;
    }

    public static String[] getProvinceNameById(List<AddressData> datas, String provinceId, String cityId){
        // Slot 0 holds the province name and slot 1 the city name; an unmatched id leaves its slot
        // null, e.g. a known province with an unknown city yields {name, null}.
        String[] names = new String[2];
        for (AddressData province : datas) {
            if (TextUtils.equals(provinceId, province.getId())) {
                names[0] = province.getName();

                // Only the matched province's cities are searched, so a city id from another
                // province is not found.
                for (AddressData city : province.getSon()) {
                    if (TextUtils.equals(cityId, city.getId())) {
                        names[1] = city.getName();
                        break;
                    }
                }
            }
        }

        return names;
    }

}
