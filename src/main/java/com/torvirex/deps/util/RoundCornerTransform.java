/*
 * A Glide bitmap transformation that center-crops the image to the requested size and then rounds
 * its corners. The radius is converted from dp to pixels once, at construction. equals, hashCode
 * and the disk cache key all derive from the class name and that pixel radius, so Glide treats two
 * instances with equal radius as one transformation when caching.
 */
package com.torvirex.deps.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to its target size and rounds its corners by the given dp.
 */
public class RoundCornerTransform extends BitmapTransformation {

    private final int radius;

    public RoundCornerTransform(Context context, int radiusDp) {
        radius = DensityUtil.dp2px(context, radiusDp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounded corners fall on the final visible rectangle rather than
        // on the source image.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransform && ((RoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key must change with the radius, or cached bitmaps rounded with another radius would
        // be reused.
        messageDigest.update((getClass().getName() + radius).getBytes(StandardCharsets.UTF_8));
    }
}
