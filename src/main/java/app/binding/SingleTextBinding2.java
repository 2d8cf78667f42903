/*
 * Wraps a layout whose root is itself a TextView, so getRoot and the textView field return the
 * same object. inflate creates the view, and bind only casts it; no child lookup is done.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Classe auxiliar para o layout de texto único. */
public final class SingleTextBinding2 {
  @NonNull private final TextView rootView;

  @NonNull public final TextView textView;

  private SingleTextBinding2(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493285, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding2 bind(@NonNull View rootView) {
    // Without this check a null would pass both casts, since casting null succeeds, and the holder
    // would store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw a ClassCastException unless the inflated root is a TextView. The two locals
    // end up holding the same reference.
    TextView rootView1 = (TextView) rootView;
    TextView textView = (TextView) rootView;

    return new SingleTextBinding2(rootView1, textView);
  }
}
