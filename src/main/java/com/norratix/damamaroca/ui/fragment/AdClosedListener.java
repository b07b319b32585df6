/*
 * When an ad is closed, finalizes the fragment's game result and then shows its result dialog, so
 * the dialog opens only after the result is settled.
 */
package com.norratix.damamaroca.ui.fragment;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final BaseGameFragment fragment;

    AdClosedListener(BaseGameFragment baseGameFragment) {
        fragment=baseGameFragment;
    }

    @Override
    public void onAdClosed() {
        fragment.finalizeGameResult();
        fragment.resultDialog.show();
    }
}
