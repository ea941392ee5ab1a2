/*
 * Builds the base panel for ventilation options that have inflow but no outflow. A tabbed pane
 * holds an occupation subview and a supply subview, and below it a row shows the inlet flow read
 * from application data. The constructor runs a fixed sequence of panels, layout, controllers and
 * adaptors, and subclasses must create occupationView and supplyView in initSpaceTab and
 * initSupplyTab, because initPanels wraps them in tabs right after those calls. Action and focus
 * events from the design inlet field go through one ActionListenerMulticaster to three
 * controllers, while label adaptors observe the API. API connection, status reporting and locale
 * changes are passed on to both subviews.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.controllers.OccupancyController;
import com.talmerex.epb.binding.controllers.SpaceDataController;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Hygiene ventilation needs ONLY inflow.
 * 
 * This view is the base for options with hygiene ventilation
 * and no outflow.
 *
 */
public abstract class Hyg_VentilationOnlyInflowInputView extends JPanelView {
	
	/**
	 * Keys looked up in resourceBundle for label and tab text; FLOW_UNIT supplies the unit for
	 * every flow label and for the design field.
	 */
	protected static final String INLET_FLOW = "label.ventilation.inletflow"; 	
	protected static final String FLOW_UNIT = "label.ventilation.flowunit";
	
	protected static final String SPACE_PROPERTIES = "label.ventilation.spaceproperties";
	protected static final String SUPPLY_PROPERTIES ="label.ventilation.supplyproperties";
	protected static final String DESIGN_INLET_FLOW ="label.ventilation.designinletflow";
	
	protected JPanel spacingPanelTop;
	protected JPanel spacingPanelBottom;
	
	protected JTabbedPane tabbedPane;
	
	protected DTabbedLayoutView spaceTabView;
	protected DTabbedLayoutView supplyTabView; 
	
	protected OccupationInputView occupationView;	
	protected SupplyInputView supplyView;
	
	protected JLabel inletFlowLabel;
	protected JLabel designInletFlowLabel;
	
	protected DNumberLabel inletFlowNumberLabel;
	protected DNumberLabel designInletFlowNumberLabel;
	
	protected DNumberField designInletFlowField;
	
	
	protected LabelAspectAdaptor inletFlowAdaptor;
	protected LabelAspectAdaptor designInletFlowAdaptor;
	

	
	protected TextFieldEditor designFlowController;	
	protected SpaceDataController spaceDataController;
	protected OccupancyController supplyFlowController;
	
	
	/**
	 * Receives action and focus events from designInletFlowField and passes them to the three
	 * controllers; it also carries the status reporter and the API binding for all of them.
	 */
	protected ActionListenerMulticaster listenerHub;	
	
	/*
	 * Constructor for subclasses
	 */
	protected Hyg_VentilationOnlyInflowInputView(JFrame parent) {
		// The order matters: layoutComponents adds components that initPanels created,
		// initControllers attaches to designInletFlowField, and initAdaptors wraps the number
		// labels. These overridable calls run inside the superclass constructor, before any
		// subclass field initializers have run.
		super(parent);
		initPanels();
		layoutComponents();
		initControllers();
		initAdaptors();
	}
	
	
	protected void initPanels(){
		spacingPanelTop = SpacingFactory.createHorizontalSpacingType3();
		
		tabbedPane = new JTabbedPane();
		// The two abstract hooks must assign occupationView and supplyView before the
		// DTabbedLayoutView wrappers below are built around them.
		initSpaceTab();
		initSupplyTab();
		spaceTabView = new DTabbedLayoutView(occupationView);
		tabbedPane.addTab(resourceBundle.getString(SPACE_PROPERTIES), spaceTabView);
		supplyTabView = new DTabbedLayoutView(supplyView);
		tabbedPane.addTab(resourceBundle.getString(SUPPLY_PROPERTIES), supplyTabView);
		
		spacingPanelBottom = SpacingFactory.createHorizontalSpacingType5();
		
		initInletFlowRow();
		initDesignFlowRow();
	}

	
	/**
	 * Must assign occupationView. It is called from initPanels during construction.
	 */
	protected abstract void initSpaceTab();
	
	/**
	 * Must assign supplyView. It is called from initPanels during construction, and the same view
	 * later receives the library API.
	 */
	protected abstract void initSupplyTab();

