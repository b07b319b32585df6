/*
 * Checks the game engine on hand-built positions: forced and optional captures, jump chains,
 * crowning, the draw after quiet play, and what the robot's search picks. Squares run 0 to 63 in
 * rows of eight, so a diagonal step is 7 or 9. Positive cells hold the user's men, negative the
 * opponent's, and 2 a crowned man.
 */
package com.norratix.damamaroca.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EngineTest {

    /** A board with only the given pieces (square, piece, ...). */
    static Board board(boolean mustCapture, int... pieces) {
        Board board = new Board(mustCapture);
        // Empties every square so only the listed pieces stand on the board.
        Arrays.fill(board.cells, 0);
        // pieces alternates square and value, so its length must be even.
        for (int i = 0; i < pieces.length; i += 2)
            board.cells[pieces[i]] = pieces[i + 1];
        return board;
    }

    @Test
    public void koulForcesTheCaptureElseItIsOptional() {
        // With capture forced, the man on 42 jumping 33 to 24 is the only legal move.
        assertEquals(1, board(true, 42, 1, 46, 1, 33, -1).getUserMoves().size());
        List<Move> moves = board(false, 42, 1, 46, 1, 33, -1).getUserMoves();
        assertEquals(Collections.singletonList(33), moves.get(0).capture);
        // When capture is optional, the jump is joined by three plain steps: 42 to 35, and 46 to
        // 37 and 39.
        assertEquals(4, moves.size());
    }

    @Test
    public void capturesChainAndMenCrown() {
        // The man on 56 jumps 49 to land on 42, then jumps 35 to land on 28, and both jumps form
        // one Move.
        Move chain = board(true, 56, 1, 49, -1, 35, -1).getUserMoves().get(0);
        assertEquals(Arrays.asList(56, 42, 28), chain.path);
        assertEquals(Arrays.asList(49, 35), chain.capture);
        Board board = board(true, 10, 1);
        // A man stepping from 10 onto square 1 in the top row is stored as 2.
        board.play(new Move(10, 1), Collections.<Integer>emptyList());
        assertEquals(2, board.cells[1]);
        // A lone man on 28 has two forward steps, to 19 and 21.
        assertEquals(2, board(true, 28, 1).getUserMoves().size());
        assertEquals(37, board(true, 28, 2).getUserMoves().get(3).getTarget());
    }

    @Test
    public void quietTurnsMakeADraw() {
        Board board = board(true, 28, 2, 7, -2);
        for (int i = 0; i < 40; i++) {
            assertFalse(board.isDraw());
            board.play(new Move(i % 2 == 0 ? 28 : 37, i % 2 == 0 ? 37 : 28), Collections.<Integer>emptyList());
        }
        assertTrue(board.isDraw());
    }

    @Test
    public void robotTakesAFreePieceAndGivesNoneAway() {
        // The robot's man on 19 can jump the user's man on 28 and land on 37, so the search takes
        // it.
        RobotMove take = new RobotMove(board(false, 19, -1, 28, 1, 63, 1), false, 2);
        take.search();
        assertEquals(Collections.singletonList(28), take.getCapture());
        assertEquals(2, take.status);
        // A step to 19 would let the man on 28 jump it to 10, so at depth 2 the search steps to 17
        // instead.
        RobotMove safe = new RobotMove(board(false, 10, -1, 28, 1, 63, 1), false, 2);
        safe.search();
        assertEquals(17, safe.getMove().getTarget());
        assertEquals(1, safe.status);
        // Here the robot's man on 1 can chain two jumps, 10 to 19 and then 26 to 33.
        RobotMove chain = new RobotMove(board(true, 1, -1, 10, 1, 26, 1), false, 2);
        chain.search();
        assertEquals(3, chain.status);
    }
}
