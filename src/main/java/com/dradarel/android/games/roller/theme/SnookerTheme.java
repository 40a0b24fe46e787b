/*
 * Returns constant settings for a 7-by-6 board: grid size, background and tile bitmaps, five ball
 * frame ids, a 25-pixel square ball size, tick interval, and hole drawables and radius.
 * getBackground and getTileImages load through BitmapLoader on every call, and the other getters
 * return fixed numbers or R.drawable ids. The 42 tile bitmaps match cells only by list position,
 * so the add order, getRows and getColumns must stay in step.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Fixed settings for a board of 7 rows by 6 columns. Stateless, like the other themes.
 */
public final class SnookerTheme implements Theme {

    /**
     * Run length of the adds in getTileImages. An index i maps to group i / 6 and entry i % 6; for
     * example, 20 gives group 3, entry 2.
     */
    @Override
    public final int getColumns() {
        return 6;
    }

    /**
     * Three drawables. The ripple flag matters only with picture. Without the picture,
     * loadImageBitmap replaces loadResizedBitmap.
     */
    @Override
    public final Bitmap getBackground(Context context, boolean picture, boolean rippled) {
        // Each branch returns directly, so one load runs per call, and nothing is cached between
        // calls.
        if (picture) {
            if (rippled) {
                return BitmapLoader.loadResizedBitmap(context, R.drawable.rippled_10);
            }
            return BitmapLoader.loadResizedBitmap(context, R.drawable.normal_10);
        }
        return BitmapLoader.loadImageBitmap(context, R.drawable.zooimage_10);
    }

    /**
     * A new list of 42 bitmaps on each call, matching getRows() × getColumns() = 7 × 6. The adds
     * run in 7 groups of 6. The j-th add of group k (both from 0) sits at k × 6 + j; for example,
     * group 2, entry 1 sits at 13. Reordering lines changes which image each position holds.
     */
    @Override
    public final LinkedList getTileImages(Context context) {
        // A new list per call, so a caller may change it without affecting later calls.
        LinkedList images = new LinkedList();

        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_1x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_1x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_1x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_1x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_1x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_1x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_2x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_2x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_2x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_2x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_2x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_2x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_3x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_3x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_3x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_3x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_3x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_3x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_4x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_4x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_4x3));

        // Index 21 (3 × 6 + 3). The blank line above does not split group 3, which runs from index
        // 18 to 23.
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_4x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_4x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_4x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_5x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_5x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_5x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_5x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_5x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_5x6));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_6x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_6x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_6x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_6x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_6x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_6x6));
        // Index 36 = 6 × 6, the start of the last group. Its six adds fill indexes 36 to 41.
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_7x1));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_7x2));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_7x3));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_7x4));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_7x5));
        images.add(BitmapLoader.loadBitmap(context, R.drawable.snooker_7x6));

        // There are always 42 entries on a normal return, since none of the adds depends on a
        // condition.
        return images;
    }

    /**
     * Paired with getColumns() = 6, giving the 42 cells that getTileImages() fills.
     */
    @Override
    public final int getRows() {
        return 7;
    }

    /**
     * 399, which getRows() = 7 divides into 57 exactly; 400 would leave a remainder of 1.
     */
    @Override
    public final int getGridHeight() {
        return 399;
    }

    /**
     * Five ids in a new array each call. The first id appears again as the fifth, so the array
     * holds four distinct drawables.
     */
    @Override
    public final int[] getBallFrames() {
        return new int[]{R.drawable.poolball_0000_04, R.drawable.poolball_0001_03,
                R.drawable.poolball_0002_02, R.drawable.poolball_0003_01, R.drawable.poolball_0000_04};
    }

    /**
     * 40, the smallest positive tick value among the themes: PinballTheme returns 0, BeerTheme 80
     * and FireTheme 100.
     */
    @Override
    public final long getTickInterval() {
        return 40;
    }

    @Override
    public final int getBallWidth() {
        return 25;
    }

    @Override
    public final int getBallHeight() {
        return 25;
    }

    @Override
    public final int getHoleImage() {
        return R.drawable.hole10;
    }

    @Override
    public final int getInHoleImage() {
        return R.drawable.in_hole10;
    }

    /**
     * 20 against a ball width of 25, so the radius exceeds half the ball width by 7.5.
     */
    @Override
    public final int getHoleRadius() {
        return 20;
    }
}
