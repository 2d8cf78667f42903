package app.accounts.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.creditcard.ui.CreditCardDetailsFragment;
import app.creditcard.ui.CreditCardFragment2;
import app.creditcard.ui.CreditCardSummaryFragment;
import app.creditcard.ui.TransactionHistoryFragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter
{
    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();
    private FragmentManager fragmentManager;
    private Bundle arguments;

    /**
     * Every fragment gets the args bundle passed here. It is set once when the fragment is added
     * and again each time getItem returns it.
     */
    public TabPagerAdapter(FragmentManager fm, Bundle args)
    {
        super(fm);
        this.fragmentManager = fm;
        this.arguments = args;
    }

    /**
     * The count is fixed at 2, whatever number of fragments was added. getItem and getPageTitle index the lists
     * directly, so at least two must be added first.
     */
    @Override
    public int getCount()
    {
        return 2;
    }

    // Refreshes the content of known fragments before resolving their position
    @Override
    public int getItemPosition(Object object)
    {
        // Only the first matching type is refreshed, because the checks form an if/else chain. Any
        // other object goes straight to super.getItemPosition.
        if (object instanceof CreditCardDetailsFragment)
            ((CreditCardDetailsFragment) object).populateCardDetails();
        else if (object instanceof TransactionHistoryFragment)
            ((TransactionHistoryFragment) object).reload();
        else if (object instanceof CreditCardSummaryFragment)
            ((CreditCardSummaryFragment) object).populateSummary();
        else if (object instanceof CreditCardFragment2)
            ((CreditCardFragment2) object).populateCard();
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return (CharSequence) titles.get(position);
    }

    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment = (Fragment) fragments.get(position);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void addFragment(Fragment fragment, String title)
    {
        fragment.setArguments(arguments);
        fragments.add(fragment);
        titles.add(title);
    }
}
