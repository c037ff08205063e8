package com.miritro.fpo.model;

/**
 * Spinner row holding only the title shown by CustomItemAdapter.
 */
public class RowItem {

    private String title;

    public RowItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
