/*
 * Specialises the type chooser dialog to wall creation methods. All behaviour comes from
 * TypeChooserDialogViewImpl, built on the given parent frame.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.ui.impl.TypeChooserDialogViewImpl;
import be.brinonia.epb.library.global.wall.ui.WallCreationMethod;

import java.awt.Frame;

public class WallTypeChooserDialogViewImpl extends TypeChooserDialogViewImpl<WallCreationMethod> {

	public WallTypeChooserDialogViewImpl(Frame parent) {
		super(parent);
	}

}
