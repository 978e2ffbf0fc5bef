/*
 * Binds each CTFoodModel to a fragmet_home_item row: the title goes in as text, and Glide, tied to
 * the row view, loads imgurl into the NiceImageView iv.
 */
package com.torvirex.deps.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvirex.deps.R;
import com.torvirex.deps.entity.CTFoodModel;
import com.shehuan.niv.NiceImageView;

public class HomeFoodAdapter extends BaseQuickAdapter<CTFoodModel, BaseViewHolder> {

    public HomeFoodAdapter() {
        super(R.layout.fragmet_home_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CTFoodModel item) {
        helper.setText(R.id.title, item.title);
        Glide.with(helper.itemView).load(item.imgurl).into((NiceImageView) helper.findView(R.id.iv));
    }

}
