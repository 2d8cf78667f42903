/*
 * Builds a transaction-advice HTML page from intent extras and a parcelled CopModel, renders it in
 * an off-screen WebView and passes the rendered page to the Android print framework. The path
 * runs: start() packs the extras, onCreate creates the WebView and, for PDF type 0, calls
 * loadTransactionAdvise, which fills htmlContent, shows the progress dialog and loads the markup.
 * onPageFinished then dismisses the dialog and calls startPrintJob, which wraps the WebView's
 * print adapter in PrintDelegateAdapter; that wrapper finishes this activity when the print job
 * ends. setupWebView has to run before loadTransactionAdvise because webView is lateinit.
 * htmlContent is also what writeResultToUri saves when a picked-document result comes back.
 */
package com.dorvoria.mobilebanking.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.CopModel
import app.binding.LinearRootBinding
import app.util2.DateUtils
import app.util2.DialogUtils
import app.util2.TextFormatter

class PdfGenerationActivity : AppCompatActivity() {

    private lateinit var binding: LinearRootBinding

    /**
     * Created on first access, when the activity can already supply a context and string
     * resources. It is not cancelable, so the user cannot dismiss it while the page loads;
     * onPageFinished dismisses it.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.loading_document))
            setCancelable(false)
        }
    }
    /**
     * Created in code and never added to the layout. It exists only to render the HTML so that its
     * print adapter can produce the document.
     */
    private lateinit var webView: WebView
    /**
     * Stays empty until loadTransactionAdvise builds the page. If a result reaches
     * writeResultToUri before then, zero bytes are written.
     */
    private var htmlContent: String = ""

    /**
     * Registered in a property initializer so that registration happens before the activity
     * reaches STARTED, as the Activity Result API requires. Each result is routed to
     * writeResultToUri.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            writeResultToUri(result)
        }

    /**
     * Going through the dispatcher lets any registered back callbacks run before super's up
     * handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LinearRootBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before loadTransactionAdvise, which calls webView.loadDataWithBaseURL on the
        // instance created here.
        setupWebView()

        // A missing extra falls back to DEFAULT_PDF_TYPE (0), so it still takes the
        // transaction-advice path. Any other value loads nothing and leaves only the inflated
        // layout on screen.
        if (intent.getIntExtra(EXTRA_PDF_TYPE, DEFAULT_PDF_TYPE) == 0) {
            loadTransactionAdvise()
        }
    }

    private fun setupWebView() {
        webView = WebView(this)
        webView.webViewClient = object : WebViewClient() {
            // Fires once the markup from loadDataWithBaseURL has loaded, so the print adapter
            // created next sees the finished page. The isShowing check keeps dismiss from running
            // on a dialog that is already gone.
            override fun onPageFinished(view: WebView, url: String) {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                startPrintJob()
            }
        }
    }

    private fun startPrintJob() {
        // The safe cast yields null instead of throwing if the service is missing. A missing
        // job-name extra stops the print the same way: the message is shown and the activity stays
        // open.
        val printManager = getSystemService(Context.PRINT_SERVICE) as? PrintManager
        val jobName = intent.getStringExtra(EXTRA_JOB_NAME)

        if (printManager == null || jobName == null) {
            DialogUtils.showMessage(this, "Print manager is unavailable")
            return
        }

        // This adapter prints whatever the WebView currently holds. PrintDelegateAdapter reports
        // jobName as the document name in onLayout and finishes this activity in onFinish.
        val originalAdapter = webView.createPrintDocumentAdapter(jobName)

        // Default-built attributes leave paper size, orientation and margins to the system print
        // dialog.
        printManager.print(
            jobName,
            PrintDelegateAdapter(this, jobName, originalAdapter),
            PrintAttributes.Builder().build()
        )
    }

    /**
     * Writing happens only when the result is RESULT_OK, it carries a data URI and the resolver
     * can open a stream for it. A null at any of those steps returns silently with no toast. The
     * bytes written are the raw markup in htmlContent, encoded as UTF-8 by toByteArray().
     */
    private fun writeResultToUri(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                contentResolver.openOutputStream(uri)?.let { out ->
                    out.write(htmlContent.toByteArray())
                    // The success toast appears only after write() returns without throwing.
                    Toast.makeText(this, getString(R.string.pdf_saved_successfully), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.failed_to_generate_pdf), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads the CopModel and the string extras and interpolates them into fixed markup. A string
     * extra that is absent appears as the literal text null, because Kotlin templates print null
     * that way. bookDate is parsed with pattern MM/dd/yyyy and printed again as a full month name
     * with day and year. principal appears twice, once spelled out through TextFormatter and
     * uppercased, once as digits after the currency extra.
     */
    private fun loadTransactionAdvise() {
        // The typed getParcelableExtra overload exists only from API 33 (TIRAMISU). Older releases
        // need the untyped call, whose result is inferred here as CopModel?.
        val copModel: CopModel? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_COP_MODEL)
        } else {
            intent.getParcelableExtra(EXTRA_COP_MODEL, CopModel::class.java)
        }

        // Both dialog buttons finish the activity. The return keeps the page from being built with
        // a null model, since htmlContent dereferences copModel directly.
        if (copModel == null) {
            DialogUtils.showMessageDialog(
                this,
                "Couldn't load transaction advise.",
                object : DialogUtils.DialogListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {
                        finish()
                    }
                }
            )
            return
        }

