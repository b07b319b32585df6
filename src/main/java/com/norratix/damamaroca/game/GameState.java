/*
 * Whether a match is running; END makes board taps return early.
 */
package com.norratix.damamaroca.game;

public enum GameState {
    PLAY, END
}
