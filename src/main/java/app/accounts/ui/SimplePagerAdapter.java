package app.accounts.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimplePagerAdapter extends FragmentPagerAdapter
{
    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();
    private FragmentManager fragmentManager;

    public SimplePagerAdapter(FragmentManager fm)
    {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public int getCount()
    {
        // The count is fixed at 2, and getItem and getPageTitle index the lists directly, so at least two fragments
        // must be added.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return (CharSequence) titles.get(position);
    }

    @Override
    public Fragment getItem(int position)
    {
        // Fragments are returned exactly as added, and no arguments are set on them here.
        return (Fragment) fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title)
    {
        fragments.add(fragment);
        titles.add(title);
    }
}
