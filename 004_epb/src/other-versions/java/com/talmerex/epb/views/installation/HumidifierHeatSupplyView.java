/*
 * Builds a Swing panel for a humidifier's heat supply: a generator combo box, three check boxes, a
 * return-temperature field and a read-only efficiency value, all tied to an ApplicationAPI and a
 * LibraryAPI. Each editable control sends its events through an ActionListenerMulticaster, first
 * to an editor and then to a shared SessionBinder. Aspect adaptors registered as data observers
 * keep the control models and the efficiency label in step with the API. The combo list is rebuilt
 * in connectToLibraryAPI from built-in HeatGeneratorOption choices plus library entries, and that
 * method registers the combo adaptor on the API that is already connected, so connectToAPI must
 * run first. Two handlers react to the combo box and to the return-temperature check box outside
 * the binding path.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.options.OptionBinder;
import com.talmerex.epb.binding.session.SessionBinder;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.ComponentToggleListener;
import com.talmerex.epb.listeners.HumidifierHeatSupplyActionListener;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class HumidifierHeatSupplyView extends JPanelView
{
	private static final String HEATSUPPLY = "label.heatsypply";
	private static final String DEVICE_PROTECTED = "label.deviceprotected";
	private static final String COMPLETE_COOLDOWN = "label.completecooldown";
	private static final String RETURN_TEMP_KNOWN = "label.returntempknown";
	private static final String RETURN_TEMP_UNIT = "label.returntempunit";
	private static final String GENERATOR_EFF = "label.generatoreff.humidification";
	private static final String GENERATOR_EFF_UNIT = "label.generationeffunit";
	
	/**
	 * These are resource keys for the eight hard-coded generator types; connectToLibraryAPI pairs
	 * them one to one with HeatGeneratorOption constants in the display mapping.
	 */
	private static final String GENERATOR_CHOISE1 = "combo.humidification.generator.choise1";
	private static final String GENERATOR_CHOISE2 = "combo.humidification.generator.choise2";
	private static final String GENERATOR_CHOISE3 = "combo.humidification.generator.choise3";
	private static final String GENERATOR_CHOISE4 = "combo.humidification.generator.choise4";
	
	private static final String GENERATOR_CHOISE5 = "combo.humidification.generator.choise5";
	private static final String GENERATOR_CHOISE6 = "combo.humidification.generator.choise6";
	private static final String GENERATOR_CHOISE7 = "combo.humidification.generator.choise7";
	private static final String GENERATOR_CHOISE8 = "combo.humidification.generator.choise8";
	
	
    private JLabel heatSupplyLabel;
    private JComboBox generatorComboBox;
    /**
     * Rebuilt on every library connection and given to the combo renderer, which looks up each
     * item's display text in it.
     */
    private DisplayOptionMapping generatorOptionMapping;    
   
    /**
     * spacerCell1 to spacerCell4 fill the four cells of an otherwise empty grid row, each with
     * weightx 1.0, which gives layoutComponents four columns of equal stretch.
     */
    private JPanel spacerCell4;
    
    private JCheckBox deviceProtectedCheckBox;
    private JCheckBox completeCooldownCheckBox;
    private JCheckBox returnTempKnownCheckBox;
    private DNumberField returnTempField;
    
    private JPanel spacerRow5;
    
    private JLabel efficiencyLabel;
    private DNumberLabel efficiencyValueLabel; 
    
    private JPanel spacerCell1;
    
	private OptionBinder generatorBinder;
    private CheckBoxEditor deviceProtectedBinder;
    private CheckBoxEditor cooldownBinder;
    private CheckBoxEditor returnTempKnownBinder;
    private TextFieldEditor returnTempBinder;
    private SessionBinder localeBinder;

    private ActionListenerMulticaster generatorListener;
    private ActionListenerMulticaster deviceProtectedListener;
	private ActionListenerMulticaster cooldownListener;
	private ActionListenerMulticaster returnTempKnownListener;
	private ActionListenerMulticaster returnTempListener;
	
    private ComboBoxAspectAdaptor generatorAdaptor;
    private CheckBoxAspectAdaptor deviceProtectedAdaptor;
    private CheckBoxAspectAdaptor cooldownAdaptor;
    private CheckBoxAspectAdaptor returnTempKnownAdaptor;
    private TextFieldAspectAdaptor returnTempAdaptor;
    
    private LabelAspectAdaptor efficiencyAdaptor;
			
    /**
     * Both handlers are attached directly to their controls in createHandlers, not through the
     * multicasters, so removeListeners and addListeners leave them in place.
     */
    private HumidifierHeatSupplyActionListener generatorChangeHandler;
    private ComponentToggleListener returnTempVisibilityHandler;
    
    private JPanel spacerCell2;
    private JPanel spacerCell3;
    
    /**
     * Created lazily by getInstance; only the parent given on the first call is used.
     */
    private static HumidifierHeatSupplyView instance;
    
    /**
     * createHandlers runs last because both handlers are given this view and attach to controls
     * that must already exist. No binding listener is attached until connectToAPI.
     */
    private HumidifierHeatSupplyView(JFrame parent) {
        super(parent);
        createComponents();
        layoutComponents();
          		
        createAdaptors();
        createBindings();
		createHandlers();
    }

    private void createComponents() {
        createGeneratorComponents();
        
        createDeviceProtectedCheckBox();
        
        createCooldownCheckBox();
        
        createReturnTempComponents();
        
        spacerRow5 = SpacingFactory.createHorizontalSpacingType4();
	    spacerRow5.setOpaque(false);
        
        createEfficiencyComponents();
        
        // Cells 1 and 2 take Lab10 as their base width and cells 3 and 4 take Lab02. Their equal
        // weightx gives each the same share of any extra width, so only the base widths differ.
        spacerCell1 = new JPanel();
        spacerCell1.setOpaque(false);
        spacerCell1.setPreferredSize(Lab10);
        
        spacerCell2 = new JPanel();
        spacerCell2.setOpaque(false);
        spacerCell2.setPreferredSize(Lab10);
        
        spacerCell3 = new JPanel();
        spacerCell3.setOpaque(false);
        spacerCell3.setPreferredSize(Lab02);
        
        spacerCell4 = new JPanel();
        spacerCell4.setOpaque(false);
        spacerCell4.setPreferredSize(Lab02);       
    }    
    
    private void createGeneratorComponents() {
        heatSupplyLabel = new JLabel(resourceBundle.getString(HEATSUPPLY));
        heatSupplyLabel.setPreferredSize(Lab10);
        
        // Declared as a JComboBox but created as a DComboBox. It holds no items until
        // connectToLibraryAPI fills it.
        generatorComboBox = new DComboBox();
        generatorComboBox.setPreferredSize(Lab12);
	}
    
    /**
     * Rebuilds the generator list from scratch on each call, then re-registers generatorAdaptor
     * and reapplies the current selection. connectedAPI must already be set, which means
     * connectToAPI has run, or the registration below cannot work.
     */
    public void connectToLibraryAPI(LibraryAPI libraryAPI) {
        super.connectToLibraryAPI(libraryAPI);
        
        // This detaches the binding multicasters so that clearing and refilling the combo box
        // sends no selection to the API through generatorBinder; addListeners reattaches them at
        // the end. Because connectToAPI has already called addListeners, removing them first also
        // keeps the registration count at one rather than two.
        removeListeners();
        // The library content is used twice below: to build display names for the mapping, and as
        // combo items.
        Vector heatGeneratorLibaryContent = libraryAPI.getLibaryContent("heatgenerator");    
    
	    /* CREATE DISPLAY OPTION MAPPING ************************************* */
	    /* -- dynamic info: */
	    generatorOptionMapping = createDisplayOptionMapping(heatGeneratorLibaryContent, "setName");
	    /* -- hard coded entries: */
		generatorOptionMapping.addDisplayOptionMapping(GENERATOR_CHOISE1, HeatGeneratorOption.COAL_STOVE);
		generatorOptionMapping.addDisplayOptionMapping(GENERATOR_CHOISE2, HeatGeneratorOption.WOOD_STOVE);
		generatorOptionMapping.addDisplayOptionMapping(GENERATOR_CHOISE3, HeatGeneratorOption.OIL_STOVE);
		generatorOptionMapping.addDisplayOptionMapping(GENERATOR_CHOISE4, HeatGeneratorOption.NATURALGAS_STOVE);	
		generatorOptionMapping.addDisplayOptionMapping(GENERATOR_CHOISE5, HeatGeneratorOption.PROPANE_STOVE);
		generatorOptionMapping.addDisplayOptionMapping(GENERATOR_CHOISE6, HeatGeneratorOption.BUTANE_STOVE);	
		generatorOptionMapping.addDisplayOptionMapping(GENERATOR_CHOISE7, HeatGeneratorOption.LPG_STOVE);	
		generatorOptionMapping.addDisplayOptionMapping(GENERATOR_CHOISE8, HeatGeneratorOption.ELECTRIC_STOVE);
	    
	    /* CLEAR UI ********************************************************** */
	    clearComboBoxValues(generatorComboBox);
			    
	    /* SETUP RENDERER **************************************************** */
	    generatorComboBox.setRenderer(new MyListCellRenderer(generatorOptionMapping));
	    
	    /* ADD ENTRIES TO UI ************************************************* */	
	    /*  Built-in entries */
	    for (int indexValidBoilderEntriesEPU = 0; 
		    indexValidBoilderEntriesEPU < HeatGeneratorOption.validLocalChoicesEPU.length; 
		    indexValidBoilderEntriesEPU++)
	    {
	    	// The built-in choices are added first, so library entries always follow them in the
	    	// list.
	    	generatorComboBox.addItem(HeatGeneratorOption.validLocalChoicesEPU[indexValidBoilderEntriesEPU]);
	    }		    
	    /*  Entries provided by the library */
	    for(Iterator heatGeneratorLibaryIterator = heatGeneratorLibaryContent.iterator(); 
	    heatGeneratorLibaryIterator.hasNext(); ) {
	    	Object object = heatGeneratorLibaryIterator.next();
	    	// Library objects are added to the list as they are; the renderer gets their text
	    	// through generatorOptionMapping.
	    	generatorComboBox.addItem(object);                
	    }
	    
	    /* REGISTER OBSERVERS ****************************************************** */
	    connectedAPI.registerDataObserver(generatorAdaptor);
	    	    
		// A synthetic event from the combo box runs generatorChangeHandler once for the selection
		// left after the refill. This does not depend on whatever events the refill itself fired,
		// because that handler stayed attached the whole time.
		generatorChangeHandler.actionPerformed(new ActionEvent(generatorComboBox, 0, ""));
		
		/* APPLY CHANGES ************************************************ */
		addListeners();
    }
    
	/**
	 * Empties the mapping and the combo box but leaves generatorAdaptor registered;
	 * disconnectToAPI is what disconnects it.
	 */
	public void disconnectToLibraryAPI() {
       super.disconnectToLibraryAPI();
       
        /* CLEAR UI ********************************************************* */
        clearDisplayOptionMapping(generatorOptionMapping);
		clearComboBoxValues(generatorComboBox);
	}
    
	private void createDeviceProtectedCheckBox() {
		deviceProtectedCheckBox = new JCheckBox();
		deviceProtectedCheckBox.setOpaque(false);
		deviceProtectedCheckBox.setText(resourceBundle.getString(DEVICE_PROTECTED));
		deviceProtectedCheckBox.setPreferredSize(Lab18);
	}

	private void createCooldownCheckBox() {
		completeCooldownCheckBox = new JCheckBox();
		completeCooldownCheckBox.setOpaque(false);
		completeCooldownCheckBox.setText(resourceBundle.getString(COMPLETE_COOLDOWN));
		completeCooldownCheckBox.setPreferredSize(Lab18);
	}

	private void createReturnTempComponents() {
		returnTempKnownCheckBox = new JCheckBox();
		returnTempKnownCheckBox.setOpaque(false);
		returnTempKnownCheckBox.setText(resourceBundle.getString(RETURN_TEMP_KNOWN));
		returnTempKnownCheckBox.setPreferredSize(Lab18);
		
		returnTempField = new DNumberField(resourceBundle.getString(RETURN_TEMP_UNIT));
		// The field's name is the same key string that createHandlers passes to the
		// ComponentToggleListener.
		returnTempField.setName(RETURN_TEMP_KNOWN);
	}
	
	private void createEfficiencyComponents() {
		efficiencyLabel = new JLabel(resourceBundle.getString(GENERATOR_EFF));
		efficiencyLabel.setPreferredSize(Lab18);

		// Starts with empty text; efficiencyAdaptor fills in the value once it is registered with
		// the API.
		efficiencyValueLabel = new DNumberLabel("", resourceBundle.getString(GENERATOR_EFF_UNIT));
	}
    
    private void layoutComponents() {
        // Replaces the inherited layout manager, so every add below must supply
        // GridBagConstraints. Only the spacer row changes a value after the factory creates it.
        setLayout(new GridBagLayout());

		GridBagConstraints heatSuplyLabelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(heatSupplyLabel, heatSuplyLabelConstraints);
		
		GridBagConstraints generatorComboBoxConstraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		add(generatorComboBox, generatorComboBoxConstraints);
        
		GridBagConstraints C0Rx = ConstraintsFactory.createNewConstraints(0, 1, 1);
		// All four spacer cells get weightx 1.0, so GridBagLayout shares any extra width equally
		// among their columns. With every weight left at zero, the grid would stay at its
		// preferred width and be centred in the panel.
		C0Rx.weightx = 1.0;
		add(spacerCell1, C0Rx);
				
		GridBagConstraints C0Rxx = ConstraintsFactory.createNewConstraints(1, 1, 1);
		C0Rxx.weightx = 1.0;
		add(spacerCell2, C0Rxx);				

		GridBagConstraints C0Rxxx = ConstraintsFactory.createNewConstraints(2, 1, 1);
		C0Rxxx.weightx = 1.0;
		add(spacerCell3, C0Rxxx);				
		
		GridBagConstraints C0Rxxxx = ConstraintsFactory.createNewConstraints(3, 1, 1);
		C0Rxxxx.weightx = 1.0;
		add(spacerCell4, C0Rxxxx);
 
		GridBagConstraints C = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(deviceProtectedCheckBox, C);
		
		GridBagConstraints C2c = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(completeCooldownCheckBox, C2c);
		
		GridBagConstraints hp = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(returnTempKnownCheckBox, hp);
				        
		GridBagConstraints zweigewicht = ConstraintsFactory.createNewConstraints(2, 4, 2);
		add(returnTempField, zweigewicht);
		

		GridBagConstraints C3c = ConstraintsFactory.createNewConstraints(1, 5, 1);
		add(spacerRow5, C3c);
		
		GridBagConstraints C4c = ConstraintsFactory.createNewConstraints(0, 6, 2);
		add(efficiencyLabel, C4c);
        
		GridBagConstraints C5c = ConstraintsFactory.createNewConstraints(2, 6, 2);
		add(efficiencyValueLabel, C5c);
    }
    
    /**
     * These locals hide the spacerCell4 field, so the panel added here is a new one.
     * applyDebugColors, called at the end, still colours the field's panel, which is already in
     * the layout.
     */
    private void addDebugSpacers() {
    	
    	JPanel spacerCell4 = SpacingFactory.createHorizontalSpacingType4();
        JPanel spacerCell5 = SpacingFactory.createHorizontalSpacingType4();
        JPanel spacerCell6 = SpacingFactory.createHorizontalSpacingType4();
	    JPanel spacerCell8 = SpacingFactory.createHorizontalSpacingType4();
	    
	    spacerCell4.setBackground(Color.CYAN);
		spacerCell4.setOpaque(true);
		spacerCell5.setBackground(Color.GREEN);
		spacerCell5.setOpaque(true);
		spacerCell6.setBackground(Color.YELLOW);
		spacerCell6.setOpaque(true);
		spacerCell8.setBackground(Color.ORANGE);
		spacerCell8.setOpaque(true);
    	
    	// Anchor 10 is GridBagConstraints.CENTER. The row with gridy 7 lies below every row used
    	// in layoutComponents and puts one coloured cell in each of the four columns to show their
    	// widths.
    	GridBagConstraints C4 = new GridBagConstraints(0, 7, 1, 1, 0.0D, 0.0D, 10, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
	    add(spacerCell4, C4);		
	    
	    GridBagConstraints C5 = new GridBagConstraints(1, 7, 1, 1, 0.0D, 0.0D, 10, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
	    add(spacerCell5,C5);		
	    
	    GridBagConstraints C6 = new GridBagConstraints(2, 7, 1, 1, 0.0D, 0.0D, 10, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
	    add(spacerCell6, C6);
	    
	    GridBagConstraints C7 = new GridBagConstraints(3, 7, 1, 1, 0.0D, 0.0D, 10, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
	    add(spacerCell8, C7);
	    
	    applyDebugColors();
    }
    
    /**
     * Each component is made opaque as well as coloured, because a non-opaque Swing component does
     * not paint its background.
     */
    private void applyDebugColors() {
        spacerRow5.setBackground(Color.BLUE);
		spacerRow5.setOpaque(true);
        spacerCell1.setBackground(Color.GREEN);
	    spacerCell1.setOpaque(true);
	    spacerCell2.setBackground(Color.MAGENTA);
	    spacerCell2.setOpaque(true);
	    spacerCell3.setBackground(Color.CYAN);
	    spacerCell3.setOpaque(true);
	    spacerCell4.setBackground(Color.PINK);
	    spacerCell4.setOpaque(true);
	    
        heatSupplyLabel.setBackground(Color.YELLOW);
        heatSupplyLabel.setOpaque(true);
        generatorComboBox.setBackground(Color.BLUE);
        generatorComboBox.setOpaque(true);
                
        efficiencyLabel.setBackground(Color.MAGENTA);
		efficiencyLabel.setOpaque(true);
		efficiencyValueLabel.setBackground(Color.ORANGE);
		efficiencyValueLabel.setOpaque(true);
		
    	deviceProtectedCheckBox.setBackground(Color.CYAN);
    	deviceProtectedCheckBox.setOpaque(true);
        
        completeCooldownCheckBox.setBackground(Color.ORANGE);
        completeCooldownCheckBox.setOpaque(true);

		returnTempKnownCheckBox.setBackground(Color.PINK);
		returnTempKnownCheckBox.setOpaque(true);
		returnTempField.setBackground(Color.GREEN);
		returnTempField.setOpaque(true);
    }
    
	/**
	 * Each multicaster has the editor added before the shared localeBinder, so an event reaches
	 * them in that order. generatorBinder, unlike the others, is given no component and no method
	 * name here. Each check box or field editor uses the same string as its adaptor in
	 * createAdaptors, so both places must change together.
	 */
	private void createBindings() {
		localeBinder = new SessionBinder(resourceBundle);
		
		generatorBinder = new OptionBinder(resourceBundle);		
		generatorListener = new ActionListenerMulticaster();		
		generatorListener.addListener(generatorBinder);		
		generatorListener.addListener(localeBinder);
		
		deviceProtectedBinder = new CheckBoxEditor(resourceBundle, deviceProtectedCheckBox, 
				"setInsideHeatedVolume");
		deviceProtectedListener = new ActionListenerMulticaster();
		deviceProtectedListener.addListener(deviceProtectedBinder);
		deviceProtectedListener.addListener(localeBinder);
		
		cooldownBinder = new CheckBoxEditor(resourceBundle, completeCooldownCheckBox,
				"setKettleCanCoolDown");
		cooldownListener = new ActionListenerMulticaster();
		cooldownListener.addListener(cooldownBinder);
		cooldownListener.addListener(localeBinder);
		
		returnTempKnownBinder = new CheckBoxEditor(resourceBundle, returnTempKnownCheckBox,
				"retourTempKnown");
		returnTempKnownListener = new ActionListenerMulticaster();
		returnTempKnownListener.addListener(returnTempKnownBinder);
		returnTempKnownListener.addListener(localeBinder);
		
		returnTempBinder = new TextFieldEditor(resourceBundle, returnTempField.getTextField(), 
				"setRetourTemp");
		returnTempListener = new ActionListenerMulticaster();
		returnTempListener.addListener(returnTempBinder);
		returnTempListener.addListener(localeBinder);
	}
	
    /**
     * Swing keeps duplicate registrations, so each call must be matched by removeListeners. The
     * return-temperature multicaster is registered for both action and focus events.
     */
    private void addListeners() {
		generatorComboBox.addActionListener(generatorListener);
		deviceProtectedCheckBox.addActionListener(deviceProtectedListener);
    	completeCooldownCheckBox.addActionListener(cooldownListener);
		returnTempKnownCheckBox.addActionListener(returnTempKnownListener);
		returnTempField.addActionListener(returnTempListener);
		returnTempField.addFocusListener(returnTempListener);
	}
    
	private void removeListeners() {
		generatorComboBox.removeActionListener(generatorListener);
		deviceProtectedCheckBox.removeActionListener(deviceProtectedListener);
    	completeCooldownCheckBox.removeActionListener(cooldownListener);
		returnTempKnownCheckBox.removeActionListener(returnTempKnownListener);
		returnTempField.removeActionListener(returnTempListener);
		returnTempField.removeFocusListener(returnTempListener);
	}

    /**
     * Unlike the multicasters, these handlers are attached once and are never removed by this
     * class.
     */
    private void createHandlers() {
		generatorChangeHandler = new HumidifierHeatSupplyActionListener(this);						
		generatorComboBox.addActionListener(generatorChangeHandler);
    	
		returnTempVisibilityHandler = new ComponentToggleListener(this, RETURN_TEMP_KNOWN, "");
		returnTempKnownCheckBox.addActionListener(returnTempVisibilityHandler);
    }

	/**
	 * generatorAdaptor wraps the combo box itself, with the string "type", while the others wrap
	 * control models. It is registered only in connectToLibraryAPI, after the list has items.
	 */
	private void createAdaptors() {
    	generatorAdaptor =  
    		new ComboBoxAspectAdaptor(generatorComboBox, "type");    	
		deviceProtectedAdaptor = new CheckBoxAspectAdaptor(deviceProtectedCheckBox.getModel(), 
				"setInsideHeatedVolume");
		cooldownAdaptor = new CheckBoxAspectAdaptor(completeCooldownCheckBox.getModel(), 
				"setKettleCanCoolDown");
		returnTempKnownAdaptor = new CheckBoxAspectAdaptor(returnTempKnownCheckBox.getModel(), 
				"retourTempKnown");
		returnTempAdaptor = new TextFieldAspectAdaptor(returnTempField.getTextFieldModel(), 
				"setRetourTemp");		
		efficiencyAdaptor = new LabelAspectAdaptor(efficiencyValueLabel.getNumberLabel(), 
				"get_n_gen_hum");
		// Efficiency values from the API are shown through the formatter that DCR_PRO_Rendement
		// supplies.
		efficiencyAdaptor.setFormatter(DCR_PRO_Rendement.getFormatter());
	}
	
    /**
     * Only the first call constructs the panel; later calls return the same panel whatever parent
     * they pass.
     */
    public static HumidifierHeatSupplyView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new HumidifierHeatSupplyView(parent);
        }
        return instance;
    }
    
    /**
     * generatorAdaptor is left out here on purpose, since connectToLibraryAPI registers it once
     * the combo box has been filled. addListeners comes last, so no user event reaches an unbound
     * editor.
     */
    public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		
		localeBinder.bind(api);
		generatorBinder.bind(api);
		deviceProtectedBinder.bind(api);
		cooldownBinder.bind(api);
		returnTempKnownBinder.bind(api);
		returnTempBinder.bind(api);
		
		api.registerDataObserver(deviceProtectedAdaptor);
		api.registerDataObserver(cooldownAdaptor);
		api.registerDataObserver(returnTempKnownAdaptor);
		api.registerDataObserver(returnTempAdaptor);
		api.registerDataObserver(efficiencyAdaptor);
		
		addListeners();
	}

	/**
	 * Unbinds every editor, detaches the multicasters, then disconnects all six adaptors,
	 * including generatorAdaptor.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		
		localeBinder.unbind();
		generatorBinder.unbind();		
		deviceProtectedBinder.unbind();
		cooldownBinder.unbind();
		returnTempKnownBinder.unbind();
		returnTempBinder.unbind();
		
		removeListeners();
		
    	generatorAdaptor.disconnect();
		deviceProtectedAdaptor.disconnect();
		cooldownAdaptor.disconnect();
		returnTempKnownAdaptor.disconnect();
		returnTempAdaptor.disconnect();	
		efficiencyAdaptor.disconnect();
		
		// After this, connectToLibraryAPI has no API to register generatorAdaptor with until
		// connectToAPI runs again.
		connectedAPI = null;
	}
	
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		generatorBinder.setStatusReporter(statusReporter);
		deviceProtectedBinder.setStatusReporter(statusReporter);
		cooldownBinder.setStatusReporter(statusReporter);
		returnTempKnownBinder.setStatusReporter(statusReporter);
		returnTempBinder.setStatusReporter(statusReporter);
	}
	
	/**
	 * This is a reference comparison: an event carrying the same bundle object returns at once.
	 * Otherwise the visible texts are reloaded and every editor gets the new bundle; localeBinder
	 * keeps the bundle it was created with.
	 */
	public void localeChanged(LocaleChangeEvent lce) {				
		if(lce.getResourceBundle() == resourceBundle) {
			return;
		} 

		resourceBundle = lce.getResourceBundle();				
		heatSupplyLabel.setText(resourceBundle.getString(HEATSUPPLY)); 
		deviceProtectedCheckBox.setText(resourceBundle.getString(DEVICE_PROTECTED));
		completeCooldownCheckBox.setText(resourceBundle.getString(COMPLETE_COOLDOWN));
		returnTempKnownCheckBox.setText(resourceBundle.getString(RETURN_TEMP_KNOWN));
		returnTempField.setText(resourceBundle.getString(RETURN_TEMP_UNIT));
		efficiencyLabel.setText(resourceBundle.getString(GENERATOR_EFF));

		repaint();
		
		generatorBinder.setResourceBundle(resourceBundle);		
		deviceProtectedBinder.setResourceBundle(resourceBundle);
		cooldownBinder.setResourceBundle(resourceBundle);
		returnTempKnownBinder.setResourceBundle(resourceBundle);
		returnTempBinder.setResourceBundle(resourceBundle);
	}

	/**
	 * Changes only whether the control is enabled; its selection and the bound data stay
	 * unchanged.
	 */
	public void enableDeviceProtected(boolean isActive) {
		deviceProtectedCheckBox.setEnabled(isActive);
	}

	public void enableCompleteCooldown(boolean isActive) {
		completeCooldownCheckBox.setEnabled(isActive);
	}
	
	/**
	 * When deactivated, both the check box and the field are disabled and nothing else happens.
	 */
	public void enableRetourTemp(boolean isActive) {
		returnTempKnownCheckBox.setEnabled(isActive);
		returnTempField.setEnabled(isActive);
		// Only on activation is the handler run with a synthetic event, so the field, just enabled
		// unconditionally above, is set again from the check box's current state.
		if (isActive) {
			// update return temperature visibility
			returnTempVisibilityHandler.actionPerformed(new ActionEvent(returnTempKnownCheckBox, 0, ""));
		}			
	}
}
