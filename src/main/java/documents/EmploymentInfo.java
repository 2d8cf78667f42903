/*
 * Holds five employment fields as plain strings, each null until its setter runs; there is no
 * validation, so dateStarted and salary come back exactly as they were set, unparsed.
 */
package documents;

/**
 * A borrower's employment as the company's HR officer reviews it.
 */
public class EmploymentInfo {

    private String employerDesc;
    private String position;
    private String department;
    private String dateStarted;
    /**
     * Text, not a number: any arithmetic on it needs the caller to parse it first.
     */
    private String salary;

    public String getEmployerDesc() {
        return employerDesc;
    }

    public void setEmployerDesc(String employerDesc) {
        this.employerDesc = employerDesc;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDateStarted() {
        return dateStarted;
    }

    public void setDateStarted(String dateStarted) {
        this.dateStarted = dateStarted;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }
}
