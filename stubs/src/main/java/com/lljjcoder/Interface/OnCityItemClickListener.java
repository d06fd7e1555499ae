// Stand-in for the lljjcoder citypicker selection callback used by this project's address forms.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * Callback of a city picker. Both methods do nothing by default, so subclasses override only
 * what they need (and may call super).
 */
public abstract class OnCityItemClickListener {

    public OnCityItemClickListener() {
    }

    /** Called with the confirmed province, city and district. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /** Called when the picker is closed without a selection. */
    public void onCancel() {
    }
}
