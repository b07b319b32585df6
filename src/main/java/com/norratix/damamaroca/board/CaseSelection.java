package com.norratix.damamaroca.board;

/**
 * How a square is marked: the selected piece and its targets react to taps, a highlight does not.
 */
public enum CaseSelection {
    SELECTED, TARGET, HIGHLIGHT;

    public boolean isSelectable() {
        return this != HIGHLIGHT;
    }
}
