package com.hz.sdk.cpl.entity;

import java.io.Serializable;

/**
 * A label of a task, shown beside it in the list.
 */
public class Tag implements Serializable {

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
