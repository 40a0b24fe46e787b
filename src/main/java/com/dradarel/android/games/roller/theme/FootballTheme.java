package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Theme for the football board: a 7-row by 6-column tile grid, seven ball frames, and the
 * background and hole drawables numbered 4.
 */
public final class FootballTheme implements Theme {
    @Override
    public int getColumns() {
        return 6;
    }

    /**
     * The rippled flag only matters when picture is true; otherwise the zoomed image is returned.
     * rippled_04, normal_04 and zooimage_4 share the number 4 with hole4 and in_hole4.
     */
    @Override
    public Bitmap getBackground(Context context, boolean picture, boolean rippled) {
        if (picture) {
            if (rippled) {
                return BitmapLoader.loadBitmap(context, R.drawable.rippled_04);
            } else {
                return BitmapLoader.loadBitmap(context, R.drawable.normal_04);
            }
        } else {
            return BitmapLoader.loadZoom(context, R.drawable.zooimage_4);
        }
    }

    /**
     * Builds a new list on every call, with one tile per grid cell: 7 x 6 = 42 entries. The first
     * number in each name runs 1 to 7 like getRows and the second runs 1 to 6 like getColumns. The
     * second varies fastest, so a tile's index is (first - 1) * 6 + (second - 1); for example, 3x2
     * sits at index 13. Adding, dropping or reordering a line shifts every later index.
     */
    @Override
    public LinkedList getTileImages(Context context) {
        LinkedList images = new LinkedList();

        images.add(BitmapLoader.loadTile(context, R.drawable.football_1x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_1x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_1x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_1x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_1x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_1x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_2x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_2x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_2x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_2x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_2x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_2x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_3x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_3x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_3x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_3x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_3x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_3x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_4x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_4x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_4x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_4x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_4x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_4x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_5x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_5x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_5x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_5x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_5x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_5x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_6x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_6x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_6x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_6x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_6x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_6x6));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_7x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_7x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_7x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_7x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_7x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.football_7x6));

        return images;
    }

    /**
     * Matches the first number in the tile names: 7 rows times the 6 from getColumns gives the 42
     * tiles loaded above.
     */
    @Override
    public int getRows() {
        return 7;
    }

    @Override
    public int getGridHeight() {
        return 399;
    }

    /**
     * A new array is created on each call, so a caller can change it without affecting later
     * calls. The seven frames are listed in the order of their names.
     */
    @Override
    public int[] getBallFrames() {
        int[] frames = {
                R.drawable.football_0000_01,
                R.drawable.football_0001_02,
                R.drawable.football_0002_03,
                R.drawable.football_0003_04,
                R.drawable.football_0004_05,
                R.drawable.football_0005_06,
                R.drawable.football_0006_07
        };
        return frames;
    }

    /**
     * Football and Navy return 100, half the 200 used by Tennis and Weather.
     */
    @Override
    public long getTickInterval() {
        return 100;
    }

    /**
     * Square ball of 30 by 30, the same as Rugby.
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
        return R.drawable.hole4;
    }

    @Override
    public int getInHoleImage() {
        return R.drawable.in_hole4;
    }

    /**
     * 20 is larger than half the 30 ball width, so the radius is set on its own rather than taken
     * from the ball size.
     */
    @Override
    public int getHoleRadius() {
        return 20;
    }
}
