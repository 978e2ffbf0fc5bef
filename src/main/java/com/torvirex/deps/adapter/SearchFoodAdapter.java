/*
 * Shows a list of plain strings, one per adapter_search_food_item row, each set as the text of the
 * title view.
 */
package com.torvirex.deps.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvirex.deps.R;

public class SearchFoodAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchFoodAdapter() {
        super(R.layout.adapter_search_food_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
    }

}
