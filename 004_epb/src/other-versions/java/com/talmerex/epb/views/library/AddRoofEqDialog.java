/*
 * Builds a dialog for a roof or ceiling library item: a name, a type and slope choice, a
 * transition coefficient view, an equivalence proof view and a U value. The inputs are kept in
 * step with the application data. buildContentPanel creates the components and places them in an
 * eight-row grid. It then creates one editor or action per input for writing to the API, and one
 * aspect adaptor per input for reading back. It also creates an adaptor that enables the OK button
 * according to a RoofLibraryItemChecker. connectToAPI registers all adaptors, binds the editors,
 * connects both embedded views and adds listeners last; disconnectToAPI reverses this, removing
 * listeners first.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.library.actions.EditRoofNCeilingTypeAction;
import com.talmerex.epb.library.actions.RoofCeilingSlopeAction;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.validation.RoofLibraryItemChecker;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.transitioncoefficient.RoofTCView;
import com.talmerex.epb.views.library.transitioncoefficient.TransitionCoefficientView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddRoofEqDialog extends AbstractDialog implements View{
	private static final String TITLE = "adddialog.roofs.title";
	private static final String NAME = "adddialog.roofs.name";
	private static final String TYPE = "adddialog.roofs.type";
	/**
	 * The slope, coefficient and U value labels use keys from the walls group of the bundle.
	 */
	private static final String SLOPE = "adddialog.walls.slope";
	private static final String COEFFS = "adddialog.walls.coeffs";
	/**
	 * Bundle keys for the display text of the combo options, resolved through the
	 * DisplayOptionMapping given to each renderer.
	 */
	private static final String ROOF = "combo.opaqcons.roofs.roof";
	private static final String CEILING = "combo.opaqcons.roofs.ceiling";
	private static final String HORIZONTAL = "combo.opaqcons.roofs.horizontal";
	private static final String VERTICAL = "combo.opaqcons.roofs.vertical";
	private static final String U_VALUE = "adddialog.walls.u";
	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
	private static final String UPROOF ="adddialog.roofs.uproof";
	
	private JLabel nameLabel;
	private DTextField nameField;
	private JLabel typeLabel;
	private DComboBox<RoofNCeilingTypeOption> typeComboBox;
	private DisplayOptionMapping typeOptionMapping;
	private JLabel slopeLabel;
	private DComboBox<SlopeOption> slopeComboBox;
	private DisplayOptionMapping slopeOptionMapping;
	private JPanel firstSpacing, secondSpacing;
	private JPanel contentPanel12;
	private JLabel coeffsLabel;
	private TransitionCoefficientView transitionCoefficientView;
	/**
	 * Embedded view built with the UPROOF key; it is connected, disconnected and given the status
	 * reporter together with this dialog.
	 */
	private EquivalenceProofView equivalenceProofView;
	private JLabel uValueLabel;
	private DNumberField uValueField;
	private JPanel spacerPanel;
	private StringFieldEditor nameUpdater;
	private EditRoofNCeilingTypeAction typeUpdater;
	private RoofCeilingSlopeAction slopeUpdater;
	private TextFieldEditor uValueUpdater;
	private TextFieldAspectAdaptor nameAdaptor, uValueAdaptor;
	/**
	 * Adaptors that write API data back into the inputs; the OK button's enable adaptor is held by
	 * the base class.
	 */
	private ComboBoxAspectAdaptor  typeAdaptor, slopeAdaptor;

	public AddRoofEqDialog(JFrame parent, ResourceBundle resourceBundle) {
		super(parent, resourceBundle);
		setTitle(resourceBundle.getString(TITLE));
	}

	@Override
	protected JPanel buildContentPanel() {
		// Same order rule as the other library dialogs. In addition, setStatusReporter calls into
		// the coefficient and proof views, which createInputFields must have created.
		createInputFields();
		
		layoutComponents();
		createUpdaters();
		createAdaptors();
		setStatusReporter(this);
		return contentPanel12;
	}
	
	private void createInputFields() {
		createNameField();
		firstSpacing = SpacingFactory.createHorizontalSpacingType2();
		createTypeField();
		createSlopeField();
		secondSpacing = SpacingFactory.createHorizontalSpacingType2();
		createCoeffsField();
		// Uses the parent frame held by the base class.
		equivalenceProofView = new EquivalenceProofView(parent, UPROOF);
		// Created as a type-4 horizontal spacing, but its preferred size is then overridden with
		// Lab02.
		spacerPanel = SpacingFactory.createHorizontalSpacingType4();
		spacerPanel.setPreferredSize(Lab02);
		createUValueField();
	}
	
	private void createNameField() {
		nameLabel = new JLabel(resourceBundle.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		nameField = new DTextField();
		nameField.setPreferredSize(Lab08);
	}
	
	private void createTypeField() {
		typeLabel = new JLabel(resourceBundle.getString(TYPE));
		typeLabel.setPreferredSize(Lab05);
		// The combo offers only RoofNCeilingTypeOption.validChoisesRoof. The renderer shows each
		// option through typeOptionMapping, which holds text for ROOF and CEILING.
		typeComboBox = new DComboBox<RoofNCeilingTypeOption>(RoofNCeilingTypeOption.validChoisesRoof);
		typeOptionMapping = new DisplayOptionMapping(resourceBundle);
		typeOptionMapping.addDisplayOptionMapping(ROOF, RoofNCeilingTypeOption.ROOF);
		typeOptionMapping.addDisplayOptionMapping(CEILING, RoofNCeilingTypeOption.CEILING);
		typeComboBox.setRenderer(new MyListCellRenderer<RoofNCeilingTypeOption>(typeOptionMapping));
		typeComboBox.setPreferredSize(Lab08);
	}
	
	private void createSlopeField() {
		slopeLabel = new JLabel(resourceBundle.getString(SLOPE));
		slopeLabel.setPreferredSize(Lab05);
		slopeOptionMapping = new DisplayOptionMapping(resourceBundle);
		slopeOptionMapping.addDisplayOptionMapping(HORIZONTAL,SlopeOption.HORIZONTAL);
		slopeOptionMapping.addDisplayOptionMapping(VERTICAL, SlopeOption.VERTICAL);
		// The slope combo offers SlopeOption.validChoises, rendered with text for HORIZONTAL and
		// VERTICAL.
		slopeComboBox = new DComboBox<SlopeOption>(SlopeOption.validChoises);
		slopeComboBox.setRenderer(new MyListCellRenderer<SlopeOption>(slopeOptionMapping));
		slopeComboBox.setPreferredSize(Lab08);
	}
	
	private void createCoeffsField() {
		coeffsLabel = new JLabel(resourceBundle.getString(COEFFS));
		coeffsLabel.setPreferredSize(Lab05);
		// The coefficient view comes from RoofTCView.getInstance rather than a constructor, and
		// receives the parent frame but not this dialog's bundle.
		transitionCoefficientView = RoofTCView.getInstance(parent);
	}
	
	private void createUValueField() {
		uValueLabel = new JLabel(resourceBundle.getString(U_VALUE));
		uValueLabel.setPreferredSize(Lab05);
		// The field shows the watt per square metre kelvin unit; unlike the other inputs it gets
		// no preferred size here.
		uValueField = new DNumberField(resourceBundle.getString(WATT_M2K));
	}
	
	private void layoutComponents() {
		contentPanel12 = new JPanel();
		// Eight rows in a 512 by 320 preferred area: name, spacing, type, slope, spacing,
		// coefficients, equivalence proof and U value.
		contentPanel12.setPreferredSize(new Dimension(512,320));
		GridBagLayout gbl = new GridBagLayout();
		contentPanel12.setLayout(gbl);
		
		GridBagConstraints nameConstraint = ConstraintsFactory.createNewConstraints(0, 0, 1);
		contentPanel12.add(nameLabel, nameConstraint);
		nameConstraint = ConstraintsFactory.createNewConstraints(1, 0, 2);
		nameConstraint.anchor = GridBagConstraints.EAST;
		contentPanel12.add(nameField, nameConstraint);
		contentPanel12.add(spacerPanel, ConstraintsFactory.createNewConstraints(3,0,1));
		
		GridBagConstraints firstSpConstraint = ConstraintsFactory.createNewConstraints(0, 1, 1);
		contentPanel12.add(firstSpacing, firstSpConstraint);
		
		GridBagConstraints typeConstraint = ConstraintsFactory.createNewConstraints(0, 2, 1);
		contentPanel12.add(typeLabel, typeConstraint);
		typeConstraint = ConstraintsFactory.createNewConstraints(1, 2, 2);
		typeConstraint.anchor = GridBagConstraints.EAST;
		contentPanel12.add(typeComboBox, typeConstraint);
		
		GridBagConstraints slopeConstraint = ConstraintsFactory.createNewConstraints(0, 3, 1);
		contentPanel12.add(slopeLabel, slopeConstraint);
		slopeConstraint = ConstraintsFactory.createNewConstraints(1, 3, 2);
		slopeConstraint.anchor = GridBagConstraints.EAST;
		contentPanel12.add(slopeComboBox, slopeConstraint);
		
		GridBagConstraints secondSpConstraint = ConstraintsFactory.createNewConstraints(0, 4, 1);
		contentPanel12.add(secondSpacing, secondSpConstraint);
		
		// Adds 20 pixels of space above the coefficient label only.
		GridBagConstraints coeffsConstraint = ConstraintsFactory.createNewConstraints(0, 5, 1, new Insets(20,0,0,0));
		contentPanel12.add(coeffsLabel, coeffsConstraint);
		coeffsConstraint = ConstraintsFactory.createNewConstraints(1, 5, 2);
		coeffsConstraint.anchor = GridBagConstraints.EAST;
		contentPanel12.add(transitionCoefficientView, coeffsConstraint);
		
		GridBagConstraints uProofConstraint = ConstraintsFactory.createNewConstraints(0, 6, 3);
		contentPanel12.add(equivalenceProofView, uProofConstraint);
		
		GridBagConstraints uConstraint = ConstraintsFactory.createNewConstraints(0, 7, 1);
		contentPanel12.add(uValueLabel, uConstraint);
		uConstraint = ConstraintsFactory.createNewConstraints(2, 7, 2);
		uConstraint.anchor = GridBagConstraints.EAST;
		contentPanel12.add(uValueField, uConstraint);
	}
	
	private void createUpdaters() {
		nameUpdater = new StringFieldEditor(this.resourceBundle, nameField, "setName");
		// Type and slope use action classes built from the bundle alone, with no field or setter
		// name. They are attached only as action listeners on the combos, with no focus listener.
		typeUpdater = new EditRoofNCeilingTypeAction(this.resourceBundle);
		slopeUpdater = new RoofCeilingSlopeAction(this.resourceBundle);
		// The editor and the adaptor for the U value are both built with the name get_U_ind.
		uValueUpdater = new TextFieldEditor(this.resourceBundle, uValueField.getTextField(), "get_U_ind");
	}

	private void addUpdaterListeners() {
		nameField.addActionListener(nameUpdater);
		nameField.addFocusListener(nameUpdater);
		typeComboBox.addActionListener(typeUpdater);
		slopeComboBox.addActionListener(slopeUpdater);
		uValueField.addActionListener(uValueUpdater);
		uValueField.addFocusListener(uValueUpdater);
	}
	
	private void removeUpdaterListeners() {
		nameField.removeActionListener(nameUpdater);
		nameField.removeFocusListener(nameUpdater);
		typeComboBox.removeActionListener(typeUpdater);
		slopeComboBox.removeActionListener(slopeUpdater);
		uValueField.removeActionListener(uValueUpdater);
		uValueField.removeFocusListener(uValueUpdater);
	}

	private void createAdaptors() {
		nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(),"setName");
		typeAdaptor = new ComboBoxAspectAdaptor(typeComboBox, "setType");
		slopeAdaptor = new ComboBoxAspectAdaptor(slopeComboBox, "set_slope");
		uValueAdaptor = new TextFieldAspectAdaptor(uValueField.getTextFieldModel(),"get_U_ind");
		// enableAdaptor and okButton are not declared in this class and come from the base class.
		// The adaptor links the OK button's enabled state to a RoofLibraryItemChecker.
		enableAdaptor = new ButtonEnableAspectAdaptor(okButton, new RoofLibraryItemChecker());
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		api.registerDataObserver(enableAdaptor);
		api.registerDataObserver(nameAdaptor);
		api.registerDataObserver(typeAdaptor);
		api.registerDataObserver(slopeAdaptor);
		api.registerDataObserver(uValueAdaptor);
		
		nameUpdater.bind(api);
		typeUpdater.bind(api);
		slopeUpdater.bind(api);
		uValueUpdater.bind(api);
		
		// The embedded views connect to the same API object and are disconnected again in
		// disconnectToAPI.
		equivalenceProofView.connectToAPI(api);
		transitionCoefficientView.connectToAPI(api);
		
		// Listeners go last, so no field or combo event reaches an editor or action before it is
		// bound.
		addUpdaterListeners();
	}

	@Override
	public void disconnectToAPI() {
		// Removing listeners first stops edits from reaching editors while their adaptors and
		// bindings are torn down.
		removeUpdaterListeners();
		
		enableAdaptor.disconnect();
		nameAdaptor.disconnect();
		typeAdaptor.disconnect();
		slopeAdaptor.disconnect();
		uValueAdaptor.disconnect();
		
		nameUpdater.unbind();
		typeUpdater.unbind();
		slopeUpdater.unbind();
		uValueUpdater.unbind();
		
		equivalenceProofView.disconnectToAPI();
		transitionCoefficientView.disconnectToAPI();
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		return null;
	}

	@Override
	public void setStatusReporter(StatusReporter reporter) {
		nameUpdater.setStatusReporter(reporter);
		typeUpdater.setStatusReporter(reporter);
		slopeUpdater.setStatusReporter(reporter);
		uValueUpdater.setStatusReporter(reporter);
		
		transitionCoefficientView.setStatusReporter(reporter);
		equivalenceProofView.setStatusReporter(reporter);
	}
	
	/**
	 * Enables or disables only the type combo. Its action listener and adaptor are left attached
	 * either way.
	 */
	public void enableTypeInput(boolean enable) {
		this.typeComboBox.setEnabled(enable);
	}

}
