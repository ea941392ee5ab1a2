/*
 * Builds a Swing panel of wall-calculation correction inputs: a mechanical-attachment check box, a
 * default/detailed method choice, a layer combo box, two read-only number labels and four editable
 * number fields. The constructor creates the widgets, places them on a GridBagLayout, creates
 * aspect adaptors that mirror form aspects into the widgets, and creates one edit action per
 * input, each paired with a shared U-calculation action in a composite. connectToAPI must run
 * before edits reach the data: it registers the adaptors as data observers, points every action at
 * the API, attaches the composites to the widgets and sets the initial enabled state.
 * actionPerformed derives which inputs are enabled from the check box and the detailed radio
 * button, and disconnectToAPI detaches the adaptors and composites again.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanDualRadioButtonValueAction;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditIntegerValueAction;
import com.talmerex.epb.actions.calculation.Calculate_U_WallLibItem_Action;
import com.talmerex.epb.actions.library.EditDrilledLayerAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.DisplayComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.renderers.WallLayerChoiseRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This is a View for correction values for wall calculation.
 */
public class LibItemCorrectionView extends JPanelView implements ActionListener, LibItemCorrectionView_RSI {

    //GUI Components
    protected JCheckBox layersMechAttached;
    /**
     * Heading for the two radio buttons; it is enabled and disabled together with them.
     */
    protected JLabel calcMethod;
    /**
     * The selected state of detailedRadioButton decides between the default and detailed enabled
     * states in actionPerformed.
     */
    protected JRadioButton defaultRadioButton;
    protected JRadioButton detailedRadioButton;
    protected ButtonGroup radioButtonGroup;

    /**
     * Each label is enabled and disabled together with its input by the three
     * make...Enabled/Disabled methods.
     */
    protected JLabel layerChoiseLabel;
    protected JLabel lengthLabel;
    protected JLabel widthLabel;
    protected JLabel conductIsolLabel;
    protected JLabel diameterLabel;
    protected JLabel numberLabel;
    protected JLabel conductHookLabel;

    /**
     * Holds layer Form objects added by the layerChoiseAA adaptor, not plain strings;
     * WallLayerChoiseRenderer turns them into display text.
     */
    protected JComboBox layerChoise;
    /**
     * Editable inputs; each one feeds an edit action through both its action and its focus
     * listeners.
     */
    protected DNumberField length;
    /**
     * Display-only values: they are written by label adaptors and have no edit action.
     */
    protected DNumberLabel width;
    protected DNumberLabel conductIsol;
    protected DNumberField diameter;
    protected DNumberField number;
    protected DNumberField conductHook;

    /**
     * Empty panels used only as vertical gaps in the grid.
     */
    protected JPanel space1;
    protected JPanel space2;
    protected JPanel space3;


    //Actions & Action Listeners
    protected EditBooleanValueAction editMechAttachedAction;
    /**
     * Writes a single boolean aspect from the pair of radio buttons rather than one value per
     * button.
     */
    protected EditBooleanDualRadioButtonValueAction editButtonGroupAction;
    protected EditDrilledLayerAction editDrilledLayerAction;
    protected EditDoubleValueAction editLengthAction;
    protected EditDoubleValueAction editDiameterAction;
    protected EditIntegerValueAction editNumberAction;
    protected EditDoubleValueAction editConductHookAction;
    
    /**
     * One instance shared by every composite below, so any edit on this panel is followed by a
     * recalculation.
     */
    protected Calculate_U_WallLibItem_Action calculate_U_Action;
    
    /**
     * Each composite holds a field's edit action and then calculate_U_Action; one composite is the
     * listener attached to each widget.
     */
    protected DefaultActionComposite editMechAttachedComposite;
    protected DefaultActionComposite editButtonGroupComposite;
    protected DefaultActionComposite editLengthComposite;
    protected DefaultActionComposite editDrilledLayerComposite;
    protected DefaultActionComposite editDiameterComposite;
    protected DefaultActionComposite editNumberComposite;
    protected DefaultActionComposite editConductHookComposite;
    
