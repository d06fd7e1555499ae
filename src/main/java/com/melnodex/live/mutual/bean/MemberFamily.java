package com.melnodex.live.mutual.bean;

/**
 * One family member in mutual help. type 5 marks the "add a member" cell that the screen appends itself.
 */
public class MemberFamily {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
