package com.dradarel.android.games.roller;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.dradarel.android.games.roller.theme.LevelSourceFactory;
import com.dradarel.android.games.roller.theme.TileBoard;

/**
 * Email in dialog 14: saves the level's normal picture to the media store as a JPEG and offers it
 * to a sending app through GameChoiceScreen.shareImage.
 */
final class SaveImageListener implements View.OnClickListener {
	
	SaveImageListener(GameChoiceScreen screen, AlertDialog dialog) {
		
		this.screen		= screen;
		this.dialog		= dialog;
	}
	
	public void onClick(View src) {
		
		MainMenu.soundPlayer.playSound(6);
		dialog.dismiss();
		
		TileBoard	board	= new TileBoard(screen, LevelSourceFactory.createLevelSource(GameChoiceScreen.selectedLevel));
		Bitmap		picture	= board.loadBackground(screen, true, false);
		String		title	= "Level " + GameChoiceScreen.selectedLevel;
		
		// insertImage returns the new image's content Uri as a string, or null when it fails.
		String		url		= MediaStore.Images.Media.insertImage(screen.getContentResolver(), picture, title, title);
		
		if (url != null)
			screen.shareImage(Uri.parse(url));
	}
	
	private GameChoiceScreen	screen;
	private AlertDialog			dialog;
}
