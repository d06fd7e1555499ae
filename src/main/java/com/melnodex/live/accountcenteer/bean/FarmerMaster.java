/*
 * Holds a level number and two Farmer objects, team and department, and moves them across a
 * Parcel. The level is written first, followed by each Farmer through writeParcelable, which lets
 * Farmer's CREATOR rebuild it on read. The constructor reads them back in the same order.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FarmerMaster implements Parcelable {

    private int farmer_level;
    private Farmer team;

    private Farmer department;

    protected FarmerMaster(Parcel in) {
        farmer_level = in.readInt();
        // Farmer's class loader is passed so readParcelable can find Farmer.CREATOR. If null was
        // written, null is returned.
        team = in.readParcelable(Farmer.class.getClassLoader());
        // Read second, so department must also be written second. Swapping the two writes would
        // swap team and department when the object is rebuilt.
        department = in.readParcelable(Farmer.class.getClassLoader());
    }

    public static final Creator<FarmerMaster> CREATOR = new Creator<FarmerMaster>() {
        @Override
        public FarmerMaster createFromParcel(Parcel in) {
            return new FarmerMaster(in);
        }

        @Override
        public FarmerMaster[] newArray(int size) {
            return new FarmerMaster[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(farmer_level);
        // Writes the class name and then the Farmer's fields, passing the caller's flags down. A
        // null team is allowed.
        dest.writeParcelable(team, flags);
        dest.writeParcelable(department, flags);
    }

    public int getFarmer_level() {
        return farmer_level;
    }

    public void setFarmer_level(int farmer_level) {
        this.farmer_level = farmer_level;
    }

    public Farmer getTeam() {
        return team;
    }

    public void setTeam(Farmer team) {
        this.team = team;
    }

    public Farmer getDepartment() {
        return department;
    }

    public void setDepartment(Farmer department) {
        this.department = department;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
