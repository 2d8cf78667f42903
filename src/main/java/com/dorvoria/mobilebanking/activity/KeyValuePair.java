/*
 * Holds one pair of strings in public fields that can be reassigned, and stores nulls as given.
 */
package com.dorvoria.mobilebanking.activity;

class KeyValuePair {
    public String key;
    public String value;
    public KeyValuePair(final String k, final String v) {
        key=k;
        value=v;
    }
}
