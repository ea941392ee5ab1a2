/*
 * Builds a Swing panel with a numeric fresh-air rate field, a spacer panel and a
 * moisture-transport check box, and connects both controls to an ApplicationAPI. Each user event
 * goes through the control's own ActionListenerMulticaster, first to a field or check-box editor
 * and then to a shared SessionBinder. Aspect adaptors wrapping the controls' models are registered
 * with the API as data observers. The constructor only builds and wires objects; connectToAPI
 * binds the editors, registers the adaptors and then attaches the listeners, and disconnectToAPI
 * undoes each of these steps. getInstance keeps a single shared panel.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.session.SessionBinder;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class HumidifierGeneratorView extends JPanelView
{
	private static final String MOISTURE_TRANSPORT = "label.moisturetransport";
    private static final String DESIGN_FRESH_AIR_RATE = "label.designfreshairrate";
	private static final String FRESH_AIR_UNIT_LABEL = "label.designfreshairrateunit";
	
    private JLabel freshAirRateLabel;
    private DNumberField freshAirRateField;
	private JCheckBox moistureTransportCheckBox;
    
    private JPanel spacerPanel;
    
    private TextFieldEditor freshAirRateBinder;
	private CheckBoxEditor moistureTransportBinder;
	private SessionBinder localeBinder;
	
	private ActionListenerMulticaster freshAirRateListener;
	private ActionListenerMulticaster moistureTransportListener;

	private TextFieldAspectAdaptor freshAirRateAdaptor;
	private CheckBoxAspectAdaptor moistureTransportAdaptor;
    
    /**
     * Created lazily by getInstance; only the parent given on the first call is used, and later
     * arguments are ignored.
     */
    private static HumidifierGeneratorView instance;

    /**
     * The order matters: layoutComponents adds the controls made by createComponents, and
     * createAdaptors and createBindings need the field's text model and the check box to exist
     * already. No listener is attached here, so the controls do nothing until connectToAPI runs.
     */
    private HumidifierGeneratorView(JFrame parent) {
        super(parent);
        createComponents();
        layoutComponents();
          		
        createAdaptors();
        createBindings();
    }

    private void createComponents() {
        createFreshAirComponents();
                
        spacerPanel = SpacingFactory.createHorizontalSpacingType2();
                
        createMoistureTransportComponent();
    }
    
    /**
     * Each component is made opaque as well as coloured, because a non-opaque Swing component does
     * not paint its background and the colour would not show.
     */
    private void applyDebugColors() {
    	freshAirRateLabel.setBackground(Color.RED);
        freshAirRateLabel.setOpaque(true);
        freshAirRateField.setBackground(Color.YELLOW);
        freshAirRateField.setOpaque(true);
        moistureTransportCheckBox.setBackground(Color.GREEN);
        moistureTransportCheckBox.setOpaque(true);
        spacerPanel.setBackground(Color.CYAN);
        spacerPanel.setOpaque(true);
    }
    
    private void createFreshAirComponents() {
        freshAirRateLabel = new JLabel(resourceBundle.getString(DESIGN_FRESH_AIR_RATE));
        freshAirRateLabel.setPreferredSize(Lab12);
        // The unit text also comes from the bundle; localeChanged replaces it later through
        // setUnitText rather than by rebuilding the field.
        freshAirRateField = new DNumberField(resourceBundle.getString(FRESH_AIR_UNIT_LABEL));
	}

	private void createMoistureTransportComponent() {
		moistureTransportCheckBox = new JCheckBox();
		// Left transparent so the panel background shows behind the check box.
		moistureTransportCheckBox.setOpaque(false);
		moistureTransportCheckBox.setText(resourceBundle.getString(MOISTURE_TRANSPORT));
		moistureTransportCheckBox.setPreferredSize(Lab12);
	}
	
    private void layoutComponents() {       
		// Replaces the inherited layout manager, so every add below must supply GridBagConstraints
		// for its cell.
		setLayout(new GridBagLayout());

		
		GridBagConstraints freshAirRateLabelConstaints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(freshAirRateLabel, freshAirRateLabelConstaints);
		
		GridBagConstraints freshAirRateConstaints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		add(freshAirRateField, freshAirRateConstaints);
		
		GridBagConstraints spacerConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(spacerPanel, spacerConstraints);
		
		GridBagConstraints bGCx3b = ConstraintsFactory.createNewConstraints(0, 2, 3);
		add(moistureTransportCheckBox, bGCx3b);
    }
    
    /**
     * Each control gets its own multicaster with the editor added before the shared localeBinder,
     * so one event reaches both in that order. Each editor and its adaptor in createAdaptors use
     * the same method-name string, so renaming it means changing both places.
     */
    private void createBindings() {
		localeBinder = new SessionBinder(resourceBundle);
		
		freshAirRateBinder = new TextFieldEditor(resourceBundle, freshAirRateField.getTextField(),
				"set_V_supply_j_design");	
		freshAirRateListener = new ActionListenerMulticaster();
		freshAirRateListener.addListener(freshAirRateBinder);
		freshAirRateListener.addListener(localeBinder);
		
		moistureTransportBinder = new CheckBoxEditor(resourceBundle, moistureTransportCheckBox, 
				"setAbleToTransportVapor");		
		moistureTransportListener = new ActionListenerMulticaster();
		moistureTransportListener.addListener(moistureTransportBinder);
		moistureTransportListener.addListener(localeBinder);
	}
    
	/**
	 * Swing keeps duplicate listener registrations, so two calls without removeListeners between
	 * them would deliver each event twice. The fresh-air multicaster is registered for both action
	 * and focus events, so a value is passed on either way.
	 */
	private void addListeners() {
//		ACTION LISTENER
		freshAirRateField.addActionListener(freshAirRateListener);
		freshAirRateField.addFocusListener(freshAirRateListener);
		moistureTransportCheckBox.addActionListener(moistureTransportListener); 
	}
	/**
	 * Mirrors addListeners one for one, so that disconnecting leaves no multicaster attached to
	 * the controls.
	 */
	private void removeListeners() {
//		ACTION LISTENER
		freshAirRateField.removeActionListener(freshAirRateListener);
		freshAirRateField.removeFocusListener(freshAirRateListener);
		moistureTransportCheckBox.removeActionListener(moistureTransportListener);
	}
	
	/**
	 * The adaptors wrap the controls' models rather than the controls themselves, and are only
	 * registered with the API in connectToAPI.
	 */
	private void createAdaptors() {
		freshAirRateAdaptor = new TextFieldAspectAdaptor(freshAirRateField.getTextFieldModel(),
				"set_V_supply_j_design");	
		moistureTransportAdaptor = new CheckBoxAspectAdaptor(moistureTransportCheckBox.getModel(),
				"setAbleToTransportVapor");
	}
	
    public static HumidifierGeneratorView getInstance(JFrame parent) {
        if (instance == null) { 
            instance = new HumidifierGeneratorView(parent);
        }
        return instance;
    }
     	
	/**
	 * The binders are bound and the adaptors registered before addListeners runs, so no user event
	 * can reach an editor before the API is bound.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		
		localeBinder.bind(api);
		freshAirRateBinder.bind(api);
		moistureTransportBinder.bind(api);
		
		api.registerDataObserver(freshAirRateAdaptor);
		api.registerDataObserver(moistureTransportAdaptor);
		
		addListeners();
	}

	/**
	 * The binders are unbound and the listeners removed before the adaptors are disconnected;
	 * every object is kept, so nothing needs to be rebuilt afterwards.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		
		freshAirRateBinder.unbind();
		localeBinder.unbind();
		moistureTransportBinder.unbind();
		
		removeListeners();
		
		freshAirRateAdaptor.disconnect();
		moistureTransportAdaptor.disconnect();
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		freshAirRateBinder.setStatusReporter(statusReporter);
		moistureTransportBinder.setStatusReporter(statusReporter);
	}
	
	/**
	 * This is a reference comparison: an event that carries the same bundle object returns at
	 * once. Otherwise the label, the unit text and the check box text are reloaded and the new
	 * bundle is passed to both editors; localeBinder keeps the bundle it was created with.
	 */
	public void localeChanged(LocaleChangeEvent lce) {				
		if(lce.getResourceBundle() == resourceBundle) {
			return;
		} 

		resourceBundle = lce.getResourceBundle();				
		freshAirRateLabel.setText(resourceBundle.getString(DESIGN_FRESH_AIR_RATE)); 
		freshAirRateField.setUnitText(resourceBundle.getString(FRESH_AIR_UNIT_LABEL));
		moistureTransportCheckBox.setText(resourceBundle.getString(MOISTURE_TRANSPORT));		
		repaint();
		
		freshAirRateBinder.setResourceBundle(resourceBundle);
		moistureTransportBinder.setResourceBundle(resourceBundle);
	}
}
