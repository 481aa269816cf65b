/*
 * Switches which fragment is visible in one container. The constructor adds every listed fragment
 * hidden, then selectTab shows the one at a position, hides the rest, and records that position
 * for getCurrentFragment. The list is held by reference, and its order defines the positions.
 */
package app.ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * 功能：FragmentSwitcher
 */
public class FragmentSwitcher {
    public FragmentManager fragmentManager;
    public int containerId;
    public int currentIndex;
    public ArrayList<Fragment> fragments;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId,
                            ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        attachTabs();
    }

    private void attachTabs() {
        //add fragment to container
        for (Fragment fragment : fragments) {
            // Each fragment is added and hidden in its own committed transaction before the first
            // one is shown.
            fragmentManager
                    .beginTransaction()
                    .add(containerId, fragment)
                    .hide(fragment)
                    .commit();
        }
        //show the first fragment
        selectTab(0);
    }

    /**
     * A position outside the list shows nothing but is still stored, so getCurrentFragment would
     * then throw.
     */
    public void selectTab(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
        currentIndex = position;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }
}
