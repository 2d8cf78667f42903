package app.hilt.fragment;

import app.auth.SecretStrings;

public abstract class FragmentComponentInjector
{

    /** Field injections **/
    public static void setComponent(PridaTecFragment fragment, SecretStrings secretStrings)
    {
        // Direct field assignment, so secretStrings must not be private to PridaTecFragment.
        fragment.secretStrings = secretStrings;
    }

}
