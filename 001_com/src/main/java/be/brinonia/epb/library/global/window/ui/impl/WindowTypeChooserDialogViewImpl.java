/*
 * Dialog view that binds the generic type chooser dialog to WindowCalculationMethod values, owned
 * by the given frame; all layout and behaviour come from the base class.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.types.WindowCalculationMethod;
import be.brinonia.epb.library.global.ui.impl.TypeChooserDialogViewImpl;

import java.awt.Frame;

public class WindowTypeChooserDialogViewImpl extends TypeChooserDialogViewImpl<WindowCalculationMethod> {

	private static final long serialVersionUID = 2967921295721233573L;

	public WindowTypeChooserDialogViewImpl(Frame owner) {
		super(owner);
	}
	
}
