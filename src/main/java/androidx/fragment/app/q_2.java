package androidx.fragment.app;

/** Minified name of androidx Fragment, as the fragment bases extend it. */
public class q_2 extends Fragment {
}
