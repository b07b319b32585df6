/*
 * When run, opens the settings screen through the home fragment's main controller.
 */
package com.norratix.damamaroca.ui.fragment;

class OpenSettingsRunnable implements Runnable {
    final HomeFragment fragment;

    OpenSettingsRunnable(HomeFragment homeFragment) {
        fragment=homeFragment;
    }

    @Override
    public void run() {
        fragment.getMainControler().openSettings();
    }
}
