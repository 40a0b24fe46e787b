/*
 * Supplies constant settings for a 10-by-8 board: grid size, background and tile bitmaps, ball
 * frame drawables, ball size, tick interval, and hole drawables and radius. Bitmaps come from
 * BitmapLoader and are loaded again on every call, because nothing is cached here; the int and
 * long getters return fixed numbers or R.drawable resource ids. getRows, getColumns and the 80
 * adds in getTileImages must agree, since list position is all that ties an image to a cell. There
 * are no fields, so calls may come in any order.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Fixed settings for a board of 10 rows by 8 columns. The class holds no state, so every instance
 * gives the same answers.
 */
public final class BeerTheme implements Theme {

    /**
     * Also the length of each add run in getTileImages. A list index i maps back to run i / 8 and
     * entry i % 8; for example, 17 gives run 2, entry 1.
     */
    @Override
    public final int getColumns() {
        return 8;
    }

    /**
     * Chooses one of three drawables. The ripple flag is read only when picture is true.
     * Without the picture it is ignored, and loadImageBitmap is used instead of loadResizedBitmap.
     */
    @Override
    public final Bitmap getBackground(Context context, boolean picture, boolean rippled) {
        // Every path returns at once, so exactly one BitmapLoader call runs per call. The result
        // is not kept, so calling again loads again.
        if (picture) {
            if (rippled) {
                return BitmapLoader.loadResizedBitmap(context, R.drawable.rippled_11);
            }
            return BitmapLoader.loadResizedBitmap(context, R.drawable.normal_11);
        }
        return BitmapLoader.loadImageBitmap(context, R.drawable.zooimage_11);
    }

    /**
     * Builds a new list on every call, so each call runs 80 bitmap loads. The 80 entries equal
     * getRows() × getColumns() = 10 × 8. The add calls form 10 runs of 8, and nothing but list
     * position links an image to a tile. The j-th add of run k (both counted from 0) lands at k ×
     * 8 + j; for example, run 2, entry 1 lands at 2 × 8 + 1 = 17. Inserting, removing or
     * reordering a line shifts every entry after it.
     */
    @Override
    public final LinkedList getTileImages(Context context) {
        // A new list on every call, so a caller may add to it or remove from it without changing
        // what later calls or other callers receive.
        LinkedList images = new LinkedList();
        // Index 0, run 0, entry 0. LinkedList accepts null, so even a null load result keeps its
        // slot, the size stays 80 and every later index holds.
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_1x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_1x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_1x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_1x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_1x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_1x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_1x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_1x8));
        // Index 8, the first entry of run 1, because run 0 filled indexes 0 to 7.
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_2x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_2x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_2x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_2x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_2x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_2x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_2x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_2x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_3x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_3x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_3x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_3x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_3x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_3x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_3x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_3x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_4x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_4x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_4x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_4x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_4x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_4x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_4x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_4x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_5x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_5x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_5x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_5x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_5x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_5x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_5x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_5x8));
        // Index 40 = 5 × 8, the start of run 5 and the midpoint of the 80 entries.
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_6x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_6x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_6x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_6x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_6x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_6x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_6x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_6x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_7x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_7x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_7x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_7x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_7x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_7x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_7x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_7x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_8x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_8x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_8x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_8x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_8x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_8x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_8x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_8x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_9x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_9x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_9x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_9x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_9x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_9x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_9x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_9x8));
        // Index 72 = 9 × 8, the start of the last run. Its eight adds fill 72 to 79.
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_10x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_10x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_10x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_10x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_10x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_10x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_10x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.beer_10x8));
        // The size is 80 on every normal return because none of the adds above depends on a
        // condition. If a load throws, the exception leaves the method and no list is returned.
        return images;
    }

    /**
     * With getColumns() this gives 10 × 8 = 80 cells, the same count getTileImages() returns. Change
     * the two together.
     */
    @Override
    public final int getRows() {
        return 10;
    }

    /**
     * 400, which getRows() = 10 divides evenly into 40. The 7-row themes return 399, which 7
     * divides into 57.
     */
    @Override
    public final int getGridHeight() {
        return 400;
    }

    /**
     * A new int array on every call, so a caller that changes it does not affect later calls. It
     * holds eight drawable ids in the written order.
     */
    @Override
    public final int[] getBallFrames() {
        return new int[]{R.drawable.barrel_0000_08,R.drawable.barrel_0001_07,R.drawable.barrel_0002_06,R.drawable.barrel_0003_05,R.drawable.barrel_0004_04,R.drawable.barrel_0005_03,R.drawable.barrel_0006_02,R.drawable.barrel_0007_01};
    }

    /**
     * A long constant. This class only supplies the number: 80 here, against 40 in SnookerTheme,
     * 100 in FireTheme and 0 in PinballTheme.
     */
    @Override
    public final long getTickInterval() {
        return 80;
    }

    /**
     * Equal to getBallHeight(), 30, so this ball is square; FireTheme's is 30 by 32.
     */
    @Override
    public final int getBallWidth() {
        return 30;
    }

    @Override
    public final int getBallHeight() {
        return 30;
    }

    /**
     * Returns only a resource id. Unlike getBackground and getTileImages, nothing is loaded here.
     */
    @Override
    public final int getHoleImage() {
        return R.drawable.hole11;
    }

    /**
     * Companion id to getHoleImage(). Both carry the 11 suffix that the background drawables in
     * getBackground also carry.
     */
    @Override
    public final int getInHoleImage() {
        return R.drawable.in_hole11;
    }

    /**
     * Larger than half of getBallWidth() (22 against 15), so the radius and the ball size are
     * independent values.
     */
    @Override
    public final int getHoleRadius() {
        return 22;
    }
}