    //Aspect Adaptors:
    protected CheckBoxAspectAdaptor  layersMechAttachedAA;
    protected DualButtonGroupAspectAdaptor buttonGroupAA;
    /**
     * The name is spelled lenghtAA and is used under that spelling in connectToAPI and
     * disconnectToAPI.
     */
    protected TextFieldAspectAdaptor lenghtAA;
    protected DisplayComboBoxAspectAdaptor layerChoiseAA;
    protected LabelAspectAdaptor widthAA;
    protected LabelAspectAdaptor conductIsolAA;
    protected TextFieldAspectAdaptor diameterAA;
    protected TextFieldAspectAdaptor numberAA;
    protected TextFieldAspectAdaptor conductHookAA;
    
    /**
     * Basic Contructor
     *  
     * @param parent
     */
    protected LibItemCorrectionView(JFrame parent) {
    	
    	// The superclass supplies res and the Lab... size constants used when the widgets are
    	// built.
    	super(parent);
    	
    	//Create child components and layout
    	makeChildComponents();
    	
    	// Layout runs after makeChildComponents because add() needs every widget to exist already.
    	setLayoutManagerAndConstraints();
    	
    	//Connect the updateable Aspects:
        connectAspectAdaptors();

        //Create the Action Listeners
        createActionListeners();
        
    }

    /**
     * Create all the componets
     */
    protected void makeChildComponents() {

        // Widgets are created in the order the make methods run; their grid placement is decided
        // separately in setLayoutManagerAndConstraints.
        makeAttachedInput();
        
        space1 = SpacingFactory.createHorizontalSpacingType2();
        space3 = SpacingFactory.createHorizontalSpacingType4();

        makeCalcMethodInput();

        // Its preferred size is replaced by Lab07_spc2, so it no longer keeps the size given by
        // the factory.
        space2 = SpacingFactory.createHorizontalSpacingType4();
        space2.setPreferredSize(Lab07_spc2);
        
        makeLayerChoiseInput();
        makeNumberFieldInputs();
    }

    /**
     * Create the attached input.
     */
    private void makeAttachedInput() {

        // Every visible string comes from the res resource bundle by key, so new text needs a
        // matching key.
        layersMechAttached = new JCheckBox(res.getString("adddialog.walls.correction.mechattached"));
        layersMechAttached.setOpaque(false);

    }

    /**
     * Create the Calcmethod input.
     */
    private void makeCalcMethodInput() {

        calcMethod = new JLabel(res.getString("adddialog.walls.correction.calcmethod"));
        defaultRadioButton = new JRadioButton(res.getString("adddialog.walls.correction.default"));
        defaultRadioButton.setOpaque(false);
        // This view listens to both buttons so that the enabled state of the inputs follows the
        // chosen method.
        defaultRadioButton.addActionListener(this);
        detailedRadioButton = new JRadioButton(res.getString("adddialog.walls.correction.detailed"));
        detailedRadioButton.setOpaque(false);
        detailedRadioButton.addActionListener(this);
        
        // The group makes the buttons mutually exclusive, so selecting one clears the other.
        radioButtonGroup = new ButtonGroup();
        radioButtonGroup.add(defaultRadioButton);
        radioButtonGroup.add(detailedRadioButton);

    }

