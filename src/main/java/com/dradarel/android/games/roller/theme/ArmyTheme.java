package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Army theme: a 5-column by 6-row board of 30 tiles, a 4-frame bomb ball and a square 35 by 35
 * ball size.
 */
public final class ArmyTheme implements Theme {

    @Override
    public final int getColumns() {
        return 5;
    }

    @Override
    public final Bitmap getBackground(final Context context, final boolean picture, final boolean rippled) {
        // rippled is ignored when picture is false. All resources here use index 5, so
        // keep background, zoom image and hole images matched.
        if (picture) {
            return rippled ? BitmapLoader.loadBackground(context, R.drawable.rippled_05) : BitmapLoader.loadBackground(context, R.drawable.normal_05);
        } else {
            return BitmapLoader.loadZoomImage(context, R.drawable.zooimage_5);
        }
    }

    @Override
    public final LinkedList getTileImages(final Context context) {
        // Tiles run army_1x1 to army_6x5. The first index goes to 6 like getRows() and the
        // second to 5 like getColumns(), giving 30 bitmaps, or 5 * 6. Keep this order and count when
        // adding art.
        LinkedList<Bitmap> tileImages = new LinkedList<>();
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_1x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_1x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_1x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_1x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_1x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_2x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_2x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_2x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_2x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_2x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_3x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_3x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_3x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_3x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_3x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_4x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_4x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_4x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_4x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_4x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_5x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_5x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_5x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_5x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_5x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_6x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_6x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_6x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_6x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.army_6x5));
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
        // The frames are listed in ascending name order, and each call returns a fresh array.
        return new int[]{R.drawable.bomb_01, R.drawable.bomb_02, R.drawable.bomb_03, R.drawable.bomb_04};
    }

    @Override
    public final long getTickInterval() {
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
        return R.drawable.hole5;
    }

    @Override
    public final int getInHoleImage() {
        return R.drawable.in_hole5;
    }

    @Override
    public final int getHoleRadius() {
        // The radius does not follow from the 35-wide ball; it is set on its own.
        return 20;
    }

}
