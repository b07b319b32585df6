/*
 * Calls MainActivity makes on every screen: tracker, back key, reset and screen shown.
 */
package com.norratix.damamaroca.ui.fragment;

import com.google.android.gms.analytics.Tracker;

public interface ScreenCallbacks {
    void setTracker(Tracker tracker);

    void navigateBack();

    void resetGame();

    void trackScreen();
}
