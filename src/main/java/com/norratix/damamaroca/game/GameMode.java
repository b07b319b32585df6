/*
 * Opponent kinds; both AI and lhajj use the robot game screen.
 */
package com.norratix.damamaroca.game;

public enum GameMode {
    AI, OppPlayer, lhajj
}
