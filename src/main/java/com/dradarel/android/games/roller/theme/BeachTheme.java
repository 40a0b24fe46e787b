package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Beach theme: a 5-column by 6-row board of 30 tiles, a 5-frame beach ball and a square 35 by 35
 * ball size.
 */
public final class BeachTheme implements Theme {

    @Override
    public final int getColumns() {
        return 5;
    }

    @Override
    public final Bitmap getBackground(final Context context, final boolean picture, final boolean rippled) {
        // The zoom image ignores rippled; that flag only picks rippled_02 or normal_02. All
        // resources here share index 2, so swap them together.
        if (picture) {
            return rippled ? BitmapLoader.loadBackground(context, R.drawable.rippled_02) : BitmapLoader.loadBackground(context, R.drawable.normal_02);
        } else {
            return BitmapLoader.loadZoomImage(context, R.drawable.zooimage_2);
        }
    }

    @Override
    public final LinkedList getTileImages(final Context context) {
        // Tiles run beach_1x1 to beach_6x5 in name order. The first index reaches 6, matching
        // getRows(), and the second reaches 5, matching getColumns(), so the list holds 30 bitmaps
        // (5 * 6).
        LinkedList<Bitmap> tileImages = new LinkedList<>();
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_1x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_1x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_1x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_1x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_1x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_2x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_2x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_2x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_2x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_2x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_3x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_3x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_3x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_3x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_3x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_4x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_4x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_4x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_4x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_4x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_5x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_5x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_5x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_5x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_5x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_6x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_6x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_6x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_6x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.beach_6x5));
        return tileImages;
    }

    @Override
    public final int getRows() {
        return 6;
    }

    @Override
    public final int getGridHeight() {
        // This is the same height as the other 5-column, 6-row themes.
        return 396;
    }

    @Override
    public final int[] getBallFrames() {
        // The array follows the 0000..0004 prefix, so the trailing number counts down from 05 to
        // 01. A fresh array is returned each call.
        return new int[]{R.drawable.beachball_0000_05, R.drawable.beachball_0001_04, R.drawable.beachball_0002_03,
                R.drawable.beachball_0003_02, R.drawable.beachball_0004_01};
    }

    @Override
    public final long getTickInterval() {
        // This is a long, unlike the int getters.
        return 200;
    }

    @Override
    public final int getBallWidth() {
        return 35;
    }

    @Override
    public final int getBallHeight() {
        return 35;
    }

    @Override
    public final int getHoleImage() {
        return R.drawable.hole2;
    }

    @Override
    public final int getInHoleImage() {
        return R.drawable.in_hole2;
    }

    @Override
    public final int getHoleRadius() {
        // The radius of 23 is set separately from the 35 by 35 ball size.
        return 23;
    }

}
