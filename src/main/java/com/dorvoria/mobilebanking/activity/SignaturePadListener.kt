/*
 * Reacts to signature pad events by hiding the tools layout when the pad is cleared; start and
 * signed events do nothing.
 */
package com.dorvoria.mobilebanking.activity

import android.view.View
import app.binding.SignatureBinding
import com.github.gcacace.signaturepad.views.SignaturePad

class SignaturePadListener(private val binding: SignatureBinding) : SignaturePad.OnSignedListener {
    override fun onStartSigning() {
    }

    override fun onSigned() {
    }

    override fun onClear() {
        binding.toolsLayout.visibility = View.GONE
    }
}
