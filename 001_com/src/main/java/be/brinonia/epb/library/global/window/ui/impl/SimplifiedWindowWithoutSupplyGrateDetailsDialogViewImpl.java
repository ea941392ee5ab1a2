/*
 * Dialog view for a simplified window without a supply grate; it uses the base layout unchanged
 * and only fixes the presenter type.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.window.ui.SimplifiedWindowWithoutSupplyGrateDetailsDialogPresenter;
import be.brinonia.epb.library.global.window.ui.SimplifiedWindowWithoutSupplyGrateDetailsDialogView;

import java.awt.Frame;

public class SimplifiedWindowWithoutSupplyGrateDetailsDialogViewImpl
		extends
		SimplifiedWindowDetailsDialogViewImpl<SimplifiedWindowWithoutSupplyGrateDetailsDialogPresenter>
		implements SimplifiedWindowWithoutSupplyGrateDetailsDialogView {

	private static final long serialVersionUID = -6776310836792988848L;

	public SimplifiedWindowWithoutSupplyGrateDetailsDialogViewImpl(Frame parent) {
		super(parent);
	}

}
