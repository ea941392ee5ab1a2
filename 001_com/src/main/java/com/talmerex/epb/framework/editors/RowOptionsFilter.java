package com.talmerex.epb.framework.editors;

/**
 * Interface for returning table row related combox box
 * item choices.
 */
public interface RowOptionsFilter {

	/**
	 * Method to get all valid choices for a particular row in a table.
	 * @param row Row for which valid choices should be determined.
	 * @return All valid choices for a particular row.
	 */
	Object[] getValidChoised(int row);

}
