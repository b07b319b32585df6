/*
 * Result dialog button listener. For either button it resets the game and starts a new match, then
 * records which choice was made. The replay choice also clears both scores.
 */
package com.norratix.damamaroca.ui.fragment;

import android.content.DialogInterface;

import com.google.android.gms.analytics.HitBuilders;

class ReplayDialogClickListener implements DialogInterface.OnClickListener {

    final BaseGameFragment fragment;
    /**
     * Chosen at construction: true for the replay button and false for continue.
     */
    final boolean replay;

    ReplayDialogClickListener(BaseGameFragment baseGameFragment, boolean replayClicked) {
        fragment= baseGameFragment;
        replay = replayClicked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.resetGame();
        fragment.startNewMatch();

        // Only replay zeroes both scores and redraws them. Continue keeps the running totals, so a
        // 2–1 score stays 2–1 in the next match.
        if (replay) {
            fragment.tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("InGame")
                    .setAction("Rejouer")
                    .setLabel("Rejouer")
                    .build());
            // Both scores are cleared before updateScores, so the display shows 0–0.
            fragment.userScore = 0;
            fragment.oppScore = 0;
            fragment.updateScores();
        } else {
            fragment.tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("InGame")
                    .setAction("Continue")
                    .setLabel("Continue")
                    .build());
        }
    }
}
