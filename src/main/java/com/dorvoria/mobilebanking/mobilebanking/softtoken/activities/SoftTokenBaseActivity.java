/*
 * Shared base for the soft-token screens. fetchStatus posts a status request and sorts each
 * outcome into one of the subclass hooks setLoading, onStatusReceived or showError. The request
 * credential comes from tokenSource, which InjectableBaseActivity injects, so fetchStatus must
 * only run once onCreate has begun. makeLinkClickable builds a tappable, underlined link, and both
 * back and up navigation finish the screen.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenStatusRequest;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenStatusResponse;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.service.SoftTokenAPIService;

import app.auth.SecretStrings;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class SoftTokenBaseActivity extends InjectableBaseActivity {
    /**
     * Package-private so that SoftTokenActivityInjector, in the same package, can assign it.
     */
    SecretStrings tokenSource;

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through onBackPressed, so a subclass override of
        // onBackPressed also applies to the up arrow.
        onBackPressed();
        return true;
    }

    protected final void fetchStatus() {
        Retrofit retrofit2 = RetrofitFactory.createPlainRetrofit(this, BankingApp.apiUrl + "MobileBankingWs/");
        // When the Retrofit instance can't be built, no request is sent: the error is shown and
        // loading is never turned on.
        if (retrofit2 == null) {
            showError(getString(2131952563));
            return;
        }
        SoftTokenAPIService service = retrofit2.create(SoftTokenAPIService.class);
        setLoading(true);
        service.getStatus(this.tokenSource.getStatusCredential(), new GetSoftTokenStatusRequest(this, BankingApp.sessionId)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable th) {
                SoftTokenBaseActivity.this.setLoading(false);
                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // or timeouts would get the general I/O message.
                if (th instanceof SocketTimeoutException) {
                    SoftTokenBaseActivity.this.showError(SoftTokenBaseActivity.this.getResources().getString(2131954271));
                } else if (th instanceof IOException) {
                    SoftTokenBaseActivity.this.showError(SoftTokenBaseActivity.this.getResources().getString(2131954264));
                } else {
                    SoftTokenBaseActivity.this.showError(SoftTokenBaseActivity.this.getResources().getString(2131954276));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                SoftTokenBaseActivity.this.setLoading(false);
                if (response.isSuccessful()) {
                    GetSoftTokenStatusResponse body = (GetSoftTokenStatusResponse) response.body();
                    if (body != null) {
                        body.print();
                        // Code 0 means success and -140 opens the session timeout dialog; any
                        // other code shows the server message, or the generic error string if the
                        // message is blank.
                        if (body.getCode() == 0) {
                            SoftTokenBaseActivity.this.onStatusReceived(body);
                        } else if (body.getCode() == -140) {
                            DialogUtils.showSessionTimeoutDialog(SoftTokenBaseActivity.this);
                        } else if (!TextFormatter.isBlank(body.message)) {
                            SoftTokenBaseActivity.this.showError(body.message);
                        } else {
                            SoftTokenBaseActivity.this.showError(SoftTokenBaseActivity.this.getResources().getString(2131954276));
                        }
                    } else {
                        // A successful HTTP status with no parsed body gets its own message,
                        // distinct from the generic one.
                        SoftTokenBaseActivity.this.showError(SoftTokenBaseActivity.this.getResources().getString(2131954269));
                    }
                } else {
                    // Non-2xx replies share the generic error string with the unexpected-failure
                    // branch.
                    SoftTokenBaseActivity.this.showError(SoftTokenBaseActivity.this.getResources().getString(2131954276));
                }
            }
        });
    }

    protected abstract void onStatusReceived(GetSoftTokenStatusResponse response);

    protected abstract void setLoading(boolean loading);

    protected void makeLinkClickable(TextView textView) {
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                SoftTokenBaseActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(BankingApp.getLinkUrl())));
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Keeps the default link styling, then forces an underline.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
            }
        };
        BaseBankingActivity.setClickableTextWithColor(getString(2131954384), 2131954384, clickableSpan, textView, this, 2131099852);
    }

    protected abstract void showError(String message);

    @Override
    public void onBackPressed() {
        finish();
    }
}
