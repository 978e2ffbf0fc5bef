package com.torvirex.deps.entity;

/**
 * One cooking step; position counts from 1.
 */
public class CTFoodStepModel {
    public int position;
    public String content;
    public String image;
}
