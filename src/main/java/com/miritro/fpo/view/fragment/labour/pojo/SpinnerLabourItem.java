package com.miritro.fpo.view.fragment.labour.pojo;

/**
 * One row of the labour picker: the labour (or contract record) id, the shown name, the photo
 * file path and a type.
 */
public class SpinnerLabourItem {
    private String userId;
    private String name;
    private String photo;
    private String type;

    public SpinnerLabourItem(String userId, String name, String photo, String type) {
        this.userId = userId;
        this.name = name;
        this.photo = photo;
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getType() {
        return type;
    }
}
