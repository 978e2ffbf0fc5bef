/*
 * Binds each collected food item's title to tv and loads its imgurl with Glide into iv, through a
 * RoundCornerTransform made with the context and 5.
 */
package com.torvirex.deps.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvirex.deps.R;
import com.torvirex.deps.util.RoundCornerTransform;
import com.torvirex.deps.entity.CTFoodModel;

public class FoodCollectAdapter extends BaseQuickAdapter<CTFoodModel, BaseViewHolder> {

    public FoodCollectAdapter() {
        super(R.layout.item_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, CTFoodModel item) {
        helper.setText(R.id.tv, item.title);
        // Glide is tied to the adapter's context, and a new RequestOptions and transform are built
        // on every bind.
        Glide.with(getContext())
                .load(item.imgurl)
                .apply(new RequestOptions().transform(new RoundCornerTransform(getContext(),5)))
                .into((ImageView) helper.findView(R.id.iv));
    }

}
