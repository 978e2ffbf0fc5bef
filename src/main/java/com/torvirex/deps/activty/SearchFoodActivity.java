/*
 * Lets the user choose a dish keyword either by typing it or by tapping one of the suggestions
 * from the string array search_keywords. Both paths open FoodListActivity with that keyword. The
 * list is filled only after its adapter, click listener and layout manager are in place. A blank
 * typed keyword shows an error toast and opens nothing.
 */
package com.torvirex.deps.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirex.deps.R;
import com.torvirex.deps.adapter.SearchFoodAdapter;
import com.torvirex.deps.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

/**
 * A keyword box and a list of suggested keywords; either opens FoodListActivity for the keyword.
 */
public class SearchFoodActivity extends BaseActivity {

    private EditText etKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_food;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("搜索");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> finish());
        etKeyword = findViewById(R.id.etKeyword);
        findViewById(R.id.btnSearch).setOnClickListener(this::onSearchClick);
        SearchFoodAdapter adapter = new SearchFoodAdapter();
        // The tapped suggestion string itself becomes the keyword, with no trimming or checks.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> FoodListActivity.start(this, adapter.getItem(position)));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setList(Arrays.asList(getResources().getStringArray(R.array.search_keywords)));
    }

    private void onSearchClick(View view) {
        // trim drops surrounding spaces, so a box holding only spaces counts as empty, and " 红烧肉 "
        // searches for "红烧肉".
        String keyword = etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // The method returns right after the tip, so no screen is started for an empty
            // keyword.
            showErrorToast(etKeyword, "请输入菜名");
            return;
        }
        FoodListActivity.start(this, keyword);
    }
}
