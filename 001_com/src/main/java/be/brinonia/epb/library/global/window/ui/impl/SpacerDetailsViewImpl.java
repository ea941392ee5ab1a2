/*
 * Panel with a titled border holding a spacer type combo box and a psi-value field with its unit.
 * Dependencies come through constructors, setters or injection, and must all be set before init:
 * the component helper creates the psi field, the renderer is attached to the combo box, and the
 * presenter is called whenever the combo selection changes. After init the presenter reads the
 * selection through getSpacerType, and the setters fill, select or disable the combo box and show
 * a psi value.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.types.SpacerType;
import be.brinonia.epb.library.global.window.ui.SpacerDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.SpacerDetailsView;
import be.brinonia.ui.components.ComponentHelper;
import be.brinonia.ui.components.ComponentHelperBean;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.annotation.Resource;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

public class SpacerDetailsViewImpl extends JPanel implements
		SpacerDetailsView {

	private static final long serialVersionUID = -3569016067673307943L;

	//
	// VIEW COMPONENTS
	//

	private SpacerDetailsPresenter presenter;

	/**
	 * Both components are created in init, so the getters and setters need init to have run.
	 */
	private JComboBox windowSpacerType;
	private JTextField psiValueField;

	@Resource
	private ListCellRenderer listCellRenderer;
	@Resource
	private ComponentHelperBean componentHelper;

	public SpacerDetailsViewImpl() {
		super();
	}

	/**
	 * Lets callers supply the renderer without injection; the component helper must still be set
	 * separately before init.
	 */
	public SpacerDetailsViewImpl(ListCellRenderer listCellRenderer) {
		super();
		this.listCellRenderer = listCellRenderer;
	}

	/*
	 * SETTER FOR DEPENDENCIES
	 */

	public void setPresenter(SpacerDetailsPresenter presenter) {
		this.presenter = presenter;
	}

	public void setListCellRenderer(ListCellRenderer listCellRenderer) {
		this.listCellRenderer = listCellRenderer;
	}

	public void setComponentHelper(ComponentHelperBean componentHelper) {
		this.componentHelper = componentHelper;
	}

	/*
	 * INITIALIZATION
	 */

	public void init() {
		// Seven columns: a growing label, a gap, 100dlu, a gap, 40dlu, a gap and a 40dlu unit
		// label.
		FormLayout layout = new FormLayout(
				"left:pref:grow, 4dlu, 100dlu, 4dlu, 40dlu, 4dlu, left:40dlu",
				"");
		// The builder lays out directly into this panel rather than a new one.
		DefaultFormBuilder builder = new DefaultFormBuilder(layout, this);

		createWindowSpacerTypeCombobox();
		psiValueField = componentHelper.createNumberFeedbackJTextField();
		
		// BUILD PANEL
		setBorder(BorderFactory.createTitledBorder("Afstandshouder beglazing"));
		// Zero gap between rows keeps the two lines tight inside the titled border.
		builder.setLineGapSize(Sizes.dluY(0));
		// The combo box spans three columns, the 100dlu, gap and 40dlu ones, so it lines up with
		// the psi row below.
		builder.append("Soort afstandshouder:", windowSpacerType, 3);
		builder.nextRow();
		// Glue fills the 100dlu column so the psi field sits in the 40dlu column under the combo's
		// right end, with the unit in the last column.
		builder.append("Psi-waarde:", Box.createHorizontalGlue(), psiValueField);
		builder.append("[W/mK]");
	}

	/*
	 * CONNECTION TO PRESENTER COMPONENTS
	 */

	private void createWindowSpacerTypeCombobox() {

		windowSpacerType = new JComboBox();
		windowSpacerType.setName("windowSpacerType");
		windowSpacerType.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// Swing fires DESELECTED for the old item and SELECTED for the new one on a
				// change, so the presenter gets true then false, ending non-empty.
				presenter.setWindowSpacerTypeEmpty(e.getStateChange() == ItemEvent.DESELECTED);
			}
		});
		// Renderer
		windowSpacerType.setRenderer(listCellRenderer);
	}

	/*
	 * SPACER PROPERTIES
	 */

	@Override
	public SpacerType getSpacerType() {
		// Null when nothing is selected, which isDataComplete treats as incomplete.
		return (SpacerType) windowSpacerType.getSelectedItem();
	}

	@Override
	public void setSpacerTypes(SpacerType... values) {
		ComponentHelper.silentReplaceComboboxValues(windowSpacerType, values);
	}
	
	@Override
	public void setSpacerType(SpacerType spacerType) {
		ComponentHelper.silentSetComboboxValue(windowSpacerType, spacerType);
	}

	@Override
	public void setSpacerTypeEnabled(boolean enabled) {
		// Only the combo box is toggled; the psi field keeps its state.
		windowSpacerType.setEnabled(enabled);
	}

	@Override
	public void setSpacerPsiValue(Double psiValue) {
		componentHelper.setNumber(psiValueField, psiValue, 3);
	}
}
