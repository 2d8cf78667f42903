package app.accounts.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.J_2;
import androidx.fragment.app.O_2;

import java.util.ArrayList;
import java.util.List;

public class SimplePagerAdapter extends O_2
{
    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();
    private J_2 fragmentManager;

    public SimplePagerAdapter(J_2 fm)
    {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public int c()
    {
        // The count is fixed at 2, and q and e index the lists directly, so at least two fragments
        // must be added.
        return 2;
    }

    @Override
    public CharSequence e(int position)
    {
        return (CharSequence) titles.get(position);
    }

    @Override
    public Fragment q(int position)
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
