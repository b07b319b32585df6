/*
 * Posted by RobotMoveThread onto the fragment's handler, so the robot's capture is drawn on the
 * board view on the handler's thread rather than on the search thread.
 */
package com.norratix.damamaroca.ui.fragment;

import com.norratix.damamaroca.engine.RobotMove;

class RobotBoardUpdateRunnable implements Runnable {

    final RobotMoveThread thread;
    final RobotMove robotMove;

    RobotBoardUpdateRunnable(RobotMoveThread robotMoveThread, RobotMove move) {
        thread = robotMoveThread;
        robotMove = move;
    }

    @Override
    public void run() {
        thread.fragment.boardView.updateBoard(robotMove.getCapture());
    }
}
