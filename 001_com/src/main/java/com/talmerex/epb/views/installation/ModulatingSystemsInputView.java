/*
 * Builds the Swing input panel for modulating systems, with three titled sections for artificial
 * lighting, daylight and the adjacent area A_m. The constructor creates and lays out the
 * components, binds them to named API properties through aspect adaptors, and wraps each editable
 * control's edit action in a composite that also runs the f_mod and illumination energy
 * consumption calculations. connectToAPI registers every adaptor and dependency controller as a
 * data observer, gives the composites their target API, and only then attaches the Swing
 * listeners; disconnectToAPI undoes all of this. ModulatingSystemDependencyController switches
 * whole sections on and off through the adaptTo* callbacks, while the two
 * BooleanDependencyControllers enable the daylight area field and the A_m field from their "known"
 * flags.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateEnergyConsumptionIlluminationAction;
import com.talmerex.epb.actions.calculation.CalculateFmodsAction;
import com.talmerex.epb.actions.installations.EditDaylSurfKnownAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.ModulatingSystemDependencyAdaptor;
import com.talmerex.epb.listeners.ModulatingSystemDependencyController;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Only one instance exists, reached through getInstance. The class implements
 * ModulatingSystemDependencyAdaptor so that modulatingSystemDep can call the adaptTo* methods
 * below.
 */
