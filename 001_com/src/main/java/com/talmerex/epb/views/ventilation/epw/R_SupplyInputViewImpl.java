/*
 * An R_SupplyInputView that can be built without arguments; it hands a null parent to the
 * superclass.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.R_SupplyInputView;

public class R_SupplyInputViewImpl extends R_SupplyInputView {

	public R_SupplyInputViewImpl() {
		super(null);
	}

}
