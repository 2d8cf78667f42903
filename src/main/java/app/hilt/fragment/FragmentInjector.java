/*
 * Declares the one injection call that BaseHiltFragment.injectOnce makes.
 */
package app.hilt.fragment;

public interface FragmentInjector
{

    void injectPridaTecFragment(PridaTecFragment fragment);

}
