/*
 * Deferred step that applies the first entry of the fragment's pathNodes to its board view and
 * executes the resulting move; pathNodes must not be empty.
 */
package com.norratix.damamaroca.ui.fragment;

class GameMoveRunnable implements Runnable {
    final BaseGameFragment fragment;

    GameMoveRunnable(BaseGameFragment baseGameFragment) {
        fragment = baseGameFragment;
    }

    @Override
    public void run() {
        fragment.executeMove(fragment.pathNodes.get(0).applyTo(fragment.boardView));
    }
}
