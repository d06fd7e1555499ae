package com.melnodex.live.model.account;

/**
 * One upgrade condition: its name, the condition text, whether it is met and, when not, what is
 * missing.
 */
public class CommonUpgradeConditionsBean {

    private String name;
    private String conditions_name;
    private boolean status;
    private String upgrade;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConditions_name() {
        return conditions_name;
    }

    public void setConditions_name(String conditions_name) {
        this.conditions_name = conditions_name;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }
}
