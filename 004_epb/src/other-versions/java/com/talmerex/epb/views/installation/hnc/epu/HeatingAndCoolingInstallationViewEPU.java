/*
 * Provides the EPU variant of the heating and cooling installation view as a lazily created
 * singleton. It supplies the EPU cooling choices and the EPU emission, generator and heat pump
 * views for the tabs. createSubclassPanels builds two listener multicasters, one for heating
 * events and one for cooling events. connectToAPI wraps the "heatingandcoolingsystem" form element
 * in one HeatingAndCoolingSystemAPI_EPU, connects the three child views, the binders and both
 * multicasters to it, and registers the adaptors before adding item listeners. setComponentStatus
 * turns the chosen heating and cooling pair into enable states for the child views and for the
 * heat pump tab at index 2.
 */
package com.talmerex.epb.views.installation.hnc.epu;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.observers.ChangeObserver;
import com.talmerex.epb.binding.observers.ElectricityCostBinder;
import com.talmerex.epb.binding.observers.GeneratorSystemBinder;
import com.talmerex.epb.binding.observers.HeatingSystemObserver;
import com.talmerex.epb.binding.listeners.CoolingDataLoader;
import com.talmerex.epb.binding.listeners.CoolingSystemEventListener;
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

    private HeatingSystemObserver heatingSystemObserver;

    private ChangeObserver coolingSystemBinder;

    private GeneratorSystemBinder generatorSystemBinder;

    /**
     * Created on the first getInstance call; the parent passed to later calls is ignored.
     */
    private static HeatingAndCoolingInstallationViewEPU instance;

    private HeatingAndCoolingInstallationViewEPU(JFrame parent)
    {
        super(parent);
    }
    
   @Override
    protected void createCoolingControls()
    {
        // The cooling combo holds CoolingSystemType values taken from validChoisesEPU, and the
        // renderer shows each one through the resource key it is mapped to here.
        coolingLabel = new JLabel(resourceBundle.getString("label.cooling"));
	coolingLabel.setPreferredSize(Lab04);
	
	coolingSystemOptionMapping = new DisplayOptionMapping(resourceBundle);
	coolingSystemOptionMapping.addDisplayOptionMapping("combo.system.cooling.noactive", CoolingSystemType.NO_ACTIVE_COOLING);
	coolingSystemOptionMapping.addDisplayOptionMapping("combo.system.local", CoolingSystemType.LOCAL);
	coolingSystemOptionMapping.addDisplayOptionMapping("combo.system.central", CoolingSystemType.CENTRAL);
	coolingSystemCombo = new DComboBox(CoolingSystemType.validChoisesEPU);
	coolingSystemCombo.setRenderer(new MyListCellRenderer(coolingSystemOptionMapping));
	coolingSystemCombo.setPreferredSize(Lab06);
	
    }
   
    @Override
    protected void createEmissionTab()
    {
        // The child views are singletons, so this tab and any other caller of getInstance share
        // the same view object.
        emissionSystemView = EmissionSystemInputViewEPU.getInstance(parent);
	emissionTab = new DTabbedLayoutView(emissionSystemView);
    }
    
    @Override
    protected void createGeneratorTab()
    {
        generatorView = GeneratorInputViewEPU.getInstance(parent);
	generatorTab = new DTabbedLayoutView(generatorView);
    }
    
    @Override
    protected void createHeatPumpTab()
    {
        heatPumpView = HeatPumpInputViewEPU.getInstance(parent);
	heatPumpTab = new DTabbedLayoutView(heatPumpView);
    }
    
    /**
     * The first call fixes the parent frame; every later call returns that same view.
     */
    public static HeatingAndCoolingInstallationViewEPU getInstance(JFrame parent)
    {
        if (instance == null)
        {
            instance = new HeatingAndCoolingInstallationViewEPU(parent);
        }
        return instance;
    }

    @Override
    protected void createSubclassPanels()
    {
        // The heating multicaster gets three listeners in this order: the heating data loader, the
        // electricity cost binder and the heating system observer.
        this.heatingSystemObserver = new HeatingSystemObserver(this.resourceBundle);

        this.dataObserver = new ElectricityCostBinder(this.resourceBundle);
        this.heatingDataLoader = new CoolingSystemEventListener(this.resourceBundle);

        this.heatingItemListener = new ActionListenerMulticaster();

        this.heatingItemListener.addListener(this.heatingDataLoader);
        this.heatingItemListener.addListener(this.dataObserver);

        this.heatingItemListener.addListener(this.heatingSystemObserver);

        // The cooling chain is built the same way from the cooling data loader, the generator
        // binder and the change observer.
        this.coolingSystemBinder = new ChangeObserver(this.resourceBundle);
        this.generatorSystemBinder = new GeneratorSystemBinder(this.resourceBundle);
        this.coolingDataLoader = new CoolingDataLoader(this.resourceBundle);

        this.coolingItemListener = new ActionListenerMulticaster();

        this.coolingItemListener.addListener(this.coolingDataLoader);
        this.coolingItemListener.addListener(this.generatorSystemBinder);
        this.coolingItemListener.addListener(this.coolingSystemBinder);
    }

    @Override
    public void connectToAPI(ApplicationAPI interf)
    {
        // The base class connects first, and then all EPU parts share a single API object built
        // below.
        super.connectToAPI(interf);

        // A new API object is created on every connect; it controls the form stored under
        // "heatingandcoolingsystem" in the application data.
        HeatingAndCoolingSystemAPI_EPU heatingAndCooling = new HeatingAndCoolingSystemAPI_EPU();
        heatingAndCooling.controlData((Form) interf.getData()
	                .getElement("heatingandcoolingsystem"));

        this.emissionSystemView.connectToAPI(heatingAndCooling);
        this.generatorView.connectToAPI(heatingAndCooling);
        this.heatPumpView.connectToAPI(heatingAndCooling);

        this.dataObserver.bind(heatingAndCooling);
        this.heatingItemListener.bind(heatingAndCooling);

        this.generatorSystemBinder.bind(heatingAndCooling);
        this.coolingItemListener.bind(heatingAndCooling);

        heatingAndCooling.registerDataObserver(this.heatingSystemAdaptor);
        heatingAndCooling.registerDataObserver(this.coolingSystemAdaptor);
        
        // Item listeners are added last, once every binder, child view and adaptor is bound to the
        // API.
        this.addItemListeners();
    }

    @Override
    public void disconnectToAPI()
    {
        // The four binders are unbound before the base class disconnects, which mirrors connect in
        // reverse.
        this.generatorSystemBinder.unbind();
        this.dataObserver.unbind();
        this.coolingSystemBinder.unbind();
        this.heatingSystemObserver.unbind();

       super.disconnectToAPI();
    }

    @Override
    public void setComponentStatus()
    {
        // A null type means nothing has been selected yet in that combo.
        HeatingSystemType heatingSystemType = this.getHeatingSystemType();
	CoolingSystemType coolingSystemType = this.getCoolingSystemType();

	boolean heatingSystemSet = heatingSystemType != null;
	boolean coolingSystemSet = coolingSystemType != null;

	// Both booleans are already computed, so the non-short-circuit & gives the same result as &&.
	if (heatingSystemSet & coolingSystemSet)
	{
	    // Example: LOCAL heating with CENTRAL cooling sets emission status 2 and generator status
	    // 2, disables tab 2, and moves the selection to tab 1 if tab 2 was showing.
	    if (heatingSystemType == HeatingSystemType.LOCAL)
	    {
		// Local
		if (coolingSystemType == CoolingSystemType.NO_ACTIVE_COOLING)
		{
		    this.emissionSystemView.enableComponentStatus1();
		    this.generatorView.enableComponentStatus1();
		} else if (coolingSystemType == CoolingSystemType.LOCAL)
		{
		    this.emissionSystemView.enableComponentStatus1();
                    this.generatorView.enableComponentStatus2();
		} else if (coolingSystemType == CoolingSystemType.CENTRAL)
		{
		    this.emissionSystemView.enableComponentStatus2();
		    this.generatorView.enableComponentStatus2();
		}

		// Tab 2 (heat pump) never applies to local heating.
		this.tabbedPane.setEnabledAt(2, false);
		if (this.tabbedPane.getSelectedIndex() == 2)
		    this.tabbedPane.setSelectedIndex(1);

	    } else if (heatingSystemType == HeatingSystemType.CENTRAL)
	    {
		// Central
		if (coolingSystemType == CoolingSystemType.NO_ACTIVE_COOLING)
		{
		    this.emissionSystemView.enableComponentStatus3();
		    this.generatorView.enableComponentStatus3();
		} else if (coolingSystemType == CoolingSystemType.LOCAL)
		{
		    this.emissionSystemView.enableComponentStatus4();
		    this.generatorView.enableComponentStatus4();
		} else if (coolingSystemType == CoolingSystemType.CENTRAL)
		{
		    this.emissionSystemView.enableComponentStatus5();
		    this.generatorView.enableComponentStatus4();
		}

		// Under central heating the heat pump tab is usable only when the generator view reports
		// HEATPUMP as its heat generator.
		boolean enabled = this.generatorView.getHeatGenerator() == HeatPumpOption.HEATPUMP;

		this.tabbedPane.setEnabledAt(2, enabled);
		// A disabled heat pump tab that is still selected falls back to tab 0 here, but to tab 1
		// in the local heating and unset branches.
		if (!enabled && this.tabbedPane.getSelectedIndex() == 2)
		    this.tabbedPane.setSelectedIndex(0);
	    }
	} else
	{
	    // If either type is unset, both child views are fully disabled and the heat pump tab is
	    // switched off.
	    this.emissionSystemView.disableAll();
	    this.generatorView.disableAll();

	    this.tabbedPane.setEnabledAt(2, false);
	    if (this.tabbedPane.getSelectedIndex() == 2)
		this.tabbedPane.setSelectedIndex(1);
	}

    }

}
