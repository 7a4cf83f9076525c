package com.daldara.widgets;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * 列表适配器：一行一个Map，按键绑定到视图
 */
public class SimpleListAdapter extends SimpleAdapter {

    public SimpleListAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
            String[] from, int[] to) {
        super(context, data, resource, from, to);
    }
}
