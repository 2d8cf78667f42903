package app.model;

import java.io.Serializable;

/**
 * One labelled row of a confirmation or result screen, handed between screens in the
 * "fields_list_extra" list.
 */
public class FieldItem implements Serializable {
    private final String name;
    private final String value;

    /** A heading row: a name without a value. */
    public FieldItem(String name) {
        this(name, null);
    }

    public FieldItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
