/*
 * Dialog button handler that sends the same replay result as PlayLevelListener. It plays sound 6
 * and returns RESULT_OK with "_PLAY" set to "true" and the unchanged current level as "_LEVEL",
 * then dismisses the dialog and finishes.
 */
package com.dradarel.android.games.roller.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.dradarel.android.games.roller.MainMenu;

final class PlayResultListener implements View.OnClickListener {
    PlayResultListener(RollerActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        dialog = alertDialog;
    }

    private RollerActivity activity;
    private final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        MainMenu.soundPlayer.playSound(6);
        Intent intent = new Intent();
        intent.putExtra("_PLAY", "true");
        intent.putExtra("_LEVEL", activity.currentLevel);
        // The result has to be set before finish() for the caller to receive it.
        activity.setResult(RollerActivity.RESULT_OK, intent);
        dialog.dismiss();
        activity.finish();
    }
}
