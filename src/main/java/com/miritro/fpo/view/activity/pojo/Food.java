package com.miritro.fpo.view.activity.pojo;

/**
 * Item logged to Firebase Analytics by the home screen: an id and a name.
 */
public class Food {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
