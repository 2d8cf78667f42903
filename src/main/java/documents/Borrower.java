/*
 * Groups one borrower's name, personal, contact and employment details and a document list, each
 * starting as a new empty object, so a fresh Borrower's getters return non-null values. Setters
 * replace whole parts, except personalInfo, which is fixed and changed field by field.
 */
package documents;

import java.util.ArrayList;
import java.util.List;

/**
 * The borrower of a loan application under HR review: name, personal details, addresses,
 * employment and uploaded documents.
 */
public class Borrower {

    private DocumentFile name = new DocumentFile();
    /**
     * Final with no setter; setPhoto below writes through to it because PersonalInfo's photo
     * setter is package-private.
     */
    private final PersonalInfo personalInfo = new PersonalInfo();
    private ContactInfo contactInfo = new ContactInfo();
    private EmploymentInfo employmentInfo = new EmploymentInfo();
    private List documents = new ArrayList();

    public void setName(DocumentFile name) {
        this.name = name;
    }

    /**
     * "FIRST MIDDLE LAST SUFFIX", leaving out the parts that are blank.
     */
    public String getFullName() {
        // Trims each non-blank part and puts a space only between kept parts, so first " X ",
        // middle null, last "Y", suffix "" gives "X Y"; a null name throws NullPointerException.
        StringBuilder fullName = new StringBuilder();
        for (String part : new String[]{name.getFirstName(), name.getMiddleName(), name.getLastName(), name.getSuffixName()}) {
            if (part != null && !part.trim().isEmpty()) {
                if (fullName.length() > 0) fullName.append(' ');
                fullName.append(part.trim());
            }
        }
        return fullName.toString();
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public void setPhoto(String photo) {
        personalInfo.setPhoto(photo);
    }

    public ContactInfo getAddressInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public EmploymentInfo getEmploymentInfo() {
        return employmentInfo;
    }

    public void setEmploymentInfo(EmploymentInfo employmentInfo) {
        this.employmentInfo = employmentInfo;
    }

    /**
     * The document groups of the application.
     */
    public List getDocuments() {
        return documents;
    }

    public void setDocuments(List documents) {
        this.documents = documents;
    }
}
