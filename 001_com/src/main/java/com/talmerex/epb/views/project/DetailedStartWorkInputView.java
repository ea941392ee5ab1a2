package com.talmerex.epb.views.project;

import com.talmerex.epb.actions.EditDatePickerValueAction;
import com.talmerex.epb.actions.project.EditUitzonderingAction;
import com.talmerex.epb.actions.project.EditUitzonderingNummerAction;
import com.talmerex.epb.actions.project.EditUitzonderingOpmerkingAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.DatePickerAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTextArea;
import com.talmerex.epb.framework.TalmerexDatePicker;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.UitzonderingListener;
import com.talmerex.epb.options.UitzonderingType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * View for the start date of the works and for an uitzondering with its nummer and opmerking
 * fields. One instance is shared through getInstance.
 */
public class DetailedStartWorkInputView extends JPanelView {

// Const
    /** Key associated with the title of this view. */
    private static final String TITLE = "label.project.startwerken.title";

    /** Key associated with the start date of this view. */
    private static final String START_DATE_WERKEN = "label.project.startwerken.start.datum";
    
    /** Key associated with the uitzondering title of this view. */
    private static final String UITZONDERING_TITLE = "label.project.startwerken.uitzondering.title";
    
    /** Key associated with the uitzondering of this view. */
    private static final String UITZONDERING = "label.project.startwerken.uitzondering";

    /** Key associated with the uitzondering nummer of this view. */
    private static final String UITZONDERING_NUMMER = "label.project.startwerken.uitzondering.nummer";

    /** Key associated with the uitzondering opmerking of this view. */
    private static final String UITZONDERING_OPMERKING = "label.project.startwerken.uitzondering.opmerking";

    /** Key associated with the uitzondering choice 1  */
    private static final String UITZONDERING_CHOICE1 = "combo.project.uitzondering.choice1";
    
    /** Key associated with the uitzondering choice 2 */
    private static final String UITZONDERING_CHOICE2 = "combo.project.uitzondering.choice2";
    
    /** Key associated with the uitzondering choice 3 */
    private static final String UITZONDERING_CHOICE3 = "combo.project.uitzondering.choice3";
    
    /** Key associated with the uitzondering choice 4 */
    private static final String UITZONDERING_CHOICE4 = "combo.project.uitzondering.choice4";
    
    /** Key associated with the uitzondering choice 5*/
    private static final String UITZONDERING_CHOICE5 = "combo.project.uitzondering.choice5";
    
    /** Key associated with the uitzondering choice 6 */
    private static final String UITZONDERING_CHOICE6 = "combo.project.uitzondering.choice6";
    
    /** Key associated with the uitzondering choice 7 */
    private static final String UITZONDERING_CHOICE7 = "combo.project.uitzondering.choice7";

// Layout Components
    /** Panel surrounding the startdatum picker. */
    private JPanel startDatumPanel;

    /** Label for the start date picker. */
    private JLabel startDatumLabel;

    /** Start date picker. */
    private TalmerexDatePicker startDatumPicker;
    
    /** Panel surrounding the uitzondering picker and fields */
    private JPanel uitzonderingPanel;
    
    /** Combo Boxes */
    private JComboBox uitzonderingComboBox;
    
    /** Display Option Mapping */
    private DisplayOptionMapping uitzonderingMapping;
    
    /**
     * These fields are assigned as side effects of the create*Panel methods, not in
     * makeChildComponents itself.
     */
    private JLabel uitzonderingLabel;
    private JLabel nummerLabel;
    private JTextField nummer;
    private JLabel opmerkingLabel;
    private JTextArea opmerking;
    
    

// Aspect Adaptors
    private DatePickerAspectAdaptor startDatumAA;
    /**
     * Each adaptor is bound to a component model under the same name as that component and its
     * edit action.
     */
    private ComboBoxAspectAdaptor uitzonderingAA;
    private TextFieldAspectAdaptor nummerAA;
    private TextFieldAspectAdaptor opmerkingAA;

// Actions    
    private EditDatePickerValueAction editStartDatumAction;
    private EditUitzonderingAction editUitzonderingAction;
    private EditUitzonderingNummerAction editNummerAction;
    private EditUitzonderingOpmerkingAction editOpmerkingAction;
    
// Listeners
    private UitzonderingListener uitzonderingListener;
    
    /** Instance of this view. */
    private static DetailedStartWorkInputView instance;

    /**
     * Construct the detailed start work input view.
     * 
     * @param parent
     *        Parent frame of this view.
     */
    private DetailedStartWorkInputView(JFrame parent) {
        super(parent);

        // The order matters: makeChildComponents, through the create*Panel methods, assigns the
        // combo, nummer and opmerking fields that every later step uses.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
        connectGUIListeners();
    }

