/*
 * Wraps an inflated data-binding layout of a card with a message text and two buttons, and exposes
 * those views as final fields. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * one fixed layout id, which builds the concrete subclass; this class only stores the views it is
 * handed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardButtonsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  protected CardButtonsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton positiveButton,
      @NonNull AppCompatButton negativeButton, @NonNull CardView cardView,
      @NonNull AppCompatTextView messageText) {
    // The base ViewDataBinding keeps the binding component, the root view and the number of
    // observed local fields; the view fields below are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.cardView = cardView;
    this.messageText = messageText;
  }

  @NonNull
  public static CardButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is looked up but not passed on.
    DataBindingUtil.getDefaultComponent();
    // A null component is passed, so the four-argument overload runs with no binding component
    // whatever the lookup above returned.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static CardButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is cast to this class, so the layout behind this id must produce a binding of
    // this type.
    return ((CardButtonsBinding)ViewDataBinding.inflateInternal(inflater, 2131493197, parent, attachToParent, component));
  }
}
