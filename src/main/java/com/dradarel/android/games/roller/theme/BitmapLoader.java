/*
 * Each public loader hands the call to one private decode, so all seven return the same kind of
 * bitmap for a given resource id.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Static drawable loaders for the themes and TileBoard. They all decode the drawable unscaled,
 * so each bitmap keeps the pixel size it was drawn at.
 */
public final class BitmapLoader {

    private static Bitmap decode(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inScaled off, BitmapFactory skips density scaling, so a drawable 100 pixels wide
        // stays 100 pixels wide whatever the screen density.
        options.inScaled = false;
        // A new Options object per call keeps calls independent; decodeResource returns null when
        // the resource cannot be decoded.
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    public static Bitmap loadBitmap(Context context, int resId) {
        return decode(context, resId);
    }

    public static Bitmap loadTile(Context context, int resId) {
        return decode(context, resId);
    }

    public static Bitmap loadBackground(Context context, int resId) {
        return decode(context, resId);
    }

    public static Bitmap loadResizedBitmap(Context context, int resId) {
        return decode(context, resId);
    }

    public static Bitmap loadZoom(Context context, int resId) {
        return decode(context, resId);
    }

    public static Bitmap loadZoomImage(Context context, int resId) {
        return decode(context, resId);
    }

    public static Bitmap loadImageBitmap(Context context, int resId) {
        return decode(context, resId);
    }
}
