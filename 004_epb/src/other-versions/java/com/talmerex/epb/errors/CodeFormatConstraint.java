/*
 * Checks that a non-null input is a four-character String whose first character is a letter and
 * whose other three are digits. Null passes unchecked, and any other input throws
 * InvalidFormatException carrying the FORMAT string.
 */
package com.talmerex.epb.errors;

import java.io.Serializable;

public class CodeFormatConstraint implements Constraint, Serializable
{
    private static final int IDX_1 = 0;
    private static final int IDX_2 = 1;
    private static final int IDX_3 = 2;
    private static final int IDX_4 = 3;
    private static final String FORMAT = "LCCC";

    @Override
    public void applyConstraintOnto(Object object) throws ConstraintException
    {
        if (object != null)
        {
            if (object instanceof String)
            {
                String code = (String) object;
                // Length is checked first so the charAt calls on indexes 0 to 3 cannot go out of
                // range.
                if (code.length() == 4)
                {
                    // isLetter and isDigit accept any Unicode letter or digit, not only ASCII
                    // ones.
                    if (Character.isLetter(code.charAt(IDX_1)))
                    {
                        boolean state = Character.isDigit(code.charAt(IDX_2));
                        state &= Character.isDigit(code.charAt(IDX_3));
                        state &= Character.isDigit(code.charAt(IDX_4));
                        // Example: A123 returns here, while 1234 and AB12 fall through to the
                        // throw.
                        if (state)
                        {
                            return;
                        }
                    }
                }
            }
            throw new InvalidFormatException(FORMAT);
        }
    }
}
