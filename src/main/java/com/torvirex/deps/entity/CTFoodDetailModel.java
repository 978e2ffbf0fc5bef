/*
 * Holds a recipe's photo path, title and story as public fields.
 */
package com.torvirex.deps.entity;

public class CTFoodDetailModel {
    public String originalPhotoPath;
    public String title;
    public String cookstory;
}
