package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Response wrapper whose result holds one page of team members.
 */
public class App_TeamMemberInfoV2List extends BaseModel {

    private TeamMemberInfoV2List result;

    protected App_TeamMemberInfoV2List(Parcel in) {
        super(in);
    }

    public TeamMemberInfoV2List getResult() {
        return result;
    }

    public void setResult(TeamMemberInfoV2List result) {
        this.result = result;
    }

    /**
     * One page of team members and the size of the whole team.
     */
    public static class TeamMemberInfoV2List {

        private int total;
        private List<TeamMemberInfoV2> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<TeamMemberInfoV2> getData() {
            return data;
        }

        public void setData(List<TeamMemberInfoV2> data) {
            this.data = data;
        }
    }
}
