/*
 * Supplies the fixed data for one board look through the Theme interface: grid size, tile bitmaps
 * cut for that grid, a background or zoom image, ball animation frames with a tick interval, ball
 * size, and hole images with a radius. Only getBackground and getTileImages take a Context and
 * load bitmaps through BitmapLoader. The other getters return constants or drawable resource ids,
 * and the class keeps no fields. getTileImages must produce getColumns() * getRows() bitmaps,
 * ordered by the first name index and then the second. Each call to getTileImages or getBallFrames
 * builds a new list or array.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Bathtime theme: a 6-column by 7-row board of 42 tiles, an 8-frame soap ball and a square 29 by
 * 29 ball size.
 */
public final class BathtimeTheme implements Theme {

    @Override
    public final int getColumns() {
        return 6;
    }

    @Override
    public final Bitmap getBackground(final Context context, final boolean picture, final boolean rippled) {
        // With picture false, the zoom image is returned whatever rippled says. The
        // background, zoom image and hole resources all share index 8, so swap them as a set.
        if (picture) {
            // A bitmap is loaded through BitmapLoader on every call, because nothing is cached in
            // this class; a caller that redraws often has to hold on to the result itself.
            return rippled ? BitmapLoader.loadBackground(context, R.drawable.rippled_08) : BitmapLoader.loadBackground(context, R.drawable.normal_08);
        } else {
            // The zoom image goes through loadZoomImage rather than loadBackground, so it uses a
            // separate BitmapLoader entry point from the two background resources.
            return BitmapLoader.loadZoomImage(context, R.drawable.zooimage_8);
        }
    }

    @Override
    public final LinkedList getTileImages(final Context context) {
        // Tiles go in name order from bathtime_1x1 to bathtime_7x6. The first index reaches 7,
        // matching getRows(), and the second reaches 6, matching getColumns(), so there are 42
        // bitmaps (6 * 7). A missing or extra tile throws that count off.
        LinkedList<Bitmap> tileImages = new LinkedList<>();
        // LinkedList keeps insertion order, so position k holds the tile with first index k / 6 +
        // 1 and second index k % 6 + 1. For example, position 13 gives 13 / 6 = 2 and 13 % 6 = 1,
        // which is bathtime_3x2.
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_1x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_1x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_1x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_1x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_1x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_1x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_2x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_2x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_2x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_2x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_2x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_2x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_3x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_3x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_3x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_3x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_3x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_3x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_4x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_4x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_4x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_4x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_4x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_4x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_5x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_5x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_5x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_5x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_5x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_5x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_6x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_6x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_6x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_6x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_6x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_6x6));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_7x1));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_7x2));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_7x3));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_7x4));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_7x5));
        tileImages.add(BitmapLoader.loadTile(context, R.drawable.bathtime_7x6));
        // The declared return type is the raw LinkedList, so callers see the elements as Object
        // and must cast them to Bitmap.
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
        // The eight ids are listed by rising prefix 0000 to 0007 while their trailing numbers fall
        // from 08 to 01. Callers receive the array order, not any order implied by the suffixes.
        return new int[]{R.drawable.soap_0000_08, R.drawable.soap_0001_07, R.drawable.soap_0002_06,
                R.drawable.soap_0003_05, R.drawable.soap_0004_04, R.drawable.soap_0005_03, R.drawable.soap_0006_02,
                R.drawable.soap_0007_01};
    }

    @Override
    public final long getTickInterval() {
        // 150 lies between the 100 of CricketTheme and the 200 returned by the 5-column Army and
        // Beach themes.
        return 150;
    }

    @Override
    public final int getBallWidth() {
        // Width and height come from separate getters that happen to agree at 29, so a non-square
        // ball needs only one of them changed.
        return 29;
    }

    @Override
    public final int getBallHeight() {
        return 29;
    }

    @Override
    public final int getHoleImage() {
        return R.drawable.hole8;
    }

    @Override
    public final int getInHoleImage() {
        // Like getHoleImage, this returns a drawable id rather than a loaded Bitmap, so loading
        // and decoding are left to the caller.
        return R.drawable.in_hole8;
    }

    @Override
    public final int getHoleRadius() {
        // The radius of 20 is independent of the 29-wide ball, so changing the size does not
        // change it.
        return 20;
    }

}
