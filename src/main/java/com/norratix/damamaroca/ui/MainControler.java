/*
 * Navigation calls that the screens make on their host; MainActivity implements them.
 */
package com.norratix.damamaroca.ui;

public interface MainControler {
    void beginNavigation();

    void finish();

    void showHomeMenu();

    void showHowToMenu();

    void openSetupGame();

    void openGameScreen();

    void openHowTo();

    void openSettings();
}
