/*
 * Builds a level's tile grid as BitmapSprite objects from a Theme and passes the theme's other
 * level settings through unchanged. countTiles must run before getTiles, getTileWidth,
 * getTileHeight or recycleBitmaps, because it calls loadTiles, which fills the tile list, the tile
 * images and the tile size. Until then, getTiles returns null and both sizes are 0. The static
 * helpers map a level number from 1 to 15 to a drawable resource id.
 */
package com.dradarel.android.games.roller.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.dradarel.android.games.roller.R;
import com.dradarel.android.games.roller.engine.BitmapSprite;

import java.util.LinkedList;

// our level class;
// has the information that sprites need to build the level;
// once constructed the level is ready to go;

public final class TileBoard
{
	// Bitmaps configurations:
	public static final Bitmap.Config argbConfig = Bitmap.Config.ARGB_8888;
	public static final Bitmap.Config rgb565Config = Bitmap.Config.RGB_565;

	// tile images
	private LinkedList tileBitmaps;

	// source theme class
	private Theme levelSource;
	/**
	 * Kept from the constructor for loadTiles; loadBackground uses the context its caller passes
	 * in instead.
	 */
	private Context context;

	// tiles
	private LinkedList tiles;
	/**
	 * Read from the first tile image during loadTiles and used to place every tile, so all the
	 * theme's tile images are expected to share this size.
	 */
	private int tileWidth = 0;
	private int tileHeight = 0;

	// constructor
	public TileBoard(Context context, Theme levelSource)
	{
		// remember our context
		this.context = context;

		// remember this object
		this.levelSource = levelSource;
	}

	// loadBitmap
	public static Bitmap loadBitmap(Context context, int resource)
	{
		// return the bitmap
		return BitmapLoader.loadBitmap(context, resource);
	}

	// loadTiles
	private LinkedList loadTiles()
	{
		// make list
		LinkedList tiles = new LinkedList();

		// get bitmaps
		tileBitmaps = levelSource.getTileImages(context);

		// load tiles
		Bitmap tileBitmap;
		// Walks the theme's images in row-major order; with 3 columns, row 1 column 2 takes image
		// 1*3+2 = 5.
		int tileSeq = 0;

		// load array
		for (int i = 0; i < levelSource.getRows(); i++)
		{
			for (int j = 0; j < levelSource.getColumns(); j++)
			{
				// If the theme supplies fewer images than rows times columns, get throws for the
				// missing cells. Those cells are logged and skipped, and tileSeq has already
				// advanced, so the list can hold fewer tiles than the grid has cells.
				try
				{
					tileBitmap = (Bitmap) tileBitmaps.get(tileSeq++);
					BitmapSprite tile = new BitmapSprite(tileBitmap);
					// The size is read once, at the first cell. If image 0 is missing, that cell
					// throws before this runs and both sizes stay 0.
					if (i == 0 && j == 0)
					{
						tileWidth = ((Bitmap) tileBitmaps.get(0)).getWidth();
						tileHeight = ((Bitmap) tileBitmaps.get(0)).getHeight();
					}
					tile.scaleX = tileWidth;
					tile.scaleY = tileHeight;
					// A tile's position is its cell index times the tile size; with 40-pixel
					// tiles, row 2 column 3 lands at x 120, y 80.
					tile.positionX = j * tile.scaleX;
					tile.positionY = i * tile.scaleY;
					tiles.add(tile);
				}
				catch (IndexOutOfBoundsException e)
				{
					Log.i("TAG", "No image for " + j + " : " + i);
				}
			}
		}

		// return the tiles
		return tiles;
	}

	// LoadBackground
	public final Bitmap loadBackground(Context context, boolean picture, boolean rippled)
	{
		// The picture and rippled flags go straight to the theme, which decides what background to
		// return.
		return levelSource.getBackground(context, picture, rippled);
	}

	// getTiles
	public final LinkedList getTiles()
	{
		return tiles;
	}

	// countTiles
	public final int countTiles()
	{
		// Rebuilds the list on every call, fetching the theme's images again and making new
		// sprites, so this is the step that loads the board.
		tiles = loadTiles();
		return tiles.size();
	}

	// getTileWidth
	public final int getTileWidth()
	{
		return tileWidth;
	}

