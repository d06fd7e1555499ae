// Stand-in for the lljjcoder citypicker province entry handed to this project's city-pick callbacks.
package com.lljjcoder.bean;

/** A province as chosen in a city picker; only its name is carried. */
public class ProvinceBean {
    private String name;

    public ProvinceBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
