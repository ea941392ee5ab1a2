/*
 * Builds the input panel of a dialog for adding a window equivalence entry: a name field, an
 * EquivalenceProofView and four numeric fields, the glazing U-value being the one the
 * transparent-door dialog lacks. Every field is wired twice under one property string: an edit
 * action pushes user input to the application API, and a TextFieldAspectAdaptor observing the API
 * keeps the field's model current. The OK button's enabled state is delegated to a
 * ButtonEnableAspectAdaptor driven by WindowEqInputChecker. setupInfoPanel creates everything,
 * connectToAPI registers it and attaches listeners, and disconnectToAPI detaches and disconnects
 * it. connectToAPI before setupInfoPanel would throw NullPointerException.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.WindowEqInputChecker;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.library.EquivalenceProofView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddWindowEqDialog extends AddFacadeOpeningDialog
{
	/**
	 * Bundle keys; all except UPROOF go through res.getString, which throws
	 * MissingResourceException for an absent key. G_VALUE_GL, GLASSURFACE and U_VALUE are the same
	 * keys the transparent-door dialog uses.
	 */
	private static final String TITLE = "adddialog.window.title";
	private static final String NAME = "adddialog.window.name";
	private static final String UPROOF = "adddialog.window.uproof";
	private static final String G_VALUE_GL = "adddialog.window.gvaluegl";
	private static final String U_VALUE_GL = "adddialog.window.uvaluegl";
	private static final String GLASSURFACE = "adddialog.window.glazingsurface";
	private static final String U_VALUE = "adddialog.window.indicativeuvalue";
	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
	private static final String SURFACE_UNIT = "adddialog.window.surfaceunit";
	private static final String NO_UNIT = "dialog.label.nounit";
	/**
	 * All of these are null until setupInfoPanel runs; connectToAPI, disconnectToAPI and
	 * setStatusReporter assume they are set.
	 */
	private JLabel nameLabel;
	private DTextField name;
	private JPanel space1;
	private JPanel space2;
	private JPanel info;
	private EquivalenceProofView eqProofView;
	private JLabel gGLValueLabel;
	private DNumberField gGLValue;
	private JLabel uGLValueLabel;
	private DNumberField uGLValue;
	private JLabel surfaceLabel;
	private DNumberField surface;
	private JLabel uValueLabel;
	private DNumberField uValue;
	private EditStringValueAction editNameAction;
	private EditDoubleValueAction editGGLValueAction;
	private EditDoubleValueAction editUGLValueAction;
	private EditDoubleValueAction editSurfaceValueAction;
	private EditDoubleValueAction editUValueAction;
	/**
	 * Each adaptor watches the same property string its field's edit action writes, so API-side
	 * changes are reflected back in the field.
	 */
	private TextFieldAspectAdaptor nameAA;
	private TextFieldAspectAdaptor gGLValueAA;
	private TextFieldAspectAdaptor uGLValueAA;
	private TextFieldAspectAdaptor surfaceValueAA;
	private TextFieldAspectAdaptor uValueAA;
	
	public AddWindowEqDialog(JFrame parent,ResourceBundle res)
	{
		super(parent,res);
		// A missing TITLE key in the bundle makes construction throw.
		setTitle(res.getString(TITLE));
	}
	
	@Override
	protected JPanel setupInfoPanel()
	{
		// Order is required: actions need the text fields from makeChildComponents, and
		// setStatusReporter dereferences the actions and eqProofView, which would be null if it
		// ran earlier.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		createActionListeners();
		connectAspectAdaptors();
		setStatusReporter(this);
		return info;
	}
	
	@Override
	public ApplicationAPI getConnectedAPI()
	{
		return null;
	}
	
	private void makeChildComponents()
	{
		makeNameInput();
		space1 = SpacingFactory.createHorizontalSpacingType4();
		space1.setPreferredSize(Lab02);
		// Gets the raw UPROOF key rather than text looked up in res.
		eqProofView = new EquivalenceProofView(parent, UPROOF);
		space2 = SpacingFactory.createHorizontalSpacingType4();
		space2.setPreferredSize(Lab05);
		makeGGLValueInput();
		makeUGLValueInput();
		makeSurfaceValueInput();
		makeUValueInput();
	}
	
	private void makeNameInput()
	{
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		name = new DTextField();
		name.setPreferredSize(Lab07);
	}
	
	private void makeGGLValueInput()
	{
		gGLValueLabel = new JLabel(res.getString(G_VALUE_GL));
		gGLValueLabel.setPreferredSize(Lab05);
		gGLValue = new DNumberField(res.getString(NO_UNIT));
	}
	
	private void makeUGLValueInput()
	{
		uGLValueLabel = new JLabel(res.getString(U_VALUE_GL));
		uGLValueLabel.setPreferredSize(Lab05);
		// Both the glazing U-value and the indicative U-value fields are built with the WATT_M2K
		// text, while the g-value field uses NO_UNIT.
		uGLValue = new DNumberField(res.getString(WATT_M2K));
	}
	
	private void makeSurfaceValueInput()
	{
		surfaceLabel = new JLabel(res.getString(GLASSURFACE));
		surfaceLabel.setPreferredSize(Lab05);
		surface = new DNumberField(res.getString(SURFACE_UNIT));
	}
	
	private void makeUValueInput()
	{
		uValueLabel = new JLabel(res.getString(U_VALUE));
		uValueLabel.setPreferredSize(Lab05);
		uValue = new DNumberField(res.getString(WATT_M2K));
	}
	
	private void setLayoutManagerAndConstraints()
	{
		info = new JPanel();
		// Twenty pixels taller than the transparent-door dialog's 244 to hold the extra glazing
		// U-value row.
		info.setPreferredSize(new Dimension(480, 264));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		info.add(nameLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		info.add(name, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
		info.add(space1, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 3);
		// Replaces the factory's anchor so the proof view is centred within its span.
		constraints.anchor = GridBagConstraints.CENTER;
		info.add(eqProofView, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		info.add(gGLValueLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
		// space2 appears only in the g-value row but sits between the label and field positions
		// that all four numeric rows share, so the rows below need no spacer.
		info.add(space2, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 2);
		info.add(gGLValue, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		info.add(uGLValueLabel, constraints);
		// The glazing U-value row pushes surface and U-value one row further down than in the
		// transparent-door dialog.
		constraints = ConstraintsFactory.createNewConstraints(2, 5, 2);
		info.add(uGLValue, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		info.add(surfaceLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 6, 2);
		info.add(surface, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		info.add(uValueLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 7, 2);
		info.add(uValue, constraints);
	}
	
	private void createActionListeners()
	{
		// Property strings here must match those given to the adaptors in connectAspectAdaptors,
		// because each pair writes and observes the same value.
		editNameAction = new EditStringValueAction(res, name, "setName");
		editGGLValueAction = 
			new EditDoubleValueAction(res, gGLValue.getTextField(), "wt_gvalue");
		// The one action without a counterpart in the transparent-door dialog; it writes under
		// "get_U_g".
		editUGLValueAction = 
			new EditDoubleValueAction(res, uGLValue.getTextField(), "get_U_g");
		editSurfaceValueAction = 
			new EditDoubleValueAction(res, surface.getTextField(), "wt_a_g");
		editUValueAction = 
			new EditDoubleValueAction(res, uValue.getTextField(), "get_U_ind");
	}

	/**
	 * One action object per field serves as both its action listener and its focus listener.
	 */
	private void connectActionListeners()
	{
		name.addActionListener(editNameAction);
		name.addFocusListener(editNameAction);
		gGLValue.addActionListener(editGGLValueAction);
		gGLValue.addFocusListener(editGGLValueAction);
		uGLValue.addActionListener(editUGLValueAction);
		uGLValue.addFocusListener(editUGLValueAction);
		surface.addActionListener(editSurfaceValueAction);
		surface.addFocusListener(editSurfaceValueAction);
		uValue.addActionListener(editUValueAction);
		uValue.addFocusListener(editUValueAction);
	}
	
	/**
	 * Mirrors connectActionListeners exactly; because Swing keeps duplicate listeners, skipping a
	 * removal would leave an action registered twice after reconnecting.
	 */
	private void disconnectActionListeners()
	{
		name.removeActionListener(editNameAction);
		name.removeFocusListener(editNameAction);
		gGLValue.removeActionListener(editGGLValueAction);
		gGLValue.removeFocusListener(editGGLValueAction);
		uGLValue.removeActionListener(editUGLValueAction);
		uGLValue.removeFocusListener(editUGLValueAction);
		surface.removeActionListener(editSurfaceValueAction);
		surface.removeFocusListener(editSurfaceValueAction);
		uValue.removeActionListener(editUValueAction);
		uValue.removeFocusListener(editUValueAction);
	}
	
	private void connectAspectAdaptors()
	{
		nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
		gGLValueAA = new TextFieldAspectAdaptor(gGLValue.getTextFieldModel(), "wt_gvalue");
		uGLValueAA = new TextFieldAspectAdaptor(uGLValue.getTextFieldModel(), "get_U_g");
		surfaceValueAA = new TextFieldAspectAdaptor(surface.getTextFieldModel(), "wt_a_g");
		uValueAA = new TextFieldAspectAdaptor(uValue.getTextFieldModel(), "get_U_ind");
		// okButton and ok_AA are inherited; only the checker, WindowEqInputChecker, is chosen
		// here.
		ok_AA = new ButtonEnableAspectAdaptor(okButton, new WindowEqInputChecker());
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api)
	{
		// Listeners are attached only at the end, after every action has its target API, so no
		// field event reaches an action lacking one.
		api.registerDataObserver(ok_AA);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(gGLValueAA);
		api.registerDataObserver(uGLValueAA);
		api.registerDataObserver(surfaceValueAA);
		api.registerDataObserver(uValueAA);
		editNameAction.setTargetAPI(api);
		editGGLValueAction.setTargetAPI(api);
		editUGLValueAction.setTargetAPI(api);
		editSurfaceValueAction.setTargetAPI(api);
		editUValueAction.setTargetAPI(api);
		eqProofView.connectToAPI(api);
		connectActionListeners();
	}
	
	@Override
	public void disconnectToAPI()
	{
		// Listeners are removed before anything is disconnected, so no field event reaches a
		// half-disconnected action.
		disconnectActionListeners();
		ok_AA.disconnect();
		nameAA.disconnect();
		gGLValueAA.disconnect();
		uGLValueAA.disconnect();
		surfaceValueAA.disconnect();
		uValueAA.disconnect();
		editNameAction.disconnect();
		editGGLValueAction.disconnect();
		editUGLValueAction.disconnect();
		editSurfaceValueAction.disconnect();
		editUValueAction.disconnect();
		eqProofView.disconnectToAPI();
	}
	
	/**
	 * setupInfoPanel calls this with the dialog itself; calling it before createActionListeners
	 * throws NullPointerException on the first line.
	 */
	public void setStatusReporter(StatusReporter statusReporter)
	{
		editNameAction.setStatusReporter(statusReporter);
		editGGLValueAction.setStatusReporter(statusReporter);
		editUGLValueAction.setStatusReporter(statusReporter);
		editSurfaceValueAction.setStatusReporter(statusReporter);
		editUValueAction.setStatusReporter(statusReporter);
		eqProofView.setStatusReporter(statusReporter);
	}
}
