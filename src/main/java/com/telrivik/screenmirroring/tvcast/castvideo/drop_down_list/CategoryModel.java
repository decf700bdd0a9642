package com.telrivik.screenmirroring.tvcast.castvideo.drop_down_list;

/**
 * One kind of TV in the feedback dialog's drop-down list.
 */
public class CategoryModel {
    private final String name;

    public CategoryModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The text ArrayAdapter shows for the row.
     */
    @Override
    public String toString() {
        return name;
    }
}
