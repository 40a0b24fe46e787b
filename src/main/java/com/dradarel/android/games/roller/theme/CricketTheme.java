/*
 * Describes one board look through the Theme interface: grid dimensions, the tile bitmaps for that
 * grid, a background or zoom image, four ball frames with their tick interval, a ball size, and
 * hole images with a radius. Bitmaps are loaded only in getBackground and getTileImages, both
 * through BitmapLoader with the caller's Context. Every other getter returns a constant or a
 * drawable resource id. The tile list length must equal getColumns() * getRows(), and the list is
 * built fresh on each call.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Cricket theme: a 6-column by 7-row board of 42 tiles, a 4-frame ball and a square 25 by 25 ball size.
 */
public final class CricketTheme implements Theme {

    @Override
    public final int getColumns() {
        return 6;
    }

    @Override
    public final Bitmap getBackground(final Context context, final boolean picture, final boolean rippled) {
        // rippled matters only when picture is true; otherwise zooimage_1 is returned.
        // Every resource in this class uses index 1, so keep background, zoom image and hole
        // images matched.
        if (picture) {
            // Both branches load through loadBackground on every call. Nothing is cached here, so
            // repeated calls repeat the load.
            return rippled ? BitmapLoader.loadBackground(context, R.drawable.rippled_01) : BitmapLoader.loadBackground(context, R.drawable.normal_01);
        } else {
            return BitmapLoader.loadZoomImage(context, R.drawable.zooimage_1);
        }
    }

    @Override
    public final LinkedList getTileImages(final Context context) {
        // Tiles go in name order from cricket_1x1 to cricket_7x6. The first index runs to 7 like
        // getRows() and the second to 6 like getColumns(), giving 42 bitmaps, or 6 * 7. Adding or
        // removing one breaks that count.
        LinkedList<Bitmap> tileImages = new LinkedList<Bitmap>();
        // Insertion order is board order: position k holds cricket_(k / 6 + 1)x(k % 6 + 1). For
        // example, position 41 gives 41 / 6 = 6 and 41 % 6 = 5, so it holds cricket_7x6, the last
        // tile.
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_1x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_1x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_1x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_1x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_1x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_1x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_2x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_2x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_2x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_2x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_2x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_2x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_3x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_3x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_3x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_3x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_3x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_3x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_4x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_4x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_4x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_4x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_4x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_4x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_5x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_5x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_5x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_5x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_5x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_5x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_6x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_6x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_6x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_6x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_6x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_6x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_7x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_7x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_7x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_7x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_7x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.cricket_7x6));
        // The method's raw LinkedList return type hides the Bitmap element type from callers, who
        // must cast.
        return tileImages;
    }

    @Override
    public final int getRows() {
        return 7;
    }

    @Override
    public final int getGridHeight() {
        // This is the same height as the other 6-column, 7-row themes.
        return 399;
    }

    @Override
    public final int[] getBallFrames() {
        // Unlike the other shown themes, the trailing numbers here rise from 01 to 04 along with
        // the prefix, so array order and suffix order agree.
        return new int[]{R.drawable.cricket_0000_01, R.drawable.cricket_0001_02, R.drawable.cricket_0002_03,
                R.drawable.cricket_0003_04};
    }

    @Override
    public final long getTickInterval() {
        // 100 is the second smallest interval among the shown themes, above the 60 of GolfTheme.
        return 100;
    }

    @Override
    public final int getBallWidth() {
        // Width and height are returned separately, so changing one alone makes the ball
        // non-square.
        return 25;
    }

    @Override
    public final int getBallHeight() {
        return 25;
    }

    @Override
    public final int getHoleImage() {
        // Only the resource id is returned, not a Bitmap, so callers load the hole image
        // themselves, unlike the tiles and background.
        return R.drawable.hole1;
    }

    @Override
    public final int getInHoleImage() {
        return R.drawable.in_hole1;
    }

    @Override
    public final int getHoleRadius() {
        // The radius of 17 is set independently of the 25-wide ball.
        return 17;
    }

}
