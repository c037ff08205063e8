package com.miritro.fpo.view.fragment.labour.pojo;

/**
 * One row of the labour picker: the labour (or contract record) id, the shown name, the third
 * value (the photo file path that SpinnerLabourAdapter loads through getGender()) and a type.
 */
public class SpinnerLabourItem {
    private String userId;
    private String name;
    private String gender;
    private String type;

    public SpinnerLabourItem(String userId, String name, String gender, String type) {
        this.userId = userId;
        this.name = name;
        this.gender = gender;
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getType() {
        return type;
    }
}
