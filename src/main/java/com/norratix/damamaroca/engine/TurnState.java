package com.norratix.damamaroca.engine;

/**
 * The user's last move, and whether a capture was available and not taken.
 */
public class TurnState {
    public final Move move;
    public final boolean hasCapture;

    public TurnState(Move move, boolean hasCapture) {
        this.move = move;
        this.hasCapture = hasCapture;
    }
}
