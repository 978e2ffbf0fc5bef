/*
 * Lists the recipes stored in the local database and opens a tapped one in the detail screen,
 * passing along the stored model itself.
 */
package com.torvirex.deps.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvirex.deps.R;
import com.torvirex.deps.ad.AdActivity;
import com.torvirex.deps.adapter.FoodCollectAdapter;
import com.torvirex.deps.decoration.SpacingItemDecoration;
import com.torvirex.deps.entity.CTFoodModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

/**
 * Shows recipes saved through LitePal in a two-column grid, and tapping one opens it in
 * FoodDetailActivity.
 */
public class CollectMenuActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.recyclerView)
    RecyclerView list;

    private FoodCollectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        topbar.setTitle("菜谱收藏");
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        adapter = new FoodCollectAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // The clicked position indexes the adapter's data list directly; the detail screen
                // then matches the model to its saved row by detailId.
                CTFoodModel model = CollectMenuActivity.this.adapter.getItem(position);
                FoodDetailActivity.start(CollectMenuActivity.this, model);
            }
        });
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        // The span count of 2 matches the GridLayoutManager above.
        list.addItemDecoration(new SpacingItemDecoration(2, 16, 16));
        list.setAdapter(adapter);
        // Rows are read only once, in initView; a recipe un-collected in the detail screen stays
        // listed here until this activity is created again.
        adapter.setList(LitePal.findAll(CTFoodModel.class));
        initAd();
    }

    private void onBackClick(View view) {
        finish();
    }
}
