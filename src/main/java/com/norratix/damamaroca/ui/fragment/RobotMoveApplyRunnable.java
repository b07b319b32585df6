/*
 * Final step of a robot turn, posted by RobotMoveThread after its delay. It applies the robot's
 * move and capture when both exist, then runs the win check in either case.
 */
package com.norratix.damamaroca.ui.fragment;

import com.norratix.damamaroca.engine.RobotMove;

class RobotMoveApplyRunnable implements Runnable {

    final RobotMoveThread thread;
    final RobotMove robotMove;

    RobotMoveApplyRunnable(RobotMoveThread robotMoveThread, RobotMove move) {
        thread = robotMoveThread;
        robotMove = move;
    }

    @Override
    public void run() {

        // finishCapture needs both a move and a capture; when either is null the move is skipped
        // and only the win check runs.
        if (robotMove.getMove() != null && robotMove.getCapture() != null) {
            // finish the game update
            thread.fragment.finishCapture(robotMove.getMove(), robotMove.getCapture());
            thread.fragment.checkWinCondition();
        }else {
            thread.fragment.checkWinCondition();
        }
    }
}
