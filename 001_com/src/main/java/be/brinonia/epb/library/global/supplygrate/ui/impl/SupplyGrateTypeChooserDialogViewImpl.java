/*
 * Dialog view for choosing a supply grate type, using the generic type chooser with
 * SupplyGrateType as its type argument.
 */
package be.brinonia.epb.library.global.supplygrate.ui.impl;

import be.brinonia.epb.library.global.types.SupplyGrateType;
import be.brinonia.epb.library.global.ui.impl.TypeChooserDialogViewImpl;

import java.awt.Frame;

public class SupplyGrateTypeChooserDialogViewImpl extends TypeChooserDialogViewImpl<SupplyGrateType>{

	private static final long serialVersionUID = 7163721372286753089L;

	public SupplyGrateTypeChooserDialogViewImpl(Frame owner) {
		super(owner);
	}
}
