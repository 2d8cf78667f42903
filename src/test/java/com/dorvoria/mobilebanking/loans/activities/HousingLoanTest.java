package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.Map;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A housing loan by a new client: the property, the bank's developer and project, the figures, the borrower and the documents, filed from the start. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class HousingLoanTest {
    @Test
    public void newClientFilesAHousingLoanWithItsProperty() throws Exception {
        TestBank.fresh();
        // the main screen's loans, the housing card, "not a depositor", the requirements, the privacy notice, then the property's details
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:section_four,wait:1500,tap:container5,wait:500,tap:second_button,"
                + "wait:500,tap:second_button,wait:500,tap:button_3,wait:1000,pick:Northfield Homes,pick:inputEdit6=House & Lot,"
                + "type:hl_input_loan_borrower_floor_area=120,type:hl_input_loan_borrower_lot_area=150,pick:hl_input_dropdown_project_name=Northfield Gardens,"
                + "pick:inputEdit4=METRO MANILA,pick:inputEdit3=QUEZON CITY,pick:inputEdit2=BAGONG PAG-ASA,pick:inputEdit7=Residential,"
                + "type:mvl_input_loan_collateral_price=500000000,type:mvl_input_downpayment_percent=20,wait:1000,pick:mvl_input_dropdown_loan_term=120 Months,"
                + "wait:1000,tap:button_submit");   // typed in centavos; Next without the property's block, lot and street
        assertTrue(app.texts(), app.texts().contains("1. Block No./Unit No.\n\n2. Lot No./Floor No.\n\n3. Present Home House No. / Street"));
        app.play("dialog:Ok,type:inputEdit8=Block 4,type:inputEdit11=Lot 12,type:inputEdit12=Acacia St.,tap:button_submit,wait:1000"
                + borrower("")   // and the employer's address, its barangay picked from the city's
                + ",pick:input_dropdown_loan_borrower_employer_province=METRO MANILA,pick:input_dropdown_loan_borrower_employer_city=QUEZON CITY"
                + ",pick:input_dropdown_loan_borrower_employer_barangay=BAHAY TORO,pick:Input dropdown loan existing client=No,tap:btn_next");
        // not an existing client: the page asks for the civil status, then takes the page with it
        assertTrue(app.texts(), app.texts().contains("1. Civil Status"));
        // married: the spouse's employment comes preset and the spouse's birth date picked; Next asks for the rest of the spouse's part only
        app.play("dialog:Ok,pick:Input dropdown loan borrower civil status *=Married,pick:input_dropdown_loan_spouse_birth_date=Feb 2, 1988,tap:btn_next");
        assertTrue(app.texts(), app.texts().contains("Spouse's Last Name") && !app.texts().contains("Spouse's Birth Date") && !app.texts().contains("Spouse's Employment Type"));
        // the spouse regular-employed as preset, the date started and the employer's address picked from the address lists
        String sp = ",type:input_loan_spouse_";
        app.play("dialog:Ok" + sp + "last_name=Santos" + sp + "first_name=Pedro" + sp + "email=pedro.santos@example.com" + sp + "mobile_no=+63-917-765-4321"
                + sp + "employer_name=Beta Inc.,pick:input_dropdown_loan_spouse_date_started=Jun 1, 2015" + sp + "employer_street=5 Ayala Ave."
                + ",pick:input_dropdown_loan_spouse_employer_province=NCR, FOURTH DISTRICT,pick:input_dropdown_loan_spouse_employer_city=MAKATI CITY"
                + ",pick:input_dropdown_loan_spouse_employer_barangay=BEL-AIR" + sp + "employer_zip_code=1209,tap:btn_next,wait:1000");
        // the documents page lists the employed spouse's seven income documents (laid out first) and the borrower's eight housing documents
        assertEquals(app.texts(), 15, app.texts().split("#first_button_7 ", -1).length - 1);
        // the documents: the property's photo, the selfie, the borrower's and the spouse's ID, both sides, each housing document and the spouse's certificate photographed
        app.play("tap:add_rem_photo_button,tap:Applicant photo,pick:input_view#1=Passport,tap:third_relative_layout#1,tap:second_relative_layout#1"
                + ",pick:input_view#2=PhilHealth,tap:third_relative_layout#2,tap:second_relative_layout#2"
                + ",tap:first_button_7#8,dialog:Take photo,tap:first_button_7#9,dialog:Take photo"
                + ",tap:first_button_7#10,dialog:Take photo,tap:first_button_7#11,dialog:Take photo"
                + ",tap:first_button_7#12,dialog:Take photo,tap:first_button_7#13,dialog:Take photo"
                + ",tap:first_button_7#14,dialog:Take photo,tap:first_button_7#15,dialog:Take photo,tap:first_button_7#1,dialog:Take photo"
                + ",tap:rl_simple_button_two,dialog:Submit,wait:3000");

        Map<String, String> filed = TestBank.get().bank().lastFiled("LOAN_APPLICATION");
        assertTrue(app.texts(), app.screen() instanceof LoanApplicationSuccessActivity && app.texts().contains(filed.get("refNo")));
        assertEquals("JUANA SANTOS NEW_INDIVIDUAL M 4000000.00 120 REM SUBMIT", String.join(" ", filed.get("name"), filed.get("b:mainBorrower.clientInfo"), filed.get("b:appInfo.civilStatus"),
                filed.get("amount"), filed.get("term"), filed.get("kind"), filed.get("action")));
        assertEquals("02/02/1988 REG Beta Inc. 06/01/2015", String.join(" ", filed.get("b:appSpouseInfo.birthDate"), filed.get("b:empSpouseInfo.empType"),
                filed.get("b:empSpouseInfo.name"), filed.get("b:empSpouseInfo.dateStarted")));
        // both employers' addresses by the codes of the province, city and barangay picked
        assertEquals("1374 137404 137404002 1376 137602 137602001", String.join(" ", filed.get("b:empInfo.address.province"), filed.get("b:empInfo.address.city"),
                filed.get("b:empInfo.address.barangay"), filed.get("b:empSpouseInfo.address.province"), filed.get("b:empSpouseInfo.address.city"), filed.get("b:empSpouseInfo.address.barangay")));
        assertEquals("HOUSE_AND_LOT 120 150 Northfield Homes Northfield Gardens Block 4 Lot 12 Acacia St. BAGONG PAG-ASA QUEZON CITY METRO MANILA 5000000.00",
                String.join(" ", filed.get("collateralRem.propertyType"), filed.get("collateralRem.floorArea"), filed.get("collateralRem.lotArea"),
                        filed.get("collateralRem.developerName"), filed.get("collateralRem.projectName"), filed.get("collateralRem.blockUnitNo"),
                        filed.get("collateralRem.lotFloorNo"), filed.get("collateralRem.street"), filed.get("collateralRem.barangay"),
                        filed.get("collateralRem.city"), filed.get("collateralRem.province"), filed.get("collateralRem.price")));
        assertEquals("1000000.00 20 72074.08 RESIDENTIAL", String.join(" ", filed.get("loanInfo.downPayment"), filed.get("loanInfo.dpPercent"), filed.get("loanInfo.amortAmount"), filed.get("loanInfo.otherPurpose")));
        // The selfie, the ID front and back, the housing documents, the spouse's ID front and back, the spouse's certificate, the property's photo last
        assertTrue(filed.get("document.13").contains("_SPOUSE_ID_2.jpg") && filed.get("document.14").contains("_SPOUSE_KYC_DOC_1.jpg") && filed.get("document.15").contains("_REM_PHOTO_1.jpg") && !filed.containsKey("document.16"));
        assertEquals("Certificate_of_Employment_and_Compensation", filed.get("document.14.type"));
    }

    /** The steps that fill the borrower's page as an applicant does, with civilStatus's steps after the gender. */
    static String borrower(String civilStatus) {
        String pick = ",pick:input_dropdown_loan_borrower_", type = ",type:input_loan_borrower_", ref = ",type:input_loan_reference";
        return type + "last_name=Santos" + type + "first_name=Juana" + pick + "gender=Female" + civilStatus + pick + "birth_date=Jan 15, 1990" + type + "gsis=3412345678"
                + type + "tin=123456789,type:input_loan_mother_last_name=Cruz,type:input_loan_mother_first_name=Maria"
                + type + "email=juana.santos@example.com" + type + "mobile_no=+63-917-123-4567" + type + "current_street=12 Mabini St."
                + pick + "current_province=METRO MANILA" + pick + "current_city=QUEZON CITY" + pick + "current_barangay=BAGONG PAG-ASA" + pick + "current_residence=2015"
                + pick + "current_ownership=Owned" + pick + "employment=Employed - Regular" + type + "employer_name=Acme Corp."
                + pick + "date_started=Mar 1, 2018" + pick + "job_function=Accounting" + pick + "position=Junior Management" + type + "income=35000"
                + ref + "1_last_name=Reyes" + ref + "1_first_name=Ana" + ref + "1_relationship=Friend" + ref + "1_contact_no=09171112222" + ref + "1_address=Manila"
                + ref + "2_last_name=Lim" + ref + "2_first_name=Ben" + ref + "2_relationship=Co-worker" + ref + "2_contact_no=09173334444" + ref + "2_address=Pasig";
    }
}
