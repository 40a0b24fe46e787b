/*
 * Returns constant settings for a 10-by-8 board. The grid and grid height match BeerTheme, while
 * the drawables, ball size, frame count and tick interval differ. getBackground and getTileImages
 * go through BitmapLoader on every call with no cache, and the remaining getters return fixed
 * numbers or R.drawable ids. The 80 tile bitmaps are tied to cells only by list position, so
 * getRows, getColumns and the add order must agree. There are no fields, so instances are
 * interchangeable and calls need no order.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Same grid as BeerTheme, 10 rows by 8 columns, with its own drawables. No state.
 */
public final class PinballTheme implements Theme {
    /**
     * Length of each add run in getTileImages. An index i maps back to run i / 8 and entry i % 8;
     * for example, 45 gives run 5, entry 5.
     */
    @Override
    public final int getColumns() {
        return 8;
    }

    /**
     * Three drawables. rippled is consulted only when picture is true. Otherwise
     * loadImageBitmap is used, not loadResizedBitmap.
     */
    @Override
    public final Bitmap getBackground(Context context, boolean picture, boolean rippled) {
        // Each path returns at once, so exactly one BitmapLoader call runs per call. The result is
        // not stored, so repeated calls load again.
        if (picture) {
            if (rippled) {
                return BitmapLoader.loadResizedBitmap(context, R.drawable.rippled_15);
            }
            return BitmapLoader.loadResizedBitmap(context, R.drawable.normal_15);
        }
        return BitmapLoader.loadImageBitmap(context, R.drawable.zooimage_15);
    }

    /**
     * Every call builds a new list and loads 80 bitmaps. That is getRows() × getColumns() = 10 ×
     * 8. The adds come in 10 runs of 8, and list position alone ties an image to a tile. The j-th
     * add of run k (from 0) is at k × 8 + j; for example, run 9, entry 7 is at 79, the last index.
     * Any inserted, dropped or moved line shifts all later positions.
     */
    @Override
    public final LinkedList getTileImages(Context context) {
        // A new list each call, so a caller may change it without affecting later calls or other
        // holders.
        LinkedList images = new LinkedList();

        // Index 0. LinkedList accepts null, so whatever loadBitmap returns keeps its slot and
        // every later index stays where the formula puts it.
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_1x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_1x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_1x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_1x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_1x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_1x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_1x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_1x8));
        // Index 8: run 1 begins after the eight adds of run 0.
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_2x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_2x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_2x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_2x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_2x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_2x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_2x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_2x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_3x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_3x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_3x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_3x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_3x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_3x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_3x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_3x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_4x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_4x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_4x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_4x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_4x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_4x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_4x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_4x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_5x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_5x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_5x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_5x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_5x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_5x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_5x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_5x8));
        // Index 40 = 5 × 8, the first entry of run 5 and the middle of the list.
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_6x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_6x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_6x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_6x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_6x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_6x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_6x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_6x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_7x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_7x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_7x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_7x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_7x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_7x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_7x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_7x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_8x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_8x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_8x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_8x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_8x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_8x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_8x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_8x8));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_9x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_9x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_9x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_9x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_9x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_9x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_9x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_9x8));
        // Index 72 = 9 × 8. These last eight adds fill indexes 72 to 79.
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_10x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_10x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_10x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_10x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_10x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_10x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_10x7));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.pinball_10x8));
        // No add is conditional, so the size is 80 on every normal return. A loader exception ends
        // the call before any list is returned.
        return images;
    }

    /**
     * Together with getColumns() this gives 10 × 8 = 80, the size of the list from getTileImages().
     * Keep the two in step.
     */
    @Override
    public final int getRows() {
        return 10;
    }

    /**
     * Same 400 as BeerTheme. Divided by getRows() = 10 it gives 40 with no remainder.
     */
    @Override
    public final int getGridHeight() {
        return 400;
    }

    /**
     * One drawable id in a new array each call. That is the fewest frames of the four themes:
     * BeerTheme has 8, FireTheme 4 and SnookerTheme 5.
     */
    @Override
    public final int[] getBallFrames() {
        return new int[]{R.drawable.pinball};
    }

    /**
     * Zero, the only tick value among the themes that is not positive: BeerTheme returns 80,
     * SnookerTheme 40 and FireTheme 100.
     */
    @Override
    public final long getTickInterval() {
        return 0;
    }

    /**
     * 25, equal to getBallHeight(), so the ball is square. It is 5 smaller than BeerTheme's 30 on
     * the same 10-by-8 grid.
     */
    @Override
    public final int getBallWidth() {
        return 25;
    }

    @Override
    public final int getBallHeight() {
        return 25;
    }

    /**
     * Only a resource id is returned. Nothing is loaded here, unlike getBackground and
     * getTileImages.
     */
    @Override
    public final int getHoleImage() {
        return R.drawable.hole15;
    }

    @Override
    public final int getInHoleImage() {
        return R.drawable.in_hole15;
    }

    /**
     * 20, more than half of getBallWidth() (12.5 from 25). This is the same radius as FireTheme
     * and SnookerTheme and 2 less than BeerTheme's 22.
     */
    @Override
    public final int getHoleRadius() {
        return 20;
    }
}
