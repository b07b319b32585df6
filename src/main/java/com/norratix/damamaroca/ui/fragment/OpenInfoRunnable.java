/*
 * When run, opens the how-to screen through the home fragment's main controller.
 */
package com.norratix.damamaroca.ui.fragment;

class OpenInfoRunnable implements Runnable {
    final HomeFragment fragment;

    OpenInfoRunnable(HomeFragment homeFragment) {
        fragment=homeFragment;
    }

    @Override
    public void run() {
        fragment.getMainControler().openHowTo();
    }
}
