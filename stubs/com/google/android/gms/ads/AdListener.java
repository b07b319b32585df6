// Stand-in for the mobile ads AdListener (no registry serves it).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
