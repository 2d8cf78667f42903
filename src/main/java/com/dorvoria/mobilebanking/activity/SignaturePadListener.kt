package com.dorvoria.mobilebanking.activity

import android.view.View
import app.binding.SignatureBinding
import com.github.gcacace.signaturepad.views.SignaturePad

class SignaturePadListener(private val binding: SignatureBinding) : SignaturePad.b_2 {
    override fun a() {
    }

    override fun b() {
    }

    /**
     * Only this callback has an effect: it hides the toolbar layout.
     */
    override fun c() {
        binding.toolsLayout.visibility = View.GONE
    }
}
