/*
 * Holds a display label plus its options in an insertion-ordered map keyed by each option's
 * upper-cased code, so lookups must also use upper-case keys.
 */
package com.dorvoria.mobilebanking.mobilebanking.renvetia.models;

import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitutionOptions;

import java.util.LinkedHashMap;
import java.util.List;

public class BillerLabel {

    String label;
    LinkedHashMap<String, GetBillersInstitutionOptions> options;

    public BillerLabel(String label, List<GetBillersInstitutionOptions> options) {
        this.label = label;
        // A null list leaves options null rather than empty, so callers of getOptions must check
        // for null.
        if(options == null)
            return;
        this.options = new LinkedHashMap<>();
        for (GetBillersInstitutionOptions option : options) {
            // Every option needs a non-null code. Codes equal after upper-casing collapse into one
            // entry: the later option wins but keeps the first one's position.
            this.options.put(option.getCode().toUpperCase(), option);
        }
    }

    public String getLabel() {
        return label;
    }

    public LinkedHashMap<String, GetBillersInstitutionOptions> getOptions() {
        return options;
    }
}
