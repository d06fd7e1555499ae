/*
 * Wraps a message page: BaseModel supplies the common fields, result the page, whose data list
 * holds the messages.
 */
package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Response wrapper whose result holds one page of messages.
 */
public class App_MessageInfoList extends BaseModel {

    private MessageInfoList result;

    /**
     * Only BaseModel reads the Parcel; result stays null until setResult.
     */
    protected App_MessageInfoList(Parcel in) {
        super(in);
    }

    public MessageInfoList getResult() {
        return result;
    }

    public void setResult(MessageInfoList result) {
        this.result = result;
    }

    /**
     * One page of messages.
     */
    public static class MessageInfoList {

        /**
         * Null until set; check it before iterating or reading its size.
         */
        private List<MessageInfo> data;

        public List<MessageInfo> getData() {
            return data;
        }

        public void setData(List<MessageInfo> data) {
            this.data = data;
        }
    }
}
