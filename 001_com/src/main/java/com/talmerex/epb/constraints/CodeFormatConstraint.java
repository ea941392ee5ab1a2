/*
 * Requires a String of exactly four characters, a letter followed by three digits, matching the
 * template "LCCC" that every CodeFormatException carries; null passes and non-String values fail.
 */
package com.talmerex.epb.constraints;

public class CodeFormatConstraint implements Constraint {

    private final static int IDX_1 = 0;
    private final static int IDX_2 = 1;
    private final static int IDX_3 = 2;
    private final static int IDX_4 = 3;
    private final static String FORMAT = "LCCC";

    public void applyConstraintOnto(Object value) throws ConstraintFailedException {
        if (value == null) { //do not validate null value
        } else if (value instanceof String) {
            String code = (String) value;
            // The length check must come first so the charAt calls below never go out of range.
            if (code.length() != 4) {
                throw new CodeFormatException(FORMAT);
            }
            if (!Character.isLetter(code.charAt(IDX_1))) {
                throw new CodeFormatException(FORMAT);
            }
            // isLetter and isDigit accept any Unicode letter or digit, not only ASCII; "A123"
            // passes, "AB12" fails here.
            if (!(Character.isDigit(code.charAt(IDX_2)) &
                    Character.isDigit(code.charAt(IDX_3)) &
                    Character.isDigit(code.charAt(IDX_4)))) {
                throw new CodeFormatException(FORMAT);
            }
        } else {
            throw new CodeFormatException(FORMAT);
        }
    }
}
