/*
 * Lets the user pick a credit card and a rewards redemption option, shows that option's terms, and
 * on agreement swaps the matching redemption fragment into a child container. onCreateView fills
 * the card spinner from BankingApp.chequesList, preselects a card into the shared
 * BankingApp.secondaryCreditCard and wires both spinners. Picking an option opens a terms dialog
 * with either text held in BankingApp or PDF pages that RewardsTermsDownloadTask renders into
 * termsPages. The positive button creates or reuses one of five child fragments, and the negative
 * button restores the earlier option. Changing the card later refreshes whichever child fragment
 * matches the option currently shown.
 */
package app.creditcard.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ImageButtonsBinding;
import app.binding.SpinnerFormBinding5;
import app.ui.adapters.PdfPagesAdapter;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.R;
import app.util2.DialogUtils;
import app.util2.MediaUtils;

import com.dorvoria.mobilebanking.model.CreditCardAccountItem;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class CardSelectionFragment extends Fragment {

   /**
    * Compared with the lowercased card type in onCreateView to find the primary card.
    */
   public static String primaryCardType = "primary";
   /**
    * Platinum and gold are the only product types allowed the option at index 2 of the action
    * list. Other cards get the notice, and the option is cleared.
    */
   public static String platinumCardType = "platinum";
   public static String goldCardType = "gold";
   /**
    * Rendered PDF pages as bitmaps, filled by RewardsTermsDownloadTask and shown by
    * showTermsDialog. While it is null or empty, choosing a PDF option starts a download first.
    */
   private List termsPages;
   private Context context;
   private ProgressDialog progressDialog;
   private OnFragmentInteractionListener listener;
   private MaterialBetterSpinner spinnerOne;
   private MaterialBetterSpinner spinnerThree;
   private Button actionButton;
   /**
    * Last option the user agreed to, empty at start. The terms dialog's negative button writes it
    * back into spinnerThree.
    */
   private String selectedOption = "";
   private ArrayAdapter cardAdapter;
   private ArrayAdapter actionAdapter;
   private SpinnerFormBinding5 binding;
   /**
    * Each child fragment is created the first time its option is agreed to and reused after that.
    * Null means that option was never agreed to.
    */
   private EgiftRedeemFragment firstFragment;
   private PalMilesRedeemFragment secondFragment;
   private RedeemPointsFragment thirdFragment;
   private PandaVoucherFragment fourthFragment;
   private CashRebateRedeemFragment fifthFragment;
   /**
    * Parent fragment, cast in onCreateView. clearCardSelection asks it whether redeem points is
    * selected.
    */
   private CreditCardHomeFragment creditCardHomeFragment;

   /**
    * Makes the tapped card the shared BankingApp.secondaryCreditCard, then finds which option
    * spinnerThree shows and tells that option's child fragment to reload card data. Spinner
    * positions match chequesList because the labels were added in the same order. If the text
    * matches no option, for example while it is still empty, nothing is refreshed. Child fragments
    * that were never created are skipped.
    */
   private void onCardItemSelected(String[] actionOptions, AdapterView parent, View view, int position, long id) {
      CreditCardAccountItem selectedItem = (CreditCardAccountItem)BankingApp.chequesList.get(position);
      BankingApp.secondaryCreditCard = selectedItem;

      // Option text is compared ignoring case. The index found maps to the same fragment as in
      // onActionItemSelected: 0 third, 1 first, 2 second, 3 fourth, anything higher fifth.
      for(int i = 0; i < actionOptions.length; ++i) {
         if(this.spinnerThree.getText().toString().equalsIgnoreCase(actionOptions[i])) {
            if(i == 0) {
               RedeemPointsFragment redeemFragment = this.thirdFragment;
               if(redeemFragment != null) {
                  redeemFragment.loadCreditCardInfo();
               }
            } else if(i == 1) {
               EgiftRedeemFragment egiftFragment = this.firstFragment;
               if(egiftFragment != null) {
                  egiftFragment.populateCardInfo();
               }
            } else if(i == 2) {
               // Index 2 needs a platinum or gold card. With any other card the notice is shown
               // and the option and its child fragment are cleared.
               if(BankingApp.secondaryCreditCard.getProductType().equalsIgnoreCase(platinumCardType) || BankingApp.secondaryCreditCard.getProductType().equalsIgnoreCase(goldCardType)) {
                  PalMilesRedeemFragment palMilesFragment = this.secondFragment;
                  if(palMilesFragment != null) {
                     palMilesFragment.loadCardInfo();
                  }
               } else {
                  this.showNotice();
                  this.clearCardSelection();
               }
            } else if(i == 3) {
               PandaVoucherFragment pandaFragment = this.fourthFragment;
               if(pandaFragment != null) {
                  pandaFragment.bindCardDetails();
               }
            } else {
               CashRebateRedeemFragment cashRebateFragment = this.fifthFragment;
               if(cashRebateFragment != null) {
                  cashRebateFragment.loadCardInfo();
               }
            }
            // Stops at the first matching option, so only one fragment refreshes.
            break;
         }
      }

   }

   /**
    * Opens the terms for the picked option unless that option's child fragment is already visible,
    * so picking the current option again does nothing. Positions 0, 1 and 3 pass text terms held
    * in BankingApp. Position 2 and positions above 3 first check termsPages and start a download
    * when it is empty.
    */
   private void onActionItemSelected(String[] actionOptions, AdapterView parent, View view, int position, long id) {
      if(position != 0) {
         if(position != 1) {
            if(position != 2) {
               if(position != 3) {
                  Fragment cashRebateFragment = this.fifthFragment;
                  if(cashRebateFragment == null || !cashRebateFragment.isVisible()) {
                     // The PDF-based options need rendered pages. When there are none yet, the
                     // download task shows the dialog itself once it has them.
                     List pages = this.termsPages;
                     if (pages != null && !pages.isEmpty()) {
                        this.showTermsDialog(actionOptions[position], BankingApp.getGoTerms);
                     } else {
                        (new RewardsTermsDownloadTask()).execute(new String[]{actionOptions[position]});
                     }
                  }
               } else {
                  Fragment pandaFragment = this.fourthFragment;
                  if(pandaFragment == null || !pandaFragment.isVisible()) {
                     this.showTermsDialog(actionOptions[position], BankingApp.pandaTravelTerms);
                  }
               }
            } else {
               Fragment palMilesFragment = this.secondFragment;
               if(palMilesFragment == null || !palMilesFragment.isVisible()) {
                  // Same platinum/gold rule as in onCardItemSelected, checked before any download
                  // so other cards never fetch the PDF.
                  if(BankingApp.secondaryCreditCard.getProductType().equalsIgnoreCase(platinumCardType) || BankingApp.secondaryCreditCard.getProductType().equalsIgnoreCase(goldCardType)) {
                     List pages = this.termsPages;
                     if(pages != null && !pages.isEmpty()) {
                        this.showTermsDialog(actionOptions[position], BankingApp.rewardsTerms);
                     } else {
                        (new RewardsTermsDownloadTask()).execute(new String[]{actionOptions[position]});
                     }
                  } else {
                     this.showNotice();
                     this.clearCardSelection();
                  }
               }
            }
         } else {
            Fragment egiftFragment = this.firstFragment;
            if(egiftFragment == null || !egiftFragment.isVisible()) {
               this.showTermsDialog(actionOptions[position], BankingApp.giftAwayTerms);
            }
         }
      } else {
         Fragment redeemFragment = this.thirdFragment;
         if(redeemFragment == null || !redeemFragment.isVisible()) {
            this.showTermsDialog(actionOptions[position], BankingApp.airAsiaTerms);
         }
      }

   }

   /**
    * Plays the zoom-in animation resource on the whole page list, not on a single page.
    */
   private void zoomInTerms(ImageButtonsBinding binding, View dialog) {
      Animation zoomInPage = AnimationUtils.loadAnimation(this.requireContext(), R.anim.card_selection_zoom_in_page);
      binding.recyclerView.startAnimation(zoomInPage);
   }

   /**
    * Counterpart of zoomInTerms, using the zoom-out animation resource.
    */
   private void zoomOutTerms(ImageButtonsBinding binding, View which) {
      Animation zoomOutPage = AnimationUtils.loadAnimation(this.requireContext(), R.anim.card_selection_zoom_out_page);
      binding.recyclerView.startAnimation(zoomOutPage);
   }

   /**
    * Positive-button handler: records the option as accepted, then picks the child fragment by
    * comparing the option with string resources, creating it on first use. An option that matches
    * none of the four compared strings falls through to the fifth fragment.
    */
   private void onTermsOptionSelected(String option, DialogInterface dialog, int which) {
      dialog.dismiss();
      // Saved so that cancelling a later terms dialog puts this option back into spinnerThree.
      this.selectedOption = option;
      if(option.equals(this.getString(2131954315))) {
         if (this.firstFragment == null) {
            this.firstFragment = new EgiftRedeemFragment();
         }

         // replace removes whatever fragment is already in the container, so one redemption screen
         // shows at a time. commit is applied asynchronously.
         this.getChildFragmentManager().beginTransaction().replace(2131297245, this.firstFragment).commit();
      } else if(option.equals(this.getString(2131954316))) {
         if (this.secondFragment == null) {
            this.secondFragment = new PalMilesRedeemFragment();
         }

         this.getChildFragmentManager().beginTransaction().replace(2131297245, this.secondFragment).commit();
      } else if(option.equals(this.getString(2131954313))) {
         if (this.thirdFragment == null) {
            this.thirdFragment = new RedeemPointsFragment();
         }

         this.getChildFragmentManager().beginTransaction().replace(2131297245, this.thirdFragment).commit();
      } else if(option.equals(this.getString(2131954317))) {
         if (this.fourthFragment == null) {
            this.fourthFragment = new PandaVoucherFragment();
         }

         this.getChildFragmentManager().beginTransaction().replace(2131297245, this.fourthFragment).commit();
      } else {
         if (this.fifthFragment == null) {
            this.fifthFragment = new CashRebateRedeemFragment();
         }

         this.getChildFragmentManager().beginTransaction().replace(2131297245, this.fifthFragment).commit();
      }

   }

   /**
    * Negative-button handler. The spinner already shows the option just tapped, so its text is
    * reset to the last accepted option (empty if none) and focus is dropped. The current child
    * fragment stays as it was.
    */
   private void onTermsDialogCancelled(DialogInterface dialog, int which) {
      this.spinnerThree.setText(this.selectedOption);
      this.spinnerThree.clearFocus();
      dialog.dismiss();
   }

   /**
    * Shows a one-button message from string resources. Both callbacks are empty, so callers do any
    * clearing themselves.
    */
   private void showNotice() {
      DialogUtils.showMessageWithButton(this.requireActivity(), this.getString(2131952400), true, this.getString(2131951998), new DialogUtils.DialogCallback() {
         @Override
         public void onNegative() {
         }

         @Override
         public void onPositive() {
         }
      });
   }

   /**
    * Acts only when the parent reports redeem points as selected: it empties spinnerThree and
    * removes whatever fragment sits in the child container. The cached child fragment fields stay
    * set, so a later agreement reuses them.
    */
   public void clearCardSelection() {
      if(this.creditCardHomeFragment.isRedeemPointsSelected()) {
         this.spinnerThree.setText("");
         if (this.getChildFragmentManager().findFragmentById(2131297245) != null) {
            this.getChildFragmentManager().beginTransaction().remove(this.getChildFragmentManager().findFragmentById(2131297245)).commit();
         }
      }

   }

   // Some options show the terms as text, others as the downloaded PDF pages.
   public void showTermsDialog(String option, String content) {
      // The dialog is not cancelable, so only its two buttons close it, and each runs its handler.
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.context);
      dialogBuilder.setCancelable(false);
      dialogBuilder.setTitle("Terms and Conditions");
      // Three options get content as plain text. Two others get a scrolling list of termsPages
      // with zoom buttons, and content is ignored.
      if(!option.equals(this.getString(2131954315)) && !option.equals(this.getString(2131954313)) && !option.equals(this.getString(2131954317))) {
         if(option.equals(this.getString(2131954316)) || option.equals(this.getString(2131954314))) {
            ImageButtonsBinding dialogBinding = ImageButtonsBinding.inflate(this.getLayoutInflater());
            // Callers reach this branch only after checking that termsPages is non-empty, as
            // onActionItemSelected and the download task do.
            dialogBinding.recyclerView.setAdapter(new PdfPagesAdapter(this.termsPages));
            dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            dialogBinding.recyclerView.setHasFixedSize(true);
            // Draws dividers between pages, but not after the last one.
            MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration(this.requireContext(), 1);
            divider.setLastItemDecorated(false);
            dialogBinding.recyclerView.addItemDecoration(divider);
            dialogBinding.firstButton.setOnClickListener((view) -> {
               this.zoomInTerms(dialogBinding, view);
            });
            dialogBinding.secondButton.setOnClickListener((view) -> {
               this.zoomOutTerms(dialogBinding, view);
            });
            dialogBuilder.setView(dialogBinding.getRoot());
         }
      } else {
         dialogBuilder.setMessage(content);
      }

      dialogBuilder.setPositiveButton(this.getString(2131951987), (dialog, which) -> {
         this.onTermsOptionSelected(option, dialog, which);
      });
      dialogBuilder.setNegativeButton(this.getString(2131951973), (dialog, which) -> {
         this.onTermsDialogCancelled(dialog, which);
      });
      AlertDialog alertDialog = dialogBuilder.create();
      alertDialog.show();
   }

   /**
    * The host activity must implement OnFragmentInteractionListener; attaching to any other host
    * throws at once. The listener is held until onDetach.
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      if(context instanceof OnFragmentInteractionListener) {
         this.listener = (OnFragmentInteractionListener)context;
      } else {
         throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
      }
   }

   /**
    * Clears the shared selected card, then scans chequesList for cards whose lowercased type is
    * primary. The first primary card becomes the selection, or the first card if there is no
    * primary. The card spinner stays visible only when there are several cards and the choice is
    * ambiguous. Examples: [other, primary] selects index 1 and hides the spinner. [primary,
    * primary] selects index 0 and shows its label. [other, other] selects index 0 and shows it. A
    * single card is hidden.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = SpinnerFormBinding5.inflate(inflater, container, false);
      this.context = this.requireActivity();
      this.creditCardHomeFragment = (CreditCardHomeFragment)this.getParentFragment();
      this.progressDialog = new ProgressDialog(this.requireContext());
      this.progressDialog.setMessage("Please wait...");
      this.progressDialog.setCancelable(false);
      this.actionButton = this.binding.actionButton;
      this.spinnerOne = this.binding.spinnerOne;
      this.spinnerThree = this.binding.spinnerThree;
      this.spinnerThree.setFloatingLabelAlwaysShown(true);
      // Used as a 0/1 flag, set once any primary card is seen.
      int primaryFound = 0;
      // Cleared so the scan below can tell whether a primary card was found.
      BankingApp.secondaryCreditCard = null;
      boolean hasMultiplePrimaryCards = false;
      int cardIndex = -1;
      List cardNumbers = new ArrayList();
      final String[] actionOptions = this.getResources().getStringArray(2130903049);

      for(int i = 0; i < BankingApp.chequesList.size(); ++i) {
         CreditCardAccountItem selectedItem = (CreditCardAccountItem)BankingApp.chequesList.get(i);
         if(primaryCardType.equals(selectedItem.getCardType().toLowerCase())) {
            // A primary card seen after an earlier one marks the choice as ambiguous.
            if(primaryFound != 0) {
               hasMultiplePrimaryCards = true;
            }

            if(BankingApp.secondaryCreditCard == null) {
               BankingApp.secondaryCreditCard = selectedItem;
               cardIndex = i;
               primaryFound = 1;
            } else {
               primaryFound = 1;
            }
         }

         // A label is added for every card in list order, so a spinner position is also a
         // chequesList index.
         cardNumbers.add(selectedItem.getCreditCardNumber() + " - " + selectedItem.getCardHolderName());
      }

      this.cardAdapter = new ArrayAdapter(this.context, 17367049, cardNumbers);
      this.cardAdapter.setDropDownViewResource(17367049);
      this.spinnerOne.setAdapter(this.cardAdapter);
      this.spinnerOne.setOnItemClickListener((parent, view, position, id) -> {
         this.onCardItemSelected(actionOptions, parent, view, position, id);
      });
      if(BankingApp.chequesList != null && !BankingApp.chequesList.isEmpty()) {
         if(BankingApp.secondaryCreditCard == null) {
            BankingApp.secondaryCreditCard = (CreditCardAccountItem)BankingApp.chequesList.get(0);
            cardIndex = 0;
         }

         if(BankingApp.chequesList.size() != 1 && (primaryFound == 0 || hasMultiplePrimaryCards)) {
            // cardIndex is the preselected card's position, which the label list shares.
            this.spinnerOne.setText((CharSequence)cardNumbers.get(cardIndex));
         } else {
            this.spinnerOne.setVisibility(View.GONE);
         }
      }

      this.actionAdapter = new ArrayAdapter(this.context, 17367050, actionOptions);
      this.spinnerThree.setAdapter(this.actionAdapter);
      this.spinnerThree.setOnItemClickListener((parent, view, position, id) -> {
         this.onActionItemSelected(actionOptions, parent, view, position, id);
      });
      // The action button stays hidden in this fragment.
      this.actionButton.setVisibility(View.GONE);
      return this.binding.getRoot();
   }

   @Override
   public void onDetach() {
      super.onDetach();
      this.listener = null;
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   /**
    * Has no methods; hosts only need to implement it to pass onAttach.
    */
   public interface OnFragmentInteractionListener {
   }

   // Downloads the rewards terms PDF and renders each page to a bitmap for the terms dialog.
   private class RewardsTermsDownloadTask extends AsyncTask {
      /**
       * Option whose terms were requested, kept so the post-download step can open the dialog for
       * it.
       */
      String option;

      @Override
      protected Object doInBackground(Object[] params) {
         // execute hands the String[] through as the varargs array, so this cast holds.
         String[] options = (String[])params;
         return this.downloadTerms(options);
      }

      protected Void downloadTerms(String... option) {
         // Without an argument, option stays null for this new task.
         if(option.length != 0) {
            this.option = option[0];
         }

         try {
            // PdfRenderer needs a seekable file descriptor, not a network stream, so the PDF is
            // first saved to a temp file in the private directory from MediaUtils.
            File file = File.createTempFile("miles_cash_rebate_terms", ".pdf", MediaUtils.getPrivateDirectory(CardSelectionFragment.this.requireContext()));
            URLConnection connection = (HttpURLConnection)(new URL(SecretStrings.getInstance().value("rewardsTermsPdfUrl"))).openConnection();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            FileOutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1048576];

            int read;
            // Copies until read reports the end of the stream. The fixed buffer caps memory use
            // whatever the PDF size.
            while((read = inputStream.read(buffer)) > 0) {
               outputStream.write(buffer, 0, read);
            }

            outputStream.close();
            inputStream.close();
            ((HttpURLConnection) connection).disconnect();
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
            PdfRenderer renderer = new PdfRenderer(descriptor);
            DisplayMetrics metrics = new DisplayMetrics();
            CardSelectionFragment.this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Each page is rendered at the screen's pixel width.
            int widthPixels = metrics.widthPixels;
            // A new list replaces any earlier pages before rendering starts.
            CardSelectionFragment.this.termsPages = new ArrayList();

            for(int i = 0; i < renderer.getPageCount(); ++i) {
               PdfRenderer.Page page = renderer.openPage(i);
               // The height keeps the page's aspect ratio at screen width and is truncated by the
               // int cast. For example, a 612x792 page on a 1080-pixel-wide screen gives
               // 1080/612*792 = 1397.6, so the bitmap is 1080x1397.
               Bitmap bitmap = Bitmap.createBitmap(widthPixels, (int)((float)widthPixels / (float)page.getWidth() * (float)page.getHeight()), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               // Fills the whole bitmap with one colour before the page is drawn over it.
               canvas.drawColor(-1);
               canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
               page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
               // Stores an immutable copy. Each page is closed before the next is opened, since
               // PdfRenderer allows only one open page at a time.
               CardSelectionFragment.this.termsPages.add(bitmap.copy(bitmap.getConfig(), false));
               page.close();
            }

            renderer.close();
            // Once rendered, the bitmaps no longer need the file.
            file.delete();
         } catch (Exception e) {
            // Pages rendered before a failure are dropped, so no part of the terms is shown or kept as the whole.
            CardSelectionFragment.this.termsPages = null;
            // This code runs on the background thread, so dialog work is posted to the main
            // thread.
            CardSelectionFragment.this.requireActivity().runOnUiThread(() -> {
               CardSelectionFragment.this.progressDialog.dismiss();
               DialogUtils.showMessage(CardSelectionFragment.this.requireActivity(), e.getLocalizedMessage());
            });
            e.printStackTrace();
         }

         // Always returns null; the outcome is read from termsPages instead.
         return null;
      }

      /**
       * Runs on the main thread after doInBackground and dismisses the progress dialog on both
       * outcomes.
       */
      protected void onTermsDownloaded(Void result) {
         super.onPostExecute(result);
         CardSelectionFragment.this.progressDialog.dismiss();
         // When the download failed, its message shows instead of a terms dialog without pages.
         List pages = CardSelectionFragment.this.termsPages;
         if (pages != null && !pages.isEmpty()) {
            // An empty content string is passed, and the pages come from termsPages.
            CardSelectionFragment.this.showTermsDialog(this.option, "");
         }

      }

      @Override
      protected void onPostExecute(Object result) {
         // Passes the raw AsyncTask callback to the typed handler.
         this.onTermsDownloaded((Void)result);
      }

      @Override
      protected void onPreExecute() {
         // Shown on the main thread before doInBackground starts. Success dismisses it in the
         // post-download handler, failure in the catch block.
         CardSelectionFragment.this.progressDialog.show();
      }
   }
}
