/*
 * Lays out 64 CaseView squares as an 8x8 grid, square i at row i / 8 and column i % 8, the same
 * numbering as Board. The squares are created once and reused. show resets every piece image and
 * clears every mark, so any mark set before a show is lost.
 */
package com.norratix.damamaroca;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.norratix.damamaroca.board.CaseSelection;
import com.norratix.damamaroca.engine.Board;

import java.util.List;

public class BoardView extends ViewGroup {

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are added in index order, so getChildAt(i) in getCase and onLayout is square i.
        for (int i = 0; i < 64; i++)
            addView(new CaseView(context, i));
    }

    public CaseView getCase(int index) {
        return (CaseView) getChildAt(index);
    }

    /** Shows the pieces of the board and clears every mark. */
    public void show(Board board) {
        for (int i = 0; i < 64; i++) {
            getCase(i).setPiece(board.cells[i]);
            getCase(i).select(null);
        }
    }

    /** Marks the pieces that the coming move removes. */
    public void updateBoard(List<Integer> capture) {
        for (int square : capture)
            getCase(square).select(CaseSelection.HIGHLIGHT);
    }

    public Animator highlight(int target) {
        getCase(target).select(CaseSelection.HIGHLIGHT);
        return ObjectAnimator.ofFloat(getCase(target), "alpha", 1, 0, 1, 0, 1).setDuration(2000);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Only the width sets the size: each square is exactly width / 8 and the view is made
        // square, so 804 px gives 100 px squares in an 804 x 804 view.
        int spec = MeasureSpec.makeMeasureSpec(size / 8, MeasureSpec.EXACTLY);
        measureChildren(spec, spec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int size = (right - left) / 8;
        for (int i = 0; i < 64; i++)
            getChildAt(i).layout(i % 8 * size, i / 8 * size, i % 8 * size + size, i / 8 * size + size);
    }
}
