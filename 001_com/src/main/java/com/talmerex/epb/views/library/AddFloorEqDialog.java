/*
 * Builds the panel of a dialog for entering an equivalent floor: a name, a floor type, a fixed
 * horizontal slope, transition coefficient and equivalence proof subviews, and R and U value
 * fields. setupInfoPanel creates the components, lays them out on a grid, and builds the edit
 * actions and aspect adaptors. It then hands the dialog itself to them as status reporter and
 * returns the panel. connectToAPI registers the adaptors as data observers and gives the actions
 * their target API. Only after that does it attach the actions to the fields and run the floor
 * type listener once; disconnectToAPI undoes these steps. The actions are created in
 * setupInfoPanel, so it must run before connectToAPI and before setStatusReporter.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.library.EditFloorTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.FloorEqInputChecker;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Fonts;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.FloorTypeSelectionListener;
import com.talmerex.epb.listeners.OpaqueSelectionAdaptor;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.transitioncoefficient.FloorTCView;
import com.talmerex.epb.views.library.transitioncoefficient.TransitionCoefficientView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddFloorEqDialog extends AbstractDialog implements View, OpaqueSelectionAdaptor{

	/**
	 * These constants are resource bundle keys, not display text: labels look them up through
	 * res.getString, and the floor type keys go to a DisplayOptionMapping built on the same
	 * bundle.
	 */
	private static final String TITLE = "adddialog.floors.title";

	private static final String NAME = "adddialog.floors.name";
	private static final String TYPE = "adddialog.floors.type";
	
	/**
	 * SLOPE and COEFFS reuse keys from the adddialog.walls group.
	 */
	private static final String SLOPE = "adddialog.walls.slope";
	
	private static final String COEFFS = "adddialog.walls.coeffs";

	private static final String GROUNDED = "combo.opaqcons.floors.grounded";
	private static final String HEATED = "combo.opaqcons.floors.heated";
	private static final String OUTSIDE = "combo.opaqcons.floors.outside";
	/**
	 * HORIZONTAL is not added to the type mapping; it only supplies the fixed text of the slope
	 * label.
	 */
	private static final String HORIZONTAL = "combo.opaqcons.floors.horizontal";

	private static final String R_VALUE = "adddialog.walls.rvalueeq";
	private static final String R_UNIT = "unit.m2Kelvin_per_watt";
	
	private static final String U_VALUE = "adddialog.walls.u";
	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";

	private static final String UPROOF = "adddialog.floors.uproof";

	private JLabel nameLabel;
	private DTextField name;

	private JLabel typeLabel;
	private DComboBox type;
	/**
	 * Pairs each floor type display key with its FloorTypeOption value, so the combo renderer can
	 * show localized text for option objects.
	 */
	private DisplayOptionMapping typeMapping;

	private JLabel slopeLabel;
	/**
	 * The slope is shown in a plain label rather than an input, so the user cannot change it in
	 * this dialog.
	 */
	private JLabel slope;

	private JPanel space1;
	private JPanel space2;

	private JPanel info;

	private JLabel tcLabel;
	/**
	 * Taken from FloorTCView.getInstance(parent) rather than constructed here, and connected and
	 * disconnected together with the dialog.
	 */
	private TransitionCoefficientView tcView;

	private EquivalenceProofView eqProofView;

	private JLabel rValueLabel; 
	private DNumberField rValue;

	private JLabel uValueLabel;
	private DNumberField uValue;
	
	private JPanel space3;

	private EditStringValueAction editNameAction;
	/**
	 * Holds the EditFloorTypeAction that is attached to the type combo box.
	 */
	private EditFloorTypeAction editWallTypeAction;
	private EditDoubleValueAction editRValueAction;
	private EditDoubleValueAction editUValueAction;

	private TextFieldAspectAdaptor nameAA;
	private ComboBoxAspectAdaptor typeAA;
	private TextFieldAspectAdaptor rValueAA;
	private TextFieldAspectAdaptor uValueAA;

	private FloorTypeSelectionListener floorTypeListener;

	/**
	 * Only the title is set here; the child components, actions and adaptors are built later in
	 * setupInfoPanel.
	 */
	public AddFloorEqDialog(JFrame parent, ResourceBundle res){
		super(parent, res, true);
		setTitle(res.getString(AddFloorEqDialog.TITLE));
	}
	
	/**
	 * The order matters: the actions take the name, R and U fields and the adaptors take their
	 * models, so components must exist first. setStatusReporter needs the actions and subviews
	 * already built. Field listeners are not attached here but in connectToAPI.
	 */
	@Override
	protected JPanel setupInfoPanel() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
		createActionListeners();
		connectAspectAdaptors();
	
		connectGUIListeners();
		setStatusReporter(this);
		return info;
	}

	private void makeChildComponents(){
		makeNameInput();
		
		space1 = SpacingFactory.createHorizontalSpacingType2();
		// Gives the row 1 spacer the same width as the labels' Lab05 column.
		space1.setPreferredSize(Lab05);
		
		makeTypeInput();
		makeSlopeInput();
		
		space2 = SpacingFactory.createHorizontalSpacingType2();
		
		makeTCFeedback();
		// The proof view gets the parent frame and the UPROOF bundle key.
		eqProofView = new EquivalenceProofView(parent, UPROOF);
		
		space3 = SpacingFactory.createHorizontalSpacingType4();
		// space3 fills column 3 of the first row, to the right of the name field.
		space3.setPreferredSize(Lab02);
		
		makeRValueInput();
		makeUValueInput();

	}
	
	private void makeNameInput() {
		nameLabel = new JLabel(res.getString(AddFloorEqDialog.NAME));
		nameLabel.setPreferredSize(Lab05);
		
		name = new DTextField();
		name.setPreferredSize(Lab07);
	}
	
	private void makeTypeInput() {
		typeLabel = new JLabel(res.getString(AddFloorEqDialog.TYPE));
		typeLabel.setPreferredSize(Lab05);
		
		// The items are FloorTypeOption.validChoises, while the mapping below registers display
		// keys for GROUNDED, HEATED and OUTSIDE.
		type = new DComboBox(FloorTypeOption.validChoises);
		
		typeMapping = new DisplayOptionMapping(res);
		typeMapping.addDisplayOptionMapping(AddFloorEqDialog.GROUNDED,FloorTypeOption.GROUNDED);
		typeMapping.addDisplayOptionMapping(AddFloorEqDialog.HEATED,FloorTypeOption.HEATED);
		typeMapping.addDisplayOptionMapping(AddFloorEqDialog.OUTSIDE,FloorTypeOption.OUTSIDE);
		
		// The renderer turns each option object into its localized text through typeMapping.
		type.setRenderer(new MyListCellRenderer(typeMapping));
		type.setPreferredSize(Lab07);
	}
	
	private void makeSlopeInput() {	
		slopeLabel = new JLabel(res.getString(AddFloorEqDialog.SLOPE));
		slopeLabel.setPreferredSize(Lab05);
		
		slope = new JLabel(res.getString(AddFloorEqDialog.HORIZONTAL));
		slope.setFont(Fonts.FineFont);
		slope.setBorder(BorderFactory.createEtchedBorder());
		slope.setPreferredSize(Lab07);
	}

	private void makeTCFeedback() {	
		tcLabel = new JLabel(res.getString(AddFloorEqDialog.COEFFS));
		tcLabel.setPreferredSize(Lab05);
		
		tcView = FloorTCView.getInstance(parent);
	}
	
	private void makeRValueInput() {
		rValueLabel = new JLabel( res.getString(AddFloorEqDialog.R_VALUE));
		rValueLabel.setPreferredSize(Lab10);
		
		// The unit label of the number field is read from the bundle.
		rValue = new DNumberField(res.getString(AddFloorEqDialog.R_UNIT));
	}

	private void makeUValueInput(){
		uValueLabel = new JLabel(res.getString(AddFloorEqDialog.U_VALUE));
		uValueLabel.setPreferredSize(Lab10);
		
		uValue = new DNumberField(res.getString(AddFloorEqDialog.WATT_M2K));
	}	
	
	private void setLayoutManagerAndConstraints() {
		info = new JPanel();
		// The panel has a fixed preferred size of 480 by 350.
		info.setPreferredSize(new Dimension(480,350));
		
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		
		GridBagConstraints constraints;

		// The grid is built row by row: labels sit in column 0 and inputs in columns 1 and 2. Rows
		// 1 and 4 hold spacers and row 5 holds the coefficients. Row 6 holds the proof view across
		// three columns, and rows 7 and 8 hold the R and U values.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		info.add(nameLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		// A left inset of -32 pulls the field toward its label; the name, type and slope rows all
		// use it, so they stay aligned.
		constraints.insets.left = -32;
		info.add(name, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
		info.add(space3, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		info.add(space1,constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		info.add(typeLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 2);
		constraints.insets.left = -32;
		info.add(type, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		info.add(slopeLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 2);
		constraints.insets.left = -32;
		info.add(slope, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		info.add(space2, constraints);

		// This overload takes explicit insets, adding 20 pixels above the coefficients row.
		constraints = ConstraintsFactory.createNewConstraints(0,5,1,new Insets(20,0,0,0));
		info.add(tcLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 5, 2);
		info.add(tcView, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,6,3);
		info.add(eqProofView, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
		info.add(rValueLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 7, 2);
		// Anchoring east right-aligns the number field in its cells; the U field in row 8 does the
		// same.
		constraints.anchor = GridBagConstraints.EAST;
		info.add(rValue, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 2);
		info.add(uValueLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 8, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(uValue, constraints);
	}
	
	private void createActionListeners(){
		// These property strings must match those given to the aspect adaptors in
		// connectAspectAdaptors: "setName", "get_R" and "get_U_ind". They pair each field's edit
		// action with the adaptor that updates the same value.
		editNameAction = new EditStringValueAction(res,name,"setName");
		editWallTypeAction = new EditFloorTypeAction(res);
		editRValueAction = new EditDoubleValueAction(res,rValue.getTextField(),"get_R");
		editUValueAction = new EditDoubleValueAction(res,uValue.getTextField(),"get_U_ind");
	}
	
	/**
	 * Each action listens for both action events and focus events on its field. This runs only
	 * from connectToAPI, after setTargetAPI, so no edit reaches an action before it has a target.
	 */
	private void connectActionListeners(){
		name.addActionListener(editNameAction);
		name.addFocusListener(editNameAction);
		
		type.addActionListener(editWallTypeAction);
		type.addFocusListener(editWallTypeAction);
		
		rValue.addActionListener(editRValueAction);
		rValue.addFocusListener(editRValueAction);
		
		uValue.addActionListener(editUValueAction);
		uValue.addFocusListener(editUValueAction);
	}
	
	/**
	 * Removes the same action instances that connectActionListeners added, field by field.
	 */
	private void disconnectActionListeners(){
		name.removeActionListener(editNameAction);
		name.removeFocusListener(editNameAction);
		
		type.removeActionListener(editWallTypeAction);
		type.removeFocusListener(editWallTypeAction);

		rValue.removeActionListener(editRValueAction);
		rValue.removeFocusListener(editRValueAction);
		
		uValue.removeActionListener(editUValueAction);
		uValue.removeFocusListener(editUValueAction);
	}
	
	private void connectAspectAdaptors(){
		nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
		// The combo's adaptor uses "setType", while its EditFloorTypeAction takes no property
		// string.
		typeAA = new ComboBoxAspectAdaptor(type, "setType");
		rValueAA = new TextFieldAspectAdaptor(rValue.getTextFieldModel(), "get_R");
		uValueAA = new TextFieldAspectAdaptor(uValue.getTextFieldModel(), "get_U_ind");
		
		// ok_AA is inherited. FloorEqInputChecker decides the OK button's enabled state once the
		// adaptor is registered as an observer in connectToAPI.
		ok_AA = new ButtonEnableAspectAdaptor(okButton, new FloorEqInputChecker());
	}

	private void connectGUIListeners() {
		// The listener receives the combo and the dialog itself. Here it is only created;
		// connectToAPI calls it explicitly.
		floorTypeListener = new FloorTypeSelectionListener(type, this);
	}
	
	/**
	 * Observers are registered and targets set before the field listeners are attached. The final
	 * actionPerformed(null) applies the current type selection once, so its actionPerformed has to
	 * work without an event.
	 */
	@Override	
	public void connectToAPI(ApplicationAPI api){
		api.registerDataObserver(ok_AA);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(typeAA);
		api.registerDataObserver(rValueAA);
		api.registerDataObserver(uValueAA);
		
		editNameAction.setTargetAPI(api);
		editWallTypeAction.setTargetAPI(api);
		editRValueAction.setTargetAPI(api);
		editUValueAction.setTargetAPI(api);
		
		eqProofView.connectToAPI(api);
		tcView.connectToAPI(api);
		
		connectActionListeners();

		floorTypeListener.actionPerformed(null);
	}
	
	/**
	 * Field listeners are removed first, so field events can no longer reach the actions while
	 * they and the adaptors disconnect.
	 */
	@Override
	public void disconnectToAPI() {
		disconnectActionListeners();
		ok_AA.disconnect();
		nameAA.disconnect();
		typeAA.disconnect();
		rValueAA.disconnect();
		uValueAA.disconnect();
		editNameAction.disconnect();
		editWallTypeAction.disconnect();
		editRValueAction.disconnect();
		editUValueAction.disconnect();

		eqProofView.disconnectToAPI();
		tcView.disconnectToAPI();
	}
	
	/**
	 * setupInfoPanel calls this with the dialog itself. It needs the four actions, tcView and
	 * eqProofView to be built already, or it fails on null fields.
	 */
	public void setStatusReporter(StatusReporter statusReporter){
		editNameAction.setStatusReporter(statusReporter);
		editWallTypeAction.setStatusReporter(statusReporter);
		editRValueAction.setStatusReporter(statusReporter);
		editUValueAction.setStatusReporter(statusReporter);
		tcView.setStatusReporter(statusReporter);
		eqProofView.setStatusReporter(statusReporter);
	}
	
	/**
	 * Returns null even while connected; the api given to connectToAPI is not stored.
	 */
	@Override
	public ApplicationAPI getConnectedAPI(){ return null; }
	
	/**
	 * Enables or disables the R value label together with its field, so both show the same state.
	 */
	@Override
	public void enableRValueInput(boolean enable) {
		rValueLabel.setEnabled(enable);
		rValue.setEnabled(enable);
	}

	/**
	 * Only the combo changes state; typeLabel stays as it is.
	 */
	public void enableTypeInput(boolean enable) {
		type.setEnabled(enable);
	}
}
