/*
 * Backs a tabbed pager with PdcCheckListFragment pages registered through addFragment, each paired
 * with its tab title. The pager reads the page count, titles and fragments by position.
 * notifyFragmentsResumed asks every registered page to refresh if it is visible.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import checks.ui.PdcCheckListFragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles = new ArrayList<>();
    private final List<PdcCheckListFragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Adding to both lists together keeps titles and fragments aligned by index, which
     * getPageTitle relies on.
     */
    public void addFragment(PdcCheckListFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void notifyFragmentsResumed() {
        for (PdcCheckListFragment fragment : fragments) {
            fragment.refreshIfVisible();
        }
    }
}
