// Stand-in for the lljjcoder citypicker district entry handed to this project's city-pick callbacks.
package com.lljjcoder.bean;

/** A district as chosen in a city picker; only its name is carried. */
public class DistrictBean {
    private String name;

    public DistrictBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