    /**
     * Make all the child components of the view.
     */
    private void makeChildComponents() {

        //Set the preferred size and border.
        this.setPreferredSize(SubProjDetailView);
        // The titled border gets an inner padding of 8 pixels left and right and 6 at the bottom.
        this.setBorder(BorderFactory.createCompoundBorder(
                    new TitledBorder(res.getString(TITLE)),
                    new EmptyBorder(0, 8, 6, 8)
                    )
                );
        startDatumPanel = new JPanel();
        // One row with two equal cells gives the label and the picker half the panel width each.
        startDatumPanel.setLayout(new GridLayout(1, 2));
        startDatumPanel.setOpaque(false);
        
        //Create the startDatumLabel
        startDatumLabel = new JLabel(res.getString(START_DATE_WERKEN));
        startDatumLabel.setPreferredSize(Lab09);
        
        startDatumPicker = new TalmerexDatePicker();
        // Dates are shown and parsed as a two-digit day, a two-digit month and a four-digit year,
        // separated by dashes.
        startDatumPicker.setDateFormatterFactory(new DefaultFormatterFactory
        		(new DateFormatter(new SimpleDateFormat("dd-MM-yyyy"))));
        startDatumPicker.getEditor().setText("");
        startDatumPicker.setPreferredDateFieldSize(Vak03);
        startDatumPicker.setResourceBundle(this.res);
        // "startdate" is also the aspect name of startDatumAA and the value name of
        // editStartDatumAction; all three must stay equal.
        startDatumPicker.setName("startdate");
        
        startDatumPanel.add(startDatumLabel);
        startDatumPanel.add(startDatumPicker);
        
        // Besides building the panel, this assigns uitzonderingComboBox, nummer, opmerking, their
        // labels and the mapping.
        uitzonderingPanel = createUitzonderingPanel();

    }
    
    /**
     * Create the display option mapping for the uitzondering combo box.
     * 
     * @return The uitzondering mapping.
     */
    private DisplayOptionMapping createUitzonderingMapping(){
		
		DisplayOptionMapping uitzonderingMapping = new DisplayOptionMapping(res);
		// NONE is registered with a null key, unlike the seven choices, which use resource keys.
		uitzonderingMapping.addDisplayOptionMapping(null, UitzonderingType.NONE);
		
		uitzonderingMapping.addDisplayOptionMapping(UITZONDERING_CHOICE1,
				UitzonderingType.GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN);

		uitzonderingMapping.addDisplayOptionMapping(UITZONDERING_CHOICE2,
				UitzonderingType.BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR);
	
		uitzonderingMapping.addDisplayOptionMapping(UITZONDERING_CHOICE3,
				UitzonderingType.NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR);
		
		uitzonderingMapping.addDisplayOptionMapping(UITZONDERING_CHOICE4,
				UitzonderingType.BESCHERMD_MONUMENT);
		
		uitzonderingMapping.addDisplayOptionMapping(UITZONDERING_CHOICE5,
				UitzonderingType.GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT);
		
		uitzonderingMapping.addDisplayOptionMapping(UITZONDERING_CHOICE6,
				UitzonderingType.GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED);
		
		uitzonderingMapping.addDisplayOptionMapping(UITZONDERING_CHOICE7,
				UitzonderingType.INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES);
		
		return uitzonderingMapping;
	}
	
