/*
 * Shows a province, city and district choice as a dialog of three NumberPicker wheels over a fixed
 * in-memory table, and reports the picked names through the lljjcoder OnCityItemClickListener.
 * init must supply a Context before showCityPicker. The config and listener are optional. Moving a
 * higher wheel refills the wheels below it from the table, so the three wheels always name a path
 * that exists in it. The config's preset names choose the opening entries, and a wheel falls back
 * to its first entry when its preset is absent or unknown.
 */
package com.melnodex.live.shoppingmall.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The address forms' province/city/district picker: a dialog of three wheels over a small built-in
 * region table, opened on the config's preset region. Confirm reports the chosen names to the
 * listener's onSelected, cancel calls its onCancel.
 */
public class CityPickerView {

    /**
     * LinkedHashMap keeps insertion order, so each wheel lists names in the order they are put
     * below, and index 0 is the first one added.
     */
    private static final Map<String, Map<String, String[]>> REGIONS = new LinkedHashMap<>();

    static {
        Map<String, String[]> sichuan = new LinkedHashMap<>();
        sichuan.put("成都市", new String[]{"锦江区", "青羊区", "武侯区"});
        sichuan.put("绵阳市", new String[]{"涪城区", "游仙区"});
        REGIONS.put("四川", sichuan);
        Map<String, String[]> beijing = new LinkedHashMap<>();
        beijing.put("北京市", new String[]{"朝阳区", "海淀区", "东城区"});
        REGIONS.put("北京", beijing);
        Map<String, String[]> guangdong = new LinkedHashMap<>();
        guangdong.put("广州市", new String[]{"天河区", "越秀区"});
        guangdong.put("深圳市", new String[]{"南山区", "福田区"});
        REGIONS.put("广东", guangdong);
    }

    private Context context;
    /**
     * Used until setConfig replaces it. Its title, button texts and preset names are read each
     * time showCityPicker runs.
     */
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the picker; the anchor is the view the form opened it from. */
    public void showCityPicker(View anchor) {
        // The wheels are added in creation order, so they sit left to right as province, city,
        // district. Weight 1 with width 0 gives each an equal third.
        LinearLayout wheels = new LinearLayout(context);
        NumberPicker province = wheel(wheels);
        NumberPicker city = wheel(wheels);
        NumberPicker district = wheel(wheels);
        fill(province, REGIONS.keySet().toArray(new String[0]), config.getDefaultProvinceName());
        // This must follow the province fill, because fillCities looks up the cities under the
        // province name currently shown.
        fillCities(province, city, district, config.getDefaultCityName(), config.getDefaultDistrict());
        // A province change passes no presets, so city and district reset to their first entries.
        // For example, switching 四川 to 广东 shows 广州市 and 天河区.
        province.setOnValueChangedListener((v, o, n) -> fillCities(province, city, district, null, null));
        city.setOnValueChangedListener((v, o, n) -> fillDistricts(province, city, district, null));
        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setView(wheels)
                .setPositiveButton(config.getConfirmText() == null ? "确认" : config.getConfirmText(), (d, w) -> {
                    // With no listener set, either button simply closes the dialog.
                    if (listener != null) {
                        ProvinceBean p = new ProvinceBean();
                        // Names are read from the wheels at click time, and only the beans' name
                        // fields are set.
                        p.setName(shown(province));
                        CityBean c = new CityBean();
                        c.setName(shown(city));
                        DistrictBean di = new DistrictBean();
                        di.setName(shown(district));
                        listener.onSelected(p, c, di);
                    }
                })
                .setNegativeButton(config.getCancelText() == null ? "取消" : config.getCancelText(), (d, w) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private NumberPicker wheel(LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(context);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fillCities(NumberPicker province, NumberPicker city, NumberPicker district, String presetCity, String presetDistrict) {
        // The shown province is always a key of REGIONS, so this lookup finds its city map.
        fill(city, REGIONS.get(shown(province)).keySet().toArray(new String[0]), presetCity);
        fillDistricts(province, city, district, presetDistrict);
    }

    private void fillDistricts(NumberPicker province, NumberPicker city, NumberPicker district, String preset) {
        fill(district, REGIONS.get(shown(province)).get(shown(city)), preset);
    }

    /**
     * Displayed values are cleared before the range changes and set again after it. That way the
     * picker never pairs a new range with the previous, differently sized array, for example when
     * going from three districts to two.
     */
    private static void fill(NumberPicker picker, String[] names, String preset) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // indexOf returns -1 for a null or unknown preset, and max turns that into 0. A preset of
        // "绵阳市" selects index 1.
        picker.setValue(Math.max(0, Arrays.asList(names).indexOf(preset)));
    }

    private static String shown(NumberPicker picker) {
        // fill sets min 0 and the names in array order, so the current value is directly the index
        // of the shown name.
        return picker.getDisplayedValues()[picker.getValue()];
    }
}
