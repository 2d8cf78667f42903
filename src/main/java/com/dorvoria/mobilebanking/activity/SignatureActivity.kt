/*
 * Captures a hand-drawn signature and returns it to the calling fragment as two image files. A
 * fragment starts it for result with REQ_SIGN_SIGNATURE. On save the pad is read into a
 * transparent bitmap and a white-background bitmap, compressSignatures writes each one to a temp
 * file through saveSignature, and the file paths come back under the two EXTRA keys with
 * RESULT_OK. The shared quality field starts at 100 and drops in steps of 25 whenever an encoding
 * is too big or runs out of memory, and it stays lowered for later saves. Back, close and the
 * error paths in onSaveClicked and compressSignatures finish with RESULT_CANCELED.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import app.binding.SignatureBinding
import app.choices.PhotoUtils
import app.loan.form.LoanApplicationFragment
import app.security.ViewInsets
import com.dorvoria.mobilebanking.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

@Suppress("DEPRECATION")
class SignatureActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_REG_SIG_FILE_PATH = "extra_reg_sig_file_path"
        const val EXTRA_WHITE_BG_SIG_FILE_PATH = "extra_white_bg_sig_file_path"
        const val REQ_SIGN_SIGNATURE = 1


        /**
         * Both starters use the Fragment result API, so the caller receives the result in its
         * onActivityResult with request code 1.
         */
        fun startForFragment(fragment: Fragment, context: Context) {
            val intent =
                Intent(context, SignatureActivity::class.java)
            fragment.startActivityForResult(intent, REQ_SIGN_SIGNATURE)
        }

        fun startForLoansUndertaking(
            loansUndertakingFragment: LoanApplicationFragment,
            context: Context
        ) {
            val intent =
                Intent(context, SignatureActivity::class.java)
            loansUndertakingFragment.startActivityForResult(intent, REQ_SIGN_SIGNATURE)
        }
    }

    private lateinit var binding: SignatureBinding
    /**
     * The output files are filled by saveSignature and reset to null when writing fails;
     * onSaveClicked reports success only when both are non-null.
     */
    private var regSigFile: File? = null
    private var whiteBgSigFile: File? = null
    private var regBitmap: Bitmap? = null
    private var whiteBgBitmap: Bitmap? = null
    /**
     * Encoding quality shared by both images and every retry path; each retry subtracts 25, so it
     * runs 100, 75, 50, 25 and never drops below 25.
     */
    private var quality = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()

        // Back routes to finishCancelled so the caller gets an explicit RESULT_CANCELED with an
        // empty Intent.
        onBackPressedDispatcher.addCallback {
            finishCancelled()
        }
    }

    private fun setupViews() {
        binding = SignatureBinding.inflate(layoutInflater)

        val root = binding.root

        enableEdgeToEdge()
        ViewInsets.setLightStatusBar(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            applyWindowInsets(root, v, insets)
        }
        setContentView(root)

        binding.closeButton.setOnClickListener(::onBackClicked)
        binding.signaturePad.setOnSignedListener(SignaturePadListener(binding))
        binding.saveButton.setOnClickListener {
            onSaveClicked(binding, it)
        }
        binding.clearButton.setOnClickListener { onClearClicked(binding, it) }
    }

    /**
     * Pads the root by the combined system bar, cutout and keyboard insets, then returns CONSUMED
     * so child views get no further insets. The type masks are distinct bits, so adding them gives
     * the same value as or-ing them.
     */
    private fun applyWindowInsets(root: View, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemTypes = WindowInsetsCompat.Type.systemBars() +
                WindowInsetsCompat.Type.displayCutout() +
                WindowInsetsCompat.Type.ime()

        val bars = insets.getInsets(systemTypes)
        root.updatePadding(
            left = bars.left,
            top = bars.top,
            right = bars.right,
            bottom = bars.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    private fun onBackClicked(view: View) {
        finishCancelled()
    }

    private fun onSaveClicked(binding: SignatureBinding, view: View) {
        // An empty pad stops here with a toast; nothing is written and the activity stays open.
        if (!binding.signaturePad.isEmpty) {
            regBitmap = binding.signaturePad.getTransparentSignatureBitmap(true)
        } else {
            Toast.makeText(this, "Please sign before saving", Toast.LENGTH_SHORT)
                .show()
            return
        }

        val bitmap = binding.signaturePad.signatureBitmap
        // The white-background bitmap is forced to 2500 by 1200 pixels whatever the pad's aspect
        // ratio: a 1000 by 480 pad scales by 2.5 both ways, while a 1000 by 600 pad is stretched
        // unevenly.
        whiteBgBitmap = Bitmap.createScaledBitmap(bitmap, 2500, 1200, true)
        compressSignatures()

        val regFilePath = regSigFile
        val whiteBgFilePath = whiteBgSigFile
        // A null path here means a write failed or the size cap was never met, and the caller then
        // gets RESULT_CANCELED after the toast.
        if (regFilePath != null && whiteBgFilePath != null) {

            val data = Intent()
            data.putExtra(EXTRA_REG_SIG_FILE_PATH, regFilePath.absolutePath)
            data.putExtra(EXTRA_WHITE_BG_SIG_FILE_PATH, whiteBgFilePath.absolutePath)
            setResult(RESULT_OK, data)
            finish()
        } else {
            Toast.makeText(
                this,
                "An error has occurred during compression. Please try again",
                Toast.LENGTH_SHORT
            )
                .show()
            finishCancelled()
        }
    }

    private fun onClearClicked(binding: SignatureBinding, view: View) {
        if (!binding.signaturePad.isEmpty) {
            binding.signaturePad.clear()
            binding.signaturePad.refreshDrawableState()
        }
    }

    /**
     * Writes the white-background JPEG first and then the transparent PNG. An OutOfMemoryError
     * lowers quality and restarts the whole method, so both images are written again at the new
     * quality. Other exceptions are swallowed and leave that file field as it was.
     */
    private fun compressSignatures() {
        if (whiteBgBitmap != null) {
            try {
                saveSignature(true)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
                if (quality > 25) {
                    quality -= 25
                    compressSignatures()
                } else {
                    Toast.makeText(
                        this,
                        "Your device has ran out of memory. Please try again",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    finishCancelled()
                }
            }
        }

        if (regBitmap != null) {
            try {
                saveSignature(false)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
                if (quality > 25) {
                    quality -= 25
                    compressSignatures()
                } else {
                    Toast.makeText(
                        this,
                        "Your device has ran out of memory. Please try again",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    finishCancelled()
                }
            }
        }
    }

    /**
     * Encodes into memory first only to measure the size. Above 1,000,000 bytes it lowers quality
     * and recurses; otherwise it creates a temp file and encodes again straight into it. Example:
     * a 1.3 MB JPEG at quality 100 triggers a retry at 75, and if that gives 0.8 MB the file is
     * written at 75.
     */
    private fun saveSignature(isWhiteBgImage: Boolean) {
        val bitmapSizeOut = ByteArrayOutputStream()
        if (isWhiteBgImage) {
            whiteBgBitmap?.compress(Bitmap.CompressFormat.JPEG, quality, bitmapSizeOut)
            val whiteBgDataBytes = bitmapSizeOut.toByteArray()
            val whiteBgSizeInKB = whiteBgDataBytes.size
            // At quality 25 an image that is still oversized only shows a toast, and this call
            // leaves whiteBgSigFile untouched.
            if (whiteBgSizeInKB > 1000000) {
                if (quality > 25) {
                    quality -= 25
                    saveSignature(true)
                } else {
                    Toast.makeText(
                        this,
                        "Signature too large. Please try again",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                whiteBgSigFile =
                    PhotoUtils.createTempImageFile(
                        "WHITE_BG_SIG_FILENAME",
                        this
                    )
                val whiteBgFile: File? = whiteBgSigFile

                // A file that already exists at the returned path is removed through PhotoUtils
                // before FileOutputStream writes the new image.
                whiteBgFile?.let { file ->
                    if (file.exists()) {
                        PhotoUtils.deleteMediaFile(file.absolutePath)
                    }
                    try {
                        FileOutputStream(file).use { fos ->
                            whiteBgBitmap?.compress(Bitmap.CompressFormat.JPEG, quality, fos)
                            fos.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Clearing the field on a write error makes onSaveClicked treat the save
                        // as failed.
                        whiteBgSigFile = null
                        Toast.makeText(
                            this,
                            getString(R.string.err_somethingwentwrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else {
            // The transparent image is saved as PNG so its blank background stays transparent,
            // since JPEG has no alpha channel.
            regBitmap!!.compress(Bitmap.CompressFormat.PNG, quality, bitmapSizeOut)
            val regSigDataBytes = bitmapSizeOut.toByteArray()
            val regSigSizeInKB = regSigDataBytes.size
            if (regSigSizeInKB > 1000000) {
                if (quality > 25) {
                    quality -= 25
                    saveSignature(false)
                } else {
                    Toast.makeText(
                        this,
                        "Signature too large. Please try again",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                // Same create, delete and write sequence as the JPEG branch, using the PNG format.
                regSigFile =
                    PhotoUtils.createTempImageFile("REG_SIG_FILENAME", this)
                val regSig: File? = regSigFile

                regSig?.let { file ->
                    if (file.exists()) {
                        PhotoUtils.deleteMediaFile(file.absolutePath)
                    }
                    try {
                        FileOutputStream(file).use { fos ->
                            regBitmap!!.compress(Bitmap.CompressFormat.PNG, quality, fos)
                            fos.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        regSigFile = null
                        Toast.makeText(
                            this,
                            getString(R.string.err_somethingwentwrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * setResult comes before finish so the cancellation reaches the calling fragment.
     */
    private fun finishCancelled() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }
}