        // The head and styles are kept as written; only the body is trimmed.
        htmlContent = """
            <html lang="en">
                <head>
                    <meta charset="UTF-8" />
                    <meta http-equiv="X-UA-Compatible" content="IE=edge" />
                    <meta name="viewport" content="width=device-width, initial-scale=1.0" />
                    <title>Transaction Advise</title>
                    <style>
                    :root {
                        --content-width: 960px;
                        --table-content-width: 909px;
                    }
                    *,body {
                        -webkit-box-sizing: border-box;
                        box-sizing: border-box;
                        font-family: "Arial", sans-serif;
                    }
                    .wrapper {
                        width: 850px;
                        /* width: 947px; */
                    }
                    #pdf-body {
                        width: 1000px;
                        height: 1300px;
                        border: 1px solid #ccc;
                        padding: 80px 0;
                    }
                    #doc-address div {
                        margin-top: 5px;
                        font-size: 14px;
                    }
                    #doc-heading div {
                        margin-top: 5px;
                    }
                    #doc-content {
                        text-align: justify;
                    }
                    #note-pdic {
                        border: 0.5pt solid #000000;
                        padding: 22px;
                        font-weight: 700;
                        line-height: 19pt;
                        margin-top: 35pt;
                        margin-bottom: 40pt;
                    }
                    #footnote {
                        font-size: 14px;
                    }
                    p {
                        line-height: 22pt;
                    }
                    .text-indent {
                        text-indent: 22px;
                    }
                    .para-indent {
                        padding-left: 22px;
                    }
                    .pad-10 {
                        padding: 10px;
                    }
                    .pad-top-bot {
                        padding-top: 30px;
                        padding-bottom: 30px;
                    }
                    .mrg-50 {
                        margin-top: 50px;
                        margin-bottom: 50px;
                    }
                    .mrg-auto {
                        margin: auto;
                    }
                    .mrg-0 {
                        margin: 0;
                    }
                    .mrg-top-0 {
                        margin-top: 0;
                    }
                    .flex {
                        display: -webkit-box;
                        display: -ms-flexbox;
                        display: flex;
                    }
                    .flex-column {
                        -webkit-box-orient: vertical;
                        -webkit-box-direction: normal;
                        -ms-flex-direction: column;
                        flex-direction: column;
                    }
                    .flex-row {
                        -webkit-box-orient: horizontal;
                        -webkit-box-direction: horizontal;
                        -ms-flex-direction: row;
                        flex-direction: row;
                    }
                    .flex-wrap {
                        -ms-flex-wrap: wrap;
                        flex-wrap: wrap;
                    }
                    .align-item-center {
                        -webkit-box-align: center;
                        -ms-flex-align: center;
                        align-items: center;
                    }
                    .align-item-start {
                        -webkit-box-align: flex-start;
                        -ms-flex-align: flex-start;
                        align-items: flex-start;
                    }
                    .align-item-end {
                        -webkit-box-align: flex-end;
                        -ms-flex-align: flex-end;
                        align-items: flex-end;
                    }
                    .justify-content-start {
                        -webkit-box-pack: start;
                        -ms-flex-pack: start;
                        justify-content: flex-start;
                    }
                    .justify-content-end {
                        -webkit-box-pack: end;
                        -ms-flex-pack: end;
                        justify-content: flex-end;
                    }
                    .justify-content-center {
                        -webkit-box-pack: center;
                        -ms-flex-pack: center;
                        justify-content: center;
                    }
                    .justify-content-space-between {
                        -webkit-box-pack: space-between;
                        -ms-flex-pack: space-between;
                        justify-content: space-between;
                    }
                    h1 {
                        font-size: 20px;
                    }
                    .text-right {
                        text-align: right;
                    }
                    .text-center {
                        text-align: center;
                    }
                    </style>
                </head>
                <body>
         """ + """
            <div id="pdf-body" class="mrg-auto">
                <div class="wrapper pad-10 mrg-auto flex justify-content-end">
                    <div class="flex flex-column justify-content-start" id="doc-address">
                        <h4 class="text-center mrg-0">
                        <em>Trust and Investments Group</em>
                        </h4>
                        <div>TRANSACTION ADVISE NO: ${copModel.copNo}</div>
                        <div>TRUST ACCOUNT NO: ${intent.getStringExtra(EXTRA_TRUST_ACCT_NO)}</div>
                        <div>DATE: ${copModel.bookDate}</div>
                        <div>NAVPU: ${copModel.originalNAVPU}</div>
                        <div>BRANCH: ${intent.getStringExtra(EXTRA_BRANCH_ACCT)}</div>
                    </div>
                </div>

                <header class="mrg-50 flex flex-column" id="doc-heading">
                    <h1 class="mrg-auto">${
                        intent.getStringExtra(
                            EXTRA_PRODUCT_TYPE
                        )?.uppercase()
                    }</h1>
                    <div class="mrg-auto">A Unit Investment Trust Fund</div>
                    <div class="mrg-auto">TRANSACTION ADVISE</div>
                </header>

                <div class="wrapper mrg-auto">
                    <div class="flex flex-column" id="doc-content">
                        <p class="text-indent">
                            This is to confirm that ********************* ${intent.getStringExtra(EXTRA_ACCT_NAME)}**
                        </p>
                        <p class="mrg-0">
                            (TRUSTOR) is the owner of **********${copModel.units}** units in the
                            <strong>${intent.getStringExtra(EXTRA_PRODUCT_TYPE)}</strong>, a unit trust fund managed
                            by <strong>ASIA UNITED BANK, CORP.</strong> through its Trust
                            Department acting as TRUSTEE, in consideration of the investment:
                        </p>
                        <p class="para-indent pad-top-bot">
                            ${TextFormatter.convertNumberToWords(copModel.principal).uppercase()} ONLY. ********${
            intent.getStringExtra(
                EXTRA_CURRENCY
            )
        }${copModel.principal}**
                        </p>
                        <p class="text-indent mrg-top-0">
                            This Transaction Advise is subject to all terms and conditions
                            provided for in the Fund Participation Agreement executed by and
                            between the Trustor and Trustee on ${
            DateUtils.formatDate(
                DateUtils.parseDateWithPattern(
                    copModel.bookDate,
                    "MM/dd/yyyy"
                ), "MMMM d, yyyy"
            )
        } as well as with
                            the Declaration of Trust of the ${intent.getStringExtra(EXTRA_PRODUCT_TYPE)} established
                            in accordance with the Regulations on Trust and Other Fiduciary
                            Business and Investment Management Activities and approved by Asia
                            United Bank, Corp.’s Board of Directors.
                        </p>
                        <p class="text-indent">
                            This Transaction Advise shall be supported by a Transaction Slip
                            duly validated by a teller of any AUB Branch.
                        </p>
                    </div>
    
                    <div id="note-pdic">
                        Participation in the Fund is not a deposit but a trust arrangement. It
                        is not insured by the Philippine Deposit Insurance Corporation (PDIC).
                        Any income or loss is for the account of the trustor.
                    </div>
    
                    <div id="footnote">
                        <em>This is a system generated advise. Signature is not required.</em>
                    </div>
                </div>
            </div>
            </body>
            </html>
        """.trimIndent()

