/*
 * Accepts exactly the awning forms that NotInPlaneAwningCondition rejects, including any with a
 * null type, by negating its result.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.SelectionCondition;

public class InPlaneAwningCondition implements SelectionCondition {

	private NotInPlaneAwningCondition nipCondition = new NotInPlaneAwningCondition();

	public boolean apply(Object object) {
		return !nipCondition.apply(object);
	}

}
