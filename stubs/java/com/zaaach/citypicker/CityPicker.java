// Stand-in for CityPicker (com.zaaach:citypicker), not served: a full-screen dialog listing the
// located city, the hot cities and every city of the DB manager; a tap reports the city.
package com.zaaach.citypicker;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DefaultDBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityPicker {
    private static final String TAG = "CityPicker";
    private final FragmentManager fragmentManager;
    private final PickerDialog dialog = new PickerDialog();

    private CityPicker(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        dialog.animate = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        dialog.animationStyle = style;
        return this;
    }

    public CityPicker setDbManager(DefaultDBManager dbManager) {
        dialog.dbManager = dbManager;
        return this;
    }

    public CityPicker setCurrentSeeCity(City city) {
        dialog.currentSeeCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        dialog.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        dialog.listener = listener;
        return this;
    }

    public void show() {
        // Each call shows the one dialog this CityPicker was built with, whereas the library's
        // show removes any earlier picker under the same tag and makes a new dialog every time.
        dialog.show(fragmentManager, TAG);
    }

    /** Tells the shown picker how locating went. */
    public void locateComplete(LocatedCity city, int state) {
        PickerDialog shown = (PickerDialog) fragmentManager.findFragmentByTag(TAG);
        if (shown != null && shown.located != null) {
            shown.showLocated(state == LocateState.SUCCESS ? city : null);
        }
    }

    public static class PickerDialog extends DialogFragment {
        boolean animate;
        int animationStyle;
        DefaultDBManager dbManager;
        City currentSeeCity;
        List<HotCity> hotCities;
        OnPickListener listener;
        TextView located;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar);
        }

        @Override
        public void onStart() {
            super.onStart();
            if (animate && animationStyle != 0) {
                getDialog().getWindow().setWindowAnimations(animationStyle);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (listener == null) { // made again by the system, without its caller
                dismissAllowingStateLoss();
                return null;
            }
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xffffffff);
            root.addView(row("取消", v -> getDialog().cancel()));
            if (currentSeeCity != null) {
                root.addView(row("当前：" + currentSeeCity.getName(), null));
            }
            located = row("定位城市：点击定位", v -> locate());
            root.addView(located);
            if (hotCities != null && !hotCities.isEmpty()) {
                root.addView(row("热门城市", null));
                LinearLayout hot = new LinearLayout(getContext());
                for (int i = 0; i < hotCities.size(); i++) {
                    int position = i;
                    hot.addView(row(hotCities.get(i).getName(), v -> pick(position, hotCities.get(position))));
                }
                HorizontalScrollView scroll = new HorizontalScrollView(getContext());
                scroll.addView(hot);
                root.addView(scroll);
            }
            List<City> cities = dbManager.getAllCities();
            ListView list = new ListView(getContext());
            list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, namesOf(cities)));
            list.setOnItemClickListener((parent, view, position, id) -> pick(position, cities.get(position)));
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            return root;
        }

        private static String[] namesOf(List<City> cities) {
            String[] names = new String[cities.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = cities.get(i).getName();
            }
            return names;
        }

        private TextView row(String text, View.OnClickListener click) {
            TextView view = new TextView(getContext());
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setText(text);
            view.setOnClickListener(click);
            return view;
        }

        /** A found city is picked by a tap; otherwise a tap asks to locate (again). */
        void showLocated(City city) {
            located.setText(city != null ? "定位城市：" + city.getName() : "定位失败，点击重新定位");
            located.setOnClickListener(v -> {
                if (city != null) {
                    pick(0, city);
                } else {
                    locate();
                }
            });
        }

        private void locate() {
            located.setText("正在定位…");
            listener.onLocate();
        }

        private void pick(int position, City city) {
            dismissAllowingStateLoss();
            listener.onPick(position, city);
        }

        @Override
        public void onCancel(android.content.DialogInterface dialog) {
            super.onCancel(dialog);
            listener.onCancel();
        }
    }
}