	protected void initInletFlowRow() {
		inletFlowLabel = new JLabel(resourceBundle.getString(INLET_FLOW));
		inletFlowLabel.setPreferredSize(Lab07);
		// Starts with empty text; inletFlowAdaptor fills it once it is registered as a data
		// observer in connectToAPI.
		inletFlowNumberLabel = new DNumberLabel("", resourceBundle.getString(FLOW_UNIT));	
	}
	
	protected void initDesignFlowRow() {
		designInletFlowLabel = new JLabel(resourceBundle.getString(DESIGN_INLET_FLOW));
		designInletFlowLabel.setPreferredSize(Lab07);
		designInletFlowNumberLabel = new DNumberLabel("", resourceBundle.getString(FLOW_UNIT));		
		designInletFlowField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
	}
	
	protected void layoutComponents(){
		setLayout(new GridBagLayout());		
		GridBagConstraints tabbedPaneConstraints = ConstraintsFactory.createNewConstraints(0, 1, 4);
		add(tabbedPane,tabbedPaneConstraints);		
		GridBagConstraints spercingConstraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(spacingPanelBottom,spercingConstraints);
		GridBagConstraints inletLabelConstraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(inletFlowLabel,inletLabelConstraints);				
		GridBagConstraints numberLabelConstraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		add(inletFlowNumberLabel,numberLabelConstraints);		
	}
	
	protected void initControllers(){
		spaceDataController = new SpaceDataController(resourceBundle);
		supplyFlowController = new OccupancyController(resourceBundle);
		
		// The design field's inner text field is bound to the string set_q_supply_rmr_design,
		// which is passed through unchanged.
		designFlowController = new TextFieldEditor(resourceBundle,
				designInletFlowField.getTextField(), "set_q_supply_rmr_design");
		listenerHub = new ActionListenerMulticaster();
		listenerHub.addListener(designFlowController);
		listenerHub.addListener(spaceDataController);
		listenerHub.addListener(supplyFlowController);
				
		// The field sends both action and focus events to the hub, so confirming a value and
		// leaving the field both reach the controllers.
		designInletFlowField.addActionListener(listenerHub);
		designInletFlowField.addFocusListener(listenerHub);
	}
	
	protected void initAdaptors(){
		
		// Both adaptors write into the inner label of their DNumberLabel and share one formatter.
		// They show nothing until connectToAPI registers them.
		inletFlowAdaptor = new LabelAspectAdaptor(inletFlowNumberLabel.getNumberLabel(),"get_q_supply_rmr_min");
		inletFlowAdaptor.setFormatter(DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormatter());
		
		designInletFlowAdaptor = new LabelAspectAdaptor(designInletFlowNumberLabel.getNumberLabel(),"get_q_supply_design_rmr");
		designInletFlowAdaptor.setFormatter(DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormatter());
	}
	
	@Override
	public void setStatusReporter(StatusReporter reporter) {
		super.setStatusReporter(reporter);
		occupationView.setStatusReporter(reporter);
		supplyView.setStatusReporter(reporter);
		listenerHub.setStatusReporter(reporter);
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(inletFlowAdaptor);
		api.registerDataObserver(designInletFlowAdaptor);
		occupationView.connectToAPI(api);
		supplyView.connectToAPI(api);
		listenerHub.bind(api);
	}
	
	@Override 
	public void disconnectToAPI(){
		super.disconnectToAPI();
		listenerHub.unbind();
		inletFlowAdaptor.disconnect();
		designInletFlowAdaptor.disconnect();
		occupationView.disconnectToAPI();
		supplyView.disconnectToAPI();		
	}
	
	@Override
	public void localeChanged(LocaleChangeEvent event) {
		// This is an identity check, so subviews are updated only when the event carries a
		// different bundle object. Labels already built keep their text; only resourceBundle and
		// the subviews change.
		if (event.getResourceBundle() == resourceBundle) {
			return;
		}
		resourceBundle = event.getResourceBundle();
		occupationView.localeChanged(event);
		supplyView.localeChanged(event);
	}
	
	@Override
	public void connectToLibraryAPI(LibraryAPI api) {
		super.connectToLibraryAPI(api);
		supplyView.connectToLibraryAPI(api);
	}
	
	@Override
	public void disconnectToLibraryAPI() {	
		super.disconnectToLibraryAPI();
		supplyView.disconnectToLibraryAPI();
	}

}
