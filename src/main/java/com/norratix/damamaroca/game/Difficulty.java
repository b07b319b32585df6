/*
 * Strength levels stored in GameSettings, whose default is Medium.
 */
package com.norratix.damamaroca.game;

public enum Difficulty {
    Easy, Medium, Difficult, Dragon
}
