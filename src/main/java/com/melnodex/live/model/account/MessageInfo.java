/*
 * Carries a message and its jump target between screens as a Parcelable. writeToParcel writes
 * title, content, add_time, jump_type, jump_url and the parameter map in that order, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order. The getters
 * return the stored objects themselves, so a caller that changes the returned map changes this
 * message.
 */
package com.melnodex.live.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * One message. jump_type 2 opens jump_url in a web page, 3 starts the activity class named by
 * jump_url with parameter as string extras, 4 opens the message details; it is Parcelable for that
 * screen.
 */
public class MessageInfo implements Parcelable {

    private String title;
    private String content;
    private String add_time;
    private int jump_type;
    private String jump_url;
    /**
     * String-to-string pairs; nothing here checks keys or values, and the map may be null until
     * set.
     */
    private HashMap<String, String> parameter;

    protected MessageInfo(Parcel in) {
        title = in.readString();
        content = in.readString();
        add_time = in.readString();
        jump_type = in.readInt();
        jump_url = in.readString();
        // The cast is unchecked: readHashMap returns a raw map, and only what writeToParcel stored
        // keeps its entries Strings.
        parameter = (HashMap<String, String>) in.readHashMap(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(add_time);
        dest.writeInt(jump_type);
        dest.writeString(jump_url);
        // Written last, so it must stay the last value read in the constructor; a field added
        // after it must be added at the same place on both sides.
        dest.writeMap(parameter);
    }

    /**
     * Android looks this field up by the name CREATOR; newArray only allocates null slots.
     */
    public static final Creator<MessageInfo> CREATOR = new Creator<MessageInfo>() {
        @Override
        public MessageInfo createFromParcel(Parcel in) {
            return new MessageInfo(in);
        }

        @Override
        public MessageInfo[] newArray(int size) {
            return new MessageInfo[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public HashMap<String, String> getParameter() {
        return parameter;
    }

    public void setParameter(HashMap<String, String> parameter) {
        this.parameter = parameter;
    }
}
