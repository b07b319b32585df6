/*
 * The three possible outcomes of a finished match.
 */
package com.norratix.damamaroca.ui.fragment;

public enum GameResult {
    Win, Lose, Draw
}
