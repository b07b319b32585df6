package com.norratix.damamaroca.ui.fragment;

import com.norratix.damamaroca.ui.view.SwitcherView;

/**
 * Neffakh and koul exclude each other: turning koul on turns neffakh off.
 */
class KoulChangeListener implements SwitcherView.OnValueChangeListener {
    final SetupGameFragment fragment;

    KoulChangeListener(SetupGameFragment setupGameFragment) {
        fragment=setupGameFragment;
    }

    @Override
    public void onValueChange(SwitcherView switcherView) {
        if (switcherView.getBooleanValue())
            fragment.neffakhSwitcher.setValue(false);
    }
}
