/*
 * Quit button listener: it records a QuitGame analytics event, dismisses the dialog, then ends the
 * opponent's turn on the held game fragment.
 */
package com.norratix.damamaroca.ui.fragment;

import android.content.DialogInterface;

import com.google.android.gms.analytics.HitBuilders;

class QuitGameClickListener implements DialogInterface.OnClickListener {
    final BaseGameFragment fragment;

    QuitGameClickListener(BaseGameFragment baseGameFragment) {
        fragment = baseGameFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        fragment.tracker.send(new HitBuilders.EventBuilder()
                .setCategory("InGame")
                .setAction("QuitGame")
                .setLabel("QuitGame")
                .build());

        // quit game
        dialogInterface.dismiss();
        // The dialog is dismissed before finishOpponentTurn runs, so the turn ends with the dialog
        // already closed.
        fragment.finishOpponentTurn();
    }
}
