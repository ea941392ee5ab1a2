/*
 * A category of changes with an ID and an order index used to sort categories.
 */
package com.talmerex.epb.persistence.changelog;

public interface IChangeType {

	public int getOrderIndex();

	public String getChangeTypeID();

}
