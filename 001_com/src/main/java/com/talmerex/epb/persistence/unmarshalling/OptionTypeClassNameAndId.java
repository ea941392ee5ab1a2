/*
 * Immutable pair set once by the constructor; neither value is checked, so both getters may return
 * null.
 */
package com.talmerex.epb.persistence.unmarshalling;

/**
 * The class name and option id of an option type as stored in a file.
 */
public class OptionTypeClassNameAndId {

	private final String className;
	private final Integer id;

	public OptionTypeClassNameAndId(String className, Integer id) {
		this.className = className;
		this.id = id;
	}

	public String getClassName() {
		return className;
	}

	public Integer getId() {
		return id;
	}
}
