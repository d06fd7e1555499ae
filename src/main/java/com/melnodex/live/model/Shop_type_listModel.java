package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One shop type (DpLx) offered when applying for a store.
 */
public class Shop_type_listModel implements Serializable {

    private String id;
    private String name;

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

    /**
     * The option picker shows an entry by its name.
     */
    @Override
    public String toString() {
        return name;
    }
}
