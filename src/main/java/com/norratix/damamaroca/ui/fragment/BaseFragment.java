/*
 * Base for the app's screen fragments. It inflates a layout whose id comes from the fragment
 * arguments, keeps the root view for lookups, and gives subclasses helpers to change view
 * visibility. It holds the analytics tracker that subclasses use in their screen tracking. Its
 * default back navigation first tells the hosting MainControler that navigation is starting, then
 * resets the game 300 ms later.
 */
package com.norratix.damamaroca.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norratix.damamaroca.ui.MainControler;
import com.norratix.damamaroca.util.ContextProvider;
import com.google.android.gms.analytics.Tracker;

public abstract class BaseFragment extends Fragment implements ScreenCallbacks, ContextProvider {

    protected Tracker tracker;
    protected View rootView;

    /**
     * Looks only inside rootView, so it works only after onCreateView has run; before that
     * rootView is null.
     */
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    public MainControler getMainControler() {
       return (MainControler) getActivity();
    }

    /**
     * Depends on getActivity(), so it works only while the fragment is attached to MainControler.
     */
    @Override
    public Context getContext() {
        return getActivity().getBaseContext();
    }

    /**
     * GONE also removes each view from layout, while setViewsInvisible keeps its space; each
     * method accepts zero or more views.
     */
    protected void hideViews(View... viewsToHide) {
        for (View v : viewsToHide)
            v.setVisibility(View.GONE);
    }

    protected void showViews(View... viewsToShow) {
        for (View v : viewsToShow)
            v.setVisibility(View.VISIBLE);
    }

    protected void setViewsInvisible(View... viewsToSetInvisible) {
        for (View v : viewsToSetInvisible)
            v.setVisibility(View.INVISIBLE);
    }

    /**
     * The Handler uses the calling thread's Looper, so resetGame runs on that thread 300 ms after
     * beginNavigation has been called.
     */
    @Override
    public void navigateBack() {
        getMainControler().beginNavigation();
        new Handler().postDelayed(new FragmentDelayRunnable(this), 300L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id must be stored under the "layout" key of the arguments; if that key is
        // missing, Bundle.getInt returns 0, which is not a valid layout id.
        rootView = inflater.inflate(getArguments().getInt("layout"), container, false);
        return rootView;
    }
}
