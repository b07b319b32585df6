/*
 * Hosts each screen as a fragment that replaces the content view and goes on the back stack; the
 * fragment's layout resource is passed in a "layout" argument. Every hosted fragment is cast to
 * ScreenCallbacks. Each time its view is created it gets the shared tracker and a trackScreen
 * call, and it handles the back key itself. The game screen is chosen from the mode in
 * GameManager, so the mode must be set before openGameScreen.
 */
package com.norratix.damamaroca.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.analytics.Tracker;
import com.norratix.damamaroca.R;
import com.norratix.damamaroca.game.GameManager;
import com.norratix.damamaroca.game.GameMode;
import com.norratix.damamaroca.ui.fragment.GameVsOppPlayerFragment;
import com.norratix.damamaroca.ui.fragment.GameVsRobotFragment;
import com.norratix.damamaroca.ui.fragment.HomeFragment;
import com.norratix.damamaroca.ui.fragment.HowToFragment;
import com.norratix.damamaroca.ui.fragment.ScreenCallbacks;
import com.norratix.damamaroca.ui.fragment.SettingsFragment;
import com.norratix.damamaroca.ui.fragment.SetupGameFragment;

/**
 * Shows one screen at a time on the back stack; back on home finishes instead of going back.
 */
public class MainActivity extends AppCompatActivity implements MainControler {

    Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = new Tracker();
        // Runs on every view creation, including when a screen returns from the back stack, so
        // trackScreen runs again then; false leaves out child fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                ((ScreenCallbacks) f).setTracker(tracker);
                ((ScreenCallbacks) f).trackScreen();
            }
        }, false);
        // After a recreation the fragment manager restores the screens, so home is added only on a
        // fresh start.
        if (savedInstanceState == null)
            open(new HomeFragment(), R.layout.fragment_home);
    }

    private void open(Fragment fragment, int layout) {
        Bundle arguments = new Bundle();
        arguments.putInt("layout", layout);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        ((ScreenCallbacks) getSupportFragmentManager().findFragmentById(android.R.id.content)).navigateBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow pops one screen, the same as beginNavigation.
        if (item.getItemId() == android.R.id.home)
            beginNavigation();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beginNavigation() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void showHomeMenu() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void showHowToMenu() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void openSetupGame() {
        open(new SetupGameFragment(), R.layout.fragment_setup);
    }

    @Override
    public void openGameScreen() {
        // Both AI and lhajj modes open the robot game screen.
        open(GameManager.getInstance().getMode() == GameMode.OppPlayer ? new GameVsOppPlayerFragment()
                : new GameVsRobotFragment(), R.layout.fragment_game);
    }

    @Override
    public void openHowTo() {
        open(new HowToFragment(), R.layout.fragment_how_to);
    }

    @Override
    public void openSettings() {
        open(new SettingsFragment(), 0);
    }
}
