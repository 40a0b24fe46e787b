/*
 * OK handler for the reset-scores confirmation. For levels 1 to 15 it builds each level, gets its
 * preference key from LevelAdapter and clears that entry. It also sets the best completed level to
 * 0, both in the static field and in preferences, then shows a toast.
 */
package com.dradarel.android.games.roller;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dradarel.android.games.roller.levels.Level;
import com.dradarel.android.games.roller.levels.LevelAdapter;
import com.dradarel.android.games.roller.levels.LevelFactory;

final class ResetConfirmListener implements DialogInterface.OnClickListener {
	ResetConfirmListener(ResetScoresClickListener resetScoresClickListener) {
		
		owner = resetScoresClickListener;
	}

	public void onClick(DialogInterface dialog, int which) {
		
		Level		level;
		String		levelKey;
		
		// i runs from 0 to 14, and i+1 passes level numbers 1 to 15 to LevelFactory.
		for (int i=0; i<15; i++) {
						
			level		= LevelFactory		.create(i+1);
			levelKey	= new LevelAdapter	(owner.screen, level).getPrefKey();
			
			GameChoiceScreen.bestLevelCompleted = 0;
			
			
            owner.screen.prefsEditor.putInt		("bestLevelCompleted", 0);
        	owner.screen.prefsEditor.commit		();
        	
        	
			// On a SharedPreferences editor, putString with a null value removes the key, so the
			// level's saved score is deleted.
			owner.screen.prefsEditor.putString	(levelKey, null); 
        	owner.screen.prefsEditor.commit		();
		}
		
		
		// The toast is shown once, after all 15 levels have been cleared.
		Toast.makeText(owner.screen, "Scores reset!", Toast.LENGTH_SHORT).show();
    }

	private ResetScoresClickListener owner;
}
