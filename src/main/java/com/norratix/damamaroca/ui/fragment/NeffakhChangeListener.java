package com.norratix.damamaroca.ui.fragment;

import com.norratix.damamaroca.ui.view.SwitcherView;

/**
 * Neffakh and koul exclude each other: turning neffakh on turns koul off.
 */
class NeffakhChangeListener implements SwitcherView.OnValueChangeListener {
    final SetupGameFragment fragment;

    NeffakhChangeListener(SetupGameFragment setupGameFragment) {
        fragment=setupGameFragment;
    }

    @Override
    public void onValueChange(SwitcherView switcherView) {
        if (switcherView.getBooleanValue())
            fragment.koulSwitcher.setValue(false);
    }
}
