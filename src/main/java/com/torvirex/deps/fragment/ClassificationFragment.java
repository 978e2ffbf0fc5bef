/*
 * Shows one page of category entries. newInstance stores a page index in the arguments, and
 * initView reads it back, builds a one-column list and fills it with the CateItem list chosen by
 * that index. A tap on an entry passes its text from the CateAdapter callback to whatever
 * OnCategorySelectedListener was given to setListener. With no listener set, taps are ignored.
 */
package com.torvirex.deps.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvirex.deps.R;
import com.torvirex.deps.adapter.CateAdapter;
import com.torvirex.deps.base.BaseFragment;
import com.torvirex.deps.decoration.SpacingItemDecoration;
import com.torvirex.deps.entity.CateItem;
import com.torvirex.deps.util.OnItemTextListener;

public class ClassificationFragment extends BaseFragment {

    /**
     * The index goes into the arguments Bundle under the "classification" key, where initView
     * reads it; fillAdapter handles 0 through 8.
     */
    public static ClassificationFragment newInstance(int index) {
        ClassificationFragment fragment = new ClassificationFragment();
        Bundle args = new Bundle();
        args.putInt("classification", index);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView cateList;
    private CateAdapter adapter;
    private int categoryIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classification;
    }

    @Override
    protected void initView() {
        categoryIndex = getArguments().getInt("classification");
        adapter = new CateAdapter();
        cateList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        cateList.addItemDecoration(new SpacingItemDecoration(1, 16, 1));
        cateList.setAdapter(adapter);
        // The listener field is read when the click happens, so a listener set after initView
        // still receives later taps.
        adapter.setListener(new OnItemTextListener() {
            @Override
            public void onItemClick(String text) {
                if(listener != null) {
                    listener.onCategorySelected(text);
                }
            }
        });
        fillAdapter();
    }

    // Loads the category list that matches this page's index
    private void fillAdapter() {
        // Index 0 maps to getList1 and each next index to the next list, up to 8 and getList9; for
        // any other index setList is never called and the adapter stays as constructed.
        switch (categoryIndex) {
            case 0:
                adapter.setList(CateItem.getList1());
                break;
            case 1:
                adapter.setList(CateItem.getList2());
                break;
            case 2:
                adapter.setList(CateItem.getList3());
                break;
            case 3:
                adapter.setList(CateItem.getList4());
                break;
            case 4:
                adapter.setList(CateItem.getList5());
                break;
            case 5:
                adapter.setList(CateItem.getList6());
                break;
            case 6:
                adapter.setList(CateItem.getList7());
                break;
            case 7:
                adapter.setList(CateItem.getList8());
                break;
            case 8:
                adapter.setList(CateItem.getList9());
                break;
        }
    }

    private OnCategorySelectedListener listener;

    /**
     * Receives the text of the tapped entry exactly as CateAdapter reports it.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(String category);
    }

    public void setListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }
}
