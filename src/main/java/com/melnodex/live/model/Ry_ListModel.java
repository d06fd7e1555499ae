/*
 * One adoption card type as id, name and three amounts, all kept as text with no parsing or checks
 * in this class.
 */
package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One adoption card type (POST new_kept_order/card_type_list). Amounts are text; OkRyActivty
 * parses should_bean and medicinal_reward.
 */
public class Ry_ListModel implements Serializable {

    private String id;
    private String name;
    /**
     * Parsing this or medicinal_reward can fail on null, empty or non-numeric text, so the parsing
     * caller must guard against it.
     */
    private String should_bean;
    /**
     * Text like the others; any count arithmetic must parse it first.
     */
    private String complete_num;
    private String medicinal_reward;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShould_bean() {
        return should_bean;
    }

    public void setShould_bean(String should_bean) {
        this.should_bean = should_bean;
    }

    public String getComplete_num() {
        return complete_num;
    }

    public void setComplete_num(String complete_num) {
        this.complete_num = complete_num;
    }

    public String getMedicinal_reward() {
        return medicinal_reward;
    }

    public void setMedicinal_reward(String medicinal_reward) {
        this.medicinal_reward = medicinal_reward;
    }
}
