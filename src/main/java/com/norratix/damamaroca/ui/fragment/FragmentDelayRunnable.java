/*
 * Deferred callback that resets the held fragment's game when run; BaseFragment.navigateBack posts
 * it with a 300 ms delay.
 */
package com.norratix.damamaroca.ui.fragment;

class FragmentDelayRunnable implements Runnable {
    final BaseFragment fragment;

    FragmentDelayRunnable(BaseFragment baseFragment) {
        fragment=baseFragment;
    }

    @Override
    public void run() {
        fragment.resetGame();
    }
}
