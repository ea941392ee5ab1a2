/*
 * Dialog view for a simplified window with a supply grate. It reuses the whole base layout and
 * places one supply grate panel below it, passing the presenter and component helper to that extra
 * sub-view besides the base ones. The grate getters and setters only delegate to that sub-view.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.window.ui.SimplifiedWindowWithSupplyGrateDetailsDialogPresenter;
import be.brinonia.epb.library.global.window.ui.SimplifiedWindowWithSupplyGrateDetailsDialogView;
import be.brinonia.ui.components.ComponentHelperBean;

import java.awt.Component;
import java.awt.Frame;
import java.util.List;

import javax.annotation.Resource;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class SimplifiedWindowWithSupplyGrateDetailsDialogViewImpl extends
		SimplifiedWindowDetailsDialogViewImpl<SimplifiedWindowWithSupplyGrateDetailsDialogPresenter> implements
		SimplifiedWindowWithSupplyGrateDetailsDialogView {

	private static final long serialVersionUID = 4534179022047150389L;

	/**
	 * Created in the constructor so the injected component helper can reach it before init builds
	 * it.
	 */
	private SupplyGrateDetailsViewImpl supplyGrateDetails;

	@Override
	public void setPresenter(SimplifiedWindowWithSupplyGrateDetailsDialogPresenter presenter) {
		// Base sub-views get the presenter first, then the grate sub-view.
		super.setPresenter(presenter);
		supplyGrateDetails.setPresenter(presenter);
	}

	public SimplifiedWindowWithSupplyGrateDetailsDialogViewImpl(Frame parent) {
		super(parent);
		supplyGrateDetails = new SupplyGrateDetailsViewImpl();
	}

	@Override
	@Resource
	public void setComponentHelper(ComponentHelperBean componentHelper) {
		// Overrides the base setter so the grate sub-view gets the helper too; the resource
		// annotation is repeated on the override.
		super.setComponentHelper(componentHelper);
		supplyGrateDetails.setComponentHelper(componentHelper);
	}

	@Override
	protected Component createContent() {
		JPanel content = new JPanel();
		content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
		// The base content is nested as one child, so the grate panel ends up below the U-value
		// row.
		content.add(super.createContent());
		content.add(createSupplyGratePanel());
		return content;
	}

	@Override
	public SupplyGrate getSupplyGrate() {
		return supplyGrateDetails.getSupplyGrate();
	}

	@Override
	public void setSupplyGrate(SupplyGrate supplyGrate) {
		supplyGrateDetails.setSupplyGrate(supplyGrate);
	}

	@Override
	public void setSupplyGrates(List<SupplyGrate> supplyGrates) {
		supplyGrateDetails.setSupplyGrates(supplyGrates);
	}

	@Override
	public void setSupplyGrateUValue(Double value) {
		supplyGrateDetails.setSupplyGrateUValue(value);
	}

	/*
	 * CONSTRUCTION
	 */

	private Component createSupplyGratePanel() {
		// Builds the grate sub-view and returns it as the panel.
		supplyGrateDetails.init();

		return supplyGrateDetails;
	}

}
