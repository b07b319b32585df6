/*
 * Writes debug-level messages to Android's log under one fixed tag.
 */
package com.norratix.damamaroca.util;

import android.util.Log;

public class Logger {
    public static void log(String message) {
        Log.d("DamaMaroca", message);
    }
}
