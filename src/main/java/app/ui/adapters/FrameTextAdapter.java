/*
 * Feeds an ArrayAdapter list. Each row is a newly inflated FrameTextBinding whose textView shows
 * the item at that position.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import app.binding.FrameTextBinding;

import java.util.List;

public class FrameTextAdapter extends ArrayAdapter {

    public FrameTextAdapter(Context context, int textViewResourceId, List objectsArray) {
        super(context, textViewResourceId, objectsArray);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // convertView is ignored, so each call inflates a new row.
        FrameTextBinding dataBinding = FrameTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        FrameLayout layout = dataBinding.getRootView();
        // Items must be CharSequence; any other type throws ClassCastException.
        dataBinding.textView.setText((CharSequence) getItem(position));
        return layout;
    }
}
