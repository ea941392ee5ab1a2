/*
 * Extends the simplified window dialog with a ventilation section: a grate-type combo box, the
 * grate's U value and surface, and a total-surface input. The superclass drives construction
 * through createVentilationSection, layoutPanels, createListeners and createAdaptors, and each
 * override here calls super before adding its own parts. layoutPanels is replaced entirely, so it
 * places both inherited and new components. connectToLibraryAPI fills the combo with
 * "supplygrates" library items plus a null "no ventilation" choice. connectToAPI binds editors and
 * registers adaptors, then fires a synthetic combo event. The resulting GrateTypeListener callback
 * calls enableFixedVentilationInput or enableSlotVentilationInput, which swap the surface display
 * and the surface input in the panel.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.library.actions.EditVentilationAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.GrateTypeListener;
import com.talmerex.epb.listeners.VentilationInputEnabler;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.validation.WindowLibraryChecker;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Implements VentilationInputEnabler so that GrateTypeListener can call back into the two enable
 * methods at the end of this class.
 */
public class AddSimplifiedVentWindowDialog extends AddSimplifiedNoVentWindowDialog
		implements VentilationInputEnabler {

	private final static String VENTILATION = "adddialog.window.ventilation";
	private final static String VENTILATION_TYPE = "adddialog.window.ventilationtype";
	private final static String U_VALUE_VENTILATION = "adddialog.window.uvalueventilation";
	private final static String SURFACE_VENTILATION = "adddialog.window.surfaceventilation";
	private final static String TOTAL_SURFACE = "adddialog.window.totalsurfaceasbuild";
	
	private final static String WINDOW_U_UNIT = "adddialog.window.windowuunit";
	private final static String SIZE_UNIT = "adddialog.window.sizeunit";
	private final static String SURFACE_UNIT = "adddialog.window.surfaceunit";
	
	private final static String NO_VENTILATION = "adddialog.window.noventilation";

	private final static String WINDOW_PSI_UNIT = "unit.WattpermeterKelvin";
	
	/**
	 * Maps combo items to display text for the renderer; it is replaced in connectToLibraryAPI and
	 * set to null in disconnectToLibraryAPI.
	 */
	private JLabel ventilationTypeLabel;
	private JComboBox ventilationTypeCombo;
	private DisplayOptionMapping ventilationOptionMapping;
	
	private JLabel ventUValueLabel;
	private DNumberLabel ventUValueDisplay;

	private JLabel ventSurfaceLabel;
	private DNumberLabel ventSurfaceDisplay;
	/**
	 * The surface has two widgets in the same grid cell: ventSurfaceDisplay, a read-only label,
	 * and ventSurfaceField, an editable field. Only one of them is in ventilationPanel at any
	 * time.
	 */
	private DNumberField ventSurfaceField;
	
	private JLabel totalSurfaceLabel;
	private DNumberField totalSurfaceField;
	
	private JPanel ventilationSpacer;
	private JPanel ventilationBottomSpacer;
	
	private JPanel ventilationPanel;
	
	private EditVentilationAction ventilationTypeListener;
	private TextFieldEditor ventSurfaceListener;
	private TextFieldEditor totalSurfaceListener;
	
	private ComboBoxAspectAdaptor ventilationTypeAdaptor;
	private LabelAspectAdaptor ventUValueAdaptor;
	private LabelAspectAdaptor ventSurfaceAdaptor;
	private TextFieldAspectAdaptor ventSurfaceFieldAdaptor;
	private TextFieldAspectAdaptor totalSurfaceAdaptor;
	
	/**
	 * Created in connectGUIListeners and called directly by connectToAPI, so connectGUIListeners
	 * has to run before connectToAPI.
	 */
	private GrateTypeListener comboChangeListener;
	
	public AddSimplifiedVentWindowDialog(JFrame parent, ResourceBundle bundle) {
		super(parent, bundle);
	}

	/**
	 * Creates every widget that layoutPanels puts in ventilationPanel; it has to run before
	 * layoutPanels, or ventilationPanel is null there.
	 */
	protected void createVentilationSection() {
		super.createVentilationSection();
		
		ventilationSpacer = SpacingFactory.createHorizontalSpacingType2();
		ventilationSpacer.setPreferredSize(new Dimension(96, 5));
		
		ventilationPanel = new JPanel();
		// The titled border frames the section, and the empty border adds 8 pixels left and right
		// and 6 pixels below, inside the title.
		ventilationPanel.setBorder(
				BorderFactory.createCompoundBorder(
						new TitledBorder(resourceBundle
								.getString(VENTILATION)),
						new EmptyBorder(0, 8, 6 , 8)));

		createVentilationTypeWidgets();
		createVentUValueWidgets();
		createTotalSurfaceWidgets();
		
		ventilationBottomSpacer = SpacingFactory.createHorizontalSpacingType4();
	}

	private void createVentilationTypeWidgets() {
		ventilationTypeLabel = new JLabel(
				resourceBundle.getString(VENTILATION_TYPE));
		ventilationTypeLabel.setPreferredSize(Lab12);

		ventilationOptionMapping = new DisplayOptionMapping(resourceBundle);
		ventilationTypeCombo = new DComboBox();
		ventilationTypeCombo.setRenderer(new MyListCellRenderer(
				ventilationOptionMapping));
		ventilationTypeCombo.setPreferredSize(Lab05);
		
		// Marks the combo as required input, in the same way the total-surface field is marked
		// below.
		setAsRequiredInput(ventilationTypeCombo);
		
		// The dialog itself listens to the combo; EditVentilationAction and GrateTypeListener are
		// added later, so one selection reaches up to three listeners.
		ventilationTypeCombo.addActionListener(this);
	}
	
	private void createVentUValueWidgets() {
		ventUValueLabel = new JLabel(
				resourceBundle.getString(U_VALUE_VENTILATION));
		ventUValueLabel.setPreferredSize(Lab08);
		
		// Starts with empty text and the window U unit; the value arrives from ventUValueAdaptor
		// once it is registered.
		ventUValueDisplay = new DNumberLabel("",resourceBundle.getString(WINDOW_U_UNIT));
		
		ventSurfaceLabel = new JLabel(resourceBundle.getString(SURFACE_VENTILATION));
		ventSurfaceLabel.setPreferredSize(Lab08);
		
		ventSurfaceField = new DNumberField(resourceBundle.getString(SURFACE_UNIT));
		
		ventSurfaceDisplay = new DNumberLabel(
				resourceBundle.getString(SURFACE_UNIT));
	}
	
	private void createTotalSurfaceWidgets() {
		totalSurfaceLabel = new JLabel(resourceBundle.getString(TOTAL_SURFACE));
		
		totalSurfaceField = new DNumberField(
				resourceBundle.getString(SURFACE_UNIT));
		
		// The required marker goes on the inner text field, the component that takes keystrokes,
		// rather than on the number widget around it.
		setAsRequiredInput(totalSurfaceField.getTextField());
		
		// The dialog receives key events from the total-surface field, next to the focus and
		// action handling of totalSurfaceListener.
		totalSurfaceField.addKeyListener(this);
	}
	
	// overriding, without calling super
	protected void layoutPanels() {

		// mainPanel rows are 0 header, 1 spacer, 2 upper, 3 spacer, 4 middle, 5 spacer, 6 lower, 7
		// footer spacer, 8 ventilation spacer, 9 ventilation panel, 10 footer components, 11 total
		// surface and 12 summary. All of these share the second factory argument as their row.
		mainPanel = new JPanel();
		mainPanel.setPreferredSize(new Dimension(686, 606));

		GridBagLayout gridBagLayout1 = new GridBagLayout();
		mainPanel.setLayout(gridBagLayout1);

		GridBagConstraints g1 = ConstraintsFactory.createNewConstraints(0, 0, 1);
		mainPanel.add(headerLabel, g1);

		g1 = ConstraintsFactory.createNewConstraints(1, 0, 2);
		mainPanel.add(headerField, g1);

		g1 = ConstraintsFactory.createNewConstraints(5, 0, 1);
		g1.anchor =  GridBagConstraints.WEST;
		mainPanel.add(headerRightComponent, g1);

		g1 = ConstraintsFactory.createNewConstraints(0, 1, 6);
		mainPanel.add(upperPanelSpacer, g1);
		
		// The upper, middle and lower panels come from the superclass; this override sets their
		// layouts and fills them itself, so any component the superclass adds to them has to be
		// placed here as well.
		GridBagLayout gridBagLayout14 = new GridBagLayout();
		upperPanel.setLayout( gridBagLayout14 );
		g1 = ConstraintsFactory.createNewConstraints(0,0,1);
		upperPanel.add(upperFirstLabel, g1);
			
		g1 = ConstraintsFactory.createNewConstraints(1,0,3);
		upperPanel.add(upperFirstInput, g1);
			
		g1 = ConstraintsFactory.createNewConstraints(0,1,1);
		upperPanel.add(upperSecondLabel, g1);
			
		g1 = ConstraintsFactory.createNewConstraints(1,1,3);
		upperPanel.add(upperSecondInput, g1);
			
		g1 = ConstraintsFactory.createNewConstraints(0,2,1);
		upperPanel.add(upperThirdLabel, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(1,2,3);
		upperPanel.add(upperThirdInput, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(0,3,2);
		upperPanel.add(upperFourthLabel, g1);
			
		g1 = ConstraintsFactory.createNewConstraints(2,3,2);
		upperPanel.add(upperFourthInput, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(4,3,1);
		upperPanel.add(upperFourthTrailer, g1);
			
		g1 = ConstraintsFactory.createNewConstraints(0,4,2);
		upperPanel.add(upperFifthLabel, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(2,4,2);
		g1.anchor =  GridBagConstraints.CENTER;
		upperPanel.add(upperFifthInput, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(4,4,1);
		g1.anchor =  GridBagConstraints.CENTER;
		upperPanel.add(upperFifthTrailer, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(2,5,1);
		upperPanel.add(upperSpacer, g1);
			
		g1 = ConstraintsFactory.createNewConstraints(0,6,1);
		upperPanel.add(upperLastLabel,g1);
	
		g1 = ConstraintsFactory.createNewConstraints(3,6,2);
		g1.anchor =  GridBagConstraints.EAST;
		upperPanel.add(upperLastInput,g1);
		
		g1 = ConstraintsFactory.createNewConstraints(0,2,6);
		mainPanel.add(upperPanel, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(0,3,6);
		mainPanel.add(middlePanelSpacer, g1);

		GridBagLayout gridBagLayout9 = new GridBagLayout();
		middlePanel.setLayout( gridBagLayout9 );
	
		g1 = ConstraintsFactory.createNewConstraints(0,0,1);
		middlePanel.add(middleFirstLabel, g1);
	
		g1 = ConstraintsFactory.createNewConstraints(1,0,3);
		middlePanel.add(middleFirstInput, g1);
			
		g1 = ConstraintsFactory.createNewConstraints(0,1,1);
		middlePanel.add(middleSecondLabel,g1);
	
		g1 = ConstraintsFactory.createNewConstraints(1,1,3);
		middlePanel.add(middleSecondInput,g1);
			
		g1 = ConstraintsFactory.createNewConstraints(2,3,1);
		middlePanel.add(middleSpacer,g1);

		g1 = ConstraintsFactory.createNewConstraints(0,4,1);
		middlePanel.add(middleLastLabel,g1);
	
		g1 = ConstraintsFactory.createNewConstraints(3,4,1);
		middlePanel.add(middleLastValue,g1);

		g1 = ConstraintsFactory.createNewConstraints(0,4,6);
		mainPanel.add(middlePanel, g1);

		g1 = ConstraintsFactory.createNewConstraints(0,5,6);
		mainPanel.add(lowerPanelSpacer, g1);
		
		GridBagLayout gridBagLayout8 = new GridBagLayout();
		lowerPanel.setLayout( gridBagLayout8 );
	
		g1 = ConstraintsFactory.createNewConstraints(0,0,1);
		lowerPanel.add(lowerFirstLabel, g1);
	
		g1 = ConstraintsFactory.createNewConstraints(1,0,3);
		lowerPanel.add(lowerFirstInput, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(2,2,1);
		lowerPanel.add(lowerSpacer,g1);
	
		g1 = ConstraintsFactory.createNewConstraints(0,3,1);
		lowerPanel.add(lowerLastLabel,g1);
	
		g1 = ConstraintsFactory.createNewConstraints(3,3,1);
		lowerPanel.add(lowerLastValue,g1);

		g1 = ConstraintsFactory.createNewConstraints(0,6,6);
		mainPanel.add(lowerPanel, g1);

		g1 = ConstraintsFactory.createNewConstraints(2,7,6);
		mainPanel.add(footerSpacer, g1);

		// Only the surface display is placed at first; the enable methods later replace it with
		// the input field, or add it again, in the same cell.
		GridBagLayout gridBagLayout = new GridBagLayout();
		ventilationPanel.setLayout( gridBagLayout );
	
		g1 = ConstraintsFactory.createNewConstraints(0,0,1);
		ventilationPanel.add(ventilationTypeLabel,g1);
	
		g1 = ConstraintsFactory.createNewConstraints(1,0,3);
		ventilationPanel.add(ventilationTypeCombo,g1);
		
		g1 = ConstraintsFactory.createNewConstraints(2,1,1);
		ventilationPanel.add(ventilationSpacer,g1);
			
		g1 = ConstraintsFactory.createNewConstraints(0,2,1);
		ventilationPanel.add(ventUValueLabel,g1);
		
		g1 = ConstraintsFactory.createNewConstraints(3,2,1);
		ventilationPanel.add(ventUValueDisplay,g1);
			
		g1 = ConstraintsFactory.createNewConstraints(0,3,1);
		ventilationPanel.add(ventSurfaceLabel,g1);
		
		g1 = ConstraintsFactory.createNewConstraints(3,3,1);
		ventilationPanel.add(ventSurfaceDisplay,g1);
		
		g1 = ConstraintsFactory.createNewConstraints(0,8,6);
		mainPanel.add(ventilationBottomSpacer,g1);
		
		g1 = ConstraintsFactory.createNewConstraints(0,9,6);
		mainPanel.add(ventilationPanel,g1);

		g1 = ConstraintsFactory.createNewConstraints(2,10,1);
		mainPanel.add(footerLeftComponent, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(3,10,1);
		mainPanel.add(footerMiddleComponent, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(4,10,1);
		mainPanel.add(footerRightComponent, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(1,11,3);
		mainPanel.add(totalSurfaceLabel, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(4,11,2);
		mainPanel.add(totalSurfaceField, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(1,12,3);
		mainPanel.add(summaryLabel, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(4,12,2);
		g1.anchor = GridBagConstraints.WEST;
		mainPanel.add(summaryValue, g1);
	}
	
	/**
	 * Adds three editors after the superclass listeners. ventilationTypeListener pushes the combo
	 * choice to the API, and the two TextFieldEditors write their fields under the keys "wt_a_r"
	 * and "get_A_w".
	 */
	protected void createListeners() {
		super.createListeners();
		
		ventilationTypeListener = new EditVentilationAction(resourceBundle);
		ventilationTypeCombo.addActionListener(ventilationTypeListener);

		// Uses "wt_a_r", the key also read by both ventSurfaceFieldAdaptor and ventSurfaceAdaptor,
		// so an edit here is reflected on the read-only label too.
		ventSurfaceListener = new TextFieldEditor(resourceBundle, 
				ventSurfaceField.getTextField(),"wt_a_r");
		ventSurfaceField.addActionListener(ventSurfaceListener);
		ventSurfaceField.addFocusListener(ventSurfaceListener);
		
		totalSurfaceListener = new TextFieldEditor(resourceBundle,
				totalSurfaceField.getTextField(),"get_A_w");
		totalSurfaceField.addActionListener(totalSurfaceListener);
		totalSurfaceField.addFocusListener(totalSurfaceListener);
	}

	/**
	 * Each adaptor observes one API key and refreshes one widget. The two label adaptors get
	 * formatters so that U values and areas are shown in their library number format.
	 */
	protected void createAdaptors() {
		super.createAdaptors();
		
		ventilationTypeAdaptor = new ComboBoxAspectAdaptor(
				ventilationTypeCombo, "wt_ventilationgrate");
		
		ventUValueAdaptor = new LabelAspectAdaptor(
				ventUValueDisplay.getNumberLabel(), "wt_u_r");
		ventUValueAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());	

		ventSurfaceFieldAdaptor = new TextFieldAspectAdaptor(
				ventSurfaceField.getTextFieldModel(), "wt_a_r");
		ventSurfaceAdaptor = new LabelAspectAdaptor(
				ventSurfaceDisplay.getNumberLabel(), "wt_a_r");
		ventSurfaceAdaptor.setFormatter(DCR_LIB_Oppervlakte_m2.getFormatter());
		
		totalSurfaceAdaptor = new TextFieldAspectAdaptor(
				totalSurfaceField.getTextFieldModel(), "get_A_w");
		
		// Assigned after super.createAdaptors, so the OK button's enablement here uses a
		// WindowLibraryChecker object.
		buttonEnabler = new ButtonEnableAspectAdaptor(okButton, 
				new WindowLibraryChecker());
	}
	
	/**
	 * Adds the grate listener after the superclass GUI listeners; it receives this dialog as its
	 * VentilationInputEnabler.
	 */
	public void connectGUIListeners() {
		super.connectGUIListeners();
		
		comboChangeListener = new GrateTypeListener(this);
		ventilationTypeCombo.addActionListener(comboChangeListener);
	}
	
	/**
	 * After binding, a synthetic event with id 0 and empty command is sent to comboChangeListener.
	 * The ventilation inputs then match the combo's current selection before the user has touched
	 * it.
	 */
	public void connectToAPI(ApplicationAPI API) {
		super.connectToAPI(API);
		
		API.registerDataObserver(ventilationTypeAdaptor);
		API.registerDataObserver(ventUValueAdaptor);
		API.registerDataObserver(ventSurfaceFieldAdaptor);
		API.registerDataObserver(ventSurfaceAdaptor);
		API.registerDataObserver(totalSurfaceAdaptor);
		
		API.registerDataObserver(buttonEnabler);
		
		ventilationTypeListener.bind(API);
		ventSurfaceListener.bind(API);
		totalSurfaceListener.bind(API);
		
		// initialize correct
		comboChangeListener.actionPerformed(new ActionEvent(ventilationTypeCombo, 0, ""));
	}
	
	/**
	 * Unbinds the editors in the reverse order of binding, then disconnects every adaptor,
	 * including buttonEnabler.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		
		totalSurfaceListener.unbind();
		ventSurfaceListener.unbind();
		ventilationTypeListener.unbind();
		
		ventilationTypeAdaptor.disconnect();
		ventUValueAdaptor.disconnect();
		ventSurfaceFieldAdaptor.disconnect();
		ventSurfaceAdaptor.disconnect();
		totalSurfaceAdaptor.disconnect();
		
		buttonEnabler.disconnect();
	}
	
	/**
	 * A no-argument overload that calls super and then uses this dialog as the status reporter for
	 * the three ventilation editors; the editors have to exist first.
	 */
	public void setStatusReporter() {
		super.setStatusReporter();

		ventilationTypeListener.setStatusReporter(this);
		ventSurfaceListener.setStatusReporter(this);
		totalSurfaceListener.setStatusReporter(this);
	}
	
	/**
	 * Loads the "supplygrates" items and maps each one to its name by the "setName" key. A null
	 * item is appended and mapped to the NO_VENTILATION text, so the list always ends with a "no
	 * ventilation" choice. For example, two grates give three combo entries, the last one null.
	 */
	public void connectToLibraryAPI(LibraryAPI API) {
		super.connectToLibraryAPI(API);
		
		Vector libaryContent = API.getLibaryContent("supplygrates");
		ventilationOptionMapping = mapForms(libaryContent, "setName");
		libaryContent.add(null);
		ventilationOptionMapping.addDisplayOptionMapping(NO_VENTILATION,null);
		updateComboBoxValues(ventilationTypeCombo, libaryContent.toArray());
		// A new renderer is needed because the mapping object is replaced above, and the renderer
		// made in createVentilationTypeWidgets still points to the old mapping.
		ventilationTypeCombo.setRenderer(new MyListCellRenderer(
				ventilationOptionMapping));
	}

	/**
	 * Empties the combo and releases the mapping; the renderer keeps the mapping it was given
	 * until connectToLibraryAPI sets a new one.
	 */
	public void disconnectToLibraryAPI() {
		clearComboBoxValues(ventilationTypeCombo);
		ventilationOptionMapping = null;
	}

	/**
	 * sets the status of the ventilation  surface input fields 
	 * according to the fixed ventvalue
	 * 
	 */
	public void enableFixedVentilationInput(boolean status) {
		// Used for a grate with a fixed surface: the U value and surface labels follow status, and
		// the surface is shown read-only.
		ventUValueLabel.setEnabled(status);
		ventUValueDisplay.setEnabled(status);
		
		ventSurfaceLabel.setEnabled(status);
		ventSurfaceDisplay.setEnabled(status);
		
		// show the read-only surface display in place of the input field
		ventilationPanel.remove(ventSurfaceField);
		ventilationPanel.remove(ventSurfaceDisplay);
		
		// Both surface widgets are removed first, so the cell holds only the display even if it
		// was already present; the call gives the same placement as layoutPanels.
		GridBagConstraints g1 = ConstraintsFactory.createNewConstraints(3,3,1);
		ventilationPanel.add(ventSurfaceDisplay,g1);
	}

	/**
	 * sets the status of the ventilation surface input fields 
	 * according to the variabel ventsurface
	 * 
	 */
	public void enableSlotVentilationInput(boolean status) {
		// Used for a grate whose surface is entered: status sets the enabled state of the surface
		// input field instead of the display.
		ventUValueLabel.setEnabled(status);
		ventUValueDisplay.setEnabled(status);
		
		ventSurfaceLabel.setEnabled(status);
		ventSurfaceField.setEnabled(status);
		
		// show the editable surface field in place of the display
		ventilationPanel.remove(ventSurfaceField);
		ventilationPanel.remove(ventSurfaceDisplay);

		// After both widgets are removed, the editable field takes the cell that the display used.
		GridBagConstraints g1 = ConstraintsFactory.createNewConstraints(3,3,1);
		ventilationPanel.add(ventSurfaceField,g1);
	}
}
