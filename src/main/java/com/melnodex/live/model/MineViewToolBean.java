/*
 * Holder for one personal-centre tool entry: an id, an icon resource id and a display name. The
 * constructor sets all three, and setters can change them later.
 */
package com.melnodex.live.model;

/**
 * 个人中心模块内容
 */
public class MineViewToolBean {

    private int toolIconId;
    private String toolName;
    private int toolsId;

    /**
     * Argument order is id, icon, name, which differs from the field declaration order.
     */
    public MineViewToolBean(int id, int iconId, String name) {
        toolsId = id;
        toolIconId = iconId;
        toolName = name;
    }

    public int getToolIconId() {
        return toolIconId;
    }

    public void setToolIconId(int toolIconId) {
        this.toolIconId = toolIconId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public int getToolsId() {
        return toolsId;
    }

    public void setToolsId(int toolsId) {
        this.toolsId = toolsId;
    }
}
