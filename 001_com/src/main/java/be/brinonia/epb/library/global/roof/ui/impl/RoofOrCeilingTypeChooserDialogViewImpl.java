/*
 * Type chooser dialog fixed to roof or ceiling creation methods; all behaviour comes from the
 * generic chooser, given the parent frame.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.library.global.types.RoofOrCeilingCreationMethod;
import be.brinonia.epb.library.global.ui.impl.TypeChooserDialogViewImpl;

import java.awt.Frame;

public class RoofOrCeilingTypeChooserDialogViewImpl extends TypeChooserDialogViewImpl<RoofOrCeilingCreationMethod> {
	public RoofOrCeilingTypeChooserDialogViewImpl(Frame parent) {
		super(parent);
	}
}
