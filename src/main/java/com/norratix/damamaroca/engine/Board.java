package com.norratix.damamaroca.engine;

import java.util.ArrayList;
import java.util.List;

/**
 * The 8x8 board, square index row * 8 + column, row 0 at the top. A cell holds 0 when empty,
 * 1 and 2 for the user's man and king (bottom side), -1 and -2 for the opponent's.
 */
public class Board {
    private static final int[] ROWS = {-1, -1, 1, 1};
    private static final int[] COLUMNS = {-1, 1, -1, 1};

    public final int[] cells = new int[64];
    final boolean mustCapture;
    /** Turns played in a row without a capture. */
    int quietTurns;

    public Board(boolean mustCapture) {
        this.mustCapture = mustCapture;
        for (int i = 0; i < 64; i++)
            if ((i / 8 + i % 8) % 2 == 1 && (i < 24 || i >= 40))
                cells[i] = i < 24 ? -1 : 1;
    }

    public Board copy() {
        Board board = new Board(mustCapture);
        System.arraycopy(cells, 0, board.cells, 0, 64);
        board.quietTurns = quietTurns;
        return board;
    }

    public boolean isDraw() {
        return quietTurns >= 40;
    }

    public List<Move> getUserMoves() {
        return getMoves(true);
    }

    public List<Move> getOppMoves() {
        return getMoves(false);
    }

    /**
     * The legal moves of one side, captures first; with mustCapture only the captures when any.
     */
    public List<Move> getMoves(boolean user) {
        List<Move> captures = new ArrayList<>();
        List<Move> plain = new ArrayList<>();
        for (int from = 0; from < 64; from++) {
            int piece = cells[from];
            if (piece == 0 || piece > 0 != user)
                continue;
            List<Integer> path = new ArrayList<>();
            path.add(from);
            jumps(piece, path, new ArrayList<Integer>(), captures);
            for (int d = 0; d < 4; d++) {
                int to = step(from, d, 1);
                if (goes(piece, d) && to >= 0 && cells[to] == 0)
                    plain.add(new Move(from, to));
            }
        }
        if (!mustCapture || captures.isEmpty())
            captures.addAll(plain);
        return captures;
    }

    private void jumps(int piece, List<Integer> path, List<Integer> taken, List<Move> out) {
        int at = path.get(path.size() - 1);
        boolean further = false;
        for (int d = 0; d < 4; d++) {
            int over = step(at, d, 1), to = step(at, d, 2);
            if (!goes(piece, d) || to < 0 || cells[over] * piece >= 0 || taken.contains(over)
                    || cells[to] != 0 && to != path.get(0))
                continue;
            further = true;
            path.add(to);
            taken.add(over);
            jumps(piece, path, taken, out);
            path.remove(path.size() - 1);
            taken.remove(taken.size() - 1);
        }
        if (!further && !taken.isEmpty())
            out.add(new Move(path, taken));
    }

    private static boolean goes(int piece, int direction) {
        return Math.abs(piece) == 2 || piece > 0 == direction < 2;
    }

    private static int step(int from, int direction, int distance) {
        int row = from / 8 + ROWS[direction] * distance, column = from % 8 + COLUMNS[direction] * distance;
        return row < 0 || row > 7 || column < 0 || column > 7 ? -1 : row * 8 + column;
    }

    /**
     * Moves the piece along the move, removes the captured pieces and crowns a man on the far row.
     */
    public void play(Move move, List<Integer> capture) {
        int from = move.path.get(0), to = move.getTarget(), piece = cells[from];
        cells[from] = 0;
        for (int square : capture)
            cells[square] = 0;
        cells[to] = piece == 1 && to < 8 || piece == -1 && to >= 56 ? piece * 2 : piece;
        quietTurns = capture.isEmpty() ? quietTurns + 1 : 0;
    }

    /** The material balance seen by one side; a king is worth two men. */
    int score(boolean user) {
        int sum = 0;
        for (int cell : cells)
            sum += cell;
        return user ? sum : -sum;
    }
}
