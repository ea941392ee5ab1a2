/*
 * Enum of four change-log cases, each bound at construction to a fixed key string that
 * getOmschrijving returns unchanged; the constants carry no other state.
 */
package com.talmerex.epb.changelog.changewriter;

/**
 * The location value that was cleared by an InvalidLocationValueChange. The description is the
 * resource bundle key of the text shown in the change log.
 */
public enum InvalidLocationTypeValueType {

	FLOWIN_TYPE("bwc.change.location.value.flowin"),
	LEAKIN_TYPE("bwc.change.location.value.leakin"),
	FLOWOUT_TYPE("bwc.change.location.value.flowout"),
	LEAKOUT_TYPE("bwc.change.location.value.leakout");

	private final String omschrijving;

	private InvalidLocationTypeValueType(String omschrijving) {
		this.omschrijving = omschrijving;
	}

	public String getOmschrijving() {
		return omschrijving;
	}
}
