package detailsfragment;

import androidx.fragment.app.Fragment;

import app.auth.SecretStrings;

/**
 * A screen that the generated fragment component injects; it holds the settings the component hands it.
 */
public class DetailsFragment extends Fragment {
  public SecretStrings secretStrings;
}
