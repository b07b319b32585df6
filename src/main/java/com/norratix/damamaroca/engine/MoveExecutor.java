/*
 * execute plays each legal move on a board copy, rates it by negating the search of the reply, and
 * keeps the best in turnInfo.move, which stays null when there is no move. search scores from the
 * side to move: 0 for a draw, -WIN with no move, else the material sum at depth 0.
 */
package com.norratix.damamaroca.engine;

import java.util.List;

/**
 * Finds the best move of a side by minimax with alpha-beta, on copies of the board.
 */
public class MoveExecutor {
    private static final int WIN = 1000;

    public void execute(TurnInfo turnInfo) {
        int best = -WIN - 1;
        for (Move move : turnInfo.board.getMoves(turnInfo.user)) {
            Board board = turnInfo.board.copy();
            board.play(move, move.capture);
            // Using -best as beta prunes a reply once it cannot beat the best move; on a tie the
            // earlier move is kept.
            int value = -search(board, !turnInfo.user, turnInfo.depth - 1, -WIN - 1, -best);
            if (value > best) {
                best = value;
                turnInfo.move = move;
            }
        }
    }

    private int search(Board board, boolean user, int depth, int alpha, int beta) {
        if (board.isDraw())
            return 0;
        List<Move> moves = board.getMoves(user);
        if (moves.isEmpty())
            return -WIN;
        if (depth <= 0)
            return board.score(user);
        for (Move move : moves) {
            Board next = board.copy();
            next.play(move, move.capture);
            alpha = Math.max(alpha, -search(next, !user, depth - 1, -beta, -alpha));
            if (alpha >= beta)
                break;
        }
        return alpha;
    }
}
