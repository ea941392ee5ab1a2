/*
 * Defines two fixed choices with IDs 0 and 1, whose element names are set on inherited fields.
 * validChoises lists both in ID order, and getOption returns the shared constant for an ID, or
 * null for any other value.
 */
package com.talmerex.epb.options;

public class LambdaSpaceHolder extends ApplicationOption {

    public static final LambdaSpaceHolder VALUE_02 = new LambdaSpaceHolder(0, "value02");

    public static final LambdaSpaceHolder VALUE_04 = new LambdaSpaceHolder(1, "value04");

    public static final LambdaSpaceHolder[] validChoises = new LambdaSpaceHolder[] {
            LambdaSpaceHolder.VALUE_02,
            LambdaSpaceHolder.VALUE_04
    };

    public LambdaSpaceHolder(int id, String n) {
        serializationID = id;
        elementName = n;
    }

    public static LambdaSpaceHolder getOption(int id) {
        if (id == 0) {
            return VALUE_02;
        } else if (id == 1) {
            return VALUE_04;
        }
        return null;
    }
}
