package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Golf theme: a 6-column by 7-row board of 42 tiles, an 8-frame ball and a square 20 by 20 ball size.
 */
public final class GolfTheme implements Theme {

    @Override
    public final int getColumns() {
        return 6;
    }

    @Override
    public final Bitmap getBackground(final Context context, final boolean picture, final boolean rippled) {
        // picture chooses between the background pair and the zoom image. rippled only
        // matters when picture is true. Every image resource in this class carries index 6, so
        // change them together when swapping art.
        if (picture) {
            return rippled ? BitmapLoader.loadBackground(context, R.drawable.rippled_06) : BitmapLoader.loadBackground(context, R.drawable.normal_06);
        } else {
            return BitmapLoader.loadZoomImage(context, R.drawable.zooimage_6);
        }
    }

    @Override
    public final LinkedList getTileImages(final Context context) {
        // Tiles are added in name order, golf_1x1 through golf_7x6. The first index runs 1..7 like
        // getRows() and the second runs 1..6 like getColumns(). The list ends with 42 bitmaps,
        // which is 6 * 7; adding or dropping a tile breaks that count.
        LinkedList<Bitmap> tileImages = new LinkedList<>();
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_1x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_1x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_1x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_1x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_1x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_1x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_2x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_2x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_2x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_2x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_2x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_2x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_3x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_3x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_3x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_3x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_3x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_3x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_4x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_4x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_4x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_4x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_4x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_4x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_5x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_5x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_5x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_5x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_5x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_5x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_6x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_6x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_6x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_6x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_6x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_6x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_7x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_7x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_7x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_7x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_7x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.golf_7x6));
        return tileImages;
    }

    @Override
    public final int getRows() {
        return 7;
    }

    @Override
    public final int getGridHeight() {
        // This is the same height the other 6-column, 7-row themes return.
        return 399;
    }

    @Override
    public final int[] getBallFrames() {
        // Array order follows the 0001..0008 prefix, so the trailing number counts down from 08 to
        // 01. A new array is built on every call.
        return new int[]{R.drawable.golf_0001_08, R.drawable.golf_0002_07, R.drawable.golf_0003_06,
                R.drawable.golf_0004_05, R.drawable.golf_0005_04, R.drawable.golf_0006_03, R.drawable.golf_0007_02,
                R.drawable.golf_0008_01};
    }

    @Override
    public final long getTickInterval() {
        // This is a long, unlike the int getters around it.
        return 60;
    }

    @Override
    public final int getBallWidth() {
        return 20;
    }

    @Override
    public final int getBallHeight() {
        return 20;
    }

    @Override
    public final int getHoleImage() {
        return R.drawable.hole6;
    }

    @Override
    public final int getInHoleImage() {
        return R.drawable.in_hole6;
    }

    @Override
    public final int getHoleRadius() {
        // The radius is set separately from getBallWidth() and getBallHeight(); here all three
        // happen to be 20.
        return 20;
    }

}
