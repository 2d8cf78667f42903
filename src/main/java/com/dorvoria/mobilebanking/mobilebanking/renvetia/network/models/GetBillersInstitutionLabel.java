package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import java.util.List;

/**
 * One form field of a biller: its label and, for pick-list fields, the options to choose from.
 */
public class GetBillersInstitutionLabel {
    private final String label;
    private final List<GetBillersInstitutionOptions> options;

    public GetBillersInstitutionLabel(String label, List<GetBillersInstitutionOptions> options) {
        this.label = label;
        this.options = options;
    }

    public String getLabel() {
        return label;
    }

    public List<GetBillersInstitutionOptions> getOptions() {
        return options;
    }
}
