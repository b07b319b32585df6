package com.norratix.damamaroca.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One turn of one piece: the squares it passes (start first) and the pieces it removes.
 */
public class Move {
    public final List<Integer> path;
    public final List<Integer> capture;

    Move(List<Integer> path, List<Integer> capture) {
        this.path = new ArrayList<>(path);
        this.capture = new ArrayList<>(capture);
    }

    Move(int from, int to) {
        this(Arrays.asList(from, to), new ArrayList<Integer>());
    }

    public int getTarget() {
        return path.get(path.size() - 1);
    }
}