	// getTileHeight
	public final int getTileHeight()
	{
		return tileHeight;
	}

	// getBallFrames
	public final int[] getBallFrames()
	{
		return levelSource.getBallFrames();
	}

	// getHoleImage
	public final int getHoleImage()
	{
		return levelSource.getHoleImage();
	}

	// getHoleRadius
	public final int getHoleRadius()
	{
		return levelSource.getHoleRadius();
	}

	// getInHoleImage
	public final int getInHoleImage()
	{
		return levelSource.getInHoleImage();
	}

	// getTickInterval
	public final long getTickInterval()
	{
		return levelSource.getTickInterval();
	}

	// getColumns
	public final int getColumns()
	{
		return levelSource.getColumns();
	}

	// getRows
	public final int getRows()
	{
		return levelSource.getRows();
	}
	
	// getGridHeight
	public final int getGridHeight()
	{
		return levelSource.getGridHeight();
	}
	
	// getBallWidth
	public final int getBallWidth()
	{
		return levelSource.getBallWidth();
	}

	// getBallHeight
	public final int getBallHeight()
	{
		return levelSource.getBallHeight();
	}

	// levelDrawableId
	public final static int levelDrawableId(int lev)
	{
		// Levels outside 1 to 15 leave res at 0, which is never a valid resource id, so callers
		// should check for it.
		int res = 0;

		switch (lev)
		{
		case 1:
			res = R.drawable.des_levels_level01;
			break;
		case 2:
			res = R.drawable.des_levels_level02;
			break;
		case 3:
			res = R.drawable.des_levels_level03;
			break;
		case 4:
			res = R.drawable.des_levels_level04;
			break;
		case 5:
			res = R.drawable.des_levels_level05;
			break;
		case 6:
			res = R.drawable.des_levels_level06;
			break;
		case 7:
			res = R.drawable.des_levels_level07;
			break;
		case 8:
			res = R.drawable.des_levels_level08;
			break;
		case 9:
			res = R.drawable.des_levels_level09;
			break;
		case 10:
			res = R.drawable.des_levels_level10;
			break;
		case 11:
			res = R.drawable.des_levels_level11;
			break;
		case 12:
			res = R.drawable.des_levels_level12;
			break;
		case 13:
			res = R.drawable.des_levels_level13;
			break;
		case 14:
			res = R.drawable.des_levels_level14;
			break;
		case 15:
			res = R.drawable.des_levels_level15;
			break;
		}

		return res;
	}

	// zooImageId
	public final static int zooImageId(int zooImage)
	{
		// Numbers outside 1 to 15 return 0, the same as for levelDrawableId.
		int idField = 0;

		switch (zooImage)
		{
		case 1:
			idField = R.drawable.zooimage_1;
			break;
		case 2:
			idField = R.drawable.zooimage_2;
			break;
		case 3:
			idField = R.drawable.zooimage_3;
			break;
		case 4:
			idField = R.drawable.zooimage_4;
			break;
		case 5:
			idField = R.drawable.zooimage_5;
			break;
		case 6:
			idField = R.drawable.zooimage_6;
			break;
		case 7:
			idField = R.drawable.zooimage_7;
			break;
		case 8:
			idField = R.drawable.zooimage_8;
			break;
		case 9:
			idField = R.drawable.zooimage_9;
			break;
		case 10:
			idField = R.drawable.zooimage_10;
			break;
		case 11:
			idField = R.drawable.zooimage_11;
			break;
		case 12:
			idField = R.drawable.zooimage_12;
			break;
		case 13:
			idField = R.drawable.zooimage_13;
			break;
		case 14:
			idField = R.drawable.zooimage_14;
			break;
		case 15:
			idField = R.drawable.zooimage_15;
			break;
		}

		return idField;
	}

	// recycleBitmaps
	public final void recycleBitmaps()
	{
		// Recycles every tile image and clears its slot, so sprites built from these images must
		// not be drawn afterwards; tileBitmaps is set only by loadTiles.
		for (int x = 0; x < tileBitmaps.size(); x++)
		{
			((Bitmap) tileBitmaps.get(x)).recycle();
			tileBitmaps.set(x, null);
		}
	}
}
