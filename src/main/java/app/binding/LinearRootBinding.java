/*
 * Wraps R.layout.linear_root, whose root is a LinearLayoutCompat, and exposes only that root.
 * There are no child views to look up, so bind just checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorvoria.mobilebanking.R;

public final class LinearRootBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LinearRootBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRootBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. This explicit check turns a null
    // argument into a NullPointerException with the message rootView. A non-null view of another
    // class fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LinearRootBinding((LinearLayoutCompat) rootView);
  }
}
