/*
 * Supplies the weather board's images and sizes through the Theme interface: backgrounds, a grid
 * of 30 tiles, four cloud frames, hole images, and fixed counts and a non-square ball size.
 * getBackground and getTileImages load bitmaps through BitmapLoader with the caller's Context, and
 * each call returns a new result. The other getters return constants or drawable ids. There are no
 * fields, so the methods share no state and need no particular call order. The tiles are listed
 * row by row, matching getRows times getColumns.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Theme for the weather board: a 6-row by 5-column tile grid, four cloud frames, and the
 * background and hole drawables numbered 9.
 */
public final class WeatherTheme implements Theme {
    @Override
    public int getColumns() {
        // Five columns make the tile index (R - 1) * 5 + (C - 1), so weather_2x1 sits at index 5.
        return 5;
    }

    /**
     * The rippled flag only matters when picture is true; otherwise the zoomed image is returned.
     * rippled_09, normal_09 and zooimage_9 share the number 9 with hole9.
     */
    @Override
    public Bitmap getBackground(Context context, boolean picture, boolean rippled) {
        // With picture false, the rippled flag is not read and zooimage_9 goes through loadZoom.
        if (picture) {
            if (rippled) {
                return BitmapLoader.loadBitmap(context, R.drawable.rippled_09);
            } else {
                return BitmapLoader.loadBitmap(context, R.drawable.normal_09);
            }
        } else {
            return BitmapLoader.loadZoom(context, R.drawable.zooimage_9);
        }
    }

    @Override
    public LinkedList getTileImages(Context context) {
        // A new list is built on each call; its 30 tiles are added row-major, so weather_6x5 ends
        // up at index (6 - 1) * 5 + (5 - 1) = 29.
        LinkedList images = new LinkedList();

        images.add(BitmapLoader.loadTile(context, R.drawable.weather_1x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_1x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_1x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_1x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_1x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_2x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_2x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_2x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_2x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_2x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_3x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_3x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_3x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_3x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_3x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_4x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_4x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_4x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_4x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_4x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_5x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_5x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_5x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_5x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_5x5));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_6x1));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_6x2));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_6x3));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_6x4));
        images.add(BitmapLoader.loadTile(context, R.drawable.weather_6x5));

        return images;
    }

    @Override
    public int getRows() {
        // Six rows times the five from getColumns gives the 30 tiles added above; changing either
        // count without the tile list would leave them out of step.
        return 6;
    }

    @Override
    public int getGridHeight() {
        // This is the same 396 as Tennis, the other 6-row theme shown.
        return 396;
    }

    @Override
    public int[] getBallFrames() {
        // The array order does not follow the numeric suffix: index 0 is clouds_04, followed by
        // clouds_01 to clouds_03 at indexes 1 to 3.
        int[] frames = {
                R.drawable.clouds_04,
                R.drawable.clouds_01,
                R.drawable.clouds_02,
                R.drawable.clouds_03
        };
        return frames;
    }

    @Override
    public long getTickInterval() {
        // This is the same 200 as Tennis.
        return 200;
    }

    /**
     * Not square, like Fire's: 25 wide by 40 high.
     */
    @Override
    public int getBallWidth() {
        return 25;
    }

    @Override
    public int getBallHeight() {
        // The ball is taller than it is wide, so the width and height cannot stand in for each
        // other here.
        return 40;
    }

    @Override
    public int getHoleImage() {
        return R.drawable.hole9;
    }

    @Override
    public int getInHoleImage() {
        return R.drawable.in_hole9;
    }

    /**
     * 23 matches Tennis even though this ball is 25 by 40, so the radius is set apart from the
     * width and height.
     */
    @Override
    public int getHoleRadius() {
        return 23;
    }
}
