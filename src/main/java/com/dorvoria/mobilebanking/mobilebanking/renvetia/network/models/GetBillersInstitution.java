package com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models;

import java.util.List;

/**
 * Immutable biller institution with code, name, type, service fee and its labels, all fixed in the
 * constructor. The constructor takes code, name, type, serviceFee, labels, which differs from the
 * field order.
 */
public class GetBillersInstitution {

    private final String code;
    private final List<GetBillersInstitutionLabel> labels;
    private final String name;
    /**
     * The service fee is kept as text, so no numeric handling happens here.
     */
    private final String serviceFee;
    private final String type;


    public GetBillersInstitution(String code, String name, String type,
                                 String serviceFee, List<GetBillersInstitutionLabel> labels) {

        this.code = code;
        this.name = name;
        this.type = type;
        this.serviceFee = serviceFee;
        // Keeps the caller's list reference without copying it. The fields are final, but the list
        // itself can still be changed by whoever holds it.
        this.labels = labels;
    }

    public String getCode() {
        return code;
    }

    public List<GetBillersInstitutionLabel> getLabels() {
        return labels;
    }

    public String getName() {
        return name;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getType() {
        return type;
    }
}
