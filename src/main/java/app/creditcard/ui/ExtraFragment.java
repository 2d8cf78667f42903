/*
 * Shows the e-gift information screen: a text with two inline links, one opening a web page and
 * one opening the terms, plus a button that also opens the terms. The terms are a PDF that
 * EgiftTermsDownloadTask downloads and renders to bitmaps in termsPages. showTermsDialog displays
 * them when present and otherwise starts the task, whose completion calls showTermsDialog again.
 * Agreeing in the dialog starts CreditCardBuyEgiftActivity, and the rendered pages are kept, so
 * later openings skip the download.
 */
package app.creditcard.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ImageButtonsBinding;
import app.binding.NestedButtonsBinding;
import app.security.ViewInsets;
import app.ui.adapters.PdfPagesAdapter;
import app.auth.SecretStrings;
import app.util2.DialogUtils;
import app.util2.MediaUtils;

import com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftActivity;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.R;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class ExtraFragment extends Fragment {

   private TextView termsText;
   private ProgressDialog progressDialog;
   private CreditCardHomeActivity activity;
   private Button closeButton;
   /**
    * Bitmaps of the rendered terms pages. Null until the first download fills it, then reused for
    * every later dialog.
    */
   private List termsPages;
   private NestedButtonsBinding binding;

   /**
    * The close button opens the terms dialog, the same entry point as the inline link.
    */
   private void onCloseClicked(View view) {
      this.showTermsDialog();
   }

   /**
    * Plays the zoom-in animation resource on the whole page list.
    */
   private void zoomInPage(ImageButtonsBinding binding, View which) {
      Animation zoomInPage = AnimationUtils.loadAnimation(this.requireContext(), R.anim.card_selection_zoom_in_page);
      binding.recyclerView.startAnimation(zoomInPage);
   }

   /**
    * Counterpart of zoomInPage, using the zoom-out animation resource.
    */
   private void zoomOutPage(ImageButtonsBinding binding, View which) {
      Animation zoomOutPage = AnimationUtils.loadAnimation(this.requireContext(), R.anim.card_selection_zoom_out_page);
      binding.recyclerView.startAnimation(zoomOutPage);
   }

   /**
    * Agree starts CreditCardBuyEgiftActivity from the host activity.
    */
   private void onAgreeClicked(DialogInterface dialog, int which) {
      CreditCardBuyEgiftActivity.start(this.requireActivity());
   }

   /**
    * Static because it needs only the dialog.
    */
   private static void onCancelClicked(DialogInterface dialog, int which) {
      dialog.dismiss();
   }

   /**
    * Closes a resource if it was opened and swallows any failure, so one bad close cannot stop the
    * rest of the cleanup in the finally block.
    */
   private static void closeQuietly(AutoCloseable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (Exception ignored) {
         }
      }
   }

   // Colours and links the first occurrence of name in the given string resource.
   private SpannableString createLinkSpan(String name, int textResId, ClickableSpan span, Context context) {
      // name must occur in the text, since both indices come from its first occurrence. For
      // example, "here" in "Tap here" spans 4 to 8, with the end exclusive.
      String functionalText = this.requireContext().getResources().getString(textResId);
      SpannableString linkSpan = new SpannableString(functionalText);
      int startIndexOfLink = functionalText.indexOf(name);
      int endIndexOfLink = functionalText.indexOf(name) + name.length();
      linkSpan.setSpan(span, startIndexOfLink, endIndexOfLink, 33);
      // The colour span covers the same range as the click span, so the linked words stand out.
      linkSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131099704)), startIndexOfLink, endIndexOfLink, 33);
      return linkSpan;
   }

   /**
    * Joins a plain lead-in string and two linked strings into one TextView text.
    * LinkMovementMethod is needed for the ClickableSpans to receive taps.
    */
   private void setupTermsText() {
      String present = this.requireActivity().getResources().getString(2131951951);
      SpannableString getEgiftSpan = this.createLinkSpan("here", 2131951952, new ClickableSpan() {
         @Override
         public void onClick(View view) {
            Intent browser = new Intent("android.intent.action.VIEW");
            browser.setData(Uri.parse("https://online.bank.example/creditcards/EGIFT"));
            ExtraFragment.this.startActivity(browser);
         }

         @Override
         public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Turns off the underline that link text gets by default, keeping the rest of the link
            // styling.
            ds.setUnderlineText(false);
         }
      }, this.getActivity());
      SpannableString termsAndConditionsSpan = this.createLinkSpan("Terms and Conditions", 2131951953, new ClickableSpan() {
         @Override
         public void onClick(View view) {
            ExtraFragment.this.showTermsDialog();
         }

         @Override
         public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
         }
      }, this.getActivity());
      // TextUtils.concat keeps the spans of the SpannableString parts.
      this.termsText.setText(TextUtils.concat(present, getEgiftSpan, termsAndConditionsSpan));
      this.termsText.setMovementMethod(LinkMovementMethod.getInstance());
      this.termsText.setHighlightColor(0);
   }

   /**
    * With cached pages, builds a non-cancelable dialog that lists them with zoom buttons and
    * Agree/Cancel. Otherwise it starts a download whose completion calls back here, now with
    * pages.
    */
   public void showTermsDialog() {
      List pages = this.termsPages;
      if(pages != null && !pages.isEmpty()) {
         AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity);
         dialogBuilder.setCancelable(false);
         dialogBuilder.setTitle("Terms and Conditions");
         ImageButtonsBinding dialogBinding = ImageButtonsBinding.inflate(this.getLayoutInflater());
         dialogBinding.recyclerView.setAdapter(new PdfPagesAdapter(this.termsPages));
         dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
         dialogBinding.recyclerView.setHasFixedSize(true);
         MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration(this.requireContext(), 1);
         divider.setLastItemDecorated(false);
         dialogBinding.recyclerView.addItemDecoration(divider);
         dialogBinding.firstButton.setOnClickListener((view) -> {
            this.zoomInPage(dialogBinding, view);
         });
         dialogBinding.secondButton.setOnClickListener((view) -> {
            this.zoomOutPage(dialogBinding, view);
         });
         dialogBuilder.setView(dialogBinding.getRoot());
         dialogBuilder.setPositiveButton("Agree", (dialog, which) -> {
            this.onAgreeClicked(dialog, which);
         });
         dialogBuilder.setNegativeButton("Cancel", (dialog, which) -> {
            onCancelClicked(dialog, which);
         });
         AlertDialog alertDialog = dialogBuilder.create();
         alertDialog.show();
      } else {
         (new EgiftTermsDownloadTask()).execute(new String[0]);
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getArguments();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = NestedButtonsBinding.inflate(inflater, container, false);
      // The host must be a CreditCardHomeActivity, or this cast fails. The title is set only when
      // the activity has an action bar.
      this.activity = (CreditCardHomeActivity)this.requireActivity();
      ViewInsets.setupStatusBarWithView(this.requireActivity(), null, this.binding.contentScroll);
      if(this.activity.getSupportActionBar() != null) {
         this.activity.getSupportActionBar().setTitle(2131953946);
      }

      // Created here so it exists before the download task shows it.
      this.progressDialog = new ProgressDialog(this.requireContext());
      this.progressDialog.setMessage("Please wait...");
      this.progressDialog.setCancelable(false);
      this.closeButton = this.binding.secondaryButton;
      this.termsText = this.binding.messageText;
      // The terms text is built after termsText is bound.
      this.setupTermsText();
      this.closeButton.setOnClickListener((view) -> {
         this.onCloseClicked(view);
      });
      return this.binding.getRoot();
   }

   @Override
   public void onDetach() {
      super.onDetach();
   }

   // Downloads the e-gift terms PDF and renders each page to a bitmap for the terms dialog.
   private class EgiftTermsDownloadTask extends AsyncTask {

      @Override
      protected Object doInBackground(Object[] params) {
         String[] options = (String[])params;
         return this.downloadEgiftTerms(options);
      }

      /**
       * Follows the same download-and-render flow as the rewards task. Every resource is declared
       * before the try block so that finally can release whatever was opened. The temp file is
       * deleted after both success and failure.
       */
      protected Void downloadEgiftTerms(String... option) {
         File file = null;
         URLConnection connection = null;
         InputStream inputStream = null;
         FileOutputStream outputStream = null;
         ParcelFileDescriptor descriptor = null;
         PdfRenderer renderer = null;
         try {
            // PdfRenderer needs a seekable descriptor, so the PDF is first saved to a temp file.
            file = File.createTempFile("buy_egift", ".pdf", MediaUtils.getPrivateDirectory(ExtraFragment.this.requireContext()));
            connection = (HttpURLConnection)(new URL(SecretStrings.getInstance().value("egiftTermsPdfUrl"))).openConnection();
            connection.connect();
            inputStream = connection.getInputStream();
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1048576];

            int read;
            // Copies until read reports the end of the stream, through a fixed buffer.
            while((read = inputStream.read(buffer)) > 0) {
               outputStream.write(buffer, 0, read);
            }

            // Closed before rendering so that every byte is on disk. The second close in finally
            // then has no effect.
            outputStream.close();
            descriptor = ParcelFileDescriptor.open(file, 268435456);
            renderer = new PdfRenderer(descriptor);
            DisplayMetrics metrics = new DisplayMetrics();
            ExtraFragment.this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            ExtraFragment.this.termsPages = new ArrayList();

            for (int i = 0; i < renderer.getPageCount(); ++i) {
               PdfRenderer.Page page = renderer.openPage(i);
               // The height scales with the page's aspect ratio at screen width and is truncated
               // by the cast. For example, a 595x842 page on a 720-pixel screen gives 720/595*842
               // = 1018.9, so the bitmap is 720x1018.
               Bitmap bitmap = Bitmap.createBitmap(widthPixels, (int) ((float) widthPixels / (float) page.getWidth() * (float) page.getHeight()), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               canvas.drawColor(-1);
               canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
               page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
               // Keeps an immutable copy. Each page closes before the next opens, as PdfRenderer
               // allows one open page at a time.
               ExtraFragment.this.termsPages.add(bitmap.copy(bitmap.getConfig(), false));
               page.close();
            }

            renderer.close();
         } catch (Exception e) {
            // The error is shown on the main thread, and the progress dialog is dismissed here and
            // again after the task ends.
            requireActivity().runOnUiThread(() -> {
               progressDialog.dismiss();
               DialogUtils.showMessage(requireActivity(), e.getLocalizedMessage());
            });
            e.printStackTrace();
         } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
            closeQuietly(renderer);
            closeQuietly(descriptor);
            // Disconnects only if a connection was opened.
            if (connection instanceof HttpURLConnection) {
               ((HttpURLConnection) connection).disconnect();
            }
            if (file != null) {
               file.delete();
            }
         }

         // The result is unused; termsPages alone tells whether rendering succeeded.
         return null;
      }

      /**
       * Runs on the main thread after the download. It hides the progress dialog and, when pages
       * were rendered, goes back through showTermsDialog.
       */
      protected void onEgiftTermsDownloaded(Void result) {
         super.onPostExecute(result);
         progressDialog.dismiss();
         List pages = ExtraFragment.this.termsPages;
         if (pages != null && !pages.isEmpty()) {
            ExtraFragment.this.showTermsDialog();
         }

      }

      @Override
      protected void onPostExecute(Object result) {
         // Passes the raw AsyncTask callback to the typed handler.
         this.onEgiftTermsDownloaded((Void)result);
      }

      @Override
      protected void onPreExecute() {
         // Shown on the main thread before the download starts.
         ExtraFragment.this.progressDialog.show();
      }
   }
}
