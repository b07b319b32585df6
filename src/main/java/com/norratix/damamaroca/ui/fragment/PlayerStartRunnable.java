/*
 * Sets the shared mode to OppPlayer before opening setup, so the game screen opened later is the
 * two-player one.
 */
package com.norratix.damamaroca.ui.fragment;

import com.norratix.damamaroca.game.GameManager;
import com.norratix.damamaroca.game.GameMode;

class PlayerStartRunnable implements Runnable {
    final HomeFragment fragment;

    PlayerStartRunnable(HomeFragment homeFragment) {
        fragment=homeFragment;
    }

    @Override
    public void run() {
        GameManager.getInstance().setMode(GameMode.OppPlayer);
        fragment.getMainControler().openSetupGame();
    }
}
