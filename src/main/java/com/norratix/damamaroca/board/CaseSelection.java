package com.norratix.damamaroca.board;

/**
 * How a square is marked: the user's selected piece and its targets react to taps, a highlight
 * does not.
 */
public enum CaseSelection {
    SELECTED(true), TARGET(true), HIGHLIGHT(false);

    private final boolean selectable;

    CaseSelection(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelectable() {
        return selectable;
    }
}