public class ModulatingSystemsInputView 
	extends JPanelView
	implements ModulatingSystemDependencyAdaptor
{
	/**
	 * Resource keys; each is resolved through res once, when the components are built, into border
	 * titles and component texts.
	 */
	protected static final String ARTI_TITLE = "label.modulatingsystem.artititle";
	protected static final String DAYL_TITLE = "label.modulatingsystem.dayltitle";
	protected static final String SURF_TITLE = "label.modulatingsystem.surftitle";
	protected static final String A_M_KNOWN = "label.modulatingsystem.amknown";
	protected static final String ARTI_ALL =
		"label.modulatingsystem.artifall";
	protected static final String DAYL_ALL = "label.modulatingsystem.daylall";
	protected static final String F_MOD_DAYL =
		"label.modulatingsystem.fmoddayl";
	protected static final String F_MOD_ARTIF =
		"label.modulatingsystem.fmodarti";
	protected static final String DAYL_SURF_KNOWN =
		"label.modulatingsystem.daylsurfknown";
	protected static final String ARTI_SURF =
		"label.modulatingsystem.artisurf";
	/**
	 * Unit keys passed to DNumberLabel and DNumberField; UNIT_EMPTY is used for the f_mod values.
	 */
	protected static final String UNIT_M2 = "unit.squaremeter";
	protected static final String UNIT_EMPTY = "unit.no_unit";
	
	// Components
	protected JPanel artiPanel;
	/**
	 * All components are null until makeChildComponents runs, so every later setup step depends on
	 * it running first.
	 */
	protected JPanel daylPanel;
	protected JPanel surfPanel;
	protected JCheckBox artiAll;
	protected JLabel artiSurfLabel;
	protected DNumberLabel artiSurf;
	protected JLabel fmodartiLabel;
	protected DNumberLabel fmodarti;
	protected JCheckBox  daylAll;
	protected JCheckBox  daylSurfKnown;
	protected DNumberField    daylSurf;
	protected JLabel fmoddaylLabel;
	protected DNumberLabel fmoddayl;
	protected JCheckBox  amKnown;
	protected DNumberField    am;
	
	// Actions
	protected CalculateFmodsAction calculateFmodsAction;
	protected CalculateEnergyConsumptionIlluminationAction calculateECIlluminationAction;
	
	// Helpers
	protected ModulatingSystemDependencyController modulatingSystemDep;
	/**
	 * Keyed by the property names "set_daylareaKnown" and "setIsA_mKnown", the same names used by
	 * the matching checkbox actions and adaptors.
	 */
	protected BooleanDependencyController daylDep;
	protected BooleanDependencyController amDep;
	
	//Actions
	protected EditBooleanValueAction editartiAllAction;
	protected EditBooleanValueAction editdaylAllAction;
	protected EditBooleanValueAction editamknownAction;
	protected EditDaylSurfKnownAction editdaylsurfknownAction;
	protected EditDoubleValueAction editdaylSurfAction;
	protected EditDoubleValueAction editamAction;
	/**
	 * Each composite wraps one edit action plus the two shared calculations, and it is the
	 * listener actually attached to a component.
	 */
	protected DefaultActionComposite editartiAllComposite;
	protected DefaultActionComposite editdaylAllComposite;
	protected DefaultActionComposite editamknownComposite;
	protected DefaultActionComposite editdaylsurfknownComposite;
	protected DefaultActionComposite editdaylSurfComposite;
	protected DefaultActionComposite editamComposite;

	/**
	 * Each adaptor ties a component model to a named API property, and it only observes data
	 * between connectToAPI and disconnectToAPI.
	 */
	protected CheckBoxAspectAdaptor  artiAllAA;
	protected LabelAspectAdaptor     artiSurfAA;
	protected LabelAspectAdaptor     fmodartifAA;
	protected CheckBoxAspectAdaptor  daylAllAA;
	protected CheckBoxAspectAdaptor  daylSurfKnownAA;
	protected TextFieldAspectAdaptor daylSurfAA;
	protected LabelAspectAdaptor     fmoddaylAA;
	protected CheckBoxAspectAdaptor  amKnownAA;
	protected TextFieldAspectAdaptor amAA;

	
	/**
	 * Created lazily on the first getInstance call.
	 */
	private static ModulatingSystemsInputView instance;

	// -----------------------------------------------------------------------
	// Constructors
	// -----------------------------------------------------------------------
	private ModulatingSystemsInputView(JFrame parent) {
		// The order matters: layout adds the components that makeChildComponents creates, the
		// adaptors and actions need those components and their models, and the dependency
		// controllers come last. Listeners are not attached here but in connectToAPI.
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		connectGUIDependencies();
	}

	// -----------------------------------------------------------------------
	// Initializing
	// -----------------------------------------------------------------------
	private void makeChildComponents() {

		// Each section gets a compound border: a titled border outside, with 8 pixels of padding
		// on the left and right, 6 at the bottom and none at the top.
		artiPanel = new JPanel();
		artiPanel.setOpaque(false);
		artiPanel.setBorder(
				BorderFactory.createCompoundBorder(
						new TitledBorder(res.getString(ARTI_TITLE)),
						new EmptyBorder(0, 8, 6, 8)));
		// The section's own components are created and placed right after its panel, so the panel
		// must exist before the layout call.
		layoutArtiPanel();

		daylPanel = new JPanel();
		daylPanel.setOpaque(false);
		daylPanel.setBorder(
				BorderFactory.createCompoundBorder(
						new TitledBorder(res.getString(DAYL_TITLE)),
						new EmptyBorder(0, 8, 6, 8)));

		layoutDaylPanel();

		surfPanel = new JPanel();
		surfPanel.setOpaque(false);
		surfPanel.setBorder(
				BorderFactory.createCompoundBorder(
						new TitledBorder(res.getString(SURF_TITLE)),
						new EmptyBorder(0, 8, 6, 8)));

		layoutSurfPanel();		
	}

	private void layoutArtiPanel() {
		artiAll = new JCheckBox(res.getString(ARTI_ALL));
		artiAll.setOpaque(false);

		artiSurfLabel = new JLabel(res.getString(ARTI_SURF));
		artiSurf = new DNumberLabel(res.getString(UNIT_M2));

		fmodartiLabel = new JLabel(res.getString(F_MOD_ARTIF));
		fmodarti = new DNumberLabel(res.getString(UNIT_EMPTY));

		artiSurfLabel.setPreferredSize(Lab14);
		fmodartiLabel.setPreferredSize(Lab14);

		// One constraints object is changed between adds; GridBagLayout stores a copy on each add,
		// so later changes do not move components already placed.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;

		GridBagLayout gblayout = new GridBagLayout();
		artiPanel.setLayout(gblayout);
		// Resulting grid: row 0 holds the checkbox; row 1 holds the surface label in column 0 and
		// its value in column 1; row 2 holds the f_mod label and value.
		artiPanel.add(artiAll, constraints);
		constraints.gridy = 1;
		artiPanel.add(artiSurfLabel, constraints);
		constraints.gridx = 1;
		artiPanel.add(artiSurf, constraints);
		constraints.gridy = 2;
		// gridx is still 1 here, so the f_mod value goes to column 1 of row 2, and gridx is reset
		// to 0 for its label in the same row.
		artiPanel.add(fmodarti, constraints);
		constraints.gridx = 0;
		artiPanel.add(fmodartiLabel, constraints);
	}

	private void layoutDaylPanel() {
		daylAll = new JCheckBox(res.getString(DAYL_ALL));
		daylAll.setOpaque(false);

		daylSurfKnown = new JCheckBox(res.getString(DAYL_SURF_KNOWN));
		daylSurfKnown.setOpaque(false);
		daylSurf = new DNumberField(res.getString(UNIT_M2));

		fmoddaylLabel = new JLabel(res.getString(F_MOD_DAYL));
		fmoddayl = new DNumberLabel(res.getString(UNIT_EMPTY));

		// Only the f_mod label gets the shared Lab14 size here; the daylSurfKnown checkbox keeps
		// its natural width.
		fmoddaylLabel.setPreferredSize(Lab14);

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;

		GridBagLayout gblayout = new GridBagLayout();
		daylPanel.setLayout(gblayout);
		// Same grid as the artificial section, with the daylSurfKnown checkbox and the editable
		// area field in row 1.
		daylPanel.add(daylAll, constraints);
		constraints.gridy = 1;
		daylPanel.add(daylSurfKnown, constraints);
		constraints.gridx = 1;
		daylPanel.add(daylSurf, constraints);
		constraints.gridy = 2;
		daylPanel.add(fmoddayl, constraints);
		constraints.gridx = 0;
		daylPanel.add(fmoddaylLabel, constraints);
	}

	private void layoutSurfPanel() {
		amKnown = new JCheckBox(res.getString(A_M_KNOWN));
		amKnown.setOpaque(false);
		am = new DNumberField(res.getString(UNIT_M2));

		amKnown.setPreferredSize(Lab14);

		// No anchor is set here, unlike the other two sections, so the default centre anchor
		// applies; am is put in column 1 next to the checkbox.
		GridBagConstraints constraints = new GridBagConstraints();

		GridBagLayout gblayout = new GridBagLayout();
		surfPanel.setLayout(gblayout);
		surfPanel.add(amKnown, constraints);
		constraints.gridx = 1;
		surfPanel.add(am, constraints);
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout gblayout = new GridBagLayout();
		setLayout(gblayout);

		// The sections are added with second arguments 0, 1 and 2, in the order artificial,
		// daylight, surface.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(artiPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(daylPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(surfPanel, constraints);
	}

	private void createActionListeners() {
		calculateFmodsAction = new CalculateFmodsAction(res);
		calculateECIlluminationAction = new CalculateEnergyConsumptionIlluminationAction(res);

		// The strings are API property names; each matches the name the component's aspect adaptor
		// uses, so an edit writes the same property the adaptor displays.
		editartiAllAction = new EditBooleanValueAction(res, artiAll, "set_arti_all_auto");
		editdaylAllAction = new EditBooleanValueAction(res, daylAll, "set_dayl_all_auto");
		editamknownAction = new EditBooleanValueAction(res, amKnown, "setIsA_mKnown");
		editdaylsurfknownAction = new EditDaylSurfKnownAction(res, daylSurfKnown, "set_daylareaKnown");
		// Double edits read from the field's inner text field, not from the DNumberField wrapper.
		editdaylSurfAction = new EditDoubleValueAction(res, daylSurf.getTextField(), "set_A_f_rmr_daylarea");
		editamAction = new EditDoubleValueAction(res, am.getTextField(), "set_A_m");
		
		editartiAllComposite= new DefaultActionComposite();
		editdaylAllComposite= new DefaultActionComposite();
		editamknownComposite= new DefaultActionComposite();
		editdaylsurfknownComposite= new DefaultActionComposite();
		editdaylSurfComposite= new DefaultActionComposite();
		editamComposite= new DefaultActionComposite();

		editartiAllComposite.addAction(editartiAllAction);
		editdaylAllComposite.addAction(editdaylAllAction);
		editamknownComposite.addAction(editamknownAction);
		editdaylsurfknownComposite.addAction(editdaylsurfknownAction);
		editdaylSurfComposite.addAction(editdaylSurfAction);
		editamComposite.addAction(editamAction);

		// Every edit recalculates the f_mod values and the illumination energy consumption.
		editartiAllComposite.addAction(calculateFmodsAction);
		editdaylAllComposite.addAction(calculateFmodsAction);
		editamknownComposite.addAction(calculateFmodsAction);
		editdaylsurfknownComposite.addAction(calculateFmodsAction);
		editdaylSurfComposite.addAction(calculateFmodsAction);
		editamComposite.addAction(calculateFmodsAction);

		// The energy consumption action is added after the f_mod action in every composite.
		editartiAllComposite.addAction(calculateECIlluminationAction);
		editdaylAllComposite.addAction(calculateECIlluminationAction);
		editamknownComposite.addAction(calculateECIlluminationAction);
		editdaylsurfknownComposite.addAction(calculateECIlluminationAction);
		editdaylSurfComposite.addAction(calculateECIlluminationAction);
		editamComposite.addAction(calculateECIlluminationAction);
	}

	/**
	 * Called only from connectToAPI, after every composite has been given its target API, so no
	 * user edit reaches a composite without an API.
	 */
	private void connectActionListeners() {
		artiAll.addActionListener(editartiAllComposite);
		daylAll.addActionListener(editdaylAllComposite);
		amKnown.addActionListener(editamknownComposite);
		daylSurfKnown.addActionListener(editdaylsurfknownComposite);
		// Text fields commit both on Enter through the action listener and on focus loss through
		// the focus listener, which is why the composite is added twice.
		daylSurf.addActionListener(editdaylSurfComposite);
		daylSurf.addFocusListener((editdaylSurfComposite));
		am.addActionListener(editamComposite);
		am.addFocusListener(editamComposite);
	}

	/**
	 * Removes exactly the eight registrations made in connectActionListeners, including both
	 * listeners on each number field.
	 */
	private void disconnectActionListeners() {
		artiAll.removeActionListener(editartiAllComposite);
		daylAll.removeActionListener(editdaylAllComposite);
		amKnown.removeActionListener(editamknownComposite);
		
		daylSurfKnown.removeActionListener(editdaylsurfknownComposite);

		daylSurf.removeActionListener(editdaylSurfComposite);
		daylSurf.removeFocusListener((editdaylSurfComposite));
		am.removeActionListener(editamComposite);
		am.removeFocusListener(editamComposite);

	}

	/**
	 * Read-only labels bind to get_ properties and take formatters from inherited DCR_PRO_ fields;
	 * checkboxes and text fields bind to the same set_ names as their edit actions.
	 */
	private void connectAspectAdaptors() {
		// Surface artificial illumination
		artiAllAA = new CheckBoxAspectAdaptor(artiAll.getModel(),"set_arti_all_auto");
		artiSurfAA =  new LabelAspectAdaptor(artiSurf.getNumberLabel(),"get_A_f_rmr_artifarea");
		artiSurfAA.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());
		fmodartifAA =  new LabelAspectAdaptor(fmodarti.getNumberLabel(),"get_f_mod_artif");
		fmodartifAA.setFormatter(DCR_PRO_fmod.getFormatter());
		// Surface daylight illumination
		daylAllAA =  new CheckBoxAspectAdaptor(daylAll.getModel(),"set_dayl_all_auto");
		daylSurfKnownAA= new CheckBoxAspectAdaptor(daylSurfKnown.getModel(),"set_daylareaKnown");
		daylSurfAA =  new TextFieldAspectAdaptor(daylSurf.getTextFieldModel(),"set_A_f_rmr_daylarea");
		fmoddaylAA= new LabelAspectAdaptor(fmoddayl.getNumberLabel(),"get_f_mod_dayl");
		fmoddaylAA.setFormatter(DCR_PRO_fmod.getFormatter());
		
		//Module adjacent illumination
		amKnownAA= new CheckBoxAspectAdaptor(amKnown.getModel(),"setIsA_mKnown");
		amAA= new TextFieldAspectAdaptor(am.getTextFieldModel(),"set_A_m");

		
	}
	
	// Adaptor pattern.
	protected void connectGUIDependencies() {
		// Illumination to artificial components
		modulatingSystemDep = new ModulatingSystemDependencyController();
		// The controller calls back into this view's adaptTo* methods once it is registered as a
		// data observer in connectToAPI.
		modulatingSystemDep.addAdaptor(this);

		// Set of components depending on the daylight area known flag.
		daylDep = new BooleanDependencyController("set_daylareaKnown",
				new DaylDepAdaptor());
		amDep = new BooleanDependencyController("setIsA_mKnown",
				new AMDepAdaptor());
	}
	// -----------------------------------------------------------------------
	// Helper functions
	// -----------------------------------------------------------------------

	public static ModulatingSystemsInputView getInstance(JFrame parent) {
		// The parent is used only on the first call; later calls return the existing instance
		// whatever parent is passed.
		if (instance == null) {
			instance = new ModulatingSystemsInputView(parent);
		}
		return instance;
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The order of steps is: the dependency controllers and aspect adaptors start observing,
		// the composites get their target, and only then are the Swing listeners attached.
		// calculateFmodsAction is also given the API directly, apart from its composites.
		super.connectToAPI(api);
		calculateFmodsAction.setTargetAPI(api);
		api.registerDataObserver(modulatingSystemDep);
		api.registerDataObserver(daylDep);
		api.registerDataObserver(amDep);
		// Register new CA.
		api.registerDataObserver(artiAllAA);
		api.registerDataObserver(artiSurfAA);
		api.registerDataObserver(fmodartifAA);
		api.registerDataObserver(daylAllAA);
		api.registerDataObserver(daylSurfKnownAA);
		api.registerDataObserver(daylSurfAA);
		api.registerDataObserver(fmoddaylAA);
		api.registerDataObserver(amKnownAA);
		api.registerDataObserver(amAA);

		// Set new Actions.
		editartiAllComposite.setTargetAPI(api);
		editdaylAllComposite.setTargetAPI(api);
		editamknownComposite.setTargetAPI(api);
		editdaylsurfknownComposite.setTargetAPI(api);
		editdaylSurfComposite.setTargetAPI(api);
		editamComposite.setTargetAPI(api);
		
		// Add new listeners.
		connectActionListeners();
	}

	@Override
	public void disconnectToAPI() {
		// Tears down in the order dependency controllers, composites, aspect adaptors, then the
		// Swing listeners attached in connectToAPI.
		super.disconnectToAPI();

		modulatingSystemDep.disconnect();
		daylDep.disconnect();
		amDep.disconnect();

		// Disconnect the composite's

		editartiAllComposite.disconnect();
		editdaylAllComposite.disconnect();
		editamknownComposite.disconnect();
		editdaylsurfknownComposite.disconnect();
		editdaylSurfComposite.disconnect();
		editamComposite.disconnect();
		
		// Remove CA.
		artiAllAA.disconnect();
		artiSurfAA.disconnect();
		fmodartifAA.disconnect();
		daylAllAA.disconnect();
		daylSurfKnownAA.disconnect();
		daylSurfAA.disconnect();
		fmoddaylAA.disconnect();
		amKnownAA.disconnect();
		amAA.disconnect();


		// Remove listeners.
		disconnectActionListeners();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		editartiAllComposite.setStatusReporter(statusReporter);
		editdaylAllComposite.setStatusReporter(statusReporter);
		editamknownComposite.setStatusReporter(statusReporter);
		editdaylsurfknownComposite.setStatusReporter(statusReporter);
		editdaylSurfComposite.setStatusReporter(statusReporter);
		editamComposite.setStatusReporter(statusReporter);

	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// The check compares identity; when the event carries the same bundle object, nothing is
		// done.
		if (e.getResources() == res) {
			return;
		}

		// Only the stored bundle changes and the panel repaints; texts already set on components
		// at construction are not reloaded here.
		res = e.getResources();

		repaint();
	}

	@Override
	public void adaptToNoArtifAndNoDaylState() {
		enableArtif(false);
		enableDayl(false);
		enableAM(false);
	}

	@Override
	public void adaptToDaylOnlyState() {
		enableDayl(true);
		enableArtif(false);
		enableAM(true);
	}

	@Override
	public void adaptToArtifOnlyState() {
		enableDayl(false);
		enableArtif(true);
		enableAM(true);
	}

	@Override
	public void adaptToArtifAndDaylState() {
		enableDayl(true);
		enableArtif(true);
		enableAM(true);
	}

	/**
	 * Only the surface label and value are affected; the artiAll checkbox and the f_mod row stay
	 * enabled.
	 */
	private void enableArtif(boolean enable) {
		artiSurfLabel.setEnabled(enable);
		artiSurf.setEnabled(enable);
	}

	/**
	 * Only the checkbox changes; whether daylSurf is enabled is left to DaylDepAdaptor, which
	 * reacts to the daylareaKnown property.
	 */
	private void enableDayl(boolean enable) {
		daylSurfKnown.setEnabled(enable);
	}

	/**
	 * Only the checkbox changes; the am field follows AMDepAdaptor, which reacts to the
	 * setIsA_mKnown property.
	 */
	private void enableAM(boolean enable) {
		amKnown.setEnabled(enable);

	}

	// Config for BooleanDepencyAdaptor class.
	public class DaylDepAdaptor implements BooleanDependencyAdaptor {
		/**
		 * Called by daylDep with the value of the daylareaKnown flag, so the area field is
		 * editable only while that flag is set.
		 */
		@Override
		public void adaptDependentComponents(boolean enable) {
			daylSurf.setEnabled(enable);
		}
	}

	// Config for BooleanDepencyAdaptor class.
	public class AMDepAdaptor implements BooleanDependencyAdaptor {
		/**
		 * Called by amDep with the value of the setIsA_mKnown flag, so A_m can be typed only while
		 * it is marked as known.
		 */
		@Override
		public void adaptDependentComponents(boolean enable) {
			am.setEnabled(enable);
		}
	}

}
