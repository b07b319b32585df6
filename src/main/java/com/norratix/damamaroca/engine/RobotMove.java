package com.norratix.damamaroca.engine;

/**
 * The robot's search. status: 0 no move, 1 plain move, 2 one capture, 3 several captures.
 */
public class RobotMove extends TurnInfo {
    public int status;

    public RobotMove(Board board, boolean user, int depth) {
        super(board, user, depth);
    }

    public void search() {
        new MoveExecutor().execute(this);
        status = move == null ? 0 : Math.min(move.capture.size() + 1, 3);
    }
}
