/*
 * Interior-wall form of the detailed wall dialog. It differs from the base dialog in how it stores
 * its presenter and in a coefficient panel that shows only the inside h and R fields.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.wall.ui.InteriorWallDetailsDialogPresenter;
import be.brinonia.epb.library.global.wall.ui.InteriorWallDetailsDialogView;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class InteriorWallDetailsDialogViewImpl extends
		DetailedWallDetailsDialogViewImpl implements
		InteriorWallDetailsDialogView {

	public InteriorWallDetailsDialogViewImpl(Frame parent) {
		super(parent);
	}

	@Override
	public void setPresenter(InteriorWallDetailsDialogPresenter presenter) {
		// The presenter field comes from the superclass.
		this.presenter = presenter;
	}

	/**
	 * Builds a five-column form: a right-aligned label column that grows, then two 30dlu field
	 * columns for h and R with 2dlu gaps. A header row is followed by a single "binnen:" row, so
	 * there are no outside fields. The panel has a 10-pixel empty border above and below.
	 */
	@Override
	protected JPanel createCoefficientPanel() {
		FormLayout layout = new FormLayout(
				"right:100dlu:grow, 2dlu, 30dlu, 2dlu, 30dlu",// columns
				"");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
		builder.setLineGapSize(Sizes.dluY(0));

		builder.append("Overgangscoëfficiënten");
		builder.append("h [W/m²K]");
		builder.append("R [m²K/W]");

		builder.append("binnen:", createInsideHField(), createInsideRField());

		return builder.getPanel();
	}
}
