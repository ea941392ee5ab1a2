/*
 * Defines the single change type for the multiplication factor changes, giving ChangeType order
 * index 10 and its id.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.ChangeType;

public class MultiplicationFactorMChangeType extends ChangeType {

	/**
	 * Singleton constant instance of this class.
	 */
	public static final MultiplicationFactorMChangeType INSTANCE = new MultiplicationFactorMChangeType();

	private static final String CHANGE_TYPE_ID = "bwc.change.type.multiplicationfactorm";
	private static final int ORDER_INDEX = 10;

	/**
	 * Private constructor keeps INSTANCE the only object of this type.
	 */
	private MultiplicationFactorMChangeType() {
		super(ORDER_INDEX, CHANGE_TYPE_ID);
	}

	@Override
	public String toString() {
		return "MultiplicationFactorMChangeType";
	}
}
