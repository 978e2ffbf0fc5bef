package com.torvirex.deps.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One recipe in a list reply, and the row saved when it is collected.
 */
public class CTFoodModel extends LitePalSupport implements Serializable {
    public String title;
    public String imgurl;
    public String detailId;
    public boolean isCollect;
}
