package com.torvirex.deps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /** Job 1 and 2, and the README's start: prints the tabs and the home list's titles. */
    @Test
    public void startShowsTabsAndHomeList() {
        MainActivity main = launch(MainActivity.class, null);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTab(i).getText().toString());
        }
        System.out.println("tabs: " + titles);
        assertEquals(Arrays.asList("推荐", "分类", "教程", "我的"), titles);
        RecyclerView list = main.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<String> home = texts(list);
        System.out.println("home list: " + home);
        assertTrue(home.contains("红烧肉"));
        for (int i = 3; i >= 0; i--) {
            tabs.selectTab(i);
            waitFor(() -> true);
            assertEquals(i, pager.getCurrentItem());
        }
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
    }
}
