/*
 * Adds the surface-coefficient panel to the detailed wall dialog for exterior walls: a header row,
 * then an inside row and an outside row, each holding an h field and an R field created by the
 * superclass. setPresenter stores the presenter in the inherited field.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.wall.ui.ExteriorWallDetailsDialogPresenter;
import be.brinonia.epb.library.global.wall.ui.ExteriorWallDetailsDialogView;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class ExteriorWallDetailsDialogViewImpl extends
		DetailedWallDetailsDialogViewImpl implements
		ExteriorWallDetailsDialogView {

	public ExteriorWallDetailsDialogViewImpl(Frame parent) {
		super(parent);
	}

	@Override
        public void setPresenter(ExteriorWallDetailsDialogPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	protected JPanel createCoefficientPanel() {
		// One right-aligned label column, 100dlu wide and growing, then two 30dlu field columns
		// separated by 2dlu gaps; the empty row spec lets the builder add rows as components are
		// appended.
		FormLayout layout = new FormLayout(
				"right:100dlu:grow, 2dlu, 30dlu, 2dlu, 30dlu", "");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
		// A zero line gap keeps the rows packed, and the empty border above leaves 10 pixels above
		// and below the panel.
		builder.setLineGapSize(Sizes.dluY(0));
		builder.append("Overgangscoëfficiënten");
		builder.append("h [W/m\u00B2K]");
		builder.append("R [m\u00B2K/W]");
		builder.append("binnen:", super.createInsideHField(),
				super.createInsideRField());
		builder.append("buiten:", super.createOutsideHField(),
				super.createOutsideRField());
		return builder.getPanel();
	}
}
