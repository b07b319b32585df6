/*
 * Settings screen built from the R.xml.settings preference resource. Back navigation tells
 * MainControler that navigation is starting, then runs SettingsPauseRunnable 300 ms later.
 * Tracking and game reset do nothing here.
 */
package com.norratix.damamaroca.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.norratix.damamaroca.R;
import com.norratix.damamaroca.ui.MainControler;
import com.google.android.gms.analytics.Tracker;

public class SettingsFragment extends PreferenceFragmentCompat implements ScreenCallbacks {

    public MainControler getMainControler() {
        return (MainControler) getActivity();
    }

    @Override
    public void setTracker(Tracker tracker) {
       // not used

    }

    @Override
    public void navigateBack() {
        // Follows the same order as BaseFragment.navigateBack: beginNavigation first, then the
        // delayed runnable on the calling thread's Looper.
        getMainControler().beginNavigation();
        new Handler().postDelayed(new SettingsPauseRunnable(this), 300);
    }

    @Override
    public void resetGame() {
        // not used
    }

    @Override
    public void trackScreen() {
        // not used
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // not used
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences are added in onCreate after the super call rather than in
        // onCreatePreferences.
        addPreferencesFromResource(R.xml.settings);
    }
}
