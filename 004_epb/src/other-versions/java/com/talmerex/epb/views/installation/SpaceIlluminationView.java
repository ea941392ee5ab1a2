/*
 * Builds the lighting input form as one shared panel: a fixed check box, a pair of radio buttons
 * for the calculation method, read-only number labels, a tabbed pane holding three shared
 * sub-views, and an aid-variable panel. The constructor creates controls, lays them out, then
 * builds the model-to-view aspect adaptors and the view-to-model editors and multicasters, in that
 * order. connectToAPI binds the editors and handlers, registers the adaptors and two dependency
 * observers with the API, cascades to the sub-views, and attaches the action listeners last.
 * disconnectToAPI undoes each of these steps. The dependency observers enable or disable groups of
 * controls from two model settings.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.RadioButtonEditor;
import com.talmerex.epb.binding.actions.ApiDataHandler;
import com.talmerex.epb.binding.actions.ApiDataObserver;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.dependency.BorderConnectionObserver;
import com.talmerex.epb.listeners.dependency.DependentComponentsListener;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

public class SpaceIlluminationView extends JPanelView
{
	/**
	 * Resource bundle keys; localeChanged reads all of them again except AID_VAR_UNIT, which is
	 * only handed to the aid variable panel as a key.
	 */
	private static final String CALC_METHOD_AID_VAR = "label.calcmethod.aidvar";
	private static final String CALC_METHOD_SIMPLE = "label.calcmethod.simple";
	private static final String CALC_METHOD_DETAIL = "label.calcmethod.detail";
	
	private static final String FUNC_SURF_LABEL = "label.funcsurf";
	private static final String FUNC_SURF_UNIT = "label.funcsurf.unit";
	
	private static final String FITTINGS_TAB = "label.fittings.tabtitle";
	private static final String MODUL_TAB = "label.modul.tabtitle";
	private static final String SWITCH_TAB = "label.switch.tabtitle";
	
	private static final String AID_VAR_LABEL = "label.aidvar";
	private static final String AID_VAR_UNIT = "label.aidvar.unit";	
	
	private static final String ELEC_CONS_LABEL = "label.elecconsumption";
	private static final String ELEC_CONS_UNIT = "label.elecconsumption.unit";
	
	private static final String FIXED = "label.fixed";
	
	private JLabel calcMethodLabel;
	private ButtonGroup calcMethodGroup;
	private JRadioButton simpleCalcRadioButton;
	private JRadioButton detailCalcRadioButton;
	private JPanel funcSurfSpacerPanel;
	
	private JLabel funcSurfLabel;
	private DNumberLabel funcSurfField;
	
	private JPanel fixedSpacerPanel;
	
	private JCheckBox fixedCheckBox;
	
	/**
	 * Tabs are added as fittings, switching, modulating, so localeChanged can address them by
	 * index 0, 1 and 2.
	 */
	private JTabbedPane inputTabbedPane;
	private DTabbedLayoutView fittingsTabLayout;
	private FittingsInputView fittingsInputView;
	private DTabbedLayoutView modulatingTabLayout;
	private ModulatingSystemsInputView modulatingInputView;
	private DTabbedLayoutView switchingTabLayout;
	private SwitchingSystemsInputView switchingInputView;
	
	private JPanel elecSpacerPanel;
	private JPanel aidVarSpacerPanel;
	private JLabel aidVarLabel;
	private EQ_DNumberPanel aidVarPanel;
	private JLabel elecConsLabel;
	private DNumberLabel elecConsField;
	
	// action adaptors
	private RadioButtonEditor lrmrCalculationAdaptor;
	/**
	 * Edits the "setFittingsFixed" setting from the fixed check box; the same name is used by
	 * fixedAspectAdaptor and fixedDependency.
	 */
	private CheckBoxEditor fittingsFixedAdaptor;
	
	// API Data Handlers
	private ApiDataObserver calcMethodHandler;
	/**
	 * Shared by both multicasters, so it runs on a calculation method change as well as on a fixed
	 * check box change.
	 */
	private ApiDataHandler fittingsHandler;
	
	// Action Listeners
	private ActionListenerMulticaster calcMethodListener;
	/**
	 * Fans out fixed check box actions to the editor and both handlers; attached only while
	 * connected to an API.
	 */
	private ActionListenerMulticaster fixedListener;
	
	// aspect adaptors
	private DualButtonGroupAspectAdaptor calcMethodAspectAdaptor;
	private LabelAspectAdaptor funcSurfAspectAdaptor;
	private LabelAspectAdaptor elecConsAspectAdaptor;
	private CheckBoxAspectAdaptor fixedAspectAdaptor;
	
	// dependent components listeners
	private BorderConnectionObserver fixedDependency;
	/**
	 * Reacts to "setLrmrCalculatedInternally" by toggling the aid variable panel button through
	 * L_rmr_DependencyAdaptor.
	 */
	private BorderConnectionObserver lrmrDependency;
	
	/**
	 * Lazily created by getInstance; only the frame of the first call is ever used.
	 */
	private static SpaceIlluminationView instance;
	
	/**
	 * The check box and spacer panels are made before createControls because layoutComponents adds
	 * them; adaptors and listeners come last since they take models and references from the
	 * finished controls.
	 */
	private SpaceIlluminationView( JFrame frame )
	{
		super(frame);
		
		fixedCheckBox = new JCheckBox(resourceBundle.getString(FIXED));
		fixedCheckBox.setPreferredSize(Lab18_HIGH);
		fixedCheckBox.setVerticalTextPosition(JCheckBox.TOP);
		fixedSpacerPanel = SpacingFactory.createHorizontalSpacingType4();
		elecSpacerPanel = SpacingFactory.createHorizontalSpacingType4();
		aidVarSpacerPanel = SpacingFactory.createHorizontalSpacingType4();
		funcSurfSpacerPanel = SpacingFactory.createHorizontalSpacingType4();
		
		createControls();
		layoutComponents();
		createAspectAdaptors();
		createListeners();
	}
	
	/**
	 * Highlights the fixed check box and the toggles of the modulating systems view.
	 */
	void highlightFixedCheckBox()
	{
		// setOpaque(true) is needed for the red background to be painted; nothing in this view
		// clears the highlight again.
		fixedCheckBox.setBackground( Color.RED );
		fixedCheckBox.setOpaque( true );
		
		modulatingInputView.highlightToggles();
	}
	

	/**
	 * Creates the controls that make up the panel
	 * 
	 *
	 */
	private void createControls()
	{
		// createTabs needs parent from the superclass to fetch the sub-view singletons, so the
		// superclass constructor must have run first.
		createCalcMethodControls();
		createFuncSurfControls();
		createTabs();
		createAidVarControls();
		createElecConsControls();
	}
	
	
	/**
	 * Of the sub-views, only the fittings view receives the library API.
	 */
	public void connectToLibraryAPI( LibraryAPI libraryAPI )
	{
		super.connectToLibraryAPI( libraryAPI );
		fittingsInputView.connectToLibraryAPI( libraryAPI );
	}
	
	public void disconnectToLibraryAPI()
	{
		super.disconnectToLibraryAPI();
		fittingsInputView.disconnectToLibraryAPI();
	}

	
	/**
	 * Creates the calculation method controls.
	 * 
	 *
	 */
	private void createCalcMethodControls()
	{
		calcMethodLabel = new JLabel(resourceBundle.getString(CALC_METHOD_AID_VAR));
		
		// The group only makes the two buttons mutually exclusive; it is not laid out itself.
		calcMethodGroup = new ButtonGroup();
		simpleCalcRadioButton = new JRadioButton(resourceBundle.getString(CALC_METHOD_SIMPLE));
		detailCalcRadioButton = new JRadioButton(resourceBundle.getString(CALC_METHOD_DETAIL));
		
		calcMethodGroup.add(simpleCalcRadioButton);
		calcMethodGroup.add(detailCalcRadioButton);
	}
	
	
	/**
	 * Creates the functional surface controls.
	 * 
	 *
	 */
	private void createFuncSurfControls()
	{
		funcSurfLabel = new JLabel(resourceBundle.getString(FUNC_SURF_LABEL));
		// A read-only label; its value is pushed in by funcSurfAspectAdaptor once connected.
		funcSurfField = new DNumberLabel(Lab02);
		funcSurfField.setUnitText(resourceBundle.getString(FUNC_SURF_UNIT));
	}
	
	
	/**
	 * Creates the tabs.
	 * 
	 *
	 */
	private void createTabs()
	{
		inputTabbedPane = new JTabbedPane();
		
		// The sub-views are shared singletons, so connecting or disabling them here affects them
		// wherever else they are shown.
		fittingsInputView = FittingsInputView.getInstance(parent);
		fittingsTabLayout = new DTabbedLayoutView(fittingsInputView);
		
		modulatingInputView = ModulatingSystemsInputView.getInstance( parent );
		modulatingTabLayout = new DTabbedLayoutView(modulatingInputView);
		
		switchingInputView = SwitchingSystemsInputView.getInstance( parent );
		switchingTabLayout = new DTabbedLayoutView(switchingInputView);
		
		// Tab order differs from creation order; keep it in step with the indices used in
		// localeChanged.
		inputTabbedPane.addTab(resourceBundle.getString(FITTINGS_TAB), fittingsTabLayout);
		inputTabbedPane.addTab(resourceBundle.getString(SWITCH_TAB), switchingTabLayout);
		inputTabbedPane.addTab(resourceBundle.getString(MODUL_TAB), modulatingTabLayout);
	}
	
	
	/**
	 * Create the aid variable controls.
	 * 
	 *
	 */
	private void createAidVarControls()
	{
		aidVarLabel = new JLabel(resourceBundle.getString(AID_VAR_LABEL));
		
		// The panel is given a getter name, a setter name and the label and unit keys rather than
		// texts; it is connected and disconnected with this view.
		aidVarPanel = new EQ_DNumberPanel(
				parent, 
				"get_L_rmr", //getter,
				"L_rmr_EQ", //setter,
				AID_VAR_LABEL, 
				AID_VAR_UNIT, 
				DCR_PRO_HulpvariabeleL.getInstance(), 
				Lab02,
				resourceBundle );
	}
	
	
	/**
	 * Creates the electricity consumption controls.
	 * 
	 *
	 */
	private void createElecConsControls()
	{
		elecConsLabel = new JLabel(resourceBundle.getString(ELEC_CONS_LABEL));
		elecConsField = new DNumberLabel(Lab02);
		elecConsField.setUnitText(resourceBundle.getString(ELEC_CONS_UNIT));
	}
	
	
	/**
	 * Layouts all the controls/components.
	 * 
	 *
	 */
	private void layoutComponents()
	{
		// Column 0 holds labels and column 1 holds values anchored east; the check box spans 4
		// columns and the tabbed pane 2.
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc;
		
		gbc = ConstraintsFactory.createNewConstraints(0, 0, 4);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		this.add(fixedCheckBox, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(fixedSpacerPanel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(calcMethodLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 3, 1, InsetsFactory.createInsetsCheckBox());
		this.add(simpleCalcRadioButton, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 4, 1, InsetsFactory.createInsetsCheckBox());
		this.add(detailCalcRadioButton, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 5, 1);
		this.add(aidVarSpacerPanel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 6, 1);
		this.add(funcSurfLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(1, 6, 1);
		gbc.anchor = GridBagConstraints.EAST;
		this.add(funcSurfField, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 7, 1);
		this.add(funcSurfSpacerPanel, gbc);
		
		// Row 8 holds the tabbed pane across both columns, between the surface rows above and the
		// aid variable and consumption rows below.
		gbc = ConstraintsFactory.createNewConstraints(0, 8, 2);
		this.add(inputTabbedPane, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 9, 1);
		this.add(elecSpacerPanel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 10, 1);
		this.add(aidVarLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(1, 10, 1);
		gbc.anchor = GridBagConstraints.EAST;
		this.add(aidVarPanel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 11, 1);
		this.add(elecConsLabel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(1, 11, 1);
		gbc.anchor = GridBagConstraints.EAST;
		this.add(elecConsField, gbc);
	}
	
	
	/**
	 * Create the listeners.
	 * 
	 *
	 */
	private void createListeners()
	{
		// API Handlers
		calcMethodHandler = new ApiDataObserver(resourceBundle);
		// One observer and one handler, both bound to the API in connectToAPI and unbound in
		// disconnectToAPI.
		fittingsHandler = new ApiDataHandler(resourceBundle);
		
		// Action Adaptors
		lrmrCalculationAdaptor = new RadioButtonEditor(resourceBundle, 
				detailCalcRadioButton, simpleCalcRadioButton, "setLrmrCalculatedInternally");
		
		// Listeners are added editor first, then the two handlers; fixedListener below adds the
		// handlers in the opposite order.
		calcMethodListener = new ActionListenerMulticaster();
		calcMethodListener.addListener(lrmrCalculationAdaptor);
		calcMethodListener.addListener(calcMethodHandler);
		calcMethodListener.addListener(fittingsHandler);
		
		fittingsFixedAdaptor = new CheckBoxEditor(resourceBundle, 
				fixedCheckBox, "setFittingsFixed");
		
		fixedListener = new ActionListenerMulticaster();
		fixedListener.addListener(fittingsFixedAdaptor);
		fixedListener.addListener(fittingsHandler);
		fixedListener.addListener(calcMethodHandler);
	}
	
	
	/**
	 * Called only at the end of connectToAPI and undone by removeActionListeners at the end of
	 * disconnectToAPI, so user actions reach the editors only while they are bound.
	 */
	private void addActionListeners()
	{
		simpleCalcRadioButton.addActionListener(calcMethodListener);
		detailCalcRadioButton.addActionListener(calcMethodListener);
		fixedCheckBox.addActionListener(fixedListener);
	}
	
	
	private void removeActionListeners()
	{
		simpleCalcRadioButton.removeActionListener(calcMethodListener);
		detailCalcRadioButton.removeActionListener(calcMethodListener);
		fixedCheckBox.removeActionListener(fixedListener);
	}
	
	
	/**
	 * Creates the aspect adaptors.
	 * 
	 *
	 */
	private void createAspectAdaptors()
	{
		// Pushes the "setLrmrCalculatedInternally" value back into the two button models, detail
		// first to match lrmrCalculationAdaptor.
		calcMethodAspectAdaptor = new DualButtonGroupAspectAdaptor(
				detailCalcRadioButton.getModel(), 
				simpleCalcRadioButton.getModel(), 
				"setLrmrCalculatedInternally");
		
		// Each label adaptor writes the value for its property name into the inner number label,
		// formatted by the given formatter.
		funcSurfAspectAdaptor = new LabelAspectAdaptor(funcSurfField.getNumberLabel(), 
				"set_A_f_rmr");
		funcSurfAspectAdaptor.setFormatter(DCR_PRO_Oppervlakte_m2.getInstance());
		
		elecConsAspectAdaptor = new LabelAspectAdaptor(elecConsField.getNumberLabel(), 
				"get_W_light_rmr");
		elecConsAspectAdaptor.setFormatter(DCR_PRO_Energieverbruik_kWh.getInstance());
		
		fixedAspectAdaptor = new CheckBoxAspectAdaptor(fixedCheckBox.getModel(), 
				"setFittingsFixed");
		
		// Some dependency listeners.
		fixedDependency = new BorderConnectionObserver("setFittingsFixed", 
				new Fixed_DependencyAdaptor(), false);
		lrmrDependency = new BorderConnectionObserver("setLrmrCalculatedInternally", 
				new L_rmr_DependencyAdaptor(), true);
	}
	
	
	/**
	 * Not synchronized; the frame argument is ignored once the instance exists.
	 */
	public static SpaceIlluminationView getInstance( JFrame frame )
	{
		if (instance == null)
		{
			instance = new SpaceIlluminationView( frame );
		}
		
		return instance;
	}
	
	
	/**
	 * Editors and handlers are bound before the observers are registered, and listeners are added
	 * last so no user event arrives before binding.
	 */
	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		
		calcMethodHandler.bind(api);
		fittingsHandler.bind(api);
		lrmrCalculationAdaptor.bind(api);
		fittingsFixedAdaptor.bind(api);
		
		api.registerDataObserver(calcMethodAspectAdaptor);
		api.registerDataObserver(funcSurfAspectAdaptor);
		api.registerDataObserver(elecConsAspectAdaptor);
		api.registerDataObserver(fixedAspectAdaptor);
		
		api.registerDataObserver(lrmrDependency);
		api.registerDataObserver(fixedDependency);
		
		aidVarPanel.connectToAPI(api);
		
		fittingsInputView.connectToAPI(api);
		modulatingInputView.connectToAPI(api);
		switchingInputView.connectToAPI(api);
		
		addActionListeners();
	}
	

	/**
	 * Reverses connectToAPI; listeners are removed last, after the bindings they feed are already
	 * gone.
	 */
	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		
		fittingsHandler.unbind();
		lrmrCalculationAdaptor.unbind();
		fittingsFixedAdaptor.unbind();
		calcMethodHandler.unbind();
		aidVarPanel.disconnectToAPI();
		
		fittingsInputView.disconnectToAPI();
		modulatingInputView.disconnectToAPI();
		switchingInputView.disconnectToAPI();
		
		// Remove dependency handlers
		lrmrDependency.disconnect();
		fixedDependency.disconnect();
		
		calcMethodAspectAdaptor.disconnect();
		funcSurfAspectAdaptor.disconnect();
		elecConsAspectAdaptor.disconnect();
		fixedAspectAdaptor.disconnect();
		
		removeActionListeners();
	}
	

	/**
	 * Of the editors, only lrmrCalculationAdaptor gets the reporter; fittingsFixedAdaptor does
	 * not.
	 */
	public void setStatusReporter(StatusReporter reporter)
	{
		super.setStatusReporter( reporter );
		fittingsInputView.setStatusReporter( reporter );
		switchingInputView.setStatusReporter( reporter );
		modulatingInputView.setStatusReporter( reporter );
		
		lrmrCalculationAdaptor.setStatusReporter(reporter);
	}
	
	
	/**
	 * Handle change of locale.
	 */
	public void localeChanged( LocaleChangeEvent evt )
	{
		// Compares by identity, so only a different bundle instance triggers the relabelling
		// below.
		if( evt.getResourceBundle() == resourceBundle )
		{
			return;
		}
		
		resourceBundle = evt.getResourceBundle();
		
		calcMethodLabel.setText(resourceBundle.getString(CALC_METHOD_AID_VAR));
		simpleCalcRadioButton.setText(resourceBundle.getString(CALC_METHOD_SIMPLE));
		detailCalcRadioButton.setText(resourceBundle.getString(CALC_METHOD_DETAIL));
		
		funcSurfLabel.setText(resourceBundle.getString(FUNC_SURF_LABEL));
		funcSurfField.setUnitText(resourceBundle.getString(FUNC_SURF_UNIT));
		
		fixedCheckBox.setText(resourceBundle.getString(FIXED));
		// Indices follow the addTab order in createTabs: 0 fittings, 1 switching, 2 modulating.
		inputTabbedPane.setTitleAt(0, resourceBundle.getString(FITTINGS_TAB));
		inputTabbedPane.setTitleAt(1, resourceBundle.getString(SWITCH_TAB));
		inputTabbedPane.setTitleAt(2, resourceBundle.getString(MODUL_TAB));
		
		aidVarLabel.setText(resourceBundle.getString(AID_VAR_LABEL));
		elecConsLabel.setText(resourceBundle.getString(ELEC_CONS_LABEL));
		elecConsField.setUnitText(resourceBundle.getString(ELEC_CONS_UNIT));
		
		// Repaints so the new texts show at once.
		this.repaint();
	}



	/**
	 * Depending on the lrmr calculation setting, the button of the
	 * aid variable panel is enabled/disabled.
	 */
	private class L_rmr_DependencyAdaptor implements DependentComponentsListener
	{
		/**
		 * Only the aid variable panel's button follows the setting; its number stays visible
		 * either way.
		 */
		public void adaptDependentComponents(boolean enabled)
		{
			aidVarPanel.getButton().setEnabled(enabled);
		}
	}
	
	
	/**
	 * Depending on the fixed check-box setting, the calculation method,
	 * functional surface and tab controls are enabled/disabled.
	 */
	private class Fixed_DependencyAdaptor implements DependentComponentsListener
	{
		/**
		 * A single flag enables or disables the method buttons, the surface row, the tabbed pane
		 * and every control of the three sub-views together.
		 */
		public void adaptDependentComponents(boolean flag)
		{
			calcMethodLabel.setEnabled(flag);
			simpleCalcRadioButton.setEnabled(flag);
			detailCalcRadioButton.setEnabled(flag);
			
			funcSurfLabel.setEnabled(flag);
			funcSurfField.setEnabled(flag);
			
			inputTabbedPane.setEnabled(flag);
			fittingsInputView.enableAll(flag);
			switchingInputView.enableAll(flag);
			modulatingInputView.enableAll(flag);
		}
	}
}
