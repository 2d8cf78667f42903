/*
 * Shows supporting documents as image tiles with an optional title. For each row, bindDocument
 * loads the document's file as a bitmap requested at 120 dp by 120 dp through MediaUtils and shows
 * its title only when it has visible text. It also sets a click handler that passes the image
 * view's current drawable to the onImageClicked callback. The holder keeps only the binding, and
 * all work happens at bind time.
 */
package app.accounts.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextIconItemBinding;
import app.documents.SupportingDocument;
import app.util2.MediaUtils;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SupportingDocumentAdapter extends RecyclerView.Adapter
{

    private final Activity activity;
    private final List documents;
    private final Function1 onImageClicked;

    public SupportingDocumentAdapter(Activity activity, List supportingDocuments, Function1 onImageClicked)
    {
        super();
        this.activity = activity;
        this.documents = supportingDocuments;
        this.onImageClicked = onImageClicked;
    }

    public void bindDocument(DocumentViewHolder holder, int position)
    {
        TextIconItemBinding binding = holder.getBinding();
        String title = ((SupportingDocument) documents.get(position)).getTitle();
        try
        {
            // The load runs synchronously during binding, and both bounds are the same 120 dp
            // converted to pixels for this activity.
            Bitmap bitmap = MediaUtils.loadBitmapOrientedScaled(((SupportingDocument) documents.get(position)).getPath(), MediaUtils.dpToPx(120, activity), MediaUtils.dpToPx(120, activity));
            binding.iconImage.setImageBitmap(bitmap);
        }
        catch (IOException e)
        {
            // The trace is printed and binding carries on. The image view is cleared so no earlier
            // drawable remains, and the title is still handled.
            e.printStackTrace();
            binding.iconImage.setImageDrawable(null);
        }
        // A null, empty or whitespace-only title hides the text view with GONE (8); otherwise it
        // is made VISIBLE (0) and set, which also resets a recycled row.
        if (title != null && !StringsKt.isBlank(title))
        {
            binding.titleText.setVisibility(0);
            binding.titleText.setText(title);
        }
        else
            binding.titleText.setVisibility(8);


        binding.iconImage.setOnClickListener(view -> {
            Function1 function1 = onImageClicked;
            // The drawable is read at tap time, so the callback gets null for a row whose image
            // failed to load.
            Drawable drawable = binding.iconImage.getDrawable();
            function1.invoke(drawable);
        });
    }

    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        TextIconItemBinding binding = TextIconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DocumentViewHolder(binding);
    }

    public int getItemCount()
    {
        return documents.size();
    }


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindDocument((DocumentViewHolder) holder, position);
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder
    {

        private final TextIconItemBinding binding;

        public DocumentViewHolder(TextIconItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final TextIconItemBinding getBinding()
        {
            return binding;
        }
    }
}
