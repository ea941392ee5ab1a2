/*
 * Builds a single shared Swing panel for one tap node's system efficiency. It has a check box and
 * number field for a known tube length, a read-only efficiency figure, and a combo box that picks
 * a circulation line. Aspect adaptors tie each widget to a named data aspect and become data
 * observers only once connectToAPI receives an API. Each user edit goes through a composite that
 * holds the matching edit action followed by the shared efficiency calculation. The combo box
 * choices are rebuilt from the surrounding form tree on every connection, and disconnectToAPI
 * undoes the registrations and empties those choices.
 */
package com.talmerex.epb.views.tapwater;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateSystemEffTapWaterAction;
import com.talmerex.epb.actions.tapwater.EditLenghtKnownAction;
import com.talmerex.epb.actions.tapwater.EditTapNodeCircLineAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.CheckBoxListener;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.utils.ClaimQueryUtility;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class TapWaterSystemEffView extends JPanelView {

	private static final String BORDER_TITLE = "border.systemeff";
	private static final String LENGTH_KNOWN = "label.tapnode.lengthknown";
	private static final String LENGTH_UNIT = "dialog.label.heightunit";
	private static final String CIRC_LINE = "label.tapnode.circline";
	private static final String CL_DEFAULT = "combo.tapnode.default";
	private static final String SYSTEL_EFF = "label.tapnode.systemeff";
	private static final String NO_UNIT = "label.systemeffunit"; // leave
																	// empty
																	// to have
																	// no unit
																	// displayed
	private JCheckBox lengthKnown;
	/**
	 * Runs on clicks of the check box and also once from connectToAPI with a synthetic event, so
	 * its handling follows the freshly loaded state without a user click.
	 */
	private CheckBoxListener listener;
	private DNumberField length;

	private JLabel circLineLabel;
	private JComboBox circLine;
	/**
	 * Rebuilt in loadCircLineOptions on every connection and set to null on disconnect, so it only
	 * describes the current data's circulation lines.
	 */
	private DisplayOptionMapping circLinesMapping;

	private JLabel systemEffLabel;
	private DNumberLabel systemEff;

	private JPanel space1;
	private JPanel space2;
	private JPanel space3;

	/**
	 * Each edit action below is paired with calcSystemEffAction in its own composite; that one
	 * calculation instance is shared by all three composites.
	 */
	private EditLenghtKnownAction editLengthKnownAction;
	private EditDoubleValueAction editLengthAction;
	private EditTapNodeCircLineAction editCircLineAction;
	private CalculateSystemEffTapWaterAction calcSystemEffAction;
	private DefaultActionComposite editLengthKnownActionComposite;
	private DefaultActionComposite editLengthActionComposite;
	private DefaultActionComposite editCircLineActionComposite;
	private CheckBoxAspectAdaptor lengthKnownAA;
	private TextFieldAspectAdaptor lengthAA;
	private ComboBoxAspectAdaptor circLineAA;
	private LabelAspectAdaptor systemEffAA;

	/**
	 * Created lazily by getInstance; one panel serves every connection, so per-data state is set
	 * in connectToAPI rather than in the constructor.
	 */
	private static TapWaterSystemEffView instance;

	private TapWaterSystemEffView(JFrame parent) {
		super(parent);

		setBorder(BorderFactory.createCompoundBorder(new TitledBorder(
				res.getString(BORDER_TITLE)), new EmptyBorder(0, 8, 6, 8)));

		// These four steps must run in this order: layout, adaptors and listeners all read the
		// widgets made first and would meet null fields otherwise.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void makeChildComponents() {

		makeLengthInput();
		makeCircLineInput();

		space1 = SpacingFactory.createHorizontalSpacingType3();
		space1.setPreferredSize(Lab06);

		makeSystemEffFeedback();

		space2 = SpacingFactory.createHorizontalSpacingType2();
		space3 = SpacingFactory.createHorizontalSpacingType4();

	}

	private void makeLengthInput() {
		lengthKnown = new JCheckBox(res.getString(LENGTH_KNOWN));
		length = new DNumberField(res.getString(LENGTH_UNIT), Lab02);
		length.setName(LENGTH_UNIT);
		// The listener is given the same key that names the length field on the line above, so
		// both refer to that field by one name; change them together.
		listener = new CheckBoxListener(this, LENGTH_UNIT, "");
		lengthKnown.addActionListener(listener);
	}

	private void makeCircLineInput() {
		circLineLabel = new JLabel(res.getString(CIRC_LINE));
		circLineLabel.setPreferredSize(Lab07);

		circLine = new DComboBox();
		circLine.setPreferredSize(Lab08);

	}

	private void makeSystemEffFeedback() {
		systemEffLabel = new JLabel(res.getString(SYSTEL_EFF));
		systemEffLabel.setPreferredSize(Lab07);

		systemEff = new DNumberLabel("", res.getString(NO_UNIT), Lab02);
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints;

		constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 2);
		add(lengthKnown, constraints);

		constraints = ConstraintsFactory
				.createNewConstraints(2, 0, 1);
		add(length, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1,
				1);
		add(space2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2,
				1);
		add(systemEffLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 2,
				1);
		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 2,
				1);
		add(systemEff, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3,
				1);
		add(space3, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4,
				1);
		add(circLineLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 4, 2);
		add(circLine, constraints);
	}

	private void connectActionListeners() {

		// In each composite the edit action is added before calcSystemEffAction, so the efficiency
		// calculation is listed after the edit it depends on.
		calcSystemEffAction = new CalculateSystemEffTapWaterAction(res);
		editLengthKnownAction = new EditLenghtKnownAction(res);
		editLengthKnownActionComposite = new DefaultActionComposite();
		editLengthKnownActionComposite.addAction(editLengthKnownAction);
		editLengthKnownActionComposite.addAction(calcSystemEffAction);
		lengthKnown.addActionListener(editLengthKnownActionComposite);
		editLengthAction = new EditDoubleValueAction(res,
				length.getTextField(), "setTubeLengthInMeters");
		editLengthActionComposite = new DefaultActionComposite();
		editLengthActionComposite.addAction(editLengthAction);
		editLengthActionComposite.addAction(calcSystemEffAction);
		length.addActionListener(editLengthActionComposite);
		// Listening for both action and focus events commits a typed length when Enter is pressed
		// and also when the field loses focus.
		length.addFocusListener(editLengthActionComposite);
		editCircLineAction = new EditTapNodeCircLineAction(res);
		editCircLineActionComposite = new DefaultActionComposite();
		editCircLineActionComposite.addAction(editCircLineAction);
		editCircLineActionComposite.addAction(calcSystemEffAction);
		circLine.addActionListener(editCircLineActionComposite);

	}

	private void connectAspectAdaptors() {
		// Each adaptor links a widget model to the named aspect, and they are registered as data
		// observers only in connectToAPI.
		lengthKnownAA = new CheckBoxAspectAdaptor(lengthKnown.getModel(),
				"setTubeLengthKnown");
		lengthAA = new TextFieldAspectAdaptor(length.getTextFieldModel(),
				"setTubeLengthInMeters");
		circLineAA = new ComboBoxAspectAdaptor(circLine, "connected");
		systemEffAA = new LabelAspectAdaptor(systemEff.getNumberLabel(),
				"get_n_tubing_nodei");
		systemEffAA.setFormatter(DCR_PRO_Rendement.getFormatter());

	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// The actions get the target API here; calcSystemEffAction is shared, so this one call
		// serves all three composites.
		calcSystemEffAction.setTargetAPI(api);
		editLengthKnownAction.setTargetAPI(api);
		editLengthAction.setTargetAPI(api);
		editCircLineAction.setTargetAPI(api);

		// Options are loaded before the adaptors register, so the combo box already holds the
		// current choices when circLineAA starts observing.
		loadCircLineOptions(api.getData());

		api.registerDataObserver(lengthKnownAA);
		api.registerDataObserver(lengthAA);
		api.registerDataObserver(circLineAA);
		api.registerDataObserver(systemEffAA);

		// The synthetic event has the check box as its source and is sent after lengthKnownAA is
		// registered, so the listener acts on the state shown for the new data.
		listener.actionPerformed(new ActionEvent(lengthKnown, 0, ""));
	}

	/**
	 * Walks up the form tree from the connected data. The data's parent must be a TapSystemForm
	 * whose parent is an EPWVolumeForm, and the project must hold a CoveringInstallationsForm
	 * under coveringinstallations. Any other shape fails with a ClassCastException.
	 */
	private void loadCircLineOptions(Form data) {
		TapSystemForm tapSystem = (TapSystemForm) data.getParent();
		SubProjectForm subProject = ClaimQueryUtility
				.getSubProject((EPWVolumeForm) tapSystem.getParent());
		ProjectForm project = (ProjectForm) subProject.getParent();
		CoveringInstallationsForm coveringInstallations = (CoveringInstallationsForm) project
				.getElement("coveringinstallations");

		// Copying into a new Vector keeps the additions below out of the tap system's own
		// circlines list. For example, two local lines plus one collective line give four choices,
		// the last of which is null.
		Vector options = new Vector<Form>(
				(Vector) tapSystem.getElement("circlines"));
		options.addAll((Vector) coveringInstallations
				.getElement("collectivecirclines"));
		// The mapping is built before null is appended, so the null choice gets its own display
		// entry under CL_DEFAULT on the next line.
		circLinesMapping = createLibraryItemMapping(options, "setName");

		options.add(null);
		circLinesMapping.addDisplayOptionMapping(CL_DEFAULT, null);

		circLine.setRenderer(new MyListCellRenderer(circLinesMapping));
		updateComboBoxValues(circLine, options);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		editCircLineAction.disconnect();
		editLengthKnownAction.disconnect();
		calcSystemEffAction.disconnect();
		editLengthAction.disconnect();
		lengthKnownAA.disconnect();
		lengthAA.disconnect();
		circLineAA.disconnect();
		systemEffAA.disconnect();
		// Emptying the combo box and dropping the mapping leaves no choices from the old data
		// behind; connectToAPI rebuilds both for the next data.
		updateComboBoxValues(circLine, new Vector());
		circLinesMapping = null;
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		// Only the two length edit actions receive the reporter.
		editLengthAction.setStatusReporter(statusReporter);
		editLengthKnownAction.setStatusReporter(statusReporter);
	}

	/**
	 * The parent frame is used only on the first call; later calls return the existing panel and
	 * ignore the argument.
	 */
	public static TapWaterSystemEffView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new TapWaterSystemEffView(parent);
		}
		return instance;
	}

	/**
	 * Added listeners receive the combo box's action events alongside the composite that edits the
	 * line and recalculates.
	 */
	public void addCirculationLineListener(CirculationLineListener listener) {
		circLine.addActionListener(listener);
	}

}
