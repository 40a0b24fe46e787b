/*
 * Supplies the rugby board's images and sizes through the Theme interface: backgrounds, a grid of
 * 42 tiles, eight ball frames, hole images, and fixed counts and dimensions. getBackground and
 * getTileImages load bitmaps through BitmapLoader with the caller's Context, and each call builds
 * a new result. The other getters return constants or drawable resource ids. The class has no
 * fields, so there is no call order to keep. The tiles are listed row by row, so getRows times
 * getColumns, 7 by 6, must stay equal to the number of tiles added.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Theme for the rugby board: a 7-row by 6-column tile grid, eight ball frames, and the background
 * and hole drawables numbered 12.
 */
public final class RugbyTheme implements Theme {
    @Override
    public int getColumns() {
        // This 6 is also the stride of the tile index, so rugby_7x6 lands at (7 - 1) * 6 + (6 - 1)
        // = 41, the last index.
        return 6;
    }

    /**
     * The rippled flag only matters when picture is true; otherwise the zoomed image is returned.
     * rippled_12, normal_12 and zooimage_12 share the number 12 with hole12 and in_hole12.
     */
    @Override
    public Bitmap getBackground(Context context, boolean picture, boolean rippled) {
        // The rippled flag is ignored when picture is false, so both (false, false) and (false,
        // true) return zooimage_12; only picture true picks between rippled_12 and normal_12.
        if (picture) {
            if (rippled) {
                return BitmapLoader.loadBitmap(context, R.drawable.rippled_12);
            } else {
                return BitmapLoader.loadBitmap(context, R.drawable.normal_12);
            }
        } else {
            return BitmapLoader.loadZoom(context, R.drawable.zooimage_12);
        }
    }

    @Override
    public LinkedList getTileImages(Context context) {
        // A new list is built on every call, so each caller owns its 42 tiles and a repeated call
        // loads them all again.
        LinkedList images = new LinkedList();

        // The order is row-major, with the second name number varying fastest, so rugby_4x1 lands
        // at index (4 - 1) * 6 + 0 = 18; inserting or dropping a line shifts every later index.
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_1x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_1x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_1x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_1x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_1x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_1x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_2x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_2x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_2x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_2x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_2x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_2x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_3x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_3x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_3x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_3x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_3x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_3x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_4x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_4x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_4x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_4x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_4x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_4x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_5x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_5x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_5x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_5x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_5x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_5x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_6x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_6x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_6x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_6x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_6x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_6x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_7x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_7x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_7x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_7x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_7x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.rugby_7x6));

        return images;
    }

    /**
     * Matches the first tile-name number, 1 to 7; 7 times the 6 from getColumns gives the 42 tiles
     * above.
     */
    @Override
    public int getRows() {
        return 7;
    }

    @Override
    public int getGridHeight() {
        // This is the same 399 as Football and Navy, the other 7-row by 6-column themes shown,
        // while the 6-row Tennis and Weather themes return 396.
        return 399;
    }

    @Override
    public int[] getBallFrames() {
        // Eight ids go into a new array on each call. The 0000 to 0007 prefix rises with the array
        // index while the trailing 08 to 01 falls, so index 0 is rugby_0000_08 and index 7 is
        // rugby_0007_01.
        int[] frames = {
                R.drawable.rugby_0000_08,
                R.drawable.rugby_0001_07,
                R.drawable.rugby_0002_06,
                R.drawable.rugby_0003_05,
                R.drawable.rugby_0004_04,
                R.drawable.rugby_0005_03,
                R.drawable.rugby_0006_02,
                R.drawable.rugby_0007_01
        };
        return frames;
    }

    @Override
    public long getTickInterval() {
        // This 150 sits between the 100 of Football and Navy and the 200 of Tennis and Weather.
        return 150;
    }

    /**
     * Square ball of 30 by 30, the same as Football.
     */
    @Override
    public int getBallWidth() {
        return 30;
    }

    @Override
    public int getBallHeight() {
        return 30;
    }

    @Override
    public int getHoleImage() {
        // Like getInHoleImage, this returns a drawable id rather than a loaded bitmap, so it takes
        // no Context.
        return R.drawable.hole12;
    }

    @Override
    public int getInHoleImage() {
        return R.drawable.in_hole12;
    }

    /**
     * 20 is the same as Football and larger than half the 30 ball width.
     */
    @Override
    public int getHoleRadius() {
        return 20;
    }
}
