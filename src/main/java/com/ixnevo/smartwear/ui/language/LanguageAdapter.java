/*
 * Adapts an array of language names to an adapter-backed list, one item_language row per name,
 * using the array index as the item id.
 */
package com.ixnevo.smartwear.ui.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixnevo.smartwear.databinding.ItemLanguageBinding;

/**
 * One row (item_language) per language name.
 */
public class LanguageAdapter extends BaseAdapter {
    private final String[] items;
    private final Context context;

    public LanguageAdapter(String[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public String getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLanguageBinding itemBinding;
        // New rows keep their binding in the view tag, so recycled rows reuse it instead of
        // inflating again.
        if (convertView == null) {
            itemBinding = ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = itemBinding.getRoot();
            convertView.setTag(itemBinding);
        } else {
            itemBinding = (ItemLanguageBinding) convertView.getTag();
        }
        // The text is rewritten on every call, because a recycled row still shows the name of its
        // previous position.
        itemBinding.Name.setText(items[position]);
        return convertView;
    }
}
