/*
 * Binds the generic type chooser dialog to floor creation methods, passing only the parent frame
 * on to the base constructor.
 */
package be.brinonia.epb.library.global.floor.ui.impl;

import be.brinonia.epb.library.global.types.FloorCreationMethod;
import be.brinonia.epb.library.global.ui.impl.TypeChooserDialogViewImpl;

import java.awt.Frame;

public class LayeredFloorTypeChooserDialogViewImpl extends TypeChooserDialogViewImpl<FloorCreationMethod> {

	public LayeredFloorTypeChooserDialogViewImpl(Frame parent) {
		super(parent);
	}

}
