/*
 * Shows one square: a piece image chosen by the Board cell value, and a background color for the
 * mark kept in its CaseData.
 */
package com.norratix.damamaroca;

import android.content.Context;
import android.widget.ImageView;

import com.norratix.damamaroca.board.CaseData;
import com.norratix.damamaroca.board.CaseSelection;

public class CaseView extends ImageView {
    /**
     * Indexed by cell value + 2: -2, the opponent king, at 0; 0, empty, at 2; 2, the user king, at
     * 4.
     */
    private static final int[] PIECES = {R.drawable.opp_king, R.drawable.opp_man, 0, R.drawable.user_man,
            R.drawable.user_king};

    private final CaseData caseData;

    public CaseView(Context context, int index) {
        super(context);
        caseData = new CaseData(index);
    }

    public CaseData getCaseData() {
        return caseData;
    }

    void setPiece(int piece) {
        setImageResource(PIECES[piece + 2]);
    }

    public void select(CaseSelection selection) {
        caseData.setSelection(selection);
        int index = caseData.index;
        // Unmarked squares with an odd row + column, the ones Board plays on, are dark; for
        // example index 1 (row 0, column 1) is dark.
        setBackgroundColor(selection == CaseSelection.SELECTED ? 0xFF2E7D32 : selection == CaseSelection.TARGET
                ? 0xFF81C784 : selection == CaseSelection.HIGHLIGHT ? 0xFFE53935
                : (index / 8 + index % 8) % 2 == 1 ? 0xFF8D6E63 : 0xFFF5E6C8);
    }
}
