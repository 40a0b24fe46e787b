/*
 * Interface for fixed per-theme board settings: grid size, background and tile bitmaps, ball
 * frames and size, tick interval, and hole drawables and radius.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.LinkedList;

public interface Theme {
    public int getRows();
    public int getColumns();
    public Bitmap getBackground(Context context, boolean picture, boolean rippled);
    /**
     * A raw LinkedList, so callers get Object elements and must cast them.
     */
    public LinkedList getTileImages(Context context);
    public int getGridHeight();
    public int[] getBallFrames();
    public long getTickInterval();
    public int getBallWidth();
    public int getBallHeight();
    public int getHoleImage();
    public int getInHoleImage();
    public int getHoleRadius();
}
