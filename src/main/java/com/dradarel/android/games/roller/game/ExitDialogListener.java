/*
 * Dialog button handler that plays sound 6, dismisses its dialog and finishes the activity without
 * setting any result here.
 */
package com.dradarel.android.games.roller.game;

import android.app.AlertDialog;
import android.view.View;

import com.dradarel.android.games.roller.MainMenu;

/**
 * Identical in behaviour to CloseDialogListener; it is a separate type for a different dialog
 * button.
 */
final class ExitDialogListener implements View.OnClickListener {
    ExitDialogListener(RollerActivity activity, AlertDialog alertDialog) {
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
