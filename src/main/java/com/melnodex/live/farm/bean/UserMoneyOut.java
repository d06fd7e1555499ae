/*
 * Carries status, error and a nested result. The balances are reached through
 * getResult().getUser_money(), and either step returns null when that part was never set.
 */
package com.melnodex.live.farm.bean;

import com.melnodex.live.model.UserMoney;

/**
 * Whole reply of the balances request; result.user_money holds every balance.
 */
public class UserMoneyOut {

    private int status;
    private String error;
    /**
     * Null until set; callers check it before asking for user_money.
     */
    private UserMoneyResult result;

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

    public UserMoneyResult getResult() {
        return result;
    }

    public void setResult(UserMoneyResult result) {
        this.result = result;
    }

    /**
     * The result object: the balances of the user.
     */
    public static class UserMoneyResult {

        /**
         * The UserMoney object holds every balance. This wrapper only stores and returns it.
         */
        private UserMoney user_money;

        public UserMoney getUser_money() {
            return user_money;
        }

        public void setUser_money(UserMoney user_money) {
            this.user_money = user_money;
        }
    }
}
