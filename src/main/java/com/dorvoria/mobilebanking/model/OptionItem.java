package com.dorvoria.mobilebanking.model;

import java.io.Serializable;

/**
 * One answer option of a survey; SurveyItem holds a list of them and is serialized with them.
 */
public class OptionItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