    /**
     * Create the titled panel holding the uitzondering combo, nummer and
     * opmerking panels.
     * 
     * @return The uitzondering panel.
     */
	private JPanel createUitzonderingPanel(){
		JPanel panel = new JPanel();
		panel.setOpaque(false);
		// The layout leaves 2-pixel horizontal and 5-pixel vertical gaps. The combo panel sits at
		// the top, the opmerking panel at the bottom, and the nummer panel in the center takes any
		// spare height.
		panel.setLayout(new BorderLayout(2, 5));

		panel.setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(res.getString(UITZONDERING_TITLE)),
                new EmptyBorder(0, 8, 6, 8)
                )
            );
		panel.add(createComboPanel(), BorderLayout.PAGE_START);
		panel.add(createNummerPanel(), BorderLayout.CENTER);
		panel.add(createOpmerkingPanel(), BorderLayout.PAGE_END);
	
		return panel;
	}
	
	/**
	 * Create the panel with the uitzondering label and combo box.
	 * 
	 * @return The combo panel.
	 */
	private JPanel createComboPanel(){
		JPanel comboPanel = new JPanel();
		comboPanel.setOpaque(false);
		// Two rows in one column put the label above the combo, each with half the height.
		comboPanel.setLayout(new GridLayout(2, 1));
		
		uitzonderingLabel = new JLabel(res.getString(UITZONDERING));
		uitzonderingLabel.setPreferredSize(Lab09);
		comboPanel.add(uitzonderingLabel);
		
		uitzonderingComboBox = new DComboBox(UitzonderingType.CHOICES);
		// A null entry after the CHOICES entries gives the combo a selectable empty value.
		uitzonderingComboBox.addItem(null);
		// The mapping must exist before the renderer is built on it.
		uitzonderingMapping = createUitzonderingMapping();
		uitzonderingComboBox.setRenderer(new MyListCellRenderer(this.uitzonderingMapping));
		uitzonderingComboBox.setPreferredSize(Lab09);
		// "uitzondering" matches the aspect name of uitzonderingAA.
		uitzonderingComboBox.setName("uitzondering");
		comboPanel.add(uitzonderingComboBox);
		return comboPanel;
	}
	
	/**
	 * Create the panel with the nummer label and text field.
	 * 
	 * @return The nummer panel.
	 */
	private JPanel createNummerPanel(){
		JPanel nummerPanel = new JPanel();
		nummerPanel.setPreferredSize(Lab09);
		nummerPanel.setOpaque(false);
		// The label and the field split the row into equal halves, whatever their own preferred
		// widths.
		nummerPanel.setLayout(new GridLayout(1, 2));
		nummerLabel = new JLabel(res.getString(UITZONDERING_NUMMER));
		nummerLabel.setPreferredSize(Lab09);
		nummerPanel.add(nummerLabel);
		nummer = new JTextField();
		nummer.setPreferredSize(Lab09);
		nummer.setName("uitzondering_nummer");
		// The field stays read-only until enableUitzonderingNummerField(true), the only place in
		// this class that makes it editable.
		nummer.setEditable(false);
		nummerPanel.add(nummer);
		return nummerPanel;
	}
	
	/**
	 * Create the panel with the opmerking label and text area.
	 * 
	 * @return The opmerking panel.
	 */
	private JPanel createOpmerkingPanel(){
		JPanel opmerkingPanel = new JPanel();
		opmerkingPanel.setOpaque(false);
		opmerkingPanel.setLayout(new BorderLayout());
		opmerkingLabel = new JLabel(res.getString(UITZONDERING_OPMERKING));
		opmerkingLabel.setPreferredSize(Lab09);
		opmerkingPanel.add(opmerkingLabel, BorderLayout.NORTH);
		opmerking = new DTextArea();
		opmerking.setName("uitzondering_opmerking");
		// An explicit preferred size takes precedence over the size JTextArea computes from its
		// rows, so the area asks for the Lab09 width by 50 pixels of height.
		opmerking.setPreferredSize(
			new Dimension((int) Lab09.getWidth(), 50));
		// Long text wraps at word boundaries instead of widening the area.
		opmerking.setLineWrap(true);
		opmerking.setWrapStyleWord(true);
		opmerking.setRows(3);
		opmerking.setMargin(InsetsFactory.createInsetsTextField());
		opmerking.setBorder(
		    BorderFactory.createEtchedBorder(Color.WHITE, Color.GRAY));
		// The area stays read-only until enableUitzonderingOpmerkingField(true).
		opmerking.setEditable(false);
		opmerkingPanel.add(opmerking, BorderLayout.CENTER);
		return opmerkingPanel;
	}
	
	/**
     * Set the layout manager and insert all the components.
     */
	private void setLayoutManagerAndConstraints() {

		this.setLayout(
		new BorderLayout());
		
		// The north panel gets its preferred height, and the uitzondering panel in the center gets
		// the rest.
		this.add(startDatumPanel, BorderLayout.NORTH);		//datum van start werken
		this.add(uitzonderingPanel, BorderLayout.CENTER);
		
	}
	
	/**
     * Connect the components to their aspects so the values in combo
     * box for example appear as a updated value in the view.
     */
    private void connectAspectAdaptors() {
    	
    	// This adaptor is bound to the picker's editor, the same field whose text is cleared at
    	// creation.
    	startDatumAA = new DatePickerAspectAdaptor(
                startDatumPicker.getEditor(), "startdate");
    	
    	uitzonderingAA = new ComboBoxAspectAdaptor(uitzonderingComboBox, "uitzondering");
    	
    	// The text adaptors observe the Documents. Setting a Document's content does not depend on
    	// the editable flag, so values reach read-only fields too.
    	nummerAA = new TextFieldAspectAdaptor(nummer.getDocument(), 
    			"uitzondering_nummer");
    	
    	opmerkingAA = new TextFieldAspectAdaptor(opmerking.getDocument(), 
    			"uitzondering_opmerking");
    	
    	
    }

    /**
     * Connect the action listeners to the components of the view.
     */
	private void connectActionListeners(){
		editStartDatumAction = new EditDatePickerValueAction(res, 
                startDatumPicker, "startdate");
            // The start date is committed both on action events and on focus events of the picker.
            startDatumPicker.addActionListener(editStartDatumAction);
            startDatumPicker.addFocusListener(editStartDatumAction);
    	
    	editUitzonderingAction = new EditUitzonderingAction(res);
    	uitzonderingComboBox.addActionListener(editUitzonderingAction);
    	
    	editNummerAction = new EditUitzonderingNummerAction(res,
    			nummer, "uitzondering_nummer");
    	// The nummer is committed on Enter and on focus events.
    	nummer.addActionListener(editNummerAction);
    	nummer.addFocusListener(editNummerAction);
    	
    	editOpmerkingAction = new EditUitzonderingOpmerkingAction(res,
    			opmerking, "uitzondering_opmerking");
    	// A JTextArea fires no action events, so the opmerking is committed through focus events
    	// or the direct call in enableUitzonderingOpmerkingField.
    	opmerking.addFocusListener(editOpmerkingAction);
    	
    	
	}
	
	/**
     * Connect listeners that takes care of the GUI-inner workings of this
     * view. For example, enabling/disabling of certain fields when required.
     */
	private void connectGUIListeners(){
		
		// This is registered after the edit action on the same combo. connectToAPI also runs it
		// once by hand.
		uitzonderingListener = new UitzonderingListener(this);
    	uitzonderingComboBox.addActionListener(uitzonderingListener);
	}

	/**
     * Return the instance of this view.
     * 
     * @param parent
     *        Parent frame of this view when first instantiated.
     * @return Instance of this view.
     */
    public static DetailedStartWorkInputView getInstance(JFrame parent) {

        // Lazy creation: parent is used only on the first call. Later calls return the existing
        // view and ignore the frame they pass.
        if(instance == null) {
            instance = new DetailedStartWorkInputView(parent);
        }
        return instance;
    }
    
    /**
     * Pass the status reporter on to the date picker and the actions of
     * this view.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {

        // The date picker gets the reporter as well as the four actions.
        startDatumPicker.setStatusReporter(statusReporter);
        editStartDatumAction.setStatusReporter(statusReporter);
        editUitzonderingAction.setStatusReporter(statusReporter);
        editNummerAction.setStatusReporter(statusReporter);
        editOpmerkingAction.setStatusReporter(statusReporter);
    }
    
    /**
     * Connect the actions and aspect adaptors of this view to the API.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {

        super.connectToAPI(api);

        editStartDatumAction.setTargetAPI(api);
        editUitzonderingAction.setTargetAPI(api);
        editNummerAction.setTargetAPI(api);
        editOpmerkingAction.setTargetAPI(api);

        api.registerDataObserver(startDatumAA);
        api.registerDataObserver(uitzonderingAA);
        api.registerDataObserver(nummerAA);
        api.registerDataObserver(opmerkingAA);
        
        // One synthetic event, sent after all adaptors are registered, lets the listener act on
        // the current combo selection without user input. The listener must not rely on the event
        // id (0) or the empty command.
        uitzonderingListener.actionPerformed(
                new ActionEvent(uitzonderingComboBox, 0, ""));
        
    }
    
    /**
     * Disconnect the actions and aspect adaptors of this view.
     */
    @Override
    public void disconnectToAPI() {

    	// This undoes connectToAPI for the actions and adaptors. The uitzondering listener stays
    	// on the combo.
    	super.disconnectToAPI();

        editStartDatumAction.disconnect();
        editUitzonderingAction.disconnect();
        editNummerAction.disconnect();
        editOpmerkingAction.disconnect();

        startDatumAA.disconnect();
        uitzonderingAA.disconnect();
        nummerAA.disconnect();
        opmerkingAA.disconnect();
    }
    
    /**
     * Take over the resources of a changed locale.
     */
    @Override
    public void localeChanged(LocalChangeEvent e) {

        // This is a reference comparison: receiving the same bundle object changes nothing.
        if(e.getResources() == this.res) {
            return;
        }
        res = e.getResources();
    }
    
    /**
     * Make the nummer field editable or not; when disabled it is cleared.
     * 
     * @param enabled
     *        Whether the field is editable.
     */
	public void enableUitzonderingNummerField(boolean enabled){
		// Disabling clears the text and then calls the edit action with a null event, so the empty
		// value also passes through the action; the action must accept null. Enabling keeps the
		// current text.
		if( ! enabled) {
	    	nummer.setText("");
	    	this.editNummerAction.actionPerformed(null);
	    }
	    nummer.setEditable(enabled);
	}
	
	/**
	 * Make the opmerking field editable or not; when disabled it is cleared.
	 * 
	 * @param enabled
	 *        Whether the field is editable.
	 */
	public void enableUitzonderingOpmerkingField(boolean enabled){
		// This is the same as for nummer. Disabling clears the text, and the edit action,
		// otherwise only a focus listener, is called directly with a null event.
		if( ! enabled){
			opmerking.setText("");
			this.editOpmerkingAction.actionPerformed(null);
		}
		opmerking.setEditable(enabled);
	}
}
