/*
 * Draws a strip of tab icons from resource ids. The tab at selectedPosition shows its entry from
 * the built-in selected-icon list, and every other tab shows the icon passed in. Rows are reused
 * through an IconHolder kept in the view's tag.
 */
package com.torvirex.deps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvirex.deps.R;

public class TabSegAdapter extends ArrayAdapter<Integer> {

    private LayoutInflater inflater;
    /**
     * Set by the caller. A change appears only when the views are drawn again, such as after
     * notifyDataSetChanged.
     */
    public int selectedPosition = 0;
    /**
     * Indexed by position, so a selected position must be below nine.
     */
    private Integer[] tabIcons = new Integer[]{
            R.mipmap.tab1sel, R.mipmap.tab2sel, R.mipmap.tab3sel, R.mipmap.tab4sel, R.mipmap.tab5sel, R.mipmap.tab6sel,
            R.mipmap.tab7sel, R.mipmap.tab8sel, R.mipmap.tab9sel
    };

    public TabSegAdapter(Context context, Integer[] icons) {
        super(context, R.layout.adapter_tab_seg_item, icons);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IconHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_tab_seg_item, parent, false);
            holder = new IconHolder();
            holder.icon = convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            // A reused row already carries its holder, so no lookup by id is needed.
            holder = (IconHolder) convertView.getTag();
        }
        Integer icon = getItem(position);
        if (selectedPosition == position) {
            Glide.with(getContext())
                    .load(tabIcons[position])
                    .into(holder.icon);
        } else {
            Glide.with(getContext())
                    .load(icon)
                    .into(holder.icon);
        }

        return convertView;
    }

    private static class IconHolder {
        public ImageView icon;
    }

}
