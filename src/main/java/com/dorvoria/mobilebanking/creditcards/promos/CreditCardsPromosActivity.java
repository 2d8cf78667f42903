/*
 * Lists credit card promotions in a two-column grid above a banner carousel that advances on its
 * own. onCreate inflates the binding, creates the lists, builds the views and then asks the credit
 * cards service for promos using the injected request data. The response callback refills both
 * lists and switches between the progress bar, message text and grid. Tapping a grid item opens
 * its details URL in a web view, or, for a PDF link, downloads the file on a background task into
 * a private directory and opens it. A main-looper handler advances the carousel every five
 * seconds; onStop pauses it and onResume restarts it.
 */
package com.dorvoria.mobilebanking.creditcards.promos;

import app.ui.adapters.BannerAdapter;
import promo.PromoAdapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.choices.ServiceFactory;
import app.auth.SecretStrings;
import app.binding.PagedListBinding;
import app.security.ViewInsets;
import app.util2.DialogUtils;
import app.util2.MediaUtils;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.WebViewActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.GetPromosRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.GetPromosResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.GetPromosResponseEnvelope;
import com.dorvoria.mobilebanking.creditcards.network.models.Promos;
import com.dorvoria.mobilebanking.model.CreditCardPromos;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.activity.EdgeToEdge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Pair;
import kotlin.Unit;

public class CreditCardsPromosActivity extends CreditCardsPromosBase implements PromoAdapter.OnItemClickListener {
   private PagedListBinding binding;
   private ProgressBar progressBar;
   private TextView messageView;
   private SwipeRefreshLayout refreshLayout;
   private RecyclerView promoGrid;
   private PromoAdapter promoAdapter;
   /**
    * The same list object is handed to PromoAdapter in setupViews, so it is cleared and refilled
    * in place, never replaced, and notifyDataSetChanged shows the change.
    */
   private ArrayList promoList;
   /**
    * Source for the banner adapter; the carousel ticker also uses its size to wrap the page index.
    */
   private ArrayList carouselList;
   /**
    * Supplies the user, session and device ids and the auth token for the promos request;
    * CreditCardsPromosFieldSetter assigns it.
    */
   SecretStrings requestData;
   private File downloadDir;
   private final String pdfFileName = "cc_promo.pdf";
   /**
    * Position in promoList of the item whose PDF is downloading; downloadPdf reads it to clear
    * that item's spinner, and onItemClick reads it to reset a cancelled item.
    */
   private int selectedIndex;
   /**
    * The running download, or null once onPostExecute has run.
    */
   private PdfDownloadTask pdfTask;
   /**
    * carouselHandler and carouselTicker are created together, on the first non-empty carousel, and
    * both stay null until then.
    */
   private Handler carouselHandler;
   private Runnable carouselTicker;
   private TabLayoutMediator carouselMediator;

