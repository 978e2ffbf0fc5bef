/*
 * Mirrors the JSON reply, an info object whose listItems holds the recipes.
 */
package com.torvirex.deps.entity;

import java.util.List;

/**
 * The listBill.do reply: {"info":{"listItems":[...]}}.
 */
public class RequestModel {
    public Info info;

    public static class Info {
        public List<CTFoodModel> listItems;
    }
}
