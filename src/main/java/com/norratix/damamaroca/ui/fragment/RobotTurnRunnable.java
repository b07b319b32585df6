/*
 * Second step of an lhajj robot turn, posted 2 s after the capture highlight: it undoes the
 * opponent's previous capture, then starts the robot's search thread.
 */
package com.norratix.damamaroca.ui.fragment;

class RobotTurnRunnable implements Runnable {
    final GameVsRobotFragment fragment;

    RobotTurnRunnable(GameVsRobotFragment gameVsRobotFragment) {
        fragment=gameVsRobotFragment;
    }

    @Override
    public void run() {
        fragment.undoOpponentCapture();
        fragment.startRobotThread();
    }
}
