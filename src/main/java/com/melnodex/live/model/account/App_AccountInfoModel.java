/*
 * Wraps the balance reply: BaseModel supplies the common fields, result the balances.
 */
package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Response wrapper whose result holds the account balances.
 */
public class App_AccountInfoModel extends BaseModel {

    private AccountCenterInfo result;

    /**
     * Only BaseModel reads the Parcel; result stays null until setResult.
     */
    protected App_AccountInfoModel(Parcel in) {
        super(in);
    }

    public AccountCenterInfo getResult() {
        return result;
    }

    public void setResult(AccountCenterInfo result) {
        this.result = result;
    }
}
