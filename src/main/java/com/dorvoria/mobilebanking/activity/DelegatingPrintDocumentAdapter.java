/*
 * Wraps another PrintDocumentAdapter and forwards the four print callbacks (start, layout, write
 * and finish) to it with the same arguments and result callbacks. A subclass overrides only the
 * callbacks it needs to change, and the wrapped adapter still does the actual layout and writing.
 */
package com.dorvoria.mobilebanking.activity;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingPrintDocumentAdapter extends PrintDocumentAdapter {
  private final PrintDocumentAdapter delegate;

  public DelegatingPrintDocumentAdapter(PrintDocumentAdapter printDocumentAdapter) {
    // Rejects a null adapter up front, so the forwarding methods can call delegate without null
    // checks of their own.
    Intrinsics.checkNotNullParameter(printDocumentAdapter, "printDocumentAdapter");
    delegate = printDocumentAdapter;
  }

  public void onFinish() {
    this.delegate.onFinish();
  }

  public void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
    this.delegate.onLayout(printAttributes, printAttributes2, cancellationSignal, layoutResultCallback, bundle);
  }

  public void onStart() {
    this.delegate.onStart();
  }

  public void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
    this.delegate.onWrite(pageRangeArr, parcelFileDescriptor, cancellationSignal, writeResultCallback);
  }
}
