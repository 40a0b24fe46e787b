package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Space theme: a 5-column by 6-row board of 30 tiles, a 4-frame asteroid ball and a square 36 by
 * 36 ball size.
 */
public final class SpaceTheme implements Theme {

    @Override
    public final int getColumns() {
        return 5;
    }

    @Override
    public final Bitmap getBackground(final Context context, final boolean picture, final boolean rippled) {
        // rippled only selects between rippled_07 and normal_07 when picture is true.
        // Every resource in this class uses index 7, so change them together.
        if (picture) {
            return rippled ? BitmapLoader.loadBackground(context, R.drawable.rippled_07) : BitmapLoader.loadBackground(context, R.drawable.normal_07);
        } else {
            return BitmapLoader.loadZoomImage(context, R.drawable.zooimage_7);
        }
    }

    @Override
    public final LinkedList getTileImages(final Context context) {
        // Tiles are added from space_1x1 to space_6x5. The first index goes up to 6 like
        // getRows() and the second to 5 like getColumns(), giving 30 bitmaps, or 5 * 6. Order and
        // count must stay in step with those getters.
        LinkedList<Bitmap> tileImages = new LinkedList<>();
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_1x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_1x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_1x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_1x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_1x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_2x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_2x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_2x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_2x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_2x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_3x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_3x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_3x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_3x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_3x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_4x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_4x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_4x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_4x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_4x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_5x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_5x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_5x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_5x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_5x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_6x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_6x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_6x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_6x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.space_6x5));
        return tileImages;
    }

    @Override
    public final int getRows() {
        return 6;
    }

    @Override
    public final int getGridHeight() {
        // This is the same height the other 5-column, 6-row themes return.
        return 396;
    }

    @Override
    public final int[] getBallFrames() {
        // The frames run in ascending name order, 01 to 04, in a new array on each call.
        return new int[]{R.drawable.asteroid_01, R.drawable.asteroid_02, R.drawable.asteroid_03, R.drawable.asteroid_04};
    }

    @Override
    public final long getTickInterval() {
        return 150;
    }

    @Override
    public final int getBallWidth() {
        return 36;
    }

    @Override
    public final int getBallHeight() {
        return 36;
    }

    @Override
    public final int getHoleImage() {
        return R.drawable.hole7;
    }

    @Override
    public final int getInHoleImage() {
        return R.drawable.in_hole7;
    }

    @Override
    public final int getHoleRadius() {
        // The radius of 25 is set on its own and is not derived from the 36-wide ball.
        return 25;
    }

}
