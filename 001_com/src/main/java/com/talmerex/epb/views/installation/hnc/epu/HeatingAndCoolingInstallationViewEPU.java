/*
 * Adapts the shared heating-and-cooling installation view to the EPU variant by supplying the EPU
 * sub-views, the cooling choices and the EPU efficiency actions through overridden hooks.
 * connectToAPI wraps the "heatingandcoolingsystem" form in one HeatingAndCoolingSystemAPI_EPU and
 * hands that object to the emission, generator and heat pump views and to the actions.
 * setComponentStatus reads the selected heating and cooling types. It maps each pair to an enable
 * pattern on the emission and generator views, and decides whether the heat pump tab at index 2
 * can be used. One instance is shared through getInstance.
 */
package com.talmerex.epb.views.installation.hnc.epu;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.calculation.CalculateGenEffCoolingAction;
import com.talmerex.epb.actions.calculation.CalculateGenEffHeatingAction;
import com.talmerex.epb.actions.calculation.CalculateSysEffCoolingAction;
import com.talmerex.epb.actions.calculation.CalculateSysEffHeatingActionEPU;
import com.talmerex.epb.actions.installations.EditCoolingSystemTypeAction;
import com.talmerex.epb.actions.installations.EditHeatingSystemTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.installation.hnc.HeatingAndCoolingInstallationView;
import com.talmerex.epb.views.installation.hp.epu.HeatPumpInputViewEPU;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class HeatingAndCoolingInstallationViewEPU extends HeatingAndCoolingInstallationView 
{
	/**
	 * Actions
	 */
	private CalculateSysEffHeatingActionEPU  calcSysEffHeatingAction;
	/**
	 * Cooling actions; only the generator-efficiency one gets a target API directly in
	 * connectToAPI, while the system-efficiency one is only added to the cooling composite, and
	 * both are disconnected in disconnectToAPI.
	 */
	private CalculateSysEffCoolingAction	 calcSysEffCoolingAction;
	private CalculateGenEffCoolingAction	 calcGenEffCoolingAction;
	
	
	
	
	/**
	 * A single instance of this class
	 */
	private static HeatingAndCoolingInstallationViewEPU instance;

	/**
	 * Default Constructor
	 * @param parent
	 */
	private HeatingAndCoolingInstallationViewEPU(JFrame parent)
	{
		// parent is kept by the superclass and reused by the make*TabPanel hooks when they fetch
		// the EPU sub-views.
		super(parent);
	}
	
	
	
	
	/**
	 * Constructs the Cooling type selection components
	 */
	@Override
	protected void makeCoolingTypeInput()
	{
		coolingLabel 		= new JLabel(res.getString("label.cooling"));
		coolingLabel.setPreferredSize(Lab04);
		// Maps resource keys to the three CoolingSystemType values so the renderer can show
		// translated text for each enum choice.
		coolingTypeMapping  = new DisplayOptionMapping(res);
		
		coolingTypeMapping.addDisplayOptionMapping("combo.system.cooling.noactive", 
												   CoolingSystemType.NO_ACTIVE_COOLING);
		coolingTypeMapping.addDisplayOptionMapping("combo.system.local", 
												   CoolingSystemType.LOCAL);
		coolingTypeMapping.addDisplayOptionMapping("combo.system.central", 
													CoolingSystemType.CENTRAL);

		// The selectable items come from validChoisesEPU, while the mapping above only controls
		// how each item is displayed.
		coolingComboBox = new DComboBox(CoolingSystemType.validChoisesEPU);
		coolingComboBox.setRenderer(new MyListCellRenderer(coolingTypeMapping));
		coolingComboBox.setPreferredSize(Lab06);
	}


	
	
	
	/**
	 * Constructs the emission subsystem  input panel
	 */
	@Override
	protected void makeEmissionTabPanel()
	{
		// Uses the shared EPU emission view singleton, so every caller of this hook wraps the same
		// view instance in a new tabbed layout.
		emissionView = EmissionSystemInputViewEPU.getInstance(parent);
		emissionTabPanel = new DTabbedLayoutView(emissionView);
	}
	
	
	/**
	 * Constructs the generator subsystem  panel
	 */
	@Override
	protected void makeGeneratorTabPanel()
	{
		// Same pattern as the emission tab, with the EPU generator view singleton.
		generatorView = GeneratorInputViewEPU.getInstance(parent);
		generatorTabPanel = new DTabbedLayoutView(generatorView);
	}

	
	
	
	/**
	 * Makes the heat pump tab
	 */
	@Override
	protected void makeHeatPumpTabPanel()
	{
		// Heat pump tab built from the EPU heat pump view singleton; setComponentStatus enables or
		// disables it by tab index 2.
		heatpumpView = HeatPumpInputViewEPU.getInstance(parent);
		heatpumpTabPanel = new DTabbedLayoutView(heatpumpView);
	}
	
	
	
	/**
	 * Gets an istance of the HeatingAndCoolingInstallationViewEPU
	 * @param parent
	 * @return
	 */
	public static HeatingAndCoolingInstallationViewEPU getInstance(JFrame parent)
	{
		// Lazy singleton: parent only matters on the first call, and later calls return the
		// existing view whatever frame they pass.
		if (instance==null)
			instance = new HeatingAndCoolingInstallationViewEPU(parent);
		
		return instance;
	}
	
	
	
	
	/**
	 * Creates the actions for handling user input
	 */
	@Override
	protected void createActionListeners()
	{
		// calc.sys.eff - heating 
		calcSysEffHeatingAction	  = 
			new CalculateSysEffHeatingActionEPU(res);
		
		// calcGenEffHeatingAction and the edit and composite fields are inherited, only assigned
		// here.
		calcGenEffHeatingAction   = 
			new CalculateGenEffHeatingAction(res);
		
		editHeatingSystemTypeAction = 
			new EditHeatingSystemTypeAction(res);

		// The heating composite holds, in this order, the type edit, the generator-efficiency and
		// the system-efficiency actions; the cooling composite below repeats the same order.
		compositeHeatingSystemTypeAction = new DefaultActionComposite();
		compositeHeatingSystemTypeAction.addAction(editHeatingSystemTypeAction);
		compositeHeatingSystemTypeAction.addAction(calcGenEffHeatingAction);
		compositeHeatingSystemTypeAction.addAction(calcSysEffHeatingAction);
		
		// calc.sys.eff - cooling	
		calcSysEffCoolingAction	  = 
			new CalculateSysEffCoolingAction(res);
		
		calcGenEffCoolingAction   = 
			new CalculateGenEffCoolingAction(res);
		
		editCoolingSystemTypeAction = 
			new EditCoolingSystemTypeAction(res);
		
		
		compositeCoolingSystemTypeAction = new DefaultActionComposite();
		compositeCoolingSystemTypeAction.addAction(editCoolingSystemTypeAction);
		compositeCoolingSystemTypeAction.addAction(calcGenEffCoolingAction);
		compositeCoolingSystemTypeAction.addAction(calcSysEffCoolingAction);
	}

	
	
	
	/**
	 * Connects to the Data API
	 */
	@Override
	public void connectToAPI(ApplicationAPI api)
	{
		// The superclass connection runs first, so the fields it sets up before this method builds
		// the sub-API are in place.
		super.connectToAPI(api);
		
		
		// A new sub-API is created on every connect; it controls the form stored under
		// "heatingandcoolingsystem" in the application data.
		HeatingAndCoolingSystemAPI_EPU subApi = new HeatingAndCoolingSystemAPI_EPU();
		subApi.controlData((Form)api.getData().getElement("heatingandcoolingsystem"));
		
		// The sub-views are bound to the sub-API, not to the application API passed in.
		emissionView.connectToAPI(subApi);
		generatorView.connectToAPI(subApi);
		heatpumpView.connectToAPI(subApi);
		
		// Targets are set before connectActionListeners below, so the listeners are only attached
		// once the actions know which API to work on.
		calcGenEffHeatingAction.setTargetAPI(subApi);
		compositeHeatingSystemTypeAction.setTargetAPI(subApi);
		calcGenEffCoolingAction.setTargetAPI(subApi);
		compositeCoolingSystemTypeAction.setTargetAPI(subApi);
		// The inherited type adaptors observe the sub-API, so changes to the heating and cooling
		// types flow back into the combo boxes.
		subApi.registerDataObserver(heatingSystemTypeAA);
		subApi.registerDataObserver(coolingSystemTypeAA);
		connectActionListeners();
	}	
	
	
	
	/**
	 * Disconnect
	 */
	@Override
	public void disconnectToAPI()
	{
		// The four actions owned or assigned here are disconnected before the superclass tears
		// down the rest.
		calcGenEffCoolingAction.disconnect();
		calcGenEffHeatingAction.disconnect();
		calcSysEffCoolingAction.disconnect();
		calcSysEffHeatingAction.disconnect();
		super.disconnectToAPI();
	}	
	
	
	
	
	/**
	 * Sets the component status when the Forms change
	 */
	@Override
	public void setComponentStatus()
	{
		// Either value may be null when no type is chosen yet; that case falls to the disable-all
		// branch.
		HeatingSystemType heatingSystem = getHeatingSystemType();
		CoolingSystemType coolingSystem = getCoolingSystemType(); 

		if (heatingSystem  != null & 
		    coolingSystem  != null ) 
		{
			// NONE and LOCAL heating share one set of patterns, and the heat pump tab is always
			// disabled for them.
			if ((heatingSystem  == HeatingSystemType.NONE) |
				(heatingSystem  == HeatingSystemType.LOCAL))
			{
				if (coolingSystem == CoolingSystemType.NO_ACTIVE_COOLING)
				{
					emissionView.enableComponentStatus1();
					generatorView.enableComponentStatus1();
				}
				else if (coolingSystem == CoolingSystemType.LOCAL) 
				{
					emissionView.enableComponentStatus1();
					generatorView.enableComponentStatus2();
				}
				else if (coolingSystem == CoolingSystemType.CENTRAL) 
				{
					emissionView.enableComponentStatus2();
					generatorView.enableComponentStatus2();
				}
				
				// A disabled tab that is still selected would leave the user on it, so the
				// selection moves to tab 1.
				tabbedPane.setEnabledAt(2, false);			
				
				if (tabbedPane.getSelectedIndex() == 2)
					tabbedPane.setSelectedIndex(1);				
			}
			else if(heatingSystem == HeatingSystemType.CENTRAL)
			{
				if (coolingSystem == CoolingSystemType.NO_ACTIVE_COOLING)
				{
					emissionView.enableComponentStatus3();
					generatorView.enableComponentStatus3();
				}
				else if (coolingSystem == CoolingSystemType.LOCAL)
				{
					emissionView.enableComponentStatus4();
					generatorView.enableComponentStatus4();
				}
				else if (coolingSystem == CoolingSystemType.CENTRAL)
				{
					emissionView.enableComponentStatus5();
					generatorView.enableComponentStatus4();
				}
				
				// disable heat pump tab if the heat generator is not a heat pump
				boolean test = (generatorView.getHeatGenerator()==HeatPumpOption.HEATPUMP);
				
				// Heat pump tab usable only when the generator view reports HEATPUMP as the heat
				// generator; otherwise a selected heat pump tab falls back to tab 0.
				tabbedPane.setEnabledAt(2, test);			
				
				if (!test && tabbedPane.getSelectedIndex() == 2)
					tabbedPane.setSelectedIndex(0);
			}
			
			// Runs after the status calls above, so for NONE heating it applies on top of the
			// pattern chosen for the cooling type.
			if (heatingSystem  == HeatingSystemType.NONE)
			{
				// check to see if the heat generator component status 
				// should be set
				generatorView.setComponentStatusNone(false);
			}
		}
		else 
		{
			
			// disable all components, the system types are not set
			emissionView.disableAll();
			generatorView.disableAll();
			tabbedPane.setEnabledAt(2, false);			
		
			// Same fallback as the NONE/LOCAL branch: leave the disabled heat pump tab for tab 1.
			if (tabbedPane.getSelectedIndex() == 2)
				tabbedPane.setSelectedIndex(1);				
		}
	}

	
}
