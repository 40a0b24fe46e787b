/*
 * Supplies the tennis board's images and sizes through the Theme interface: backgrounds, a grid of
 * 30 tiles, four ball frames, hole images, and fixed counts and dimensions. getBackground and
 * getTileImages load bitmaps through BitmapLoader with the caller's Context and build new results
 * on every call. The remaining getters return constants or drawable ids. The class has no fields,
 * so the methods share no state. The tiles are added row by row in a 6 by 5 layout, which getRows
 * and getColumns describe.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Theme for the tennis board: a 6-row by 5-column tile grid, four ball frames, and the background
 * and hole drawables numbered 3.
 */
public final class TennisTheme implements Theme {
    @Override
    public int getColumns() {
        // Five columns make the tile index (R - 1) * 5 + (C - 1), so tennis_6x5, the last tile,
        // sits at 29.
        return 5;
    }

    /**
     * The rippled flag only matters when picture is true; otherwise the zoomed image is returned.
     * All three backgrounds share the number 3 with hole3 and in_hole3.
     */
    @Override
    public Bitmap getBackground(Context context, boolean picture, boolean rippled) {
        // When picture is false, rippled has no effect and the zoomed zooimage_3 is returned; only
        // picture true chooses between rippled_03 and normal_03.
        if (picture) {
            if (rippled) {
                return BitmapLoader.loadBitmap(context, R.drawable.rippled_03);
            } else {
                return BitmapLoader.loadBitmap(context, R.drawable.normal_03);
            }
        } else {
            return BitmapLoader.loadZoom(context, R.drawable.zooimage_3);
        }
    }

    @Override
    public LinkedList getTileImages(Context context) {
        // A new list is made per call, so every call loads all 30 tiles again.
        LinkedList images = new LinkedList();

        // The order is row-major with the second number fastest, so tennis_3x2 lands at (3 - 1) *
        // 5 + (2 - 1) = 11, and moving a line shifts every later index.
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_1x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_1x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_1x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_1x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_1x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_2x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_2x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_2x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_2x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_2x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_3x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_3x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_3x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_3x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_3x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_4x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_4x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_4x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_4x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_4x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_5x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_5x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_5x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_5x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_5x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_6x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_6x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_6x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_6x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.tennis_6x5));

        return images;
    }

    /**
     * Matches the first tile-name number, which runs 1 to 6; 6 times the 5 from getColumns gives the
     * 30 tiles above.
     */
    @Override
    public int getRows() {
        return 6;
    }

    @Override
    public int getGridHeight() {
        // This 396 is shared with Weather, the other 6-row by 5-column theme, while the 7-row
        // themes return 399.
        return 396;
    }

    @Override
    public int[] getBallFrames() {
        // The trailing comma after tennis_0003_04 is legal in a Java array initializer and adds no
        // element, so the new array still holds four ids, at indexes 0 to 3.
        int[] frames = {
                R.drawable.tennis_0000_01,
                R.drawable.tennis_0001_02,
                R.drawable.tennis_0002_03,
                R.drawable.tennis_0003_04,
        };
        return frames;
    }

    @Override
    public long getTickInterval() {
        // This 200 matches Weather; Rugby returns 150, and Football and Navy return 100.
        return 200;
    }

    /**
     * Square ball of 26 by 26.
     */
    @Override
    public int getBallWidth() {
        return 26;
    }

    @Override
    public int getBallHeight() {
        return 26;
    }

    @Override
    public int getHoleImage() {
        // This returns a drawable id, not a bitmap, so no Context or BitmapLoader call is
        // involved.
        return R.drawable.hole3;
    }

    @Override
    public int getInHoleImage() {
        return R.drawable.in_hole3;
    }

    /**
     * 23 is larger than half the 26 ball width, so the radius does not follow from the ball size.
     */
    @Override
    public int getHoleRadius() {
        return 23;
    }
}