        // Shown before the load starts so that it covers the whole render; onPageFinished
        // dismisses it.
        getProgressDialog().show()
        // Relative resource references in the markup resolve against the assets images folder. The
        // null history URL keeps no entry for going back to this content.
        webView.loadDataWithBaseURL("file:///android_asset/images/", htmlContent, "text/HTML", "UTF-8", null)
    }

    @JvmName("progressDialogOf")
    private fun getProgressDialog(): ProgressDialog = progressDialog

    companion object {
        /**
         * Shared with start(), which always sends 0, so a caller that omits the extra gets the
         * same behaviour.
         */
        const val DEFAULT_PDF_TYPE = 0
        const val EXTRA_PDF_TYPE = "extra_pdf_type"
        const val EXTRA_JOB_NAME = "extra_job_name"
        const val EXTRA_ACCT_NAME = "extra_acct_name"
        const val EXTRA_TRUST_ACCT_NO = "extra_trust_acct_no"
        const val EXTRA_BRANCH_ACCT = "extra_branch_acct"
        const val EXTRA_PRODUCT_TYPE = "extra_product_type"
        const val EXTRA_CURRENCY = "extra_currency"
        const val EXTRA_COP_MODEL = "extra_cop_model"

        /**
         * Sets every extra that loadTransactionAdvise and startPrintJob read, with the PDF type
         * fixed at 0. CopModel goes in as a Parcelable extra and is read back with
         * getParcelableExtra, so it has to stay Parcelable.
         */
        fun start(
            context: Context,
            jobName: String,
            trustAcctNo: String,
            branchAcct: String,
            accountName: String,
            productType: String,
            currency: String,
            copModel: CopModel
        ) {
            context.startActivity(
                Intent(context, PdfGenerationActivity::class.java)
                    .putExtra(EXTRA_PDF_TYPE, 0)
                    .putExtra(EXTRA_JOB_NAME, jobName)
                    .putExtra(EXTRA_TRUST_ACCT_NO, trustAcctNo)
                    .putExtra(EXTRA_BRANCH_ACCT, branchAcct)
                    .putExtra(EXTRA_ACCT_NAME, accountName)
                    .putExtra(EXTRA_PRODUCT_TYPE, productType)
                    .putExtra(EXTRA_CURRENCY, currency)
                    .putExtra(EXTRA_COP_MODEL, copModel)
            )
        }
    }
}
