package com.miritro.fpo.model;

/**
 * Row of the older checkbox list (CustomAdapter): a name and its checked state, both public.
 */
public class DataModel {

    public String name;
    public boolean checked;

    public DataModel(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }
}
