/*
 * Sets the shared mode to AI before opening setup, so the game screen opened later is the robot
 * one.
 */
package com.norratix.damamaroca.ui.fragment;

import com.norratix.damamaroca.game.GameManager;
import com.norratix.damamaroca.game.GameMode;

class RobotStartRunnable implements Runnable {
    final HomeFragment fragment;

    RobotStartRunnable(HomeFragment homeFragment) {
        fragment=homeFragment;
    }

    @Override
    public void run() {
        GameManager.getInstance().setMode(GameMode.AI);
        fragment.getMainControler().openSetupGame();
    }
}
