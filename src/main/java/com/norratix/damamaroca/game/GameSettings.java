/*
 * Options for the coming games, held by the GameManager singleton. BaseGameFragment builds each
 * Board with mustCapture, lets the user start when userBegin is set, and under redHanded blocks
 * choosing another piece once one is touched. The series ends after matches decided games.
 */
package com.norratix.damamaroca.game;

public class GameSettings {
    private boolean neffakh;
    private boolean mustCapture = true;
    private boolean redHanded;
    private boolean userBegin = true;
    private Difficulty level = Difficulty.Medium;
    /**
     * Counts decided matches only; draws add nothing to the series.
     */
    private int matches = 3;

    public boolean isNeffakh() {
        return neffakh;
    }

    public void setNeffakh(boolean neffakh) {
        this.neffakh = neffakh;
    }

    public boolean isMustCapture() {
        return mustCapture;
    }

    public void setMustCapture(boolean mustCapture) {
        this.mustCapture = mustCapture;
    }

    public boolean isRedHanded() {
        return redHanded;
    }

    public void setRedHanded(boolean redHanded) {
        this.redHanded = redHanded;
    }

    public boolean isUserBegin() {
        return userBegin;
    }

    public void setUserBegin(boolean userBegin) {
        this.userBegin = userBegin;
    }

    public Difficulty getLevel() {
        return level;
    }

    public void setLevel(Difficulty level) {
        this.level = level;
    }

    public int getMatches() {
        return matches;
    }

    public void setMatches(int matches) {
        this.matches = matches;
    }
}
