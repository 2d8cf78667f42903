/*
 * Groups a list of ListItem entries under an optional title with a visibility flag, and hands out
 * the live list so callers add items through getItems.
 */
package com.dorvoria.mobilebanking.model;

import java.util.ArrayList;
import java.util.List;

public class SectionItem{

    /**
     * Starts true, so the title constructor yields a visible section; the boolean constructor
     * leaves title null.
     */
    private boolean isVisible = true;
    private String title;
    private List<ListItem> items;

    public SectionItem(boolean isVisible) {
        this.isVisible = isVisible;
        items = new ArrayList<ListItem>();
    }

    public SectionItem(String title) {
        this.title = title;
        items = new ArrayList<ListItem>();
    }

    public List<ListItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setItems(List<ListItem> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
