package com.norratix.damamaroca.engine;

import java.util.List;

/** One side's turn to search: MoveExecutor fills in the move. */
public class TurnInfo {
    final Board board;
    final boolean user;
    final int depth;
    Move move;

    public TurnInfo(Board board, boolean user, int depth) {
        this.board = board;
        this.user = user;
        this.depth = depth;
    }

    public Move getMove() {
        return move;
    }

    public List<Integer> getCapture() {
        return move == null ? null : move.capture;
    }
}
