/*
 * Holds three string constants; interface fields are implicitly public, static and final.
 */
package com.talmerex.epb.forms;

/**
 * Form for equivalence proof
 * 
 *
 */
public interface EquivalenceProofForm {

	final String REFERENCE = "reference";
	final String PAGES = "pages";
	final String ADD_COMMENT = "addcomment";

}
