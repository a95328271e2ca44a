package com.fenvidor.excel.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.fenvidor.excel.databinding.ActivityMainBinding;
import com.fenvidor.excel.ui.mime.main.fra.MyMainFragment;
import com.fenvidor.excel.ui.mime.main.fra.OneMainFragment;
import com.fenvidor.excel.ui.mime.main.fra.ThreeMainFragment;
import com.fenvidor.excel.ui.mime.main.fra.TwoMainFragment;

/**
 * The main screen: four tabs at the bottom, home, tutorials, my files and the my page.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Tab titles by page index; the order must match pages, since the mediator looks each title up
     * by its page's position.
     */
    private static final int[] TITLES = {R.string.start_tab_home, R.string.start_tab_tutorials,
            R.string.start_tab_files, R.string.start_tab_my};
    /**
     * One slot per tab, filled in initView; reOne swaps only slot 0.
     */
    private final Fragment[] pages = new Fragment[4];
    private ViewPager2Adapter v2Adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        pages[0] = OneMainFragment.newInstance();
        pages[1] = TwoMainFragment.newInstance();
        pages[2] = ThreeMainFragment.newInstance();
        pages[3] = MyMainFragment.newInstance();
        v2Adapter = new ViewPager2Adapter(this);
        for (Fragment page : pages) {
            v2Adapter.addFragment(page);
        }
        // The tabs switch the pages; a swipe would go to the home page's own template pager.
        binding.viewPager.setUserInputEnabled(false);
        // All four pages stay: home sets up its template pager once, so a home page left and
        // restored from its saved state would show no template pages.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(v2Adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(TITLES[position])).attach();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    /**
     * Reloads the first tab: a new home page in its place, the other pages kept.
     */
    public void reOne() {
        // Only the home page gets a new instance; the adapter is refilled from the whole array so
        // that the other three keep their instances and their order.
        pages[0] = OneMainFragment.newInstance();
        // The list is rebuilt rather than edited in place, so positions stay 0 to 3 as the tab
        // titles expect.
        v2Adapter.clearAllFragment();
        for (Fragment page : pages) {
            v2Adapter.addFragment(page);
        }
        v2Adapter.notifyDataSetChanged();
    }
}
