/*
 * Swing dialog for adding a simplified window to the library that also has a ventilation grate,
 * built on the no-ventilation version of the dialog. It adds a titled ventilation panel (grate
 * choice, its U value, its surface) and a total-surface input below the inherited profile, glazing
 * and spaceholder panels. Each field is tied to a named aspect through an aspect adaptor
 * registered with the ApplicationAPI, and edits are pushed back through action objects. The grate
 * list comes from the LibraryAPI, with a null entry standing for no ventilation. Actions must be
 * created in connectActionListeners before connectToAPI or setStatusReporter runs, since those
 * methods dereference them.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.library.EditWindowVentilationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.SimplifiedWindowChecker;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.WindowVentilationSelectionAdaptor;
import com.talmerex.epb.listeners.WindowVentilationSelectionListener;
import com.talmerex.epb.renderers.MyListCellRenderer;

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
 * Implements WindowVentilationSelectionAdaptor so the selection listener created in
 * connectGUIListeners can call back into enableFixedVentilationInput and
 * enableSlotVentilationInput to switch the surface row between a read-only label and an editable
 * field.
 */
public class AddSimplifiedVentWindowDialog extends AddSimplifiedNoVentWindowDialog implements
		WindowVentilationSelectionAdaptor
{

	/**
	 * Resource bundle keys for labels and units; the shown texts come from res, so renaming a key
	 * here needs a matching bundle entry.
	 */
	private static final String VENTILATION = "adddialog.window.ventilation";

	private static final String VENTILATION_TYPE = "adddialog.window.ventilationtype";

	private static final String U_VALUE_VENTILATION = "adddialog.window.uvalueventilation";

	private static final String SURFACE_VENTILATION = "adddialog.window.surfaceventilation";

	private static final String TOTAL_SURFACE = "adddialog.window.totalsurfaceasbuild";

	private static final String WINDOW_U_UNIT = "adddialog.window.windowuunit";

	private static final String SURFACE_UNIT = "adddialog.window.surfaceunit";

	/**
	 * Bundle key shown for the null entry appended to the grate list in connectToLibraryAPI.
	 */
	private static final String NO_VENTILATION = "adddialog.window.noventilation";

	private JLabel ventilationLabel;

	private JComboBox ventilation;

	/**
	 * Maps combo items to display text; it is replaced in connectToLibraryAPI and cleared in
	 * disconnectToLibraryAPI, so a renderer must be rebuilt whenever it changes.
	 */
	private DisplayOptionMapping ventilationMapping;
	
	private JLabel uValueVentilationLabel;

	private DNumberLabel uValueVentilation;

	private JLabel surfaceVentilationLabel;

	/**
	 * Read-only and editable views of the same surface aspect; only one of the two sits in the
	 * ventilation panel at cell (3,3) at a time.
	 */
	private DNumberLabel surfaceVentilationFeedback;

	private DNumberField surfaceVentilationInput;

	private JLabel totalSurfaceLabal;

	private DNumberField totalSurface;

	private JPanel space8;

	private JPanel space11;

	private JPanel ventilationView;

	private EditWindowVentilationAction editVentilationAction;

	private EditDoubleValueAction editSurfaceVentilationAction;

	private EditDoubleValueAction editSurfaceAction;

	private ComboBoxAspectAdaptor ventilationAA;

	private LabelAspectAdaptor uValueVentilationAA;

	private LabelAspectAdaptor surfaceVentilationOutAA;

	private TextFieldAspectAdaptor surfaceVentilationInAA;

	private TextFieldAspectAdaptor totalSurfaceAA;

	private WindowVentilationSelectionListener ventilationListener;

	public AddSimplifiedVentWindowDialog(JFrame parent, ResourceBundle res)
	{
		super(parent, res);
	}

	@Override
	protected void makeChildComponents()
	{
		super.makeChildComponents();
		
		// Fixed 96-pixel-wide spacer placed in row 1, column 2 of the ventilation panel to keep a
		// gap between the grate choice and the feedback rows.
		space8 = SpacingFactory.createHorizontalSpacingType2();
		space8.setPreferredSize( new Dimension( 96, 5));
		
		ventilationView = new JPanel();
		ventilationView.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res
				.getString(VENTILATION)), new EmptyBorder(0,
				8, 6,
				8)));
		
		// Children are built in a fixed order: ventilationView must exist before the layout method
		// adds rows to it.
		makeVentilationTypeInput();
		makeVentilationFeedback();
		makeTotalSurfaceInput();
		space11 = SpacingFactory.createHorizontalSpacingType4();

		
	}

	private void makeVentilationTypeInput()
	{
		ventilationLabel = new JLabel(res
				.getString(VENTILATION_TYPE));

		ventilationLabel.setPreferredSize(Lab10);

		// A placeholder mapping so the renderer has something to use before the library is
		// connected; connectToLibraryAPI swaps in the real one.
		ventilationMapping = new DisplayOptionMapping( res);
		
		ventilation = new DComboBox();
		ventilation.setRenderer(new MyListCellRenderer(ventilationMapping));
	
		ventilation.setPreferredSize(Lab05);
		// The dialog itself is registered as an action listener, so selection changes also reach
		// its inherited handling.
		setAsRequiredInput( ventilation);
		ventilation.addActionListener(this);
	}

	private void makeVentilationFeedback()
	{
		uValueVentilationLabel = new JLabel(res
				.getString(U_VALUE_VENTILATION));
		uValueVentilationLabel.setPreferredSize(Lab06);
		uValueVentilation = new DNumberLabel("", res
				.getString(WINDOW_U_UNIT));

		surfaceVentilationLabel = new JLabel(res
				.getString(SURFACE_VENTILATION));
		surfaceVentilationLabel.setPreferredSize(Lab06);
		
		// Created here but not placed by the layout method; enableSlotVentilationInput puts it
		// into the panel when a slot grate is chosen.
		surfaceVentilationInput = new DNumberField( res.getString( SURFACE_UNIT));
		
		surfaceVentilationFeedback = new DNumberLabel(res
				.getString(SURFACE_UNIT));
	}

	private void makeTotalSurfaceInput()
	{
		totalSurfaceLabal = new JLabel( res.getString( TOTAL_SURFACE));
		
		totalSurface = new DNumberField( res.getString( SURFACE_UNIT));
		// Only the inner text field is marked required, since that is the component the user types
		// into.
		setAsRequiredInput( totalSurface.getTextField());
		// The dialog listens to key presses on the total surface field in addition to the commit
		// action added in connectActionListeners.
		totalSurface.addKeyListener( this);
	}
	
	@Override
	protected void setLayoutManagerAndConstraints()
	{
		/*
		 * The preferred size of the internal panel forces the height of the
		 * dialog box
		 */
		info = new JPanel();
		info.setPreferredSize(new Dimension(590,
				612));

		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		// Row 0 holds the name; columns run 0 to 5 across the dialog, so full-width items use a
		// width of 6.
		info.add(nameLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		info.add(name, constraints);
		constraints = ConstraintsFactory.createNewConstraints(5,0, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(spacer2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 6);
		info.add(space1, constraints);

		// Profile panel
		layout = new GridBagLayout();
		profileView.setLayout(layout);

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		profileView.add(profileTypeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 3);
		profileView.add(profileType, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		profileView.add(profileProductIDLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 3);
		profileView.add(profileProductID, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		profileView.add(noOfChambersLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 3);
		profileView.add(noOfChambers, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		profileView.add(avgThicknessKnown, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 3, 2);
		profileView.add(avgThickness, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, 3, 1);
		profileView.add(mmUnit1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		profileView.add(thermalInterruptionKnown, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 2);
		constraints.anchor = GridBagConstraints.CENTER;
		profileView.add(thermalInterruption, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, 4, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		profileView.add(mmUnit2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 5, 1);
		profileView.add(space2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		profileView.add(uValueProfileLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 6, 2);
		constraints.anchor = GridBagConstraints.EAST;
		profileView.add(uValueProfile, constraints);

		// The info panel stacks the sections in rows: 2 profile, 4 glazing, 6 spaceholder, 9
		// ventilation, with spacer panels in the odd rows between them.
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 6);
		info.add(profileView, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 6);
		info.add(space3, constraints);

		// Glazing panel
		layout = new GridBagLayout();
		glazingView.setLayout(layout);

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		glazingView.add(glazingManufacturerLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 3);
		glazingView.add(glazingManufacturer, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		glazingView.add(glazingProductIDLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 3);
		glazingView.add(glazingProductID, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 3, 1);
		glazingView.add(space4, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		glazingView.add(uValueGlazingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 4, 1);
		glazingView.add(uValueGlazing, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 6);
		info.add(glazingView, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 6);
		info.add(space5, constraints);

		// Spaceholder panel
		layout = new GridBagLayout();
		spaceholderView.setLayout(layout);
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		spaceholderView.add(spaceholderTypeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 3);
		spaceholderView.add(spaceholderType, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 2, 1);
		spaceholderView.add(space6, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		spaceholderView.add(psiValueLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 3, 1);
		spaceholderView.add(psiValue, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 6);
		info.add(spaceholderView, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 7, 6);
		info.add(space7, constraints);

		// ventilation panel
		layout = new GridBagLayout();
		ventilationView.setLayout(layout);
		
		//ventilation type input
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		ventilationView.add(ventilationLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 3);
		ventilationView.add(ventilation, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
		ventilationView.add( space8, constraints);
		
		//U level feedback
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		ventilationView.add(uValueVentilationLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 2, 1);
		ventilationView.add(uValueVentilation, constraints);

		//surface input/feedback
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		ventilationView.add(surfaceVentilationLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 3, 1);
		// Only the feedback label is placed initially; the enable methods remove both surface
		// components and re-add one of them at this same cell (3,3).
		ventilationView.add(surfaceVentilationFeedback, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 8, 6);
		info.add(space11, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 6);
		info.add(ventilationView, constraints);

		//total surface
		constraints = ConstraintsFactory.createNewConstraints(2, 10, 1);
		info.add(space9, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 10, 1);
		info.add(space10, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, 10, 1);
		info.add(space7, constraints);

		// Total surface and the indicative U value share columns 1 to 3 for labels and 4 to 5 for
		// values, so they line up.
		constraints = ConstraintsFactory.createNewConstraints(1, 11, 3);
		info.add(totalSurfaceLabal, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, 11, 2);
		info.add(totalSurface, constraints);
		
		//U level final
		constraints = ConstraintsFactory.createNewConstraints(1,12,3);
		info.add(uValueIndicativeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4,12,2);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(uValueIndicative, constraints);
	}

	@Override
	protected void connectActionListeners() {
		super.connectActionListeners();
		// Selections in the combo box are pushed to the model by this action, alongside the dialog
		// and the selection listener added later.
		editVentilationAction = new EditWindowVentilationAction( res);
		ventilation.addActionListener( editVentilationAction);

		
		// The surface input commits on Enter and on focus loss, writing to the same aspect key the
		// two surface adaptors read.
		editSurfaceVentilationAction = new EditDoubleValueAction( res,
				surfaceVentilationInput.getTextField(), "wt_a_r");
		surfaceVentilationInput.addActionListener( editSurfaceVentilationAction);
		surfaceVentilationInput.addFocusListener( editSurfaceVentilationAction);

		// Total surface follows the same commit pattern as the ventilation surface, under its own
		// aspect key.
		editSurfaceAction = new EditDoubleValueAction( res,
				totalSurface.getTextField(), "get_A_w");
		totalSurface.addActionListener(editSurfaceAction);
		totalSurface.addFocusListener(editSurfaceAction);
		
	}
	
	@Override
	protected void connectAspectAdaptors()
	{
		super.connectAspectAdaptors();
		
		// Adaptors are only constructed here; they do not receive model updates until connectToAPI
		// registers them as data observers.
		ventilationAA = new ComboBoxAspectAdaptor( ventilation, "wt_ventilationgrate");

		uValueVentilationAA = new LabelAspectAdaptor( uValueVentilation.getNumberLabel(),
				"wt_u_r");
		uValueVentilationAA.setFormatter( DCR_LIB_U_waarde_Wm2K.getFormatter());

		surfaceVentilationInAA = new TextFieldAspectAdaptor( surfaceVentilationInput.getTextFieldModel(),
				"wt_a_r");
		
		// Both surface adaptors watch one aspect, so the label and the editable field show the
		// same value whichever one is visible.
		surfaceVentilationOutAA = new LabelAspectAdaptor(surfaceVentilationFeedback.getNumberLabel(),
				"wt_a_r");
		surfaceVentilationOutAA.setFormatter( DCR_LIB_Oppervlakte_m2.getFormatter());
				
		totalSurfaceAA = new TextFieldAspectAdaptor( totalSurface.getTextFieldModel(),
				"get_A_w");
		
		// Replaces the ok button adaptor set up by the superclass, so the ok button state is
		// driven by SimplifiedWindowChecker.
		ok_AA = new ButtonEnableAspectAdaptor( okButton, new SimplifiedWindowChecker());
	}
	
	@Override
	public void connectGUIListeners()
	{
		super.connectGUIListeners();
		// The listener receives this dialog as its adaptor, so grate selections end in calls to
		// the two enable methods below.
		ventilationListener = new WindowVentilationSelectionListener( this);
		ventilation.addActionListener( ventilationListener);
	}
	
	@Override
	public void connectToAPI( ApplicationAPI api)
	{
		super.connectToAPI( api);
		
		// Registering makes each adaptor refresh its component from the model when data changes.
		api.registerDataObserver( ventilationAA);
		api.registerDataObserver( uValueVentilationAA);
		api.registerDataObserver( surfaceVentilationInAA);
		api.registerDataObserver( surfaceVentilationOutAA);
		api.registerDataObserver( totalSurfaceAA);
		api.registerDataObserver( ok_AA);
		
		// Target APIs are set only now, so edits made before connectToAPI have no API to reach.
		editVentilationAction.setTargetAPI(api);
		editSurfaceVentilationAction.setTargetAPI(api);
		editSurfaceAction.setTargetAPI( api);
		
		//force a notification of the listener
		ventilationListener.actionPerformed( new ActionEvent( ventilation, 0, ""));		
	}
	
	@Override
	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		// Mirrors connectToAPI: actions lose their API first, then every adaptor registered there
		// is disconnected, including the replaced ok adaptor.
		editSurfaceAction.disconnect();
		editSurfaceVentilationAction.disconnect();
		editVentilationAction.disconnect();
		
		ventilationAA.disconnect();
		
		uValueVentilationAA.disconnect();
		
		surfaceVentilationInAA.disconnect();

		surfaceVentilationOutAA.disconnect();
		
		totalSurfaceAA.disconnect();
					
		ok_AA.disconnect();
	}

	 @Override
	 public void setStatusReporter()
	 {
		 super.setStatusReporter();
		 // Status messages from the three edit actions are reported through this dialog; calling
		 // this before connectActionListeners would dereference null actions.
		 editVentilationAction.setStatusReporter( this);
		 editSurfaceVentilationAction.setStatusReporter( this);
		 editSurfaceAction.setStatusReporter( this);
	 }
	 
	 @Override
	 public void connectToLibraryAPI( LibraryAPI library)
	 {
		 super.connectToLibraryAPI( library);
		 // The grate list is fetched under the "supplygrates" library content key and mapped to
		 // display text with the "setName" argument, before the null entry is added.
		 Vector grates = library.getLibaryContent( "supplygrates");

		 ventilationMapping = createLibraryItemMapping( grates, "setName");
		 
		 // The null entry is appended after the mapping is built, so it gets its own explicit
		 // mapping to the no-ventilation text instead of one derived from an item.
		 grates.add( null);
		 ventilationMapping.addDisplayOptionMapping( NO_VENTILATION, null);

		 updateComboBoxValues( ventilation, grates.toArray()); 
		 // A new renderer is needed because the one created in makeVentilationTypeInput still
		 // holds the old mapping object.
		 ventilation.setRenderer(new MyListCellRenderer(ventilationMapping));
	 }

	 @Override
	 public void disconnectToLibraryAPI()
	 {
		 
		 // Empties the grate combo box and drops the mapping, so connectToLibraryAPI must run
		 // again before the list can be shown.
		 clearComboBoxValues(ventilation);
		 ventilationMapping = null;		 		 
	 }

	 @Override
	 public void enableFixedVentilationInput( boolean enable)
	 {
		 // The flag sets the enabled state of the U and surface feedback; the swap to the
		 // read-only label below happens whatever its value.
		 uValueVentilationLabel.setEnabled( enable);
		 uValueVentilation.setEnabled(enable);
		 surfaceVentilationLabel.setEnabled( enable);
		 surfaceVentilationFeedback.setEnabled(enable);
		 // Both surface components are removed first, so the panel never holds two components in
		 // cell (3,3), even if one was never added.
		 ventilationView.remove( surfaceVentilationInput);
		 ventilationView.remove( surfaceVentilationFeedback);

		 GridBagConstraints constraints = ConstraintsFactory.createNewConstraints( 3, 3, 1);
		 ventilationView.add( surfaceVentilationFeedback, constraints);

		 // A read-only value needs no user input, so the hidden field stops counting as required.
		 removeFromRequiredInput( surfaceVentilationInput);
	 }

	 @Override
	 public void enableSlotVentilationInput( boolean enable)
	 {
		 // Slot variant: same enabling as the fixed case, but the editable surface field takes
		 // cell (3,3) instead of the label.
		 uValueVentilationLabel.setEnabled( enable);
		 uValueVentilation.setEnabled(enable);
		 surfaceVentilationLabel.setEnabled( enable);
		 surfaceVentilationInput.setEnabled(enable);
		 ventilationView.remove( surfaceVentilationInput);
		 ventilationView.remove( surfaceVentilationFeedback);

		 GridBagConstraints constraints = ConstraintsFactory.createNewConstraints( 3, 3, 1);
		 ventilationView.add( surfaceVentilationInput, constraints);

		 // The visible surface field now has to be filled in before the input counts as complete.
		 setAsRequiredInput(surfaceVentilationInput);
	 }

}
