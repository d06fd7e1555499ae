// Stand-in for the lljjcoder citypicker city entry handed to this project's city-pick callbacks.
package com.lljjcoder.bean;

/** A city as chosen in a city picker; only its name is carried. */
public class CityBean {
    private String name;

    public CityBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
