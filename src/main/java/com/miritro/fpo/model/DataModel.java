package com.miritro.fpo.model;

import java.io.Serializable;

/**
 * Row of the older checkbox list (CustomAdapter): a name and its checked state, both public.
 */
public class DataModel implements Serializable {

    public String name;
    public boolean checked;

    public DataModel(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }
}
