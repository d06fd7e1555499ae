package com.melnodex.live.model.account;

/**
 * Growth (VIP) levels. type is the level number, which is also how many rows of the level list
 * count as reached.
 */
public enum EnumGrowthLevel {
    LEVEL_0(0),
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5),
    LEVEL_6(6);

    private final int type;

    EnumGrowthLevel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
