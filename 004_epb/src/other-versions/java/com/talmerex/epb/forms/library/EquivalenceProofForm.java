/*
 * Shared aspect key strings that forms carrying an equivalence proof register.
 */
package com.talmerex.epb.forms.library;

public interface EquivalenceProofForm 
{
    public static final String REFERENCE = "reference";
    public static final String PAGES = "pages";
    public static final String ADD_COMMENT = "addcomment";
}
