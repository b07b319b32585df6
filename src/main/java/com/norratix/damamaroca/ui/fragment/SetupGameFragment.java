/*
 * Setup screen shown before a game starts. When the view is created it finds the switchers and
 * restores the settings saved in Prefs into both the GameManager singleton and the switchers.
 * trackScreen adapts the controls to the current mode, and lhajj locks four of them to fixed
 * values. The play button copies the switcher values into the shared settings, saves them to
 * Prefs, opens the game screen and sends a Play analytics event. The same Prefs keys are used for
 * saving and loading.
 */
package com.norratix.damamaroca.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norratix.damamaroca.R;
import com.norratix.damamaroca.game.Difficulty;
import com.norratix.damamaroca.game.GameManager;
import com.norratix.damamaroca.game.GameMode;
import com.norratix.damamaroca.game.GameSettings;
import com.norratix.damamaroca.ui.view.SwitcherView;
import com.norratix.damamaroca.util.Logger;
import com.norratix.damamaroca.util.Prefs;
import com.google.android.gms.analytics.HitBuilders;

public class SetupGameFragment extends BaseFragment implements
        View.OnClickListener {

    SwitcherView neffakhSwitcher, koulSwitcher;

    private SwitcherView ydakSwitcher;
    private SwitcherView whoStartsSwitcher;
    private SwitcherView levelSwitcher;
    private SwitcherView matchesSwitcher;


    @Override
    public void resetGame() {
        // not used
    }

    /**
     * Each setting uses its own Prefs key, and loadSettings reads the same keys. The level is
     * stored as its string form.
     */
    private void saveSettings(GameSettings settings) {
        Prefs.save(getContext(), "NFAKH", settings.isNeffakh());
        Prefs.save(getContext(), "MUST_CAPTURE", settings.isMustCapture());
        Prefs.save(getContext(), "RED_HANDED", settings.isRedHanded());
        Prefs.save(getContext(), "USER BEGIN", settings.isUserBegin());
        Prefs.save(getContext(), "LEVEL", settings.getLevel().toString());
        Prefs.save(getContext(), "MATCHES", settings.getMatches());
    }

    /**
     * Each stored value is read with the current setting as the default, so a key that was never
     * saved leaves that setting unchanged.
     */
    private void loadSettings() {

        GameSettings gameSettings = GameManager.getInstance().getSettings();

        gameSettings.setUserBegin(Prefs.load(getContext(), "USER BEGIN", gameSettings.isUserBegin()));
        // Difficulty.valueOf needs the stored text to match a constant's name exactly, otherwise
        // it throws IllegalArgumentException.
        gameSettings.setLevel(Difficulty.valueOf(Prefs.load(getContext(), "LEVEL", gameSettings.getLevel().toString())));
        gameSettings.setNeffakh(Prefs.load(getContext(), "NFAKH", gameSettings.isNeffakh()));
        gameSettings.setMustCapture(Prefs.load(getContext(), "MUST_CAPTURE", gameSettings.isMustCapture()));
        gameSettings.setRedHanded(Prefs.load(getContext(), "RED_HANDED", gameSettings.isRedHanded()));
        gameSettings.setMatches(Prefs.load(getContext(), "MATCHES", gameSettings.getMatches()));

        // The switchers must already be found from the view, because refreshSwitchers dereferences
        // every one of them.
        refreshSwitchers();
    }

    /**
     * Copies the shared settings into the six switchers, so the screen shows the values now held
     * by GameManager.
     */
    private void refreshSwitchers() {
        GameSettings gameSettings = GameManager.getInstance().getSettings();
        whoStartsSwitcher.setValue(gameSettings.isUserBegin());
        levelSwitcher.setValue(gameSettings.getLevel().toString());
        matchesSwitcher.setValue(gameSettings.getMatches());
        neffakhSwitcher.setValue(gameSettings.isNeffakh());
        koulSwitcher.setValue(gameSettings.isMustCapture());
        ydakSwitcher.setValue(gameSettings.isRedHanded());
    }

    /**
     * Reads every switcher into the shared GameSettings before saving and opening the game screen,
     * so the game starts with the on-screen choices. In lhajj mode those choices are the locked
     * values set in trackScreen, and they are also saved to Prefs.
     */
    public void startGame() {

        GameSettings gameSettings = GameManager.getInstance().getSettings();
        gameSettings.setUserBegin(whoStartsSwitcher.getBooleanValue());
        gameSettings.setLevel(Difficulty.valueOf(levelSwitcher.getStringValue()));
        gameSettings.setMatches(matchesSwitcher.getIntValue());
        gameSettings.setNeffakh(neffakhSwitcher.getBooleanValue());
        gameSettings.setMustCapture(koulSwitcher.getBooleanValue());
        gameSettings.setRedHanded(ydakSwitcher.getBooleanValue());

        // sauvegarde
        saveSettings(gameSettings);

        // GO!
        getMainControler().openGameScreen();

        // Any mode other than the three checked here keeps the category "Event".
        String category = "Event";
        GameMode mode = GameManager.getInstance().getMode();
        if (mode == GameMode.OppPlayer) {
            category = "VsFriendSamePhone";
        } else if (mode == GameMode.AI) {
            category = "VsRobot";
        } else if (mode == GameMode.lhajj) {
            category = "Vslhajj";
        }

        // The label is built from the level and match count, plus a suffix for each enabled rule.
        // For example, level Medium with 3 matches, neffakh on, must-capture off and red-handed on
        // gives Medium_3_Neffakh_Ydak.
        StringBuilder label = new StringBuilder();
        label.append(gameSettings.getLevel().toString() + "_" + gameSettings.getMatches());
        if (gameSettings.isNeffakh())
            label.append("_Neffakh");
        if (gameSettings.isMustCapture())
            label.append("_MustCapture");
        if (gameSettings.isRedHanded())
            label.append("_Ydak");

        // Sent after openGameScreen has been called, and uses the tracker set on this fragment
        // through setTracker.
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction("Play")
                .setLabel(label.toString())
                .build());
    }

    @Override
    public void trackScreen() {
        GameMode mode = GameManager.getInstance().getMode();

        // All four switchers are re-enabled first, because an earlier lhajj visit may have
        // disabled them and the same fragment is used for every mode.
        levelSwitcher.setSwitcherEnabled(true);
        neffakhSwitcher.setSwitcherEnabled(true);
        koulSwitcher.setSwitcherEnabled(true);
        ydakSwitcher.setSwitcherEnabled(true);

        // Only the two-player mode hides the level row, and each mode gets its own labels for the
        // who-starts switcher.
        if (mode == GameMode.OppPlayer) {
            hideViews(findViewById(R.id.layout_level));
            whoStartsSwitcher.setLabels(getResources().getStringArray(R.array.starters_opp_labels));
        } else if (mode == GameMode.AI) {
            showViews(findViewById(R.id.layout_level));
            whoStartsSwitcher.setLabels(getResources().getStringArray(R.array.starters_labels));
        } else if (mode == GameMode.lhajj) {
            showViews(findViewById(R.id.layout_level));
            whoStartsSwitcher.setLabels(getResources().getStringArray(R.array.starters_lhajj_labels));

            // force difficult level
            levelSwitcher.setSwitcherEnabled(false);
            neffakhSwitcher.setSwitcherEnabled(false);
            koulSwitcher.setSwitcherEnabled(false);
            ydakSwitcher.setSwitcherEnabled(false);

            // These forced values change only the switchers; they reach GameSettings and Prefs
            // when startGame reads the switchers.
            levelSwitcher.setValue(Difficulty.Difficult.toString());
            neffakhSwitcher.setValue(true);
            koulSwitcher.setValue(false);
            ydakSwitcher.setValue(true);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play:
                startGame();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("+++ ON CREATE VIEW +++");
        // get rootview from base fragment
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // Looked up through rootView, which the base onCreateView has just set, so these lookups
        // must follow the super call.
        whoStartsSwitcher = (SwitcherView) findViewById(R.id.switcher_who_starts);
        matchesSwitcher = (SwitcherView) findViewById(R.id.switcher_nb_of_matches);
        levelSwitcher = (SwitcherView) findViewById(R.id.switcher_level);
        neffakhSwitcher = (SwitcherView) findViewById(R.id.switcher_neffakh);
        koulSwitcher = (SwitcherView) findViewById(R.id.switcher_koul);
        ydakSwitcher = (SwitcherView) findViewById(R.id.switcher_ydak_3la_lbida9);


        // Only the neffakh and must-capture switchers get change listeners.
        neffakhSwitcher.setOnValueChangeListener(new NeffakhChangeListener(this));
        koulSwitcher.setOnValueChangeListener(new KoulChangeListener(this));

        // click listeners
        root.findViewById(R.id.play).setOnClickListener(this);
        root.findViewById(R.id.logo).setOnClickListener(this);
        root.findViewById(R.id.info_neffakh).setOnClickListener(this);
        root.findViewById(R.id.info_koul).setOnClickListener(this);
        root.findViewById(R.id.info_ydak_3la_lbidak).setOnClickListener(this);

        // load existing settings and refresh the menu
        loadSettings();

        // By this point the settings are loaded and the switchers show them; trackScreen may still
        // override them for the current mode.
        return root;
    }
}
