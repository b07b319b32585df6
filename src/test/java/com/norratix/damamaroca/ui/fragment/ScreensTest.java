/*
 * Drives the app's screens under Robolectric through a real MainActivity and checks the results.
 * Tests click views, press back and idle the main looper, then check which fragment is shown, what
 * the switchers read, which analytics events were sent and how the board changed. The helpers
 * share the activity field: screen() reads the fragment in android.R.id.content. click, back and
 * tap each idle the looper afterward, so fragment transactions and delayed UI work finish before
 * the asserts run. Game tests lay pieces on the live board, tap squares, and poll until play
 * returns to the user.
 */
package com.norratix.damamaroca.ui.fragment;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.norratix.damamaroca.R;
import com.norratix.damamaroca.game.Difficulty;
import com.norratix.damamaroca.game.EffectPlayer;
import com.norratix.damamaroca.game.GameSettings;
import com.norratix.damamaroca.ui.MainActivity;
import com.norratix.damamaroca.util.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The screens, run from MainActivity as the user would. launcherOpensHome is the start command. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity taken through
     * create, start and resume.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** GameManager is a singleton that outlives a test: every test starts from the default rules. */
    @Before
    public void defaultRules() {
        GameSettings settings = com.norratix.damamaroca.game.GameManager.getInstance().getSettings();
        // Later asserts rely on these defaults: Medium gives the robot fragment a searchDepth of
        // 3, and one click on the matches switcher turns 3 into 5.
        settings.setLevel(Difficulty.Medium);
        settings.setMatches(3);
        settings.setNeffakh(false);
        settings.setMustCapture(true);
        settings.setRedHanded(false);
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    void idle() {
        // Moves the looper clock one second ahead and runs every task due by then, so delayed UI
        // work runs without real waiting.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    void back() {
        activity.onBackPressed();
        idle();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    boolean wasSent(String category, String action, String label) {
        // Whole hit maps are compared, so category, action and label must all match and the hit
        // may carry no other field.
        return ((BaseFragment) screen()).tracker.hits.contains(new HitBuilders.EventBuilder()
                .setCategory(category).setAction(action).setLabel(label).build());
    }

    BaseGameFragment play(int homeButton) {
        // Opens a setup screen from home with the given button, then starts the game with the
        // settings shown.
        click(homeButton);
        click(R.id.play);
        return (BaseGameFragment) screen();
    }

    /** Puts the given pieces (square, piece, ...) on an empty board. */
    void position(BaseGameFragment game, int... pieces) {
        Arrays.fill(game.gameBoard.cells, 0);
        for (int i = 0; i < pieces.length; i += 2)
            game.gameBoard.cells[pieces[i]] = pieces[i + 1];
        // Redraws the view from the edited cells so that clicks meet the new position.
        game.boardView.show(game.gameBoard);
    }

    void tap(BaseGameFragment game, int from, int to) {
        // A move takes two clicks: the first selects a piece, the second picks the target square.
        game.boardView.getCase(from).performClick();
        game.boardView.getCase(to).performClick();
        idle();
    }

    void waitForUserTurn(BaseGameFragment game) throws InterruptedException {
        // Alternates 20 ms of real sleep with three seconds of looper time, so work on other
        // threads and delayed main-thread tasks can both run. After 100 rounds, about two seconds
        // of real time, the assertion fails.
        for (int i = 0; i < 100 && !game.gameManager.isUserTurn(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }
        assertTrue(game.gameManager.isUserTurn());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherOpensHome() throws Exception {
        // Checks that the launcher entry resolves to MainActivity, then starts a new activity from
        // that intent as a launcher would.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        View decor = activity.getWindow().getDecorView();
        // Draws the decor view into a bitmap and writes it over target/screen.png; NATIVE graphics
        // mode makes the drawing real.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void homeOpensHowToAndSettingsWithTheSoundSwitch() {
        click(R.id.info);
        // After one back press the how-to screen is still shown; only the action bar's up button
        // returns home, and home hides that arrow again.
        back();
        assertTrue(screen() instanceof HowToFragment);
        ActionBar actionBar = activity.getSupportActionBar();
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(screen() instanceof HomeFragment);
        assertEquals(0, actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        click(R.id.settings);
        EffectPlayer effects = EffectPlayer.from(activity);
        // Reads the private soundPool by reflection; clearing the played list before each play
        // keeps each check separate.
        ShadowSoundPool sounds = shadowOf((SoundPool) ReflectionHelpers.getField(effects, "soundPool"));
        sounds.clearPlayed();
        effects.play(activity, EffectPlayer.EFFECT_LHAJJ);
        assertTrue(sounds.wasResourcePlayed(R.raw.lhajj));
        ((SettingsFragment) screen()).findPreference("sound").performClick();
        // Clicking the sound preference turns sound off, so the same effect now plays nothing.
        sounds.clearPlayed();
        effects.play(activity, EffectPlayer.EFFECT_LHAJJ);
        assertFalse(sounds.wasResourcePlayed(R.raw.lhajj));
        back();
        assertTrue(screen() instanceof HomeFragment);
        // Pressing back on home finishes the activity.
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setupFollowsTheMode() {
        click(R.id.play_vs_player);
        // Playing against a player hides the level choice, and the starter reads Player 1.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_level).getVisibility());
        assertEquals("Player 1", text(R.id.switcher_who_starts));
        back();
        click(R.id.play_vs_lhajj);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_level).getVisibility());
        // Lhajj mode replaces the defaults set before the test: the level is fixed at Difficult
        // and disabled, neffakh and ydak are On, and koul is Off.
        click(R.id.switcher_who_starts);
        assertEquals("Lhajj", text(R.id.switcher_who_starts));
        assertFalse(activity.findViewById(R.id.switcher_level).isEnabled());
        assertEquals("Difficult On Off On", text(R.id.switcher_level) + " " + text(R.id.switcher_neffakh) + " "
                + text(R.id.switcher_koul) + " " + text(R.id.switcher_ydak_3la_lbida9));
    }

    @Test
    public void neffakhAndKoulExcludeEachOther() {
        click(R.id.play_vs_robot);
        // Turning neffakh on switches koul off, and turning koul on switches neffakh off.
        click(R.id.switcher_neffakh);
        assertEquals("Off", text(R.id.switcher_koul));
        click(R.id.switcher_koul);
        assertEquals("Off", text(R.id.switcher_neffakh));
    }

    @Test
    public void playSavesTheRulesAndStartsTheGame() {
        click(R.id.play_vs_robot);
        click(R.id.switcher_nb_of_matches);
        click(R.id.play);
        // The event label joins the level, the match count and the capture rule.
        assertEquals(3, ((GameVsRobotFragment) screen()).searchDepth);
        assertTrue(wasSent("VsRobot", "Play", "Medium_5_MustCapture"));
        // The count is saved under MATCHES, so reopening the setup shows 5 again.
        assertEquals(5, Prefs.load(activity, "MATCHES", 0));
        back();
        back();
        click(R.id.play_vs_robot);
        assertEquals("5", text(R.id.switcher_nb_of_matches));
    }

    @Test
    public void robotAnswersTheUsersMove() throws InterruptedException {
        BaseGameFragment game = play(R.id.play_vs_robot);
        // This copy is the board as it would be after only the user's move from 42 to 35; once the
        // robot replies, the live board must differ from it while the user's man stays on 35.
        int[] cells = game.gameBoard.cells.clone();
        cells[42] = 0;
        cells[35] = 1;
        tap(game, 42, 35);
        waitForUserTurn(game);
        assertEquals(1, game.gameBoard.cells[35]);
        assertFalse(Arrays.equals(cells, game.gameBoard.cells));
    }

    @Test
    public void lhajjBlowsThePieceThatMissedACapture() throws InterruptedException {
        BaseGameFragment game = play(R.id.play_vs_lhajj);
        position(game, 42, 1, 46, 1, 51, 1, 33, -1, 1, -1);
        // Touching 46 commits the user to that piece, so the later click on 42 leaves it selected
        // and the click on 37 moves 46 there.
        game.boardView.getCase(46).performClick();
        tap(game, 42, 37);
        assertEquals("ydak keeps the touched piece", 0, game.gameBoard.cells[46]);
        // 42 could have jumped 33 and did not; within two seconds of looper time the opponent
        // removes the man now on 37.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, game.gameBoard.cells[37]);
        waitForUserTurn(game);
    }

    @Test
    public void friendsTakeTurnsOnOneBoard() {
        BaseGameFragment game = play(R.id.play_vs_player);
        // After the first move the turn views swap, the second tap moves the opponent's man from
        // 21, and the turn goes back to the user.
        tap(game, 42, 35);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.user_turn_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.oppo_turn_view).getVisibility());
        tap(game, 21, 28);
        assertEquals(-1, game.gameBoard.cells[28]);
        assertTrue(game.gameManager.isUserTurn());
    }

    /** Wins a match, by taking the last piece or by leaving it no move, and answers the dialog. */
    void win(BaseGameFragment game, boolean capture, int button) {
        // With capture, the man on 42 jumps the only enemy, on 33, and lands on 24. Otherwise 42
        // steps to 33, and the enemy on 56, in the bottom row, is left with no move.
        position(game, 42, 1, capture ? 33 : 56, -1);
        tap(game, 42, capture ? 24 : 33);
        // The button pressed on the result dialog decides whether the series goes on or ends.
        game.resultDialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void finishedMatchesMakeASeries() {
        BaseGameFragment game = play(R.id.play_vs_robot);
        win(game, true, BUTTON_POSITIVE);
        assertEquals("1", text(R.id.user_score));
        // A fresh board follows a win, with an opponent man back on square 1.
        assertEquals(-1, game.gameBoard.cells[1]);
        win(game, false, BUTTON_POSITIVE);
        win(game, false, BUTTON_POSITIVE);
        // Three wins over the default three matches end the series, and the score goes back to 0.
        assertEquals("0", text(R.id.user_score));
        game.settings.setMatches(1);
        // With one match the next win ends the series, and the negative button quits to setup.
        win(game, true, BUTTON_NEGATIVE);
        assertTrue(screen() instanceof SetupGameFragment);
        assertTrue(wasSent("InGame", "QuitGame", "QuitGame"));
        click(R.id.play);
        // A game started again from setup also quits to setup on the negative button after a
        // single win.
        win((BaseGameFragment) screen(), true, BUTTON_NEGATIVE);
        assertTrue(screen() instanceof SetupGameFragment);
    }
}
