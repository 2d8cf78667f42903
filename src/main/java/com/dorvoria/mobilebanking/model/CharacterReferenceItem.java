package com.dorvoria.mobilebanking.model;

/**
 * One character reference of a credit-card application; CreditCardApplicationItem holds a list
 * of them.
 */
public class CharacterReferenceItem {
}
