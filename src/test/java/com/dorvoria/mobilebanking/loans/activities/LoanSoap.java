package com.dorvoria.mobilebanking.loans.activities;

import com.dorvoria.mobilebanking.TestBank;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test setup for the loans screens: calls to the bank's SOAP loan services, as the application form makes them. */
final class LoanSoap {
    private LoanSoap() {
    }

    /** Posts one SOAP operation (its element with the given content) and gives the answer. */
    static String call(String operation, String content) throws Exception {
        String soap = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body><"
                + operation + ">" + content + "</" + operation + "></soapenv:Body></soapenv:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(TestBank.get().baseUrl() + "loans/" + operation).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml");
        try (OutputStream os = c.getOutputStream()) {
            os.write(soap.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Files a loan application of this kind (MOBILE, AUTO, HOUSING, PENSION); its reference number. */
    static String fileApplication(String lastName, String firstName, String loanType, String company) throws Exception {
        String answer = call("newApplication", "<mainBorrower><lastName>" + lastName + "</lastName><firstName>" + firstName
                + "</firstName></mainBorrower><loanInfo><loanType>" + loanType + "</loanType><prodType>SAL</prodType></loanInfo>"
                + "<reqAmount>50000</reqAmount><emailPersonal>" + firstName.toLowerCase() + "." + lastName.toLowerCase() + "@example.com</emailPersonal>" + (company == null ? "" : "<companyCode>" + company + "</companyCode>"));
        Matcher m = Pattern.compile("appRefNo>([^<]+)<").matcher(answer);
        m.find();
        return m.group(1);
    }
}
