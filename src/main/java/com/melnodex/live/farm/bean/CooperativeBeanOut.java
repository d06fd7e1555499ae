package com.melnodex.live.farm.bean;

/**
 * Whole reply of the cooperative page (status, error, result); result.data carries the member counts
 * and the address of the page shown in the WebView.
 */
public class CooperativeBeanOut {

    private int status;
    private String error;
    private CooperativeResult result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public CooperativeResult getResult() {
        return result;
    }

    public void setResult(CooperativeResult result) {
        this.result = result;
    }

    /**
     * The result object; its only member is data.
     */
    public static class CooperativeResult {

        private CooperativeBean data;

        public CooperativeBean getData() {
            return data;
        }

        public void setData(CooperativeBean data) {
            this.data = data;
        }
    }

    /**
     * Counts of fan members and VIP members, and img, the URL loaded into the page.
     */
    public static class CooperativeBean {

        private int is_not_vip;
        private int vip;
        private String img;

        public int getIs_not_vip() {
            return is_not_vip;
        }

        public void setIs_not_vip(int is_not_vip) {
            this.is_not_vip = is_not_vip;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
