package qradapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.ChooseQRCodeActivity;

import java.util.List;

/**
 * Shows the QR codes found in one picture, one image a cell. Tapping a code selects it and
 * enables the action button, which hands the choice to the chooser screen.
 */
public class QRCodeImageAdapter extends RecyclerView.Adapter<QRCodeImageAdapter.ImageViewHolder> {

    private final List bitmaps;
    private final Activity activity;
    private final Button actionButton;
    /**
     * -1 while nothing is selected.
     */
    private int selectedPosition = -1;

    public QRCodeImageAdapter(List bitmaps, Activity activity, ChooseQRCodeActivity chooser, Button actionButton) {
        this.bitmaps = bitmaps;
        this.activity = activity;
        this.actionButton = actionButton;
        actionButton.setEnabled(false);
        actionButton.setOnClickListener(chooser::onChooseImage);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(activity);
        int width = parent.getWidth() > 0 ? parent.getWidth() / 2 : ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(width, width));
        int padding = Math.round(8 * activity.getResources().getDisplayMetrics().density);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.imageView.setImageBitmap((Bitmap) bitmaps.get(position));
        holder.imageView.setBackgroundColor(position == selectedPosition ? Color.LTGRAY : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
            imageView.setOnClickListener(v -> select(getAdapterPosition()));
        }
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION) return;
        selectedPosition = position;
        actionButton.setEnabled(true);
        notifyDataSetChanged();
    }
}
