package com.norratix.damamaroca.board;

import com.norratix.damamaroca.BoardView;
import com.norratix.damamaroca.CaseView;

/**
 * One step of a move on the screen: the piece goes from one square to the next and the piece it
 * jumps, if any, disappears.
 */
public class PathNode {
    final int from;
    final int to;
    final int over;

    public PathNode(int from, int to, int over) {
        this.from = from;
        this.to = to;
        this.over = over;
    }

    public PathNode applyTo(BoardView boardView) {
        CaseView start = boardView.getCase(from);
        boardView.getCase(to).setImageDrawable(start.getDrawable());
        start.setImageDrawable(null);
        if (over >= 0)
            boardView.getCase(over).setImageDrawable(null);
        return this;
    }
}
