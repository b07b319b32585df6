/*
 * Instructions screen whose tracking only asks MainControler to show the how-to menu; it sends no
 * analytics, and both back navigation and game reset do nothing.
 */
package com.norratix.damamaroca.ui.fragment;

public class HowToFragment extends BaseFragment {



    @Override
    public void navigateBack() {
        // do nothing
    }

    @Override
    public void resetGame() {
        // do nothing
    }


    @Override
    public void trackScreen() {
        getMainControler().showHowToMenu();

    }
}
