/*
 * Game screen against the robot, used for both the AI and lhajj modes. trackScreen sets the search
 * depth from the chosen level. onGameFinished then runs the user's side or starts the robot. The
 * robot searches on RobotMoveThread and posts its results back through the fragment's handler. In
 * lhajj mode with neffakh on, a robot turn that follows a capture first highlights that capture.
 * After a 2 s delay RobotTurnRunnable undoes the capture and starts the search.
 */
package com.norratix.damamaroca.ui.fragment;

import android.os.Handler;
import android.view.View;

import com.norratix.damamaroca.CaseView;
import com.norratix.damamaroca.R;
import com.norratix.damamaroca.board.CaseSelection;
import com.norratix.damamaroca.engine.MoveExecutor;
import com.norratix.damamaroca.engine.TurnInfo;
import com.norratix.damamaroca.game.EffectPlayer;
import com.norratix.damamaroca.game.GameManager;
import com.norratix.damamaroca.game.GameMode;
import com.norratix.damamaroca.game.GameState;
import com.google.android.gms.analytics.HitBuilders;

public class GameVsRobotFragment extends BaseGameFragment {

    /**
     * Set by trackScreen and read by RobotMoveThread, so trackScreen must run before the first
     * robot search.
     */
    int searchDepth;

    @Override
    public void onCaseClicked(CaseView caseView) {
        // only cases without a selection or with a selectable one react to clicks
        CaseSelection selection = caseView.getCaseData().getSelection();
        if (selection == null || selection.isSelectable())
            super.onCaseClicked(caseView);
    }

    @Override
    public void trackScreen() {
        super.trackScreen();

        // Google Analytics setup
        if (GameManager.getInstance().getMode() == GameMode.lhajj) {
            tracker.setScreenName("ScreenVslhajj");
        } else if (GameManager.getInstance().getMode() == GameMode.AI) {
            tracker.setScreenName("ScreenVsRobot");
        }

        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        // hide the opponent button layout
        findViewById(R.id.layout_opp_btn).setVisibility(View.GONE);

        // The level sets how many plies the robot searches. For example, Medium gives 3, and both
        // Difficult and Dragon give 4.
        switch (settings.getLevel()) {
            case Easy:
                searchDepth = 2;
                break;
            case Medium:
                searchDepth = 3;
                break;
            case Difficult:
                searchDepth = 4;
                break;
            case Dragon:
                searchDepth = 4;
                break;
        }
    }

    @Override
    public void onGameFinished() {

        // Nothing happens once the game state is END.
        if (GameManager.getInstance().getState() != GameState.END) {
            if (gameManager.isUserTurn()) {

                // If the user has no moves, nothing is done here. Otherwise a TurnInfo for the
                // user side with depth 3 is executed, its move and capture are applied through
                // finishCapture, and the turn passes to the opponent.
                if (gameBoard.getUserMoves().size() != 0) {
                    // get the user to play the normal move
                    TurnInfo userTurn = new TurnInfo(gameBoard, true, 3);
                    new MoveExecutor().execute(userTurn);
                    finishCapture(userTurn.getMove(), userTurn.getCapture());

                    gameManager.switchTurn();
                }
            } else {
                // If the robot has no legal move, the win check decides the game instead of
                // starting a search.
                if (gameBoard.getOppMoves().size() == 0) {
                    checkWinCondition();
                } else {
                    // in lhajj mode the robot's previous capture is highlighted and undone before it plays again
                    if (settings.isNeffakh() && previousTurnState != null && previousTurnState.hasCapture  &&
                            GameManager.getInstance().getMode() == GameMode.lhajj) {
                        EffectPlayer.from(getContext()).play(getContext(), EffectPlayer.EFFECT_LHAJJ);
                        boardView.highlight(previousTurnState.move.getTarget()).start();
                        // The 2000 ms delay leaves the highlight and sound playing before
                        // RobotTurnRunnable undoes the capture and starts the search.
                        new Handler().postDelayed(new RobotTurnRunnable(this), 2000L);
                    } else {
                        startRobotThread();
                    }
                }
            }
        }
    }

    final void startRobotThread() {
        // A new thread is started for each robot turn, so the search runs off the UI thread.
        new RobotMoveThread(this).start();
    }
}
