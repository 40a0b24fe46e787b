/*
 * Dialog button handler that plays sound 6, dismisses its dialog and finishes the activity without
 * setting any result here.
 */
package com.dradarel.android.games.roller.game;

import android.app.AlertDialog;
import android.view.View;

import com.dradarel.android.games.roller.MainMenu;

/**
 * Holds the activity to finish and the dialog to dismiss, both given at construction.
 */
final class CloseDialogListener implements View.OnClickListener {
    CloseDialogListener(RollerActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        dialog = alertDialog;
    }

    private RollerActivity activity;
    private final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        MainMenu.soundPlayer.playSound(6);
        dialog.dismiss();
        activity.finish();
    }
}
