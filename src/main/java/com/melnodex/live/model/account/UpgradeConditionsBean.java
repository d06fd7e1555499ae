/*
 * Plain holder of the next-level conditions: three strings plus three nested
 * CommonUpgradeConditionsBean objects, each a getter/setter pair with no checks.
 */
package com.melnodex.live.model.account;

/**
 * Conditions of the next level: title, text and hint, and the department, pig and star conditions,
 * each of which may be absent.
 */
public class UpgradeConditionsBean {

    private String name;
    private String conditions;
    private String upgrade;
    /**
     * The getters hand out the stored objects themselves, so a change made through one is seen by
     * every holder of this bean; callers must check each for null before reading it.
     */
    private CommonUpgradeConditionsBean department;
    private CommonUpgradeConditionsBean pig;
    private CommonUpgradeConditionsBean star;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public CommonUpgradeConditionsBean getDepartment() {
        return department;
    }

    public void setDepartment(CommonUpgradeConditionsBean department) {
        this.department = department;
    }

    public CommonUpgradeConditionsBean getPig() {
        return pig;
    }

    public void setPig(CommonUpgradeConditionsBean pig) {
        this.pig = pig;
    }

    public CommonUpgradeConditionsBean getStar() {
        return star;
    }

    public void setStar(CommonUpgradeConditionsBean star) {
        this.star = star;
    }
}
