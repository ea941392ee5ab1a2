/*
 * Builds the EPW variant of the heating and cooling installation view. It swaps in EPW versions of
 * the cooling combo, the emission, generator and heat-pump tabs, and the event wiring. On connect
 * it wraps the model's "heatingandcoolingsystem" form in a new HeatingAndCoolingSystemAPI_EPW and
 * connects every sub-view to that wrapper. setComponentStatus then enables the sub-views and the
 * heat-pump tab from the selected heating system and the generator chosen in
 * GeneratorInputViewEPW.
 */
package com.talmerex.epb.views.installation.hnc.epw;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPW;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.common.CoolingSystemStatusBinder;
import com.talmerex.epb.binding.common.ElectricityCostBinder;
import com.talmerex.epb.binding.installation.CoolingDataLoader;
import com.talmerex.epb.binding.installation.CoolingSystemEventListener;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.installation.hnc.HeatingAndCoolingInstallationView;
import com.talmerex.epb.views.installation.hp.epw.HeatPumpInputViewEPW;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class HeatingAndCoolingInstallationViewEPW extends HeatingAndCoolingInstallationView
{	
	/**
	 * Display key for the active-cooling choice, registered in createCoolingControls.
	 */
	private static final String ACTIVE_COOLING = "combo.system.cooling.active";
	
	/**
	 * Holds the single view returned by getInstance.
	 */
	private static HeatingAndCoolingInstallationViewEPW instance;

	private CoolingSystemStatusBinder coolingSystemBinder;
	
	protected HeatingAndCoolingInstallationViewEPW( JFrame parent )
	{
		super(parent);
		
	}
	
	/**
	 * Offers only the choices in CoolingSystemType.validChoisesEPW, each shown through the two
	 * display mappings added here.
	 */
	protected void createCoolingControls()
    {
        coolingLabel = new JLabel( resources.getString( "label.cooling" ) );
        coolingLabel.setPreferredSize( Lab04 );
        coolingSystemOptionMapping = new DisplayOptionMapping( resources );
        coolingSystemOptionMapping.addDisplayOptionMapping( "combo.system.cooling.noactive",
                CoolingSystemType.NO_ACTIVE_COOLING);
        coolingSystemOptionMapping.addDisplayOptionMapping( ACTIVE_COOLING ,
                CoolingSystemType.ACTIVE_COOLING );
        coolingSystemCombo = new DComboBox( CoolingSystemType.validChoisesEPW );
        coolingSystemCombo.setRenderer( new MyListCellRenderer( coolingSystemOptionMapping ) );
        coolingSystemCombo.setPreferredSize( Lab06 );
    }
	
	/**
	 * The tab views come from their own getInstance methods, so each is a shared singleton rather
	 * than a new view per installation view.
	 */
	protected void createEmissionTab()
    {
        emissionSystemView = EmissionSystemInputViewEPW.getInstance(parent);
        emissionTab = new DTabbedLayoutView(emissionSystemView);
    }
    
    protected void createGeneratorTab()
    {
        generatorView = GeneratorInputViewEPW.getInstance(parent);
        generatorTab = new DTabbedLayoutView(generatorView);
    }
    
    protected void createHeatPumpTab()
    {
        heatPumpView = HeatPumpInputViewEPW.getInstance(parent);
        heatPumpTab = new DTabbedLayoutView(heatPumpView);
    }
	
	/**
	 * Lazy singleton; the parent frame is used only when the first instance is built.
	 */
	public static HeatingAndCoolingInstallationViewEPW getInstance(JFrame parent)
	{
		if(instance == null)
		{
			instance = new HeatingAndCoolingInstallationViewEPW(parent);
		}
		return instance;
	}

	/**
	 * Heating-system changes go to the data loader, the electricity cost binder and the cooling
	 * status binder. Cooling-system changes go only to the cooling data loader.
	 */
	protected void createSubclassPanels()
	{
	    coolingSystemBinder = new CoolingSystemStatusBinder( resources );
        dataObserver = new ElectricityCostBinder( resources );
		heatingDataLoader = new CoolingSystemEventListener( resources );
        heatingItemListener = new ActionListenerMulticaster();
        heatingItemListener.addListener(heatingDataLoader);
		heatingItemListener.addListener(dataObserver);
		heatingItemListener.addListener(coolingSystemBinder);
		
		coolingDataLoader = new CoolingDataLoader( resources );
		coolingItemListener = new ActionListenerMulticaster();
        coolingItemListener.addListener(coolingDataLoader);
	}
	
	/**
	 * A fresh EPW API is created on every connect and handed to all three sub-views, both
	 * multicasters and both adaptors, so they all work on the same form.
	 */
	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		
		HeatingAndCoolingSystemAPI_EPW heatingAndCoolingAPI = new HeatingAndCoolingSystemAPI_EPW();
		// The cast assumes the "heatingandcoolingsystem" element of the application data is a
		// Form.
		heatingAndCoolingAPI.controlData((Form) api.getData().getElement("heatingandcoolingsystem"));
		
        emissionSystemView.connectToAPI(heatingAndCoolingAPI);
        generatorView.connectToAPI(heatingAndCoolingAPI);
        heatPumpView.connectToAPI(heatingAndCoolingAPI);
        
        heatingItemListener.bind(heatingAndCoolingAPI);
        coolingItemListener.bind(heatingAndCoolingAPI);
        heatingAndCoolingAPI.registerDataObserver(heatingSystemAdaptor);
        heatingAndCoolingAPI.registerDataObserver(coolingSystemAdaptor);
        
		// Listeners go on after binding and observer registration; itemStateChanged(null) then
		// runs the change handling once with no event so the views reflect the loaded selections.
		addItemListeners();
        itemStateChanged(null);
	}
	
	/**
	 * Enables parts of the view from the current heating system type. Tab index 2 is the heat-pump
	 * tab, and when it is disabled while selected, the selection moves to another tab. Heating
	 * types other than LOCAL and CENTRAL change nothing.
	 */
	public void setComponentStatus()
	{
	    HeatingSystemType heatingSystem = getHeatingSystemType();
        CoolingSystemType coolingSystem = getCoolingSystemType();
        
	    if(heatingSystem != null)
	    {
    	    // With local heating the emission and generator inputs are greyed out and the view
    	    // falls back to tab 1.
    	    if(heatingSystem == HeatingSystemType.LOCAL)
    	    {
    	        emissionSystemView.setComponentStatus(false);
                generatorView.setComponentStatus(false);
                tabbedPane.setEnabledAt(2, false);
                if(tabbedPane.getSelectedIndex() == 2)
                {
                    tabbedPane.setSelectedIndex(1);
                }
    	    }
    	    else if(heatingSystem == HeatingSystemType.CENTRAL)
    	    {
    	        emissionSystemView.setComponentStatus(true);
                generatorView.setComponentStatus(true);
                // The heat-pump tab is enabled only when the generator combo holds
                // HeatPumpOption.HEATPUMP itself. Any library generator disables it and moves a
                // selection on tab 2 back to tab 0.
                boolean heatPumpEnabled = generatorView.getHeatGenerator() == HeatPumpOption.HEATPUMP;
                tabbedPane.setEnabledAt(2, heatPumpEnabled);
                if(!heatPumpEnabled && tabbedPane.getSelectedIndex() == 2)
                {
                    tabbedPane.setSelectedIndex(0);
                }
    	    }
	    }
	    else
	    {
	        // With no heating system chosen, every input in both sub-views is disabled, including
	        // the efficiency output.
	        emissionSystemView.disableAll();
	        generatorView.disableAll();
	        tabbedPane.setEnabledAt(2, false);
	        if(tabbedPane.getSelectedIndex() == 2)
            {
                tabbedPane.setSelectedIndex(1);
            }
	    }
	}
	
	/**
	 * Disconnects the three sub-views, then the cooling status binder and both adaptors, and
	 * finally removes the item listeners.
	 */
	public void disconnectToAPI()
    {
	    super.disconnectToAPI();
        
	    emissionSystemView.disconnectToAPI();
	    generatorView.disconnectToAPI();
        heatPumpView.disconnectToAPI();
        
        coolingSystemBinder.unbind();
        
        heatingSystemAdaptor.disconnect();
        coolingSystemAdaptor.disconnect();
        
	    removeItemListeners();
    }
	
	public void setStatusReporter(StatusReporter reporter)
    {
	    super.setStatusReporter(reporter);
        emissionSystemView.setStatusReporter(reporter);
        generatorView.setStatusReporter(reporter);
        heatPumpView.setStatusReporter(reporter);
        
        coolingDataLoader.setStatusReporter(reporter);
        heatingDataLoader.setStatusReporter(reporter);
    }
	
	/**
	 * Ignores events that carry the same bundle instance. Otherwise it retitles the emission and
	 * generator tabs, relabels this view and passes the event on to all three sub-views.
	 */
	public void localeChanged( LocaleChangeEvent e )
	{
		// nothing to do when the resources are unchanged
		if(e.getResources() == resources)
		{
			return;
		}
		resources = e.getResources();
		
		// tab titles
		tabbedPane.setTitleAt(0, resources.getString("tab.label.emissionsystem"));
		tabbedPane.setTitleAt(1, resources.getString("tab.label.generator"));
		
		// update displayed text
	    heatingLabel.setText( resources.getString( "label.heating" ) );
	    heatingSystemOptionMapping.localeChanged( e );
	    coolingLabel.setText( resources.getString( "label.cooling" ) );
	    coolingSystemOptionMapping.localeChanged( e );
		
		emissionSystemView.localeChanged( e );
		generatorView.localeChanged( e );
		heatPumpView.localeChanged(e);
	}
	
	/**
	 * Casts the combo selection, so the combo box must hold only HeatingSystemType values or null.
	 */
	public HeatingSystemType getHeatingSystemType()
    {
        return (HeatingSystemType) heatingSystemCombo.getSelectedItem();
    }
    
    public CoolingSystemType getCoolingSystemType()
    {
        return (CoolingSystemType) coolingSystemCombo.getSelectedItem();
    }
}
