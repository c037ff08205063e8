/*
 * Holds one row's id, title, description and link as strings; with private fields and no setters,
 * values are fixed at construction and then only read.
 */
package com.miritro.fpo.view.fragment.zerobudget.model;

public class Recycler_RowItem {

    private String   id;
    private String   title;
    private String   Desc;
    private String   link;

    /**
     * Stores each argument as given, with no null or empty checks.
     */
    public Recycler_RowItem(String id, String title, String desc, String link) {
        this.id = id;
        this.title = title;
        Desc = desc;
        this.link = link;
    }

    public String getDesc() {
        return Desc;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

}
