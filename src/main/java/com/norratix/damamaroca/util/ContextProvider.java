/*
 * Declares one capability: handing out an Android Context on demand.
 */
package com.norratix.damamaroca.util;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
