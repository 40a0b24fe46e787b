package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradarel.android.games.roller.R;

import java.util.LinkedList;

/**
 * Fixed settings for a board of 7 rows by 6 columns. No state.
 */
public final class FireTheme implements Theme {

	@Override
	public final int getColumns() {
		return 6;
	}

	/**
	 * Three drawables. The ripple flag applies only when picture is true. Without
	 * the picture, loadImageBitmap is used.
	 */
	@Override
	public final Bitmap getBackground(Context context, boolean picture, boolean rippled) {
		if (picture) {
			if (rippled) {
				return BitmapLoader.loadResizedBitmap(context, R.drawable.rippled_14);
			}
			return BitmapLoader.loadResizedBitmap(context, R.drawable.normal_14);
		}
		return BitmapLoader.loadImageBitmap(context, R.drawable.zooimage_14);
	}

	/**
	 * A new list of 42 bitmaps on each call, equal to getRows() × getColumns() = 7 × 6. The adds
	 * run in 7 groups of 6, so group k, entry j (from 0) is at k × 6 + j. Position in the list is
	 * the only link to a tile, so the line order matters.
	 */
	@Override
	public final LinkedList getTileImages(Context context) {
		LinkedList images = new LinkedList();
		
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_1x1));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_1x2));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_1x3));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_1x4));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_1x5));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_1x6));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_2x1));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_2x2));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_2x3));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_2x4));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_2x5));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_2x6));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_3x1));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_3x2));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_3x3));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_3x4));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_3x5));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_3x6));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_4x1));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_4x2));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_4x3));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_4x4));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_4x5));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_4x6));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_5x1));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_5x2));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_5x3));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_5x4));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_5x5));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_5x6));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_6x1));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_6x2));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_6x3));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_6x4));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_6x5));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_6x6));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_7x1));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_7x2));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_7x3));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_7x4));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_7x5));
		images.add(BitmapLoader.loadBitmap(context,R.drawable.fire_7x6));
		
		return images;
	}

	@Override
	public final int getRows() {
		return 7;
	}

	@Override
	public final int getGridHeight() {
		return 399;
	}

	/**
	 * Four IDs in a new array per call, in the order listed.
	 */
	@Override
	public final int[] getBallFrames() {
		return new int[]{R.drawable.fireball_01,R.drawable.fireball_02,R.drawable.fireball_03,R.drawable.fireball_04};
	}

	@Override
	public final long getTickInterval() {
		return 100;
	}

	@Override
	public final int getBallWidth() {
		return 30;
	}

	/**
	 * 32, while getBallWidth() is 30. Like Weather's, this ball is not square, so width and
	 * height cannot be treated as the same value.
	 */
	@Override
	public final int getBallHeight() {
		return 32;
	}

	@Override
	public final int getHoleImage() {
		return R.drawable.hole14;
	}

	@Override
	public final int getInHoleImage() {
		return R.drawable.in_hole14;
	}

	@Override
	public final int getHoleRadius() {
		return 20;
	}
}
