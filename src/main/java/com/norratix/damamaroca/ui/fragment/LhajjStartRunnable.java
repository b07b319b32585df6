/*
 * Deferred start of an lhajj game: it stores the lhajj mode in the GameManager singleton before
 * opening game setup, because setup reads the mode from there.
 */
package com.norratix.damamaroca.ui.fragment;

import com.norratix.damamaroca.game.GameManager;
import com.norratix.damamaroca.game.GameMode;

class LhajjStartRunnable implements Runnable {
    final HomeFragment fragment;

    LhajjStartRunnable(HomeFragment homeFragment) {
        fragment=homeFragment;
    }

    @Override
    public void run() {
        GameManager.getInstance().setMode(GameMode.lhajj);
        fragment.getMainControler().openSetupGame();
    }
}
