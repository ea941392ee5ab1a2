/*
 * Swing panel that shows one labelled combo box of supply grates in a titled two-column grid. The
 * presenter fills the list through setSupplyGrates, sets the choice through setSupplyGrate and
 * reads it back through getSupplyGrate. The item listener on the combo box forwards empty-state
 * changes to the presenter. init creates the combo box that every other method here uses, so it
 * must run before them, and the presenter must be set before the first item event.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.ui.impl.EmptyStateListener;
import be.brinonia.epb.library.global.window.ui.SupplyGrateDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.SupplyGrateDetailsView;
import be.brinonia.ui.components.ComponentHelper;
import be.brinonia.ui.components.ComponentHelperBean;

import java.awt.GridLayout;
import java.util.List;

import javax.annotation.Resource;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SupplyGrateDetailsViewImpl extends JPanel implements SupplyGrateDetailsView {

	private static final long serialVersionUID = -2717144561412319030L;

	private SupplyGrateDetailsPresenter presenter;

	/**
	 * Created in init and filled with SupplyGrate items, which is why getSupplyGrate can cast the
	 * selection back.
	 */
	private JComboBox supplyGrateName;

	private JTextField uValue;

	@Resource
	private ComponentHelperBean componentHelper;
	
	public void setPresenter(SupplyGrateDetailsPresenter presenter){
		this.presenter = presenter;
	}

	public void setComponentHelper(ComponentHelperBean componentHelper) {
		this.componentHelper = componentHelper;
	}

	public void init() {
		createSupplyGrateName();
		setBorder(BorderFactory.createTitledBorder("Regelbare toevoeropening"));
		// Zero rows with two columns makes the grid grow row by row, so each label sits beside its
		// field.
		setLayout(new GridLayout(0, 2));
		add(new JLabel("Type regelbare toevoeropening:"));
		add(supplyGrateName);
	}

	private void createSupplyGrateName() {
		supplyGrateName = new JComboBox<>();
		supplyGrateName.setName("supplyGrateName");
		// The presenter field is read only when an event fires, so setPresenter may come after
		// init but must come before any selection change.
		supplyGrateName.addItemListener(new EmptyStateListener() {
			@Override
			protected void notityEmptyState(final boolean empty) {
				presenter.setSupplyGrateEmpty(empty);
			}
		});
	}

	@Override
	public void setSupplyGrates(List<SupplyGrate> supplyGrates) {
		ComponentHelper.silentReplaceComboboxValues(supplyGrateName, supplyGrates);
	}
	
	@Override
	public void setSupplyGrate(SupplyGrate supplyGrate){
		supplyGrateName.setSelectedItem(supplyGrate);
	}

	@Override
	public SupplyGrate getSupplyGrate() {
		// Returns null when nothing is selected, and the presenter then reports incomplete data.
		return (SupplyGrate) supplyGrateName.getSelectedItem();
	}

	@Override
	public void setSupplyGrateUValue(Double value) {
		componentHelper.setNumber(uValue, value);
	}

}
