/*
 * Stand-in for me.yokeyword.fragmentation.SupportFragment (Fragmentation, not served): a support
 * Fragment that starts the next fragment in its own container (hiding itself, on the back stack)
 * and leaves back handling to its host SupportActivity.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class SupportFragment extends Fragment {

    protected SupportActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) getActivity();
    }

    public void start(SupportFragment toFragment) {
        push(getFragmentManager(), getId(), this, toFragment);
    }

    /**
     * Starts toFragment in place of this one: back from it returns to the fragment below.
     */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        int containerId = getId();
        if (fm.getBackStackEntryCount() == 0) {
            // this is the root: toFragment becomes the root
            fm.beginTransaction().remove(this).add(containerId, toFragment).commit();
            return;
        }
        fm.popBackStackImmediate();
        push(fm, containerId, fm.findFragmentById(containerId), toFragment);
    }

    public void pop() {
        getFragmentManager().popBackStack();
    }

    /**
     * Called by the host's back handling while this is the top fragment; true consumes the back
     * press, false lets the host pop the stack or finish.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    private static void push(FragmentManager fm, int containerId, Fragment from, SupportFragment to) {
        FragmentTransaction ft = fm.beginTransaction();
        if (from != null) {
            ft.hide(from);
        }
        ft.add(containerId, to).addToBackStack(null).commit();
    }
}
