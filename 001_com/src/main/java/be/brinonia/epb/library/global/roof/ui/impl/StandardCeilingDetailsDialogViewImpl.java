/*
 * Swing layout for the standard ceiling details dialog, built with JGoodies FormLayout. It
 * supplies the content and coefficient panels, while the name field, info, tab and summary panels
 * and the coefficient fields come from inherited factories.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.library.global.roof.ui.StandardCeilingDetailsDialogPresenter;
import be.brinonia.epb.library.global.roof.ui.StandardCeilingDetailsDialogView;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;

public class StandardCeilingDetailsDialogViewImpl extends RoofOrCeilingDetailsDialogViewImpl implements StandardCeilingDetailsDialogView {

	public StandardCeilingDetailsDialogViewImpl(Frame parent) {
		super(parent);
	}

	@Override
	public void setPresenter(StandardCeilingDetailsDialogPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	protected JPanel createContent() {
		// Eleven columns, gaps included: first the name row, then the info panel over three
		// columns beside the coefficient panel over five, then the tab panel across all eleven,
		// and a glue span of five followed by the summary panel over five.
		final FormLayout layout = new FormLayout("left:80dlu, 2dlu, 95dlu, 2dlu, 30dlu:grow, 2dlu, 100dlu, 2dlu, 30dlu, 2dlu, 70dlu", "");
		final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		builder.setLineGapSize(Sizes.dluY(0));
		builder.append("Naam plafond:", createNameTextField());
		builder.nextRow();
		builder.append(createInfoPanel(), 3);
		builder.append(createCoefficientPanel(), 5);
		builder.nextRow();
		builder.append(createTabPanel(), 11);
		builder.append(Box.createHorizontalGlue(), 5);
		builder.append(createSummaryPanel(), 5);
		return builder.getPanel();
	}

	@Override
	protected JPanel createCoefficientPanel() {
		// A heading row of three labels, then the inside row whose h and R fields sit under the
		// W/m²K and m²K/W unit headings.
		final FormLayout layout = new FormLayout("right:100dlu:grow, 2dlu, 30dlu, 2dlu, 30dlu", "");
		final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
		builder.setLineGapSize(Sizes.dluY(0));
		builder.append("Overgangscoëfficiënten");
		builder.append("h [W/m²K]");
		builder.append("R [m²K/W]");
		builder.append("binnen:", createInsideHField(), createInsideRField());
		return builder.getPanel();
	}
}
