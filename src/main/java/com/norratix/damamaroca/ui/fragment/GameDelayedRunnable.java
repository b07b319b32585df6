/*
 * Deferred callback that, when run, resets the game of the BaseGameFragment it holds, and does
 * nothing else.
 */
package com.norratix.damamaroca.ui.fragment;

class GameDelayedRunnable implements Runnable {
    final BaseGameFragment fragment;

    GameDelayedRunnable(BaseGameFragment baseGameFragment) {
        fragment = baseGameFragment;
    }

    @Override
    public void run() {
        fragment.resetGame();
    }
}
