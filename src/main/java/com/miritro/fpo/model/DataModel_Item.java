package com.miritro.fpo.model;

/**
 * One row of a checkbox list: a display name and whether it is ticked. The checked flag is a
 * public field, so adapters and dialogs flip it in place.
 */
public class DataModel_Item {

    public String name;
    public boolean checked;

    public DataModel_Item(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }
}
