/*
 * Process-wide game state that every screen shares: the mode chosen on the home screen, the
 * settings, whether a match is running and whose turn it is.
 */
package com.norratix.damamaroca.game;

public class GameManager {
    private static final GameManager instance = new GameManager();

    private final GameSettings settings = new GameSettings();
    private GameMode mode = GameMode.AI;
    /**
     * Starts at END, so board taps are ignored until a match is reset.
     */
    private GameState state = GameState.END;
    private boolean userTurn;

    public static GameManager getInstance() {
        return instance;
    }

    public GameMode getMode() {
        return mode;
    }

    public void setMode(GameMode mode) {
        this.mode = mode;
    }

    public GameSettings getSettings() {
        return settings;
    }

    public GameState getState() {
        return state;
    }

    public void setState(GameState state) {
        this.state = state;
    }

    public boolean isUserTurn() {
        return userTurn;
    }

    public void setUserTurn(boolean userTurn) {
        this.userTurn = userTurn;
    }

    public void switchTurn() {
        userTurn = !userTurn;
    }
}
