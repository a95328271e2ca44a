package com.fenvidor.excel.ui.mime.main;

import static com.fenvidor.excel.ui.mime.Screens.await;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenvidor.excel.databinding.ActivityMainBinding;

/** What the main screen's tests share: its binding and its pages. */
final class MainScreens {
    private MainScreens() {
    }

    /** The main screen's own tab bar and pager (the home page has views of the same ids). */
    static ActivityMainBinding binding(MainActivity main) {
        // The binding is taken from the layout's root, so the home page's views with the same ids
        // are never picked.
        return DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Selects the tab and gives its page once its view is there. */
    static <F extends Fragment> F page(MainActivity main, int tab, Class<F> type) {
        // A page counts only once it is resumed with a view; the manager may hold fragments of
        // other tabs that are not resumed.
        binding(main).tabLayout.getTabAt(tab).select();
        Object[] found = new Object[1];
        await(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // If several fragments match, the last one in the list is returned.
                if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
