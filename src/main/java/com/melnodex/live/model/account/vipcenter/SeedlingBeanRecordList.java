/*
 * Extends BaseListModel with a list of SeedlingBeanRecord entries and five String values whose
 * names match ProfitBeanInfo's fields. The Parcel constructor passes the parcel to BaseListModel
 * and reads none of these fields itself; in the shown code, only the setters assign them.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseListModel;

import java.util.List;

public class SeedlingBeanRecordList extends BaseListModel {

    private List<SeedlingBeanRecord> data;
    private String one;
    private String bonus;
    private String team;
    private String tong;
    private String all;

    protected SeedlingBeanRecordList(Parcel in) {
        super(in);
    }


    public List<SeedlingBeanRecord> getData() {
        return data;
    }

    /**
     * Stores the given list reference, not a copy, so the caller and this object share one list.
     */
    public void setData(List<SeedlingBeanRecord> data) {
        this.data = data;
    }

    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getTong() {
        return tong;
    }

    public void setTong(String tong) {
        this.tong = tong;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

}
