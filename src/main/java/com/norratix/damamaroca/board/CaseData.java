/*
 * Holds a square's fixed index and its current mark, which is null when the square is unmarked.
 */
package com.norratix.damamaroca.board;

public class CaseData {
    public final int index;
    private CaseSelection selection;

    public CaseData(int index) {
        this.index = index;
    }

    public CaseSelection getSelection() {
        return selection;
    }

    public void setSelection(CaseSelection selection) {
        this.selection = selection;
    }
}
