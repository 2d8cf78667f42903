package com.dorvoria.mobilebanking.activity

import android.os.Bundle
import android.os.CancellationSignal
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo

/**
 * A delegating wrapper for [PrintDocumentAdapter].
 */
class PrintDelegateAdapter(
    private val activity: PdfGenerationActivity,  // Keep a reference to the activity
    private val jobName: String,                 // The name to use for the print job and PDF file
    adapter: PrintDocumentAdapter                 // The original PrintDocumentAdapter used for PDF generation, e.g., the one from a WebView
) : DelegatingPrintDocumentAdapter(adapter) {

    /**
     * Runs when the print flow ends, whether it printed, saved or was cancelled, and closes the
     * host activity.
     */
    override fun onFinish() {
        super.onFinish()
        activity.finish()
    }

    /**
     * The wrapped adapter lays out first. The document info reported afterwards carries the job
     * name as the document name. PrintDocumentInfo.Builder rejects an empty name with
     * IllegalArgumentException, so the job name must not be empty.
     */
    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        signal: CancellationSignal?,
        callback: PrintDocumentAdapter.LayoutResultCallback?,
        bundle: Bundle?
    ) {
        // Call the original adapter's onLayout to handle layout.
        super.onLayout(
            oldAttributes,
            newAttributes,
            signal,
            callback,
            bundle,
        )

        // Construct PrintDocumentInfo with the desired PDF file name.
        val info = PrintDocumentInfo.Builder(jobName)
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)  // Page count comes from the written PDF.
            .build()

        // Notify the system that the layout is done.
        callback?.onLayoutFinished(info, true)
    }
}
