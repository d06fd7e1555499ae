/*
 * Keeps five display strings taken from a growth record, each as a LiveData holder that is created
 * on first use. setData or the matching getter can create a holder, and whichever runs first
 * creates it. The other then reuses the same instance. So observers attached through a getter
 * before setData still receive the record's values. Numbers are stored as text, and commission
 * gets a trailing percent sign.
 */
package com.melnodex.live.model.growup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ViewModelGrowthInfo: ViewModel() {

    /**
     * Each holder stays null until setData or its getter first touches it. It is never replaced
     * afterwards, so observers stay attached to one instance.
     */
    private var _vipName: MutableLiveData<String>? = null
    private var _totalGrowthValue: MutableLiveData<String>? = null
    private var _introduceValue: MutableLiveData<String>? = null
    private var _groupValue: MutableLiveData<String>? = null
    private var _commission: MutableLiveData<String>? = null

    fun setData(growthRecord: App_GrowthRecord.GrowthRecord) {
        if (_vipName == null) {
            _vipName = MutableLiveData()
        }
        _vipName!!.value = growthRecord.name
        if (_totalGrowthValue == null) {
            _totalGrowthValue = MutableLiveData()
        }
        _totalGrowthValue!!.value = growthRecord.total_growth_value.toString()
        if (_introduceValue == null) {
            _introduceValue = MutableLiveData()
        }
        _introduceValue!!.value = growthRecord.introduce_value.toString()
        if (_groupValue == null) {
            _groupValue = MutableLiveData()
        }
        _groupValue!!.value = growthRecord.group_value.toString()
        if (_commission == null) {
            _commission = MutableLiveData()
        }
        // For example, a commission of 15 is shown as "15%".
        _commission!!.value = "${growthRecord.commission}%"

    }

    fun getVipName(): MutableLiveData<String> {
        if (_vipName == null) {
            _vipName = MutableLiveData()
            // The getter sets a default ("" here, "0" or "0%" in the others) only when it creates
            // the holder. If setData ran first, the record's value is kept.
            _vipName!!.value = ""
        }
        return _vipName!!
    }

    fun getTotalGrowthValue(): MutableLiveData<String> {
        if (_totalGrowthValue == null) {
            _totalGrowthValue = MutableLiveData()
            _totalGrowthValue!!.value = "0"
        }
        return _totalGrowthValue!!
    }

    fun getIntroduceValue(): MutableLiveData<String> {
        if (_introduceValue == null) {
            _introduceValue = MutableLiveData()
            _introduceValue!!.value = "0"
        }
        return _introduceValue!!
    }

    fun getGroupValue(): MutableLiveData<String> {
        if (_groupValue == null) {
            _groupValue = MutableLiveData()
            _groupValue!!.value = "0"
        }
        return _groupValue!!
    }

    fun getCommission(): MutableLiveData<String> {
        if (_commission == null) {
            _commission = MutableLiveData()
            _commission!!.value = "0%"
        }
        return _commission!!
    }

}
