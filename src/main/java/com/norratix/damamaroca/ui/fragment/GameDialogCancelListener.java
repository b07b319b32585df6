/*
 * Dialog button listener that, whichever button index it receives, ends the opponent's turn on the
 * game fragment it was built with.
 */
package com.norratix.damamaroca.ui.fragment;

import android.content.DialogInterface;

class GameDialogCancelListener implements DialogInterface.OnClickListener {
    final BaseGameFragment fragment;

    GameDialogCancelListener(BaseGameFragment baseGameFragment) {
        fragment = baseGameFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.finishOpponentTurn();
    }
}
