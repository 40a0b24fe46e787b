package com.dradarel.android.games.roller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Hands the carousel the page views that GameChoiceScreen built, one per entry of data.
 */
final class LevelViewAdapter extends ArrayAdapter<String> {
	
	LevelViewAdapter(GameChoiceScreen screen, Context context, String[] data) {
		
		super(context, 0, data);
		
		this.screen		= screen;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		return screen.levelViews[position];
	}
	
	private GameChoiceScreen	screen;
}