   /**
    * Does nothing while isBusy() returns true. Otherwise it hides the grid and message, sends the
    * request, and lets the callback restore the views.
    */
   private void loadPromos() {
      if (!this.isBusy()) {
         // A pull-to-refresh already shows its own spinner, so the progress bar appears only for
         // loads that did not start from a swipe.
         if (!this.refreshLayout.isRefreshing()) {
            this.progressBar.setVisibility(View.VISIBLE);
         }

         this.promoGrid.setVisibility(View.GONE);
         this.messageView.setVisibility(View.GONE);
         var requestModel = GetPromosRequest.Companion.setGetPromosRequest(this.requestData.getUserId(), this.requestData.getSessionId(), this.requestData.getDeviceId());
         ServiceFactory.creditCardsService().getPromos(this.requestData.getAuthToken(), requestModel).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable error) {
               CreditCardsPromosActivity.this.refreshLayout.setRefreshing(false);
               CreditCardsPromosActivity.this.progressBar.setVisibility(View.GONE);
               CreditCardsPromosActivity.this.messageView.setVisibility(View.VISIBLE);
               CreditCardsPromosActivity.this.messageView.setText("Unable to load promos.\n\n Pull down to refresh.");
               // The timeout check must come first because SocketTimeoutException is a subclass of
               // IOException and would otherwise get the generic connection message.
               if (error instanceof SocketTimeoutException) {
                  String timeoutMessage = CreditCardsPromosActivity.this.getString(R.string.txt_msg_connection_timeout);
                  DialogUtils.showMessage(CreditCardsPromosActivity.this, timeoutMessage);
               } else if (error instanceof IOException) {
                  String connectionMessage = CreditCardsPromosActivity.this.getString(R.string.txt_msg_connection_error);
                  DialogUtils.showMessage(CreditCardsPromosActivity.this, connectionMessage);
               } else {
                  String generalMessage = CreditCardsPromosActivity.this.getString(R.string.general_error_message);
                  DialogUtils.showMessage(CreditCardsPromosActivity.this, generalMessage);
               }

            }

            @Override
            public void onResponse(Call call, Response response) {
               CreditCardsPromosActivity.this.refreshLayout.setRefreshing(false);
               CreditCardsPromosActivity.this.progressBar.setVisibility(View.GONE);
               if (response.isSuccessful()) {
                  // The payload sits inside the envelope's body wrapper. A null payload is handled
                  // like a general error.
                  GetPromosResponseData data = ((GetPromosResponseEnvelope) response.body()).getBody().getWrapper().getData();
                  if (data == null) {
                     CreditCardsPromosActivity.this.messageView.setVisibility(View.VISIBLE);
                     CreditCardsPromosActivity.this.messageView.setText("Unable to load promos.\n\n Pull down to refresh.");
                     String generalMessage = CreditCardsPromosActivity.this.getString(R.string.general_error_message);
                     DialogUtils.showMessage(CreditCardsPromosActivity.this, generalMessage);
                  } else if (data.getErrCode().equals("0")) {
                     // Each list is cleared only when a non-empty replacement arrives, so a
                     // missing or empty list in the response leaves the entries from the previous
                     // load in place.
                     if (data.getPromoList() != null && !data.getPromoList().isEmpty()) {
                        CreditCardsPromosActivity.this.promoList.clear();
                        int index = 0;

                        while(true) {
                           int size = data.getPromoList().size();
                           if (index >= size) {
                              break;
                           }

                           Promos source = (Promos)data.getPromoList().get(index);
                           CreditCardPromos promo = new CreditCardPromos();
                           promo.setThumbnailHeader(source.getDescription());
                           promo.setThumbnailImageURL(source.getImageUrl());
                           promo.setDetailsURL(source.getDetailsUrl());
                           promo.setDetailsHeader(source.getName());
                           // New grid items start with the matrix flag and the loading spinner
                           // both off. Only a PDF tap turns loading on.
                           Boolean disabled = false;
                           promo.setIsMatrixSet(disabled);
                           promo.setLoading(disabled);
                           CreditCardsPromosActivity.this.promoList.add(promo);
                           ++index;
                        }
                     }

                     if (data.getCarouselList() != null && !data.getCarouselList().isEmpty()) {
                        CreditCardsPromosActivity.this.carouselList.clear();

                        for(int index = 0; index < data.getCarouselList().size(); ++index) {
                           Promos source = (Promos)data.getCarouselList().get(index);
                           CreditCardPromos promo = new CreditCardPromos();
                           promo.setThumbnailHeader(source.getDescription());
                           promo.setThumbnailImageURL(source.getImageUrl());
                           promo.setDetailsURL(source.getDetailsUrl());
                           promo.setDetailsHeader(source.getName());
                           promo.setIsMatrixSet(false);
                           CreditCardsPromosActivity.this.carouselList.add(promo);
                        }
                     }

                     // The grid shows only when there is at least one promo. Otherwise the message
                     // view reads "More promos coming soon!".
                     if (!CreditCardsPromosActivity.this.promoList.isEmpty()) {
                        CreditCardsPromosActivity.this.promoGrid.setVisibility(View.VISIBLE);
                        CreditCardsPromosActivity.this.promoAdapter.notifyDataSetChanged();
                     } else {
                        CreditCardsPromosActivity.this.messageView.setVisibility(View.VISIBLE);
                        CreditCardsPromosActivity.this.messageView.setText("More promos coming soon!");
                     }
                     // A non-empty carousel gets a fresh adapter and mediator on every successful
                     // load.
                     if (CreditCardsPromosActivity.this.carouselList.isEmpty()) {
                        CreditCardsPromosActivity.this.binding.carouselLayout.setVisibility(View.GONE);
                     } else {
                        CreditCardsPromosActivity.this.binding.carouselLayout.setVisibility(View.VISIBLE);
                        CreditCardsPromosActivity.this.startCarouselAutoScroll();
                     }
                  } else {
                     CreditCardsPromosActivity.this.messageView.setVisibility(View.VISIBLE);
                     CreditCardsPromosActivity.this.messageView.setText("Unable to load promos.\n\n Pull down to refresh.");
                     if (!TextFormatter.isBlank(data.getErrMsg())) {
                        DialogUtils.showMessage(CreditCardsPromosActivity.this, data.getErrMsg());
                     } else {
                        String retryMessage = CreditCardsPromosActivity.this.getString(R.string.txt_msg_try_again_laterOrContactCustomerCare);
                        DialogUtils.showMessage(CreditCardsPromosActivity.this, retryMessage);
                     }
                  }
               } else {
                  CreditCardsPromosActivity.this.messageView.setVisibility(View.VISIBLE);
                  CreditCardsPromosActivity.this.messageView.setText("Unable to load promos.\n\n Pull down to refresh.");
                  String retryMessage = CreditCardsPromosActivity.this.getString(R.string.txt_msg_try_again_laterOrContactCustomerCare);
                  DialogUtils.showMessage(CreditCardsPromosActivity.this, retryMessage);
               }

            }
         });
      }

   }

   /**
    * Runs on the download task's background thread. It captures the selected promo up front, so
    * that promo's spinner is the one cleared even if selectedIndex changes later.
    */
   private void downloadPdf(String fileUrl, File targetFile) {
      final CreditCardPromos selectedPromo = (CreditCardPromos)this.promoList.get(this.selectedIndex);

      HttpURLConnection connection = null;
      InputStream inputStream = null;
      FileOutputStream outputStream = null;
      try {
         connection = (HttpURLConnection)(new URL(fileUrl)).openConnection();
         connection.connect();
         inputStream = connection.getInputStream();
         outputStream = new FileOutputStream(targetFile);
         // Copies in chunks of 1 MiB (1024 × 1024 bytes).
         byte[] buffer = new byte[1048576];

         while(true) {
            int read = inputStream.read(buffer);
            // read returns -1 at end of stream. Treating 0 the same way also ends the copy.
            if (read <= 0) {
               // The file is closed before the viewer opens it, so every written byte is on disk.
               // The second close in finally has no effect on a FileOutputStream.
               outputStream.close();
               // View and adapter changes must happen on the main thread, so the spinner reset and
               // PDF opening are posted there.
               this.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     selectedPromo.setLoading(false);
                     CreditCardsPromosActivity.this.promoAdapter.notifyDataSetChanged();
                     String directoryPath = CreditCardsPromosActivity.this.downloadDir.getAbsolutePath();
                     // Builds the same path the task used for the target file: downloadDir plus
                     // the fixed name "cc_promo.pdf".
                     String pdfPath = directoryPath + "/" + "cc_promo.pdf";
                     MediaUtils.openPdf(CreditCardsPromosActivity.this, pdfPath);
                  }
               });
               break;
            }

            outputStream.write(buffer, 0, read);
         }
      } catch (IOException error) {
         this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               selectedPromo.setLoading(Boolean.valueOf(false));
               CreditCardsPromosActivity.this.promoAdapter.notifyDataSetChanged();
            }
         });
         error.printStackTrace();
      } finally {
         if (outputStream != null) {
            try {
               outputStream.close();
            } catch (IOException closeError) {
               closeError.printStackTrace();
            }
         }
         if (inputStream != null) {
            try {
               inputStream.close();
            } catch (IOException closeError) {
               closeError.printStackTrace();
            }
         }
         if (connection != null) {
            connection.disconnect();
         }
      }

   }

   /**
    * Must run before setupViews, which hands promoList to the adapter.
    */
   private void initLists() {
      this.promoList = new ArrayList();
      this.carouselList = new ArrayList();
      this.downloadDir = MediaUtils.getPrivateDirectory(this);
   }

   /**
    * Returns Unit (here null) so it fits the banner adapter's click function. A carousel item with
    * a blank details URL does nothing when tapped.
    */
   private Unit openPromoDetails(Integer index) {
      CreditCardPromos promo = (CreditCardPromos)this.carouselList.get(index);
      if (!TextFormatter.isBlank(((CreditCardPromos)this.carouselList.get(index)).getDetailsURL())) {
         String detailsUrl = promo.getDetailsURL();
         String detailsHeader = promo.getDetailsHeader();
         WebViewActivity.launchTransparentToolbar(this, detailsUrl, detailsHeader, true);
      }

      return null;
   }

   /**
    * Tabs only mark the current page. With touch disabled, pages change only by swiping or by the
    * ticker.
    */
   private static void disableTabTouch(TabLayout.Tab tab, int position) {
      tab.view.setClickable(false);
      tab.view.setFocusable(false);
      tab.view.setLongClickable(false);
   }

   /**
    * Rebuilds the banner pages from carouselList as (image URL, header) pairs. It starts the
    * ticker only the first time; later loads reuse the ticker already running.
    */
   private void startCarouselAutoScroll() {
      List items = new ArrayList();
      Iterator iterator = this.carouselList.iterator();

      while(iterator.hasNext()) {
         CreditCardPromos promo = (CreditCardPromos)iterator.next();
         items.add(new Pair(promo.getThumbnailImageURL(), promo.getThumbnailHeader()));
      }

      ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
      BannerAdapter bannerAdapter = new BannerAdapter(this, items, scaleType, position -> openPromoDetails((Integer) position));
      this.binding.viewPager.setAdapter(bannerAdapter);
      PagedListBinding pagedBinding = this.binding;
      // Detaching the previous mediator first stops two mediators from driving the same tab layout
      // after a reload.
      if (this.carouselMediator != null) {
         this.carouselMediator.detach();
      }
      TabLayoutMediator mediator = new TabLayoutMediator(pagedBinding.tabLayout, pagedBinding.viewPager, (tab, position) -> disableTabTouch(tab, position));
      mediator.attach();
      this.carouselMediator = mediator;
      if (this.carouselHandler == null) {
         this.carouselHandler = new Handler(Looper.getMainLooper());
      }

      if (this.carouselTicker == null) {
         // Advances the carousel to the next page every five seconds.
         this.carouselTicker = new Runnable() {
            @Override
            public void run() {
               int currentPosition = binding.tabLayout.getSelectedTabPosition();
               // Wraps to the first page. For example, with 3 items and page 2 selected, (2 + 1) %
               // 3 = 0.
               int nextPosition = (currentPosition + 1) % carouselList.size();
               binding.viewPager.setCurrentItem(nextPosition);
               // Reposts itself, so one post keeps the carousel moving until the callbacks are
               // removed.
               carouselHandler.postDelayed(this, 5000L);
            }

         };
         this.carouselHandler.postDelayed(this.carouselTicker, 5000L);
      }

   }

   private void setupViews() {
      EdgeToEdge.enable(this);
      PagedListBinding pagedBinding = this.binding;
      // Applies the status bar appearance before the root view is set as content.
      ViewInsets.applyStatusBarAppearance(this, pagedBinding.frame, pagedBinding.recyclerView, true);
      this.setContentView(this.binding.getRoot());
      Toolbar toolbar = this.binding.toolbar;
      Drawable navigationIcon = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_arrow_left);
      navigationIcon.mutate().setTint(androidx.core.content.ContextCompat.getColor(this, R.color.white));
      toolbar.setNavigationIcon(navigationIcon);
      this.setSupportActionBar(toolbar);
      if (this.getSupportActionBar() != null) {
         this.getSupportActionBar().setTitle((CharSequence)null);
         this.getSupportActionBar().setDisplayShowTitleEnabled(false);
         this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }

      this.promoGrid = this.binding.recyclerView;
      // Two columns: adapter positions 0, 2, 4 … fall in the left column and 1, 3, 5 … in the
      // right.
      this.promoGrid.setLayoutManager(new GridLayoutManager(this, 2));
      RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
         @Override
         public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = Math.round(getResources().getDimension(R.dimen.space_32));
            // The left-column item gets space on its right and the right-column item on its left,
            // which puts a gap between the columns. For example, position 3 gives 3 % 2 = 1, so it
            // gets a left offset.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
               outRect.right = Math.round(getResources().getDimension(R.dimen.space_40));
            } else {
               outRect.left = Math.round(getResources().getDimension(R.dimen.space_40));
            }

         }
      };
      this.promoGrid.addItemDecoration(spacing);
      this.promoAdapter = new PromoAdapter(this.getApplicationContext(), this.promoList, this);
      this.promoGrid.setAdapter(this.promoAdapter);
      this.progressBar = this.binding.progressBar;
      this.progressBar.setVisibility(View.GONE);
      this.messageView = this.binding.emptyText;
      this.messageView.setVisibility(View.GONE);
      this.refreshLayout = this.binding.refreshLayout;
      SwipeRefreshLayout swipeLayout = this.refreshLayout;
      final CreditCardsPromosActivity activity = this;
      // A swipe reloads through loadPromos, which keeps the progress bar hidden because the layout
      // is refreshing.
      swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public void onRefresh() {
            activity.loadPromos();
         }
      });
   }

   public static void start(Activity activity) {
      activity.startActivity(new Intent(activity, CreditCardsPromosActivity.class));
   }

   /**
    * Any details URL containing ".pdf" is downloaded and opened locally. Every other URL opens in
    * a web view with its header.
    */
   @Override
   public void onItemClick(View view, int position) {
      CreditCardPromos promo = (CreditCardPromos)this.promoList.get(position);
      if (promo.getDetailsURL().contains(".pdf")) {
         promo.setLoading(Boolean.valueOf(true));
         this.promoAdapter.notifyDataSetChanged();
         // Only one download runs at a time. A running task is cancelled and the previous item's
         // spinner is cleared before the new task starts.
         if (this.pdfTask != null && this.pdfTask.getStatus() == AsyncTask.Status.RUNNING) {
            this.pdfTask.cancel(true);
            CreditCardPromos previousPromo = (CreditCardPromos)this.promoList.get(this.selectedIndex);
            previousPromo.setLoading(Boolean.valueOf(false));
            this.promoAdapter.notifyDataSetChanged();
         }

         // Set before execute so the new task's downloadPdf reads this item's index.
         this.selectedIndex = position;
         this.pdfTask = new PdfDownloadTask();
         this.pdfTask.fileName = "cc_promo.pdf";
         this.pdfTask.url = promo.getDetailsURL();
         this.pdfTask.execute(new String[0]);
      } else {
         String detailsUrl = promo.getDetailsURL();
         String detailsHeader = promo.getDetailsHeader();
         WebViewActivity.launchTransparentToolbar(this, detailsUrl, detailsHeader, true);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The order matters: setupViews needs the binding and the lists, and loadPromos needs the
      // views setupViews assigns.
      super.onCreate(savedInstanceState);
      this.binding = PagedListBinding.inflate(this.getLayoutInflater());
      this.initLists();
      this.setupViews();
      this.loadPromos();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == 16908332) {
         // The handled item acts like a back press and consumes the event.
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Removing before reposting keeps exactly one pending tick, so the carousel never advances
      // twice per interval.
      if (this.carouselHandler != null && this.carouselTicker != null) {
         this.carouselHandler.removeCallbacks(this.carouselTicker);
         this.carouselHandler.postDelayed(this.carouselTicker, 5000L);
      }

   }

   @Override
   protected void onStop() {
      super.onStop();
      // Stops the carousel while the activity is not visible. A non-null ticker implies a non-null
      // handler because both are created together.
      if (this.carouselTicker != null) {
         this.carouselHandler.removeCallbacks(this.carouselTicker);
      }

   }

   /**
    * Raw AsyncTask: doInBackground and onPostExecute cast their arguments and delegate to typed
    * helpers.
    */
   private class PdfDownloadTask extends AsyncTask {
      String url;
      String fileName;

      protected Void downloadInBackground(String... params) {
         File directory = CreditCardsPromosActivity.this.downloadDir;
         String name = this.fileName;
         if (name == null) {
            name = "";
         }

         File targetFile = new File(directory, name);

         try {
            // createNewFile does not replace an existing file, and a failure here is only logged.
            // The download still runs, and the output stream overwrites the file's contents.
            targetFile.createNewFile();
         } catch (IOException error) {
            error.printStackTrace();
         }

         CreditCardsPromosActivity activity = CreditCardsPromosActivity.this;
         String fileUrl = this.url;
         if (fileUrl == null) {
            fileUrl = "";
         }

         activity.downloadPdf(fileUrl, targetFile);
         return null;
      }

      /**
       * Clearing pdfTask tells onItemClick that no download is running. A cancelled task is not
       * routed here, because AsyncTask calls onCancelled instead.
       */
      protected void onDownloadFinished(Void result) {
         super.onPostExecute(result);
         CreditCardsPromosActivity.this.pdfTask = null;
      }

      @Override
      protected Object doInBackground(Object[] params) {
         return this.downloadInBackground((String[])params);
      }

      @Override
      protected void onPostExecute(Object result) {
         this.onDownloadFinished((Void)result);
      }

      @Override
      protected void onPreExecute() {
         super.onPreExecute();
      }
   }
}
