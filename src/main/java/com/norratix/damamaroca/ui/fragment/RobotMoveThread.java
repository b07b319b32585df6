/*
 * Background thread that runs the robot's search for one turn and hands the result to the
 * fragment's handler, because board and view updates must not run on this thread. For some search
 * outcomes it first draws the capture and plays a robot sound, then applies the move 2 s later.
 */
package com.norratix.damamaroca.ui.fragment;

import com.norratix.damamaroca.engine.RobotMove;
import com.norratix.damamaroca.game.EffectPlayer;

class RobotMoveThread extends Thread {

    final GameVsRobotFragment fragment;

    RobotMoveThread(GameVsRobotFragment gameVsRobotFragment) {
        fragment=gameVsRobotFragment;
    }

    @Override
    public void run() {
        int delay = 0;
        // The search uses the robot's side (false) and the depth chosen from the level in
        // GameVsRobotFragment.trackScreen.
        RobotMove robotMove = new RobotMove(fragment.gameBoard, false, fragment.searchDepth);
        robotMove.search();
        if (robotMove.status == 2 || robotMove.status == 3) {

            // For search status 2 or 3, the apply step waits 2000 ms so the board update and sound
            // can play first; any other status applies the move immediately with a delay of 0.
            delay = 2000;
            // update board response
            fragment.handler.postAtFrontOfQueue(new RobotBoardUpdateRunnable(this, robotMove));

            // play sound
            // The random double in [0, 10) truncates to 0–9. Even values play sound 1, so each
            // sound has a 50% chance.
            if ((int) (Math.random() * 10) % 2 == 0) {
                EffectPlayer.from(fragment.getContext()).play(fragment.getContext(), EffectPlayer.EFFECT_ROBOT_1);
            } else {
                EffectPlayer.from(fragment.getContext()).play(fragment.getContext(), EffectPlayer.EFFECT_ROBOT_2);
            }
        }

        // Always posted, whatever the search status, so the win check runs at the end of every
        // robot turn.
        fragment.handler.postDelayed(new RobotMoveApplyRunnable(this, robotMove), delay);
    }
}
