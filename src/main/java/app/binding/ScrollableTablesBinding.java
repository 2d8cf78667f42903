/*
 * Binds a screen whose LinearLayoutCompat root holds an app bar with a toolbar, a scroll view, a
 * content panel and several TableLayouts. Either inflate overload builds the tree and passes its
 * root to bind. bind finds eleven children, seven by numeric id and four by named id, and gives
 * them to the private constructor. A missing child stops binding with a NullPointerException
 * naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;

public final class ScrollableTablesBinding {
    public final TableLayout bottomTable;

    public final AppBarLayout container;

    public final LinearLayoutCompat contentPanel;

    public final TableLayout middleTable;

    private final LinearLayoutCompat rootView;

    public final NestedScrollView scrollView;

    public final TableLayout topTable;

    public final Toolbar toolbar;

 /**
  * tableMiddle, tableBottom and tableTop come from named ids, in lookups separate from those that
  * fill middleTable, bottomTable and topTable.
  */
 public final TableLayout tableMiddle;

 public final TableLayout tableBottom;

 public final TableLayout tableTop;

 public final AppBarLayout appBar;

    /**
     * Called only from bind. Six parameters are TableLayouts, so bind must pass them in exactly
     * this order, because a swap compiles and would cross the tables.
     */
    private ScrollableTablesBinding(LinearLayoutCompat rootView, AppBarLayout container,
            LinearLayoutCompat contentPanel, TableLayout bottomTable, NestedScrollView scrollView,
            TableLayout middleTable, TableLayout topTable, Toolbar toolbar, TableLayout tableMiddle, TableLayout tableBottom, TableLayout tableTop, AppBarLayout appBar) {
  this.tableMiddle = tableMiddle;
  this.tableBottom = tableBottom;
  this.tableTop = tableTop;
  this.appBar = appBar;
      this.rootView = rootView;
      this.container = container;
      this.contentPanel = contentPanel;
      this.bottomTable = bottomTable;
      this.scrollView = scrollView;
      this.middleTable = middleTable;
      this.topTable = topTable;
      this.toolbar = toolbar;
    }

    public LinearLayoutCompat getRoot() {
      return rootView;
    }

 /**
  * Returns the same object as getRoot.
  */
 public LinearLayoutCompat getRootView() {
  return rootView;
 }

    /**
     * The root must be a LinearLayoutCompat, since the constructor call casts it once all lookups
     * pass.
     */
    public static ScrollableTablesBinding bind(View rootView) {
      // Each lookup records its id first, so a missing view can be reported by name.
      int id;
      // A null result breaks to the shared throw and skips later lookups. If contentPanel is
      // absent, for example, id holds 2131297199 for the message.
      missingId: {
        id = 2131296482;
        AppBarLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = 2131297199;
        LinearLayoutCompat contentPanel = ViewBindings.findChildViewById(rootView, id);
        if (contentPanel == null) {
          break missingId;
        }

        id = 2131297215;
        TableLayout bottomTable = ViewBindings.findChildViewById(rootView, id);
        if (bottomTable == null) {
          break missingId;
        }

        id = 2131298368;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        id = 2131298737;
        TableLayout middleTable = ViewBindings.findChildViewById(rootView, id);
        if (middleTable == null) {
          break missingId;
        }

        id = 2131298908;
        TableLayout topTable = ViewBindings.findChildViewById(rootView, id);
        if (topTable == null) {
          break missingId;
        }

        id = 2131299308;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        // These lookups run only after the seven numbered ones succeed, and each throws in place
        // with its own resource name.
        TableLayout tableMiddle = ViewBindings.findChildViewById(rootView, R.id.table_middle);
        if (tableMiddle == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.table_middle)));
        }
        TableLayout tableBottom = ViewBindings.findChildViewById(rootView, R.id.table_bottom);
        if (tableBottom == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.table_bottom)));
        }
        TableLayout tableTop = ViewBindings.findChildViewById(rootView, R.id.table_top);
        if (tableTop == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.table_top)));
        }
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
        if (appBar == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.app_bar)));
        }
        return new ScrollableTablesBinding((LinearLayoutCompat) rootView, container, contentPanel,
            bottomTable, scrollView, middleTable, topTable, toolbar, tableMiddle, tableBottom, tableTop, appBar);
      }
      // getResourceName maps the id left by the failed lookup to its name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent with attach set to false, so no parent is involved.
     */
    public static ScrollableTablesBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ScrollableTablesBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // parent, if given, only supplies layout parameters here. addView attaches the root before
      // bind runs, so parent must be non-null when attachToParent is true, and it keeps the root
      // if bind throws.
      View root = inflater.inflate(2131492973, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }
