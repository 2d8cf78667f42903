/*
 * Opens MobileBankingResultActivity with a success summary for each submitFlow result.
 * collectFields supplies a pair of name and value lists, and the result is added at the front as
 * the product row. Both lists are passed as Serializable extras, along with the toolbar title,
 * status icon, colour and label.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import android.content.Intent
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import java.io.Serializable

internal class ObserveResultScope(private val fragment: McddApplicationFragment) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        fragment.viewModel.submitFlow.collect { result ->
            fragment.collectFields().let {
                // Put the product row first in the summary shown on the result screen
                it.first.add(0, fragment.getString(R.string.product))
                // Inserting at index 0 in both lists keeps names and values aligned: names [A, B]
                // with values [x, y] become [Product, A, B] and [result, x, y].
                it.second.add(0, result)
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        MobileBankingResultActivity::class.java
                    ).apply {
                        putExtra("toolbar_name_key", fragment.getString(R.string.mcdd))
                        // The icon goes as a drawable resource id, while the colour is already
                        // resolved to an int.
                        putExtra("status_icon_key", R.drawable.ic_status_successful)
                        putExtra(
                            "status_color_key",
                            ContextCompat.getColor(fragment.requireContext(), R.color.successful_green)
                        )
                        // Kotlin's uppercase() uses the invariant locale, so the label's casing
                        // does not depend on the device language.
                        putExtra(
                            "status_name_key",
                            fragment.getString(R.string.application_submitted).uppercase()
                        )
                        // If either list is not Serializable at runtime, these casts throw
                        // ClassCastException.
                        putExtra("field_names_key", it.first as Serializable)
                        putExtra("field_values_key", it.second as Serializable)

                        putExtra("is_mobile_banking", true)
                    }
                )
            }
        }
    }
}
