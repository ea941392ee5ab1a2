/*
 * Builds the Swing content of the standard roof details dialog with JGoodies FormLayout, using the
 * field and panel factories of RoofOrCeilingDetailsDialogViewImpl. createContent places the name
 * field first, then the info and coefficient panels on one row, then a tab panel across the full
 * width, then the summary panel pushed along by glue.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.library.global.roof.ui.StandardRoofDetailsDialogPresenter;
import be.brinonia.epb.library.global.roof.ui.StandardRoofDetailsDialogView;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class StandardRoofDetailsDialogViewImpl extends RoofOrCeilingDetailsDialogViewImpl implements StandardRoofDetailsDialogView {

	public StandardRoofDetailsDialogViewImpl(Frame parent) {
		super(parent);
	}

	/**
	 * Stores the presenter in the field inherited from the base dialog.
	 */
	@Override
	public void setPresenter(StandardRoofDetailsDialogPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	protected JPanel createContent() {

		// Eleven columns, with fixed 2dlu gaps between content columns; only the fifth column
		// grows when the dialog widens.
		final FormLayout layout = new FormLayout(
				"left:80dlu, 2dlu, 95dlu, 2dlu, 30dlu:grow, 2dlu, 100dlu, 2dlu, 30dlu, 2dlu, 70dlu",
				"");

		final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder( 10, 10, 10, 10));
		builder.setLineGapSize(Sizes.dluY(0));

		builder.append("Naam dak:", createNameTextField());
		builder.nextRow();
		// The info panel and the coefficient panel share one row, spanning three and five columns.
		builder.append(createInfoPanel(), 3);
		builder.append(createCoefficientPanel(), 5);
		builder.nextRow();
		builder.append(createTabPanel(), 11);
		// The glue takes up the leading span so that the summary panel comes after it.
		builder.append(Box.createHorizontalGlue(), 5);
		builder.append(createSummaryPanel(), 5);
		return builder.getPanel();
	}

	@Override
	protected JPanel createCoefficientPanel() {
		// One growing label column, then an h column and an R column; a header row is followed by
		// the inside and outside rows, each with a label, an h field and an R field.
		final FormLayout layout = new FormLayout(
				"right:100dlu:grow, 2dlu, 30dlu, 2dlu, 30dlu",
				"");

		final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
		builder.setLineGapSize(Sizes.dluY(0));
		builder.append("Overgangscoëfficiënten"); builder.append("h [W/m²K]"); builder.append("R [m²K/W]");
		builder.append("binnen:", createInsideHField(), createInsideRField());
		builder.append("buiten:", createOutsideHField(), createOutsideRField());
		return builder.getPanel();

	}

}
