/*
 * Home screen. It sends its analytics screen view, asks MainControler to show the home menu, and
 * wires the menu buttons. Each handled button posts a runnable 300 ms later that selects a game
 * mode or opens the info or settings screen. Back navigation here finishes the activity instead of
 * using the base delayed reset.
 */
package com.norratix.damamaroca.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norratix.damamaroca.R;
import com.google.android.gms.analytics.HitBuilders;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void resetGame() {
        // do nothing
    }

    @Override
    public void trackScreen() {
        tracker.setScreenName("Home");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        getMainControler().showHomeMenu();
    }

    public void onClick(View view) {
        // The runnables are posted 300 ms later rather than run at once. The robot, player and
        // lhajj runnables set the game mode before opening game setup.
        switch (view.getId()) {

            case R.id.play_vs_robot:
                new Handler().postDelayed(new RobotStartRunnable(this), 300);
                break;

            case R.id.play_vs_player:
                new Handler().postDelayed(new PlayerStartRunnable(this), 300);
                break;

            case R.id.play_vs_lhajj:
                new Handler().postDelayed(new LhajjStartRunnable(this), 300);
                break;

            case R.id.info:
                new Handler().postDelayed(new OpenInfoRunnable(this), 300);
                break;

            case R.id.settings:
                new Handler().postDelayed(new OpenSettingsRunnable(this), 300);
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class inflates the layout from the "layout" argument and stores it as rootView
        // before the listeners are attached here.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        root.findViewById(R.id.play_vs_robot).setOnClickListener(this);
        root.findViewById(R.id.play_vs_player).setOnClickListener(this);
        root.findViewById(R.id.play_vs_lhajj).setOnClickListener(this);
        root.findViewById(R.id.play_vs_bt_player).setOnClickListener(this);
        root.findViewById(R.id.info).setOnClickListener(this);
        root.findViewById(R.id.settings).setOnClickListener(this);

        return root;
    }

    @Override
    public void navigateBack() {
        // Overrides the base navigation, so no delayed resetGame is posted and the activity
        // finishes directly.
        getMainControler().finish();
    }
}
