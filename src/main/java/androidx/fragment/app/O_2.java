package androidx.fragment.app;

/**
 * Minified name of androidx FragmentStatePagerAdapter: c() is getCount, d getItemPosition,
 * e getPageTitle, i notifyDataSetChanged and q getItem.
 */
@SuppressWarnings("deprecation")
public abstract class O_2 extends FragmentStatePagerAdapter {

    public O_2(FragmentManager fm) {
        super(fm);
    }

    public abstract int c();

    public int d(Object object) {
        return super.getItemPosition(object);
    }

    public CharSequence e(int position) {
        return super.getPageTitle(position);
    }

    public void i() {
        super.notifyDataSetChanged();
    }

    public abstract Fragment q(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public int getItemPosition(Object object) {
        return d(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }

    @Override
    public Fragment getItem(int position) {
        return q(position);
    }
}
