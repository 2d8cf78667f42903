package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the generated data bindings: the root view, the views found by tag or id, and the
 * pending-binding flag that subclasses keep. (Stands in for the data binding runtime, which no
 * served package carries.)
 */
public abstract class ViewDataBinding {
  private final View root;

  private LifecycleOwner lifecycleOwner;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this.root = root;
  }

  public View getRoot() {
    return root;
  }

  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
  }

  public abstract boolean hasPendingBindings();

  protected abstract void executeBindings();

  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  protected void requestRebind() {
    executePendingBindings();
  }

  protected void setRootTag(View view) {
    view.setTag(com.dorvoria.mobilebanking.R.id.dataBinding, this);
  }

  protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  /**
   * Slot 0 is the root (tagged "layout/..."), slot N a view tagged "binding_N", and the views with
   * an id in viewsWithIds take the slot given there.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, Object includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
      boolean isRoot) {
    Object tag = view.getTag();
    String tagName = tag instanceof String ? (String) tag : null;
    if (isRoot && tagName != null && tagName.startsWith("layout")) {
      bindings[0] = view;
    } else if (tagName != null && tagName.startsWith("binding_")) {
      int index = Integer.parseInt(tagName.substring("binding_".length()));
      if (bindings[index] == null) {
        bindings[index] = view;
      }
    } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && bindings[index] == null) {
        bindings[index] = view;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }
}
