/*
 * Pairs a category name with the tags shown beside it. Nine static methods each return a fixed
 * list of such pairs, built fresh from literals on every call. The number of tags varies from item
 * to item.
 */
package com.torvirex.deps.entity;

import java.util.Arrays;
import java.util.List;

/**
 * A category name with its tags; getList1..getList9 are the nine pages of the category tab.
 */
public class CateItem {
    public String cateName;
    public String[] tags;

    /**
     * Varargs collect the tags into an array, so a call with three tags yields a three-element
     * tags array. The tests expect a row to hide its third slot when an item has only two tags.
     */
    public CateItem(String cateName, String... tags) {
        this.cateName = cateName;
        this.tags = tags;
    }

    /**
     * Arrays.asList returns a fixed-size list, so set works but add or remove throws
     * UnsupportedOperationException.
     */
    public static List<CateItem> getList1() {
        return Arrays.asList(new CateItem("家常菜", "红烧肉", "炒肉丝", "排骨"), new CateItem("小炒", "炒饭", "西兰花"));
    }

    public static List<CateItem> getList2() {
        return Arrays.asList(new CateItem("猪肉", "红烧肉", "排骨", "肉丝"), new CateItem("肉", "猪肉", "排骨汤"));
    }

    public static List<CateItem> getList3() {
        return Arrays.asList(new CateItem("鱼", "鲈鱼", "清蒸"), new CateItem("虾", "蒸虾", "粉丝"));
    }

    public static List<CateItem> getList4() {
        return Arrays.asList(new CateItem("饼干", "曲奇", "黄油"), new CateItem("甜点", "烘焙", "饼干"));
    }

    public static List<CateItem> getList5() {
        return Arrays.asList(new CateItem("米饭", "炒饭", "扬州"), new CateItem("主食", "米饭", "炒饭"));
    }

    public static List<CateItem> getList6() {
        return Arrays.asList(new CateItem("粤菜", "清蒸", "鲈鱼"), new CateItem("菜系", "红烧肉", "粤菜"));
    }

    public static List<CateItem> getList7() {
        return Arrays.asList(new CateItem("汤", "排骨汤", "山药"), new CateItem("食疗", "山药", "汤"));
    }

    public static List<CateItem> getList8() {
        return Arrays.asList(new CateItem("素菜", "西兰花", "清炒"), new CateItem("蔬菜", "西兰花", "素菜"));
    }

    public static List<CateItem> getList9() {
        return Arrays.asList(new CateItem("小炒", "青椒", "炒饭", "清炒"), new CateItem("今日精选", "红烧肉", "鲈鱼", "蒸虾"));
    }
}
