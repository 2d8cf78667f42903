/*
 * Declares one callback, handleSpanClick, taking a view and an ActionBase argument, plus eight
 * empty abstract ActionBase subclasses with no fields or methods, so they differ only by type.
 */
package app.accessibility;

import android.view.View;

public interface ActionDispatcher {

    public abstract class ActionA extends ActionBase {
    }

    public abstract class ActionB extends ActionBase {
    }

    public abstract class ActionC extends ActionBase {
    }

    public abstract class ActionD extends ActionBase {
    }

    public abstract class ActionE extends ActionBase {
    }

    public abstract class ActionF extends ActionBase {
    }

    public abstract class ActionG extends ActionBase {
    }

    public abstract class ActionH extends ActionBase {
    }

    public abstract class ActionBase {
    }

    boolean handleSpanClick(View view, ActionBase arguments);
}
