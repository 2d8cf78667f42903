/*
 * Declares paired callbacks for a view being bound and unbound, each carrying an id and a request
 * string.
 */
package app.creditcard.ui;

import android.view.View;

public interface ViewEventListener {
    void onViewBound(View view, int id, String request);

    void onViewUnbound(View view, int id, String request);
}
