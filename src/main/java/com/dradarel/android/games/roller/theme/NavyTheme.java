/*
 * Supplies the navy board's images and sizes through the Theme interface: backgrounds, a grid of
 * 42 tiles, four mine frames, hole images, and fixed counts and dimensions. getBackground and
 * getTileImages load bitmaps through BitmapLoader with the caller's Context and build a fresh
 * result on each call. The other getters return constants or drawable resource ids and load
 * nothing. The class has no fields, so its methods share no state and can be called in any order.
 * The tiles are added row by row, which is why getRows times getColumns equals the 42 entries in
 * the list.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Theme for the navy board: a 7-row by 6-column tile grid, four mine frames, and the background
 * and hole drawables numbered 13.
 */
public final class NavyTheme implements Theme {
    @Override
    public int getColumns() {
        // This is also the range of the second number in each tile name, 1 to 6, and the stride of
        // the tile index, so navy_RxC sits at (R - 1) * 6 + (C - 1).
        return 6;
    }

    /**
     * The rippled flag only matters when picture is true; otherwise the zoomed image is returned.
     * rippled_13, normal_13 and zooimage_13 share the number 13 with hole13 and in_hole13.
     */
    @Override
    public Bitmap getBackground(Context context, boolean picture, boolean rippled) {
        // There are three outcomes: when picture is true, rippled chooses between the two full
        // bitmaps; when picture is false, loadZoom is used, so the call (false, true) returns
        // zooimage_13.
        if (picture) {
            if (rippled) {
                return BitmapLoader.loadBitmap(context, R.drawable.rippled_13);
            } else {
                return BitmapLoader.loadBitmap(context, R.drawable.normal_13);
            }
        } else {
            return BitmapLoader.loadZoom(context, R.drawable.zooimage_13);
        }
    }

    @Override
    public LinkedList getTileImages(Context context) {
        // A new list is built on every call, so each caller gets its own 42 loaded tiles and a
        // repeated call loads them all again.
        LinkedList images = new LinkedList();

        // The order is row-major and the second number varies fastest, so navy_5x3 lands at index
        // (5 - 1) * 6 + (3 - 1) = 26; the blank lines between the groups only mark the rows for
        // reading.
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_1x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_1x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_1x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_1x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_1x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_1x6));

        images.add(BitmapLoader.loadTile(context, R.drawable.navy_2x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_2x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_2x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_2x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_2x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_2x6));

        images.add(BitmapLoader.loadTile(context, R.drawable.navy_3x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_3x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_3x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_3x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_3x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_3x6));

        images.add(BitmapLoader.loadTile(context, R.drawable.navy_4x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_4x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_4x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_4x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_4x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_4x6));

        images.add(BitmapLoader.loadTile(context, R.drawable.navy_5x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_5x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_5x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_5x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_5x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_5x6));

        images.add(BitmapLoader.loadTile(context, R.drawable.navy_6x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_6x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_6x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_6x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_6x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_6x6));

        images.add(BitmapLoader.loadTile(context, R.drawable.navy_7x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_7x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_7x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_7x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_7x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.navy_7x6));

        return images;
    }

    /**
     * Matches the seven tile groups above; 7 times the 6 from getColumns gives 42 tiles.
     */
    @Override
    public int getRows() {
        return 7;
    }

    /**
     * The same 399 as Football and Rugby, the other 7-row themes; the 6-row themes return
     * 396.
     */
    @Override
    public int getGridHeight() {
        return 399;
    }

    @Override
    public int[] getBallFrames() {
        // Four resource ids go into a new array on each call, and index 0 is mine_01; reordering
        // the entries changes which image sits at each index.
        int[] frames = {
                R.drawable.mine_01,
                R.drawable.mine_02,
                R.drawable.mine_03,
                R.drawable.mine_04
        };
        return frames;
    }

    @Override
    public long getTickInterval() {
        // This is the same 100 as Football; Rugby returns 150, and Tennis and Weather return 200.
        return 100;
    }

    /**
     * Square ball of 35 by 35, second only to Space's 36.
     */
    @Override
    public int getBallWidth() {
        return 35;
    }

    @Override
    public int getBallHeight() {
        return 35;
    }

    @Override
    public int getHoleImage() {
        // Unlike getBackground and getTileImages, this method and getInHoleImage return drawable
        // ids rather than loaded bitmaps, so they need no Context.
        return R.drawable.hole13;
    }

    @Override
    public int getInHoleImage() {
        return R.drawable.in_hole13;
    }

    /**
     * 22 is larger than half the 35 ball width, so the radius is set on its own.
     */
    @Override
    public int getHoleRadius() {
        return 22;
    }
}
