package com.torvirex.deps.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvirex.deps.R;
import com.torvirex.deps.entity.CTFoodStepModel;
import com.shehuan.niv.NiceImageView;

public class FoodDetailAdapter extends BaseQuickAdapter<CTFoodStepModel, BaseViewHolder> {

    public FoodDetailAdapter() {
        super(R.layout.adapter_food_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CTFoodStepModel item) {
        // Total is the number of steps, without the header row, and the number comes from
        // item.position, not the row index. Example: position 2 of 12 gives 步骤（2/12）.
        helper.setText(R.id.step, String.format("步骤（%d/%d）", item.position, getData().size()));
        helper.setText(R.id.title, item.content);
        Glide.with(helper.itemView).load(item.image).into((NiceImageView) helper.findView(R.id.iv));
    }

}
