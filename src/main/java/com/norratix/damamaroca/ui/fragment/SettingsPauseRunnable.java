package com.norratix.damamaroca.ui.fragment;

/**
 * Calls resetGame on the settings screen. SettingsFragment.navigateBack posts it with a 300 ms delay.
 */
class SettingsPauseRunnable implements Runnable {
    final SettingsFragment fragment;

    SettingsPauseRunnable(SettingsFragment settingsFragment) {
        fragment=settingsFragment;
    }

    @Override
    public void run() {
        fragment.resetGame();
    }
}
