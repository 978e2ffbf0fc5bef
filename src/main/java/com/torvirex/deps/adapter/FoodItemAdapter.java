/*
 * Binds each CTFoodModel to an adapter_food_item row: the title goes into the title view, and
 * Glide, tied to the row view, loads imgurl into the NiceImageView iv.
 */
package com.torvirex.deps.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvirex.deps.R;
import com.torvirex.deps.entity.CTFoodModel;
import com.shehuan.niv.NiceImageView;

public class FoodItemAdapter extends BaseQuickAdapter<CTFoodModel, BaseViewHolder> {

    public FoodItemAdapter() {
        super(R.layout.adapter_food_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CTFoodModel item) {
        helper.setText(R.id.title, item.title);
        Glide.with(helper.itemView).load(item.imgurl).into((NiceImageView) helper.findView(R.id.iv));
    }

}