    /**
     * Create the LayerChoise input.
     */
    private void makeLayerChoiseInput() {

        layerChoiseLabel = new JLabel(res.getString("adddialog.walls.correction.drilledlayer"));
        layerChoiseLabel.setPreferredSize(Lab08);
        layerChoise = new DComboBox();
        layerChoise.setPreferredSize(Lab09);

        // Maps fifteen resource keys to MaterialGroupOption values; the renderer uses it to label
        // each layer by its material group.
        DisplayOptionMapping layerTypeMapping = new DisplayOptionMapping(res);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.masonry", MaterialGroupOption.MASONRY);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.heterogenelayer",MaterialGroupOption.HETEROGENE_LAYER);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.insulation",MaterialGroupOption.INDOOR_INSULATION);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.stone",MaterialGroupOption.NATURAL_STONE);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.heavyconc",MaterialGroupOption.HEAVY_NORMAL_CONCRETE);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.lightconc",MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.gypsum",MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.plaster",MaterialGroupOption.PLASTER);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.wood",MaterialGroupOption.WOOD_OR_DERIVATIVE);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.metal",MaterialGroupOption.METALS);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.pur",MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.nonvent",MaterialGroupOption.NONVENTILATED_AIR_LAYER);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.modvent",MaterialGroupOption.MODVENTILATED_AIR_LAYER);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.air",MaterialGroupOption.OTHER);
            layerTypeMapping.addDisplayOptionMapping("combo.matgroup.nonisotrope",MaterialGroupOption.NON_ISOTROPE);

        // The renderer gets the mapping, the combo box itself and a prefix string taken from res.
        layerChoise.setRenderer(new WallLayerChoiseRenderer(layerTypeMapping,layerChoise,res.getString("default.prefix.layer")));

    }

    /**
     * Create the Numberfield inputs.
     */
    private void makeNumberFieldInputs() {

        // The resource key keeps the spelling lenght; renaming it means changing the bundle too.
        lengthLabel = new JLabel(res.getString("adddialog.walls.correction.lenght"));
        lengthLabel.setPreferredSize(Lab14);
        widthLabel = new JLabel(res.getString("adddialog.walls.correction.width"));
        conductIsolLabel = new JLabel(res.getString("adddialog.walls.correction.conductisol"));
        diameterLabel = new JLabel(res.getString("adddialog.walls.correction.diameter"));
        numberLabel = new JLabel(res.getString("adddialog.walls.correction.number"));
        conductHookLabel = new JLabel(res.getString("adddialog.walls.correction.conducthook"));

        // The unit strings shown beside the fields come from res keys; diameter uses the
        // square-meter key and number uses the per-square-meter key.
        length = new DNumberField(res.getString("unit.meter"));
        width = new DNumberLabel("",res.getString("unit.meter"));
        conductIsol = new DNumberLabel("", res.getString("unit.WattpermeterKelvin"));
        diameter = new DNumberField(res.getString("unit.squaremeter"));
        number = new DNumberField(res.getString("unit.persquaremeter"));
        conductHook = new DNumberField(res.getString("unit.WattpermeterKelvin"));

    }
    
    private void setLayoutManagerAndConstraints() {
        
    	// Every component is placed through ConstraintsFactory; the second argument rises from 0
    	// to 13 in display order.
    	GridBagLayout layout = new GridBagLayout();
    	setLayout(layout);
    	
    	GridBagConstraints constraints;

    	//For every object there is a comment,
    	//just to know where we are in the bag.
        
    	//Mechanical Attached check box
		constraints = ConstraintsFactory.createNewConstraints(0,0,3);
		// The check box is the only component created with a third argument of 3; the other rows
		// use 1 or 2.
		add(layersMechAttached,constraints);
		//Space 1 label
		constraints = ConstraintsFactory.createNewConstraints(0,1,1);
		add(space1,constraints);
		//Layer choise label
		constraints = ConstraintsFactory.createNewConstraints(0,2,1);
		add(layerChoiseLabel,constraints);
		//Select from list box
		constraints = ConstraintsFactory.createNewConstraints(1,2,2);
		add(layerChoise,constraints);

		//Width label
		constraints = ConstraintsFactory.createNewConstraints(0,3,2);
		add(widthLabel,constraints);
		//Width field
		constraints = ConstraintsFactory.createNewConstraints(2,3,1);
		add(width,constraints);

		//Conductance isolation label
		constraints = ConstraintsFactory.createNewConstraints(0,4,2);
		add(conductIsolLabel,constraints);
		//Conductance isolation field
		constraints = ConstraintsFactory.createNewConstraints(2,4,1);
		add(conductIsol,constraints);
		//Space 3 label
		constraints = ConstraintsFactory.createNewConstraints(0,5,1);
		add(space3,constraints);
		//Calculation Method label
		constraints = ConstraintsFactory.createNewConstraints(0,6,2);
		add(calcMethod,constraints);
		//Radio button 1
		constraints = ConstraintsFactory.createNewConstraints(0,7,2);
		add(defaultRadioButton,constraints);
		//Radio button 2
		constraints = ConstraintsFactory.createNewConstraints(0,8,2);
		add(detailedRadioButton,constraints);
		//Space 2 label
		constraints = ConstraintsFactory.createNewConstraints(1,9,1);
		// Unlike the other spacers, space2 is placed with a first argument of 1.
		add(space2,constraints);
		//Length label
		constraints = ConstraintsFactory.createNewConstraints(0,10,2);
		add(lengthLabel,constraints);
		//Length field
		constraints = ConstraintsFactory.createNewConstraints(2,10,1);
		add(length,constraints);
		//Diameter label
		constraints = ConstraintsFactory.createNewConstraints(0,11,2);
		add(diameterLabel,constraints);
		//Diameter field
		constraints = ConstraintsFactory.createNewConstraints(2,11,1);
		add(diameter,constraints);
		//Number label
		constraints = ConstraintsFactory.createNewConstraints(0,12,2);
		add(numberLabel,constraints);
		//Number field
		constraints = ConstraintsFactory.createNewConstraints(2,12,1);
		add(number,constraints);
		//Conductance hook label
		constraints = ConstraintsFactory.createNewConstraints(0,13,2);
		add(conductHookLabel,constraints);
		//Conductance hook field
		constraints = ConstraintsFactory.createNewConstraints(2,13,1);
		add(conductHook,constraints);
        
    }

    /**
     * Called from the constructor after connectAspectAdaptors; connectActionListeners, which the
     * layer adaptor also calls, needs these composites to exist.
     */
    private void createActionListeners() {

        //Setting the active elements of the JPanel
        //Mechanical Attached
        
        calculate_U_Action = new Calculate_U_WallLibItem_Action(res);

        // The aspect name "setIsMechAttached" must match the one given to layersMechAttachedAA.
        editMechAttachedAction = new EditBooleanValueAction(res,layersMechAttached,"setIsMechAttached");
        editMechAttachedComposite = new DefaultActionComposite();
            editMechAttachedComposite.addAction(editMechAttachedAction);
            editMechAttachedComposite.addAction(calculate_U_Action);

        editButtonGroupAction = new EditBooleanDualRadioButtonValueAction(res,defaultRadioButton,detailedRadioButton,"setIsCalcMethodDetailed");
        editButtonGroupComposite = new DefaultActionComposite();
            editButtonGroupComposite.addAction(editButtonGroupAction);
            editButtonGroupComposite.addAction(calculate_U_Action);

        // Takes no widget or aspect name, unlike the other edit actions.
        editDrilledLayerAction = new EditDrilledLayerAction(res);
        editDrilledLayerComposite = new DefaultActionComposite();
            editDrilledLayerComposite.addAction(editDrilledLayerAction);
            editDrilledLayerComposite.addAction(calculate_U_Action);

        // Built on the inner text field of the DNumberField, while the adaptor uses that field's
        // text model.
        editLengthAction = new EditDoubleValueAction(res,length.getTextField(),"set_l_mech");
        editLengthComposite = new DefaultActionComposite();
            editLengthComposite.addAction(editLengthAction);
            editLengthComposite.addAction(calculate_U_Action);

        editDiameterAction = new EditDoubleValueAction(res,diameter.getTextField(),"set_A_f");
        editDiameterComposite = new DefaultActionComposite();
            editDiameterComposite.addAction(editDiameterAction);
            editDiameterComposite.addAction(calculate_U_Action);

        // Integer parsing here, unlike the double-valued length, diameter and conductHook actions.
        editNumberAction = new EditIntegerValueAction(res,number.getTextField(),"set_n_f");
        editNumberComposite = new DefaultActionComposite();
            editNumberComposite.addAction(editNumberAction);
            editNumberComposite.addAction(calculate_U_Action);

        editConductHookAction = new EditDoubleValueAction(res,conductHook.getTextField(),"set_lambda_f");
        editConductHookComposite = new DefaultActionComposite();
            editConductHookComposite.addAction(editConductHookAction);
            editConductHookComposite.addAction(calculate_U_Action);

    }

    /**
     * Attaches the edit actions to the input components.
     */
    private void connectActionListeners() {
    
		// The composite is added before this view, so both the edit and the enabled-state update
		// run on each click.
		layersMechAttached.addActionListener(editMechAttachedComposite);
		//Updates the enabled state of the inputs.
		layersMechAttached.addActionListener(this);

		defaultRadioButton.addActionListener(editButtonGroupComposite);
		//Updates the enabled state of the inputs.
		defaultRadioButton.addActionListener(this);
		detailedRadioButton.addActionListener(editButtonGroupComposite);
		detailedRadioButton.addActionListener(this);

		// The combo box has only an action listener; it has no focus listener like the number
		// fields.
		layerChoise.addActionListener(editDrilledLayerComposite);

		// Action covers Enter and focus covers leaving the field, so a typed value is committed
		// either way.
		length.addActionListener(editLengthComposite);
		length.addFocusListener(editLengthComposite);

		diameter.addActionListener(editDiameterComposite);
		diameter.addFocusListener(editDiameterComposite);

		number.addActionListener(editNumberComposite);
		number.addFocusListener(editNumberComposite);

		conductHook.addActionListener(editConductHookComposite);
		conductHook.addFocusListener(editConductHookComposite);
    }
    
    /**
     * Removes the edit composites so that changes made from code, such as combo box additions,
     * fire no edits or recalculations.
     */
    private void disconnectActionListeners() {
        
        layersMechAttached.removeActionListener(editMechAttachedComposite);
        //Updates the enabled state of the inputs.
        layersMechAttached.addActionListener(this);

        defaultRadioButton.removeActionListener(editButtonGroupComposite);
        //Updates the enabled state of the inputs.
        defaultRadioButton.addActionListener(this);
        detailedRadioButton.removeActionListener(editButtonGroupComposite);
        detailedRadioButton.addActionListener(this);

        layerChoise.removeActionListener(editDrilledLayerComposite);

        length.removeActionListener(editLengthComposite);
        length.removeFocusListener(editLengthComposite);

        diameter.removeActionListener(editDiameterComposite);
        diameter.removeFocusListener(editDiameterComposite);

        number.removeActionListener(editNumberComposite);
        number.removeFocusListener(editNumberComposite);

        conductHook.removeActionListener(editConductHookComposite);
        conductHook.removeFocusListener(editConductHookComposite);
    }
    
    /**
     * Connect the disconnectable Aspects
     * 
     */
    private void connectAspectAdaptors() {
    	
        // Each adaptor binds a widget model to an aspect name; buttonGroupAA maps one boolean onto
        // both radio models.
        layersMechAttachedAA = new CheckBoxAspectAdaptor(layersMechAttached.getModel(),"setIsMechAttached");
        buttonGroupAA = new DualButtonGroupAspectAdaptor(defaultRadioButton.getModel(), detailedRadioButton.getModel(),"setIsCalcMethodDetailed");
        // Fills the combo box from the form's "getLayers" vector and keeps it in step as the
        // wall's layers change.
        layerChoiseAA = new DisplayComboBoxAspectAdaptor(layerChoise,new DisplayOptionMapping(res),"getLayers","setName","drilledlayer"){

            @Override
            protected void initiateFrom(String aspect, Subject subject) {
                // The subject must be a Form whose aspect element is a non-null Vector; otherwise
                // the cast or the iterator call throws.
                Form dataContent = (Form) subject;
                Vector data = (Vector) dataContent.getElement(aspect);
                Iterator iter = data.iterator();
                // Listeners are detached while items are added, because adding the first item to
                // an empty Swing combo box selects it and fires an action event that would
                // otherwise run an edit.
                disconnectActionListeners();
                while (iter.hasNext()) {
                    Form value = (Form) iter.next();
                     // Only non-null layers that have a "set_lambda" element become choices.
                     if(value != null && value.getElement("set_lambda")!= null){
                        comboBox.addItem(value);
                        Object display = value.getElement(identifierAspect);
                        if(display != null)
                            mapping.addDisplayOptionMapping(display.toString(), value);
                            // register runs for every accepted layer, whether or not a display
                            // name was mapped, so the adaptor hears that layer's later updates.
                            value.register(this);
                    }
                }
                connectActionListeners();
            }

            // Added events are ignored; new layers are picked up through get_R updates instead.
            @Override
            public void catchAspectAddedEvent(AspectAddedEvent event) {
                //Do nothing
            }

            @Override
            public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
                // The superclass handles the update first; the block below only appends missing
                // layers.
                super.catchAspectUpdatedEvent(event);
                //Only get_R updates of the wall form add new layers to the list.
                if(event.getAspect().equals("get_R")) {
                    Form data = (Form) event.getSource();
                    // Skips sources that have no layer vector or an empty one, so nothing is
                    // detached for them.
                    if(data != null && data.getElement("getLayers")!= null && !((Vector)data.getElement("getLayers")).isEmpty()) {
                        
                        Iterator<LayerForm> layersIterator = ((Vector)data.getElement("getLayers")).iterator();
                        disconnectActionListeners();
                        while(layersIterator.hasNext()){
                            LayerForm layer = layersIterator.next();
                            if(layer != null && layer.getElement("set_lambda")!= null){
                                // Linear equals check against every current item; for example,
                                // with A and B listed and layers A, B and C arriving, only C is
                                // added.
                                boolean exists = false;
                                for (int i = 0; i < comboBox.getItemCount(); i++) {
                                    if(comboBox.getItemAt(i).equals(layer)){
                                        exists = true;
                                    }
                                }
                                if(!exists){
                                    // Restores the prior selection after the add; with an empty
                                    // combo the index is -1, so the automatic selection of the new
                                    // first item is cleared again.
                                    int selectedIndex = comboBox.getSelectedIndex();
                                    comboBox.addItem(layer);
                                    comboBox.setSelectedIndex(selectedIndex);
                                    Object display = layer.getElement(identifierAspect);
                                    layer.register(this);
                                        if(display != null)
                                            mapping.addDisplayOptionMapping(display.toString(), layer);
                                }
                            }
                        }
                        connectActionListeners();
                    }
                }
            }
        };
        // Read-only display of the insulation values, formatted by the formatters of the DCR_LIB_
        // constants.
        widthAA = new LabelAspectAdaptor(width.getNumberLabel(),"set_d_eff_insulation");
        widthAA.setFormatter(DCR_LIB_Dikte_m.getFormatter());
        conductIsolAA = new LabelAspectAdaptor(conductIsol.getNumberLabel(),"set_lambda_insulation");
        conductIsolAA.setFormatter(DCR_LIB_Lambda_waarde_WmK.getFormatter());
        // Text fields mirror the same aspects that their edit actions write, so values typed and
        // values shown stay the same aspect.
        lenghtAA = new TextFieldAspectAdaptor(length.getTextFieldModel(),"set_l_mech");
        diameterAA = new TextFieldAspectAdaptor(diameter.getTextFieldModel(),"set_A_f");
        numberAA = new TextFieldAspectAdaptor(number.getTextFieldModel(),"set_n_f");
        conductHookAA = new TextFieldAspectAdaptor(conductHook.getTextFieldModel(),"set_lambda_f");
        
    }
	
    /**
     * Connection to an ApplicationAPI.
     * Performs a dataobserver registration with ApplicationAPI.
     *  
     * @param api
     */
	public void connectToAPI(ApplicationAPI api) {
    
        //DataObserver registration with the ApplicationAPI
        api.registerDataObserver(layersMechAttachedAA);
        // All nine adaptors are registered so that data changes reach every widget.
        api.registerDataObserver(buttonGroupAA);
        api.registerDataObserver(layerChoiseAA);
        api.registerDataObserver(lenghtAA);
        api.registerDataObserver(widthAA);
        api.registerDataObserver(conductIsolAA);
        api.registerDataObserver(diameterAA);
        api.registerDataObserver(numberAA);
        api.registerDataObserver(conductHookAA);

        // The target is set on every action, calculate_U_Action included, before the listeners are
        // attached below.
        editMechAttachedAction.setTargetAPI(api);
        editButtonGroupAction.setTargetAPI(api);
        editDrilledLayerAction.setTargetAPI(api);
        editLengthAction.setTargetAPI(api);
        editDiameterAction.setTargetAPI(api);
        editNumberAction.setTargetAPI(api);
        editConductHookAction.setTargetAPI(api);
        calculate_U_Action.setTargetAPI(api);
        
        // The composites are attached only now, once the actions have a target;
        // actionPerformed(null) then sets the first enabled state, and its event argument is not
        // read.
        connectActionListeners();
        
        //Make initial status setup.
        actionPerformed(null);
        
    }

	/**
	 * Disconnects the aspect adaptors and the
	 * action listeners.
	 * 
	 */
    public void disconnectToAPI() {
        
            // Each adaptor is disconnected before the edit composites are removed from the
            // widgets.
            layersMechAttachedAA.disconnect();
            buttonGroupAA.disconnect();
            layerChoiseAA.disconnect();
            lenghtAA.disconnect();
            widthAA.disconnect();
            conductIsolAA.disconnect();
            diameterAA.disconnect();
            numberAA.disconnect();
            conductHookAA.disconnect();
            
            disconnectActionListeners();
    }

    /**
     * The superclass keeps the reporter, and each edit action gets it too.
     */
    public void setStatusReporter(StatusReporter statusReporter){
        // Call default implementation
        super.setStatusReporter(statusReporter);
        // Set for all needed actions
        editMechAttachedAction.setStatusReporter(statusReporter);
        editButtonGroupAction.setStatusReporter(statusReporter);
        editDrilledLayerAction.setStatusReporter(statusReporter);
        editLengthAction.setStatusReporter(statusReporter);
        editDiameterAction.setStatusReporter(statusReporter);
        editNumberAction.setStatusReporter(statusReporter);
        editConductHookAction.setStatusReporter(statusReporter);
        
    }

    /**
     * Text is read from res only at construction, so labels keep their strings after a locale
     * change.
     */
    public void localeChanged(LocalChangeEvent e) {
        //Nothing to update here on a locale change.
    }

    /**
     * Chooses one of three enabled states: check box off disables everything; check box on with
     * detailed selected enables all; check box on otherwise enables the default set.
     */
    public void actionPerformed(ActionEvent event) {
        
    	// Reads only widget state, so the null event passed from connectToAPI is accepted.
    	if(layersMechAttached.isSelected()) {
            
            if(detailedRadioButton.isSelected()) {
                makeDetailedInputEnabled();
            } else {
                makeDefaultInputEnabled();
            }
            
        } else {
            makeAllInputDisabled();
        }
        
    }
    
    /**
     * Every input, label and radio button is disabled, leaving only the check box active.
     */
    private void makeAllInputDisabled() {

        calcMethod.setEnabled(false);
        defaultRadioButton.setEnabled(false);
        detailedRadioButton.setEnabled(false);

        layerChoiseLabel.setEnabled(false);
        layerChoise.setEnabled(false);
        lengthLabel.setEnabled(false);
        length.setEnabled(false);
        widthLabel.setEnabled(false);
        width.setEnabled(false);
        conductIsolLabel.setEnabled(false);
        conductIsol.setEnabled(false);
        diameterLabel.setEnabled(false);
        diameter.setEnabled(false);
        numberLabel.setEnabled(false);
        number.setEnabled(false);
        conductHookLabel.setEnabled(false);
        conductHook.setEnabled(false);
    
    }
    
    /**
     * The method choice, layer choice, width and insulation conductivity are enabled; the four
     * detailed number fields and their labels are disabled.
     */
    private void makeDefaultInputEnabled() {

        calcMethod.setEnabled(true);
        defaultRadioButton.setEnabled(true);
        detailedRadioButton.setEnabled(true);

        layerChoiseLabel.setEnabled(true);
        layerChoise.setEnabled(true);
        widthLabel.setEnabled(true);
        width.setEnabled(true);
        conductIsolLabel.setEnabled(true);
        conductIsol.setEnabled(true);
        lengthLabel.setEnabled(false);
        length.setEnabled(false);
        diameterLabel.setEnabled(false);
        diameter.setEnabled(false);
        numberLabel.setEnabled(false);
        number.setEnabled(false);
        conductHookLabel.setEnabled(false);
        conductHook.setEnabled(false);
    
    }
    
    /**
     * Every input and label is enabled, including the four number fields used only by the detailed
     * method.
     */
    private void makeDetailedInputEnabled() {

        calcMethod.setEnabled(true);
        defaultRadioButton.setEnabled(true);
        detailedRadioButton.setEnabled(true);

        layerChoiseLabel.setEnabled(true);
        layerChoise.setEnabled(true);
        lengthLabel.setEnabled(true);
        length.setEnabled(true);
        widthLabel.setEnabled(true);
        width.setEnabled(true);
        conductIsolLabel.setEnabled(true);
        conductIsol.setEnabled(true);
        diameterLabel.setEnabled(true);
        diameter.setEnabled(true);
        numberLabel.setEnabled(true);
        number.setEnabled(true);
        conductHookLabel.setEnabled(true);
        conductHook.setEnabled(true);
        
    }

}
