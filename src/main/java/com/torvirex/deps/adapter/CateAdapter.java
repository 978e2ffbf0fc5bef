/*
 * Shows a category row with its name and up to nine tags, and reports the tapped text to one
 * listener. convert fills the title and tv1 to tv9 from CateItem and points every view's clicks at
 * the adapter itself. onClick reads the text of the tapped view and passes it to the listener set
 * by setListener.
 */
package com.torvirex.deps.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvirex.deps.R;
import com.torvirex.deps.util.OnItemTextListener;
import com.torvirex.deps.entity.CateItem;

public class CateAdapter extends BaseQuickAdapter<CateItem, BaseViewHolder> implements View.OnClickListener {

    /**
     * May stay null, and taps are then ignored.
     */
    private OnItemTextListener listener;

    public CateAdapter() {
        super(R.layout.adapter_cate_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateItem item) {
        // tags[0] and tags[1] are read without a length check, so each item needs at least two
        // tags, and tv1 and tv2 are never hidden. Tags past the ninth are not shown. Example: four
        // tags fill tv1 to tv4 and leave tv5 to tv9 hidden.
        helper.setText(R.id.title, item.cateName);
        helper.setText(R.id.tv1, item.tags[0]);
        helper.setText(R.id.tv2, item.tags[1]);
        if (item.tags.length > 2) {
            helper.setText(R.id.tv3, item.tags[2]);
        }
        if (item.tags.length > 3) {
            helper.setText(R.id.tv4, item.tags[3]);
        }
        if (item.tags.length > 4) {
            helper.setText(R.id.tv5, item.tags[4]);
        }

        if (item.tags.length > 5) {
            helper.setText(R.id.tv6, item.tags[5]);
        }

        if (item.tags.length > 6) {
            helper.setText(R.id.tv7, item.tags[6]);
        }

        if (item.tags.length > 7) {
            helper.setText(R.id.tv8, item.tags[7]);
        }

        if (item.tags.length > 8) {
            helper.setText(R.id.tv9, item.tags[8]);
        }
        // Slots without a tag this time are hidden, so a recycled row keeps no tag of another.
        helper.setVisible(R.id.tv3, item.tags.length > 2);
        helper.setVisible(R.id.tv4, item.tags.length > 3);
        helper.setVisible(R.id.tv5, item.tags.length > 4);
        helper.setVisible(R.id.tv6, item.tags.length > 5);
        helper.setVisible(R.id.tv7, item.tags.length > 6);
        helper.setVisible(R.id.tv8, item.tags.length > 7);
        helper.setVisible(R.id.tv9, item.tags.length > 8);
        // All ten views share one click handler; a hidden slot takes no tap.
        helper.getView(R.id.title).setOnClickListener(this);
        helper.getView(R.id.tv1).setOnClickListener(this);
        helper.getView(R.id.tv2).setOnClickListener(this);
        helper.getView(R.id.tv3).setOnClickListener(this);
        helper.getView(R.id.tv4).setOnClickListener(this);
        helper.getView(R.id.tv5).setOnClickListener(this);
        helper.getView(R.id.tv6).setOnClickListener(this);
        helper.getView(R.id.tv7).setOnClickListener(this);
        helper.getView(R.id.tv8).setOnClickListener(this);
        helper.getView(R.id.tv9).setOnClickListener(this);
    }

    public void setListener(OnItemTextListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Every view wired in convert is cast here, so each must be a TextView. The listener gets
        // either the category name or a tag.
        TextView tv = (TextView) v;
        if (listener != null) {
            listener.onItemClick(tv.getText().toString());
        }
    }

}
