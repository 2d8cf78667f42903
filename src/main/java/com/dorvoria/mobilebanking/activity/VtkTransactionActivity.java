/*
 * Base for screens that talk to the VTK queueing service over Retrofit: it builds the client,
 * sends account-validation and end-transaction requests, and turns each reply into a callback or a
 * dialog. Every reply is sorted the same way: a transport failure or a non-2xx HTTP status shows a
 * message, body code 0 means success, code -140 shows the timeout dialog and logs out, and any
 * other code is an error. A non-cancelable progress dialog made in onCreate covers each request,
 * and subclasses supply the validation indicator, the error display and the success hooks.
 */
package com.dorvoria.mobilebanking.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKEndTransactionRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKQueueingGenericResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKValidateAccountNoRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKValidateAccountNoResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.services.VTKAPIService;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class VtkTransactionActivity extends BaseBankingActivity {
  protected ProgressDialog progressDialog;
  protected TextView messageView;
  /**
   * A Boolean object, so it can stay null until some code decides; this class only ever sets it to
   * false, on a rejected validation.
   */
  protected Boolean accountValid;
  protected final TokenProvider tokenProvider = new TokenProvider();

  /**
   * The request is built only when createRetrofit returns a client; with null nothing is sent and
   * setValidating is never called.
   */
  protected void validateAccountNo(String accountNo, String amount) {
    Retrofit retrofit = this.createRetrofit();
    if (retrofit != null) {
      VTKAPIService apiService = retrofit.create(VTKAPIService.class);
      VTKValidateAccountNoRequest requestObject = new VTKValidateAccountNoRequest(this, accountNo, amount);
      // Validation sends the account token, while endTransaction sends the plain token, both read
      // from TokenProvider.
      Call<VTKValidateAccountNoResponse> call = apiService.validateAccountNo(TokenProvider.getAccountToken(), requestObject);
      DebugLog.logMessage(call.request().toString());
      // setValidating, not setLoading, is used here, so the subclass decides how a pending
      // validation is shown.
      this.setValidating(true);
      call.enqueue(new Callback<VTKValidateAccountNoResponse>() {
        public void onFailure(@NonNull Call call, @NonNull Throwable throwable) {
          setValidating(false);
          VtkTransactionActivity.this.showError2(getResources().getString(2131951893));
        }

        public void onResponse(@NonNull Call call, @NonNull Response response) {
          setValidating(false);
          if (response.isSuccessful()) {
            VTKValidateAccountNoResponse generic = (VTKValidateAccountNoResponse)response.body();

            // For example, code 0 hands the response to onAccountValidated, -140 ends the session,
            // and 7 marks the account invalid and shows the server's own message.
            if (generic.getCode() == 0) {
              VtkTransactionActivity.this.onAccountValidated(generic);
            } else if (generic.getCode() == -140) {
              VtkTransactionActivity.this.showTimeoutDialogAndLogout();
            } else {
              accountValid = false;
              VtkTransactionActivity.this.showError2(generic.message);
            }
          } else {
            VtkTransactionActivity.this.showError2(getResources().getString(2131951888));
          }

        }
      });
    }

  }

  protected void endTransaction(String transactionRef) {
    Retrofit retrofit = this.createRetrofit();
    if (retrofit != null) {
      VTKAPIService apiService = retrofit.create(VTKAPIService.class);
      VTKEndTransactionRequest requestObject = new VTKEndTransactionRequest(this, transactionRef);
      Call<VTKQueueingGenericResponse> call = apiService.endTransaction(TokenProvider.getToken(), requestObject);
      DebugLog.logMessage(call.request().toString());
      this.setLoading(true);
      call.enqueue(new Callback<VTKQueueingGenericResponse>() {
        public void onFailure(@NonNull Call call, @NonNull Throwable throwable) {
          setLoading(false);
          // SocketTimeoutException is itself an IOException, so the timeout test has to come first
          // or timeouts would get the general network message.
          if (throwable instanceof SocketTimeoutException) {
            DialogUtils.showMessage(VtkTransactionActivity.this, VtkTransactionActivity.this.getResources().getString(2131954271));
          } else if (throwable instanceof IOException) {
            DialogUtils.showMessage(VtkTransactionActivity.this, VtkTransactionActivity.this.getResources().getString(2131954264));
          } else {
            DialogUtils.showMessage(VtkTransactionActivity.this, VtkTransactionActivity.this.getResources().getString(2131954276));
          }

        }

        public void onResponse(@NonNull Call call, @NonNull Response response) {
          setLoading(false);
          if (response.isSuccessful()) {
            JSONResponse generic = (VTKQueueingGenericResponse)response.body();
            if (generic.getCode() == 0) {
              VtkTransactionActivity.this.onTransactionSuccess();
            } else if (generic.getCode() == -140) {
              VtkTransactionActivity.this.showTimeoutDialogAndLogout();
            } else {
              DialogUtils.showMessage(VtkTransactionActivity.this, VtkTransactionActivity.this.getResources().getString(2131954276));
            }
          } else {
            // The HTTP status is passed as a format argument, so a 500 reply puts 500 into the
            // shown message.
            DialogUtils.showMessage(VtkTransactionActivity.this, VtkTransactionActivity.this.getResources().getString(2131954278, response.code()));
          }

        }
      });
    }

  }

  protected void enqueueCall(Retrofit retrofit, Call<VTKQueueingGenericResponse> call, final ResultCallback resultCallback) {
    enqueueCallWithFailure(retrofit, call, resultCallback, null);
  }

  /**
   * Only retrofit is tested for null here; the call is already built, so with a null client it is
   * dropped without a request or a progress dialog.
   */
  protected void enqueueCallWithFailure(Retrofit retrofit, Call<VTKQueueingGenericResponse> call, final ResultCallback resultCallback, final FailureCallback failureCallback) {
    if (retrofit != null) {
      DebugLog.logMessage(call.request().toString());
      this.setLoading(true);
      call.enqueue(new Callback<VTKQueueingGenericResponse>() {
        public void onFailure(@NonNull Call call, @NonNull Throwable throwable) {
          VtkTransactionActivity.this.setLoading(false);
          if (failureCallback != null) {
            // The failure callback runs before the error dialog is shown and is skipped when null,
            // which is what enqueueCall passes.
            failureCallback.onFailure2();
          }

          if (throwable instanceof SocketTimeoutException) {
            DialogUtils.showMessage(VtkTransactionActivity.this, VtkTransactionActivity.this.getResources().getString(2131954271));
          } else if (throwable instanceof IOException) {
            DialogUtils.showMessage(VtkTransactionActivity.this, VtkTransactionActivity.this.getResources().getString(2131954264));
          } else {
            DialogUtils.showMessage(VtkTransactionActivity.this, VtkTransactionActivity.this.getResources().getString(2131954276));
          }

        }

        public void onResponse(@NonNull Call call, @NonNull Response response) {
          VtkTransactionActivity.this.setLoading(false);
          if (!response.isSuccessful()) {
            DialogUtils.showMessage(VtkTransactionActivity.this, VtkTransactionActivity.this.getResources().getString(2131954278, response.code()));
          } else {

            VTKQueueingGenericResponse generic = (VTKQueueingGenericResponse)response.body();
            if (generic.getCode() == 0) {
              if (resultCallback != null) {
                resultCallback.onSuccess(generic);
              }
            } else if (generic.getCode() == -140) {
              VtkTransactionActivity.this.showTimeoutDialogAndLogout();
            } else if (resultCallback != null) {
              resultCallback.onError(generic);
            }

          }
        }
      });
    }

  }

  protected Retrofit createRetrofit() {
    // The base URL ends in a slash, which Retrofit requires, so relative endpoint paths in
    // VTKAPIService resolve under MobileBankingWs/.
    return RetrofitFactory.createRetrofitDefault(this, BankingApp.apiUrl + "MobileBankingWs/");
  }

  protected void showMessage(String message) {
    // Null and "" both hide the view; messageView is not assigned in this class, so it must be set
    // before the first call.
    if (message != null && !message.isEmpty()) {
      this.messageView.setText(message);
      this.messageView.setVisibility(View.VISIBLE);
    } else {
      this.messageView.setVisibility(View.GONE);
    }

  }

  protected void setLoading(boolean isloading) {
    if (isloading) {
      // The message is set again before each show; progressDialog is created in onCreate, so
      // calling this earlier would hit a null field.
      this.progressDialog.setMessage(this.getString(2131954181));
      this.progressDialog.show();
    } else {
      this.progressDialog.dismiss();
    }

  }

  protected abstract void setValidating(boolean validating);

  protected abstract void onAccountValidated(VTKValidateAccountNoResponse response);

  protected abstract void onTransactionSuccess();

  protected abstract void showError2(String message);

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.progressDialog = new ProgressDialog(this);
    // Not cancelable, so the dialog stays up until setLoading(false) dismisses it when the reply
    // or failure arrives.
    this.progressDialog.setCancelable(false);
  }

  protected void onResume() {
    super.onResume();
  }

  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Optional hook for transport failures in enqueueCallWithFailure; it does not fire for non-2xx
   * statuses or error codes.
   */
  public interface FailureCallback {
    void onFailure2();
  }

  /**
   * onSuccess receives code-0 replies and onError receives every other code except -140.
   */
  public interface ResultCallback {
    void onSuccess(VTKQueueingGenericResponse response);

    void onError(VTKQueueingGenericResponse errorResponse);
  }
}
