package com.telrivik.screenmirroring.tvcast.castvideo.drop_down_list;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;

/**
 * The feedback dialog's drop-down list of TV kinds. The layout's root is a TextView that shows
 * each CategoryModel's name, in the closed spinner and in the open list alike.
 */
public class DropDownListAdapter extends ArrayAdapter<CategoryModel> {
    public DropDownListAdapter(Context context, @LayoutRes int resource, ArrayList<CategoryModel> list) {
        super(context, resource, list);
    }
}
