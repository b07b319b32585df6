/*
 * Game screen for two players sharing one phone. It reports its own screen name after the base
 * tracking, shows the rounded opponent icon, and switches the turn indicator between the two
 * players according to gameManager.isUserTurn().
 */
package com.norratix.damamaroca.ui.fragment;

import com.norratix.damamaroca.R;
import com.google.android.gms.analytics.HitBuilders;

public class GameVsOppPlayerFragment extends BaseGameFragment {


    @Override
    public void trackScreen() {
        super.trackScreen();
        tracker.setScreenName("ScreenVsFriendSamePhone");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void updateOpponentIcon() {
        // Each call shows one of the two icon views and hides the other, so exactly one icon is
        // visible afterward.
        showViews(findViewById(R.id.opp_icon_rounded));
        hideViews(findViewById(R.id.opp_icon));
    }

    @Override
    public void onGameFinished() {
        // this method does nothing in this mode
    }

    @Override
    public void updateTurnIndicator() {
        // The thinking view is hidden because no robot plays in this mode. The idle turn view is
        // made INVISIBLE rather than GONE, which keeps its space so the layout does not shift when
        // the turn changes.
        hideViews(findViewById(R.id.thinking_view));
        if (gameManager.isUserTurn()) {
            showViews(findViewById(R.id.user_turn_view));
            setViewsInvisible(findViewById(R.id.oppo_turn_view));
        } else {
            showViews(findViewById(R.id.oppo_turn_view));
            setViewsInvisible(findViewById(R.id.user_turn_view));
        }
    }
}
