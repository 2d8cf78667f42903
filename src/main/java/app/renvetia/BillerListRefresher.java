package app.renvetia;

import android.widget.ListView;

import renvetia.ui.BillerAdapter;

/**
 * Runnable that re-creates the BillerAdapter with the current filtered list and
 * updates the result ListView. Runs on the UI thread after each filter change.
 */
class BillerListRefresher implements Runnable {

    final BillerSearchWatcher watcher;

    BillerListRefresher(BillerSearchWatcher watcher){
        this.watcher = watcher;
    }

    /**
     * Each run replaces the adapter with a new one over filteredBillers, so list positions always
     * index filteredBillers, which the click handler in showBillerDialog relies on.
     */
    @Override
    public void run() {
        this.watcher.fragment.billerAdapter = new BillerAdapter(this.watcher.fragment.hostContext, 2131493285, this.watcher.fragment.filteredBillers);
        this.watcher.fragment.billerAdapter.notifyDataSetChanged();

        ListView resultList = this.watcher.resultList;
        if(resultList != null){
            resultList.setAdapter(this.watcher.fragment.billerAdapter);
        }
    }

}
