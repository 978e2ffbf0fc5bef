package com.torvirex.deps.entity;

/**
 * One ingredient: its name and the amount note beside it.
 */
public class CTFoodMaterialModel {
    public String title;
    public String note;
}
