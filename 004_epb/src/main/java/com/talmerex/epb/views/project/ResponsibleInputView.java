/*
 * Builds a titled Swing form panel of thirteen labelled text fields for a project's responsible
 * party and connects each field to an application model. The constructor creates each label and
 * field, places them on a six-row grid, wraps each field's Document in a TextFieldAspectAdaptor,
 * and attaches a StringFieldEditor as that field's action and focus listener, both keyed by the
 * same aspect string. connectToAPI binds the editors to the model and registers the adaptors as
 * its data observers, and disconnectToAPI undoes both. setStatusReporter hands one reporter to
 * every editor, and localeChanged rewrites the border title and the twelve bundle-driven labels
 * when a different resource bundle arrives.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Every label, field, adaptor and editor is assigned during the constructor, so once construction
 * returns none of them is null; the public methods below dereference them without checks and rely
 * on that.
 */
public class ResponsibleInputView extends JPanelView {
	
    // Labels
    private static final String TITLE = "label.project.responsible.title";
    /**
     * Keys into the bundle res. Each key is read once in a create method and again in
     * localeChanged, so a new or renamed label needs its key in both places or it stops following
     * locale changes.
     */
    private static final String FIRM_NAME = "label.project.responsible.firmname";
    private static final String NAME = "label.project.responsible.name";
    private static final String FIRST_NAME = "label.project.responsible.frontname";
    private static final String FUNCTION = "label.project.responsible.function";
    private static final String LEGITIMATION_NUMBER = "label.project.responsible.legitimationnumber";
    private static final String CITY = "label.project.responsible.city";
    private static final String POST = "label.project.responsible.post";
    private static final String STREET = "label.project.responsible.street";
    private static final String HOUSENR = "label.project.responsible.housenr";
    private static final String BOXNR = "label.project.responsible.boxnr";
    private static final String TEL_NR = "label.project.responsible.telnr";
    private static final String EMAIL = "label.project.responsible.email";
	
    /**
     * postLabel heads the countryField, postNrField has no label of its own, and separatorLabel
     * sits between those two fields on row 4.
     */
    private JLabel firmNameLabel;
    private JTextField firmNameField;
    private JLabel nameLabel;
    private JTextField nameField;
    private JLabel firstNameLabel;
    private JTextField firstNameField;
    private JLabel functionLabel;
    private JTextField functionField;
    private JLabel legitimationNumberLabel;
    private JTextField legitimationNumberField;
    private JLabel streetLabel;
    private JTextField streetField;
    private JLabel houseNrLabel;
    private JTextField houseNrField;
    private JLabel boxNrLabel;
    private JTextField boxNrField;
    private JLabel postLabel;
    private JTextField countryField;
    /**
     * Holds a fixed " - " text rather than a bundle key, which is why localeChanged never touches
     * it.
     */
    private JLabel separatorLabel;
    private JTextField postNrField;
    private JLabel cityLabel;
    private JTextField cityField;
    private JLabel telNrLabel;
    private JTextField telNrField;
    private JLabel emailLabel;
    private JTextField emailField;
    // Adaptors
    private TextFieldAspectAdaptor firmNameAdaptor;
    /**
     * One adaptor per text field, built over that field's Document with the aspect key its editor
     * also uses. They are registered with the model in connectToAPI and released in
     * disconnectToAPI.
     */
    private TextFieldAspectAdaptor nameAdaptor;
    private TextFieldAspectAdaptor firstNameAdaptor;
    private TextFieldAspectAdaptor functionAdaptor;
    private TextFieldAspectAdaptor legitimationNumberAdaptor;
    private TextFieldAspectAdaptor streetAdaptor;
    private TextFieldAspectAdaptor houseNrAdaptor;
    private TextFieldAspectAdaptor boxNrAdaptor;
    private TextFieldAspectAdaptor countryAdaptor;
    private TextFieldAspectAdaptor postNrAdaptor;
    private TextFieldAspectAdaptor cityAdaptor;
    private TextFieldAspectAdaptor telNrAdaptor;
    private TextFieldAspectAdaptor emailAdaptor;
    // Listeners
    private StringFieldEditor firmNameListener;
    /**
     * Each editor receives res, its field and an aspect key, and listens to that field only. The
     * key strings must match the adaptor keys exactly, for example "declaringname1" for nameField
     * in both lists.
     */
    private StringFieldEditor nameListener;
    private StringFieldEditor firstNameListener;
    private StringFieldEditor functionListener;
    private StringFieldEditor legitimationNumberListener;
    private StringFieldEditor streetListener;
    private StringFieldEditor houseNrListener;
    private StringFieldEditor boxNrListener;
    private StringFieldEditor postNrListener;
    private StringFieldEditor countryListener;
    private StringFieldEditor cityListener;
    private StringFieldEditor telNrListener;
    private StringFieldEditor emailListener;

    /**
     * The call order is required: layoutComponents adds the components that initUi creates, and
     * createAdaptors and createListeners call getDocument and add listeners on those same fields,
     * so running any of them before initUi would throw a NullPointerException on a null field.
     */
    protected ResponsibleInputView (JFrame frame){
        super(frame);
        initUi();
        layoutComponents();
        createAdaptors();
        createListeners();
    }
    /**
     * Label texts are first looked up in res here, at construction time.
     */
    private void initUi(){
        // Panel
        this.setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(res.getString(TITLE)),
                new EmptyBorder(0, 8, 6, 8)));
        // Components
        createFirmNameComponents();
        createNameComponents();
        createFirstNameComponents();
        createFunctionComponents();
        createLegitimationNumberComponents();
        createAddressComponents();
        createTelNrComponents();
        createEmailComponents();
    }

    


	/**
	 * The first two arguments of createNewConstraints are column and row, matching the row
	 * comments. The third equals the distance to the next component in the row, for example
	 * nameField at column 1 with 3 and firstNameLabel at column 4.
	 */
	private void layoutComponents(){
        // Layout
        this.setLayout(new GridBagLayout());
        // Row 0
        GridBagConstraints firmNameLabelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(firmNameLabel, firmNameLabelConstraints);
        // The firm name field is the only one given 9: starting at column 1 it reaches 1 plus 9,
        // i.e. 10, beyond the 5 plus 3, i.e. 8, that ends rows 1, 2, 4 and 5, and the 7 plus 1
        // that ends row 3.
        GridBagConstraints firmNameFieldConstraints = ConstraintsFactory.createNewConstraints(1, 0, 9);
        this.add(firmNameField, firmNameFieldConstraints);


        // Row 1
        GridBagConstraints nameLabelConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.add(nameLabel, nameLabelConstraints);
        GridBagConstraints nameFieldConstraints = ConstraintsFactory.createNewConstraints(1, 1, 3);
        this.add(nameField, nameFieldConstraints);
        GridBagConstraints firstNameLabelConstraints = ConstraintsFactory.createNewConstraints(4, 1, 1);
        this.add(firstNameLabel, firstNameLabelConstraints);
        GridBagConstraints firstNameFieldConstraints = ConstraintsFactory.createNewConstraints(5, 1, 3);
        this.add(firstNameField, firstNameFieldConstraints);

        // Row 2
        GridBagConstraints functionLabelConstraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        this.add(functionLabel, functionLabelConstraints);
        GridBagConstraints functionFieldConstraints = ConstraintsFactory.createNewConstraints(1, 2, 3);
        this.add(functionField, functionFieldConstraints);
        GridBagConstraints legitimationNumberLabelConstraints = ConstraintsFactory.createNewConstraints(4, 2, 1);
        this.add(legitimationNumberLabel, legitimationNumberLabelConstraints);
        GridBagConstraints legitimationNumberFieldConstraints = ConstraintsFactory.createNewConstraints(5, 2, 3);
        this.add(legitimationNumberField, legitimationNumberFieldConstraints);

        
        // Row 3
        GridBagConstraints streetLabelConstraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        this.add(streetLabel, streetLabelConstraints);
        GridBagConstraints streetFieldConstraints = ConstraintsFactory.createNewConstraints(1, 3, 3);
        this.add(streetField, streetFieldConstraints);
        GridBagConstraints houseNrLabelConstraints = ConstraintsFactory.createNewConstraints(4, 3, 1);
        this.add(houseNrLabel, houseNrLabelConstraints);
        // Row 3 splits the columns 5 to 7 that other rows give a single field into houseNrField at
        // 5, boxNrLabel at 6 and boxNrField at 7, one column each.
        GridBagConstraints houseNrFieldConstraints = ConstraintsFactory.createNewConstraints(5, 3, 1);
        this.add(houseNrField, houseNrFieldConstraints);
        GridBagConstraints boxNrLabelConstraints = ConstraintsFactory.createNewConstraints(6, 3, 1);
        this.add(boxNrLabel, boxNrLabelConstraints);
        GridBagConstraints boxNrFieldConstraints = ConstraintsFactory.createNewConstraints(7, 3, 1);
        this.add(boxNrField, boxNrFieldConstraints);

        
        // Row 4
        GridBagConstraints postLabelConstraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        this.add(postLabel, postLabelConstraints);
        // Row 4 splits columns 1 to 3 into countryField, the separator and postNrField, so the row
        // reads postLabel, country, " - ", post number, then cityLabel and cityField on the right
        // like the other rows.
        GridBagConstraints countryFieldConstraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
        this.add(countryField, countryFieldConstraints);
        GridBagConstraints separatorLabelConstraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
        this.add(separatorLabel, separatorLabelConstraints);
        GridBagConstraints postNrFieldConstraints = ConstraintsFactory.createNewConstraints(3, 4, 1);
        this.add(postNrField, postNrFieldConstraints);
        GridBagConstraints cityLabelConstraints = ConstraintsFactory.createNewConstraints(4, 4, 1);
        this.add(cityLabel, cityLabelConstraints);
        GridBagConstraints cityFieldConstraints = ConstraintsFactory.createNewConstraints(5, 4, 3);
        this.add(cityField, cityFieldConstraints);

        
        // Row 5
        GridBagConstraints telNrLabelConstraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        this.add(telNrLabel, telNrLabelConstraints);
        GridBagConstraints telNrFieldConstraints = ConstraintsFactory.createNewConstraints(1, 5, 3);
        this.add(telNrField, telNrFieldConstraints);
        GridBagConstraints emailLabelConstraints = ConstraintsFactory.createNewConstraints(4, 5, 1);
        this.add(emailLabel, emailLabelConstraints);
        GridBagConstraints emailFieldConstraints = ConstraintsFactory.createNewConstraints(5, 5, 3);
        this.add(emailField, emailFieldConstraints);
    }

    
    private void createFirmNameComponents(){
        // Firm Name
        firmNameLabel = new JLabel(res.getString(FIRM_NAME));
        // Labels in column 0 all get Lab05 and no border. Fields get Vak07 except the
        // single-column ones: house and box numbers and the post number use Vak02, and the country
        // uses Vak01.
        firmNameLabel.setPreferredSize(Lab05);
        // The DTextField instances are held through JTextField-typed fields, and only JTextField
        // methods are called on them in this class.
        firmNameField = new DTextField();
        firmNameField.setPreferredSize(Vak07);
    }


    private void createNameComponents(){
    	//Name
    	nameLabel = new JLabel(res.getString(NAME));
    	nameLabel.setPreferredSize(Lab05);
        nameField = new DTextField();
        nameField.setPreferredSize(Vak07);
    }

	private void createFirstNameComponents(){
    	//First Name        	
    	firstNameLabel = new JLabel(res.getString(FIRST_NAME));
    	// Labels that follow a field in the same row get Lab03 plus a 5-pixel empty border on the
    	// left and right. The same pattern recurs for legitimation number, house number, box
    	// number, city and email.
    	firstNameLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
    	firstNameLabel.setPreferredSize(Lab03);
        firstNameField = new DTextField();
        firstNameField.setPreferredSize(Vak07);
	}
	

	private void createFunctionComponents(){		
        // Function
        functionLabel = new JLabel(res.getString(FUNCTION));
        functionLabel.setPreferredSize(Lab05);
        functionField = new DTextField();
        functionField.setPreferredSize(Vak07);
	}
	
	private void createLegitimationNumberComponents(){		
		//Legitimation Number
        legitimationNumberLabel = new JLabel(res.getString(LEGITIMATION_NUMBER));
        legitimationNumberLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        legitimationNumberLabel.setPreferredSize(Lab03);
        legitimationNumberField = new DTextField();
        legitimationNumberField.setPreferredSize(Vak07);
	}
  
    /**
     * Builds rows 3 and 4 together. cityLabel is constructed in the post number block and only
     * configured in the city block, so putting the city block first would call setBorder on a null
     * label.
     */
    private void createAddressComponents(){
        // Street
        streetLabel = new JLabel(res.getString(STREET));
        streetLabel.setPreferredSize(Lab05);
        streetField = new DTextField();
        streetField.setPreferredSize(Vak07);
        // House Nummer
        houseNrLabel = new JLabel(res.getString(HOUSENR));
        houseNrLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        houseNrLabel.setPreferredSize(Lab03);
        houseNrField = new DTextField();
        houseNrField.setPreferredSize(Vak02);
        
        // Box Number
        boxNrLabel = new JLabel(res.getString(BOXNR));
        boxNrLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        boxNrLabel.setPreferredSize(Lab03);
        boxNrField = new DTextField();
        boxNrField.setPreferredSize(Vak02);
        
        // Country
        postLabel = new JLabel(res.getString(POST));
        postLabel.setPreferredSize(Lab05);
        countryField = new DTextField();
        countryField.setPreferredSize(Vak01);
        separatorLabel = new JLabel(" - ");
        // The only size given as an explicit 10 by 20 Dimension instead of one of the shared size
        // values.
        separatorLabel.setPreferredSize(new Dimension(10, 20));       
        
        // Post Nr
        postNrField = new DTextField();
        postNrField.setPreferredSize(Vak02);
        cityLabel = new JLabel(res.getString(CITY));
        
        // City
        cityLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        cityLabel.setPreferredSize(Lab03);
        cityField = new DTextField();
        cityField.setPreferredSize(Vak07);
    }
    
    private void createTelNrComponents(){
        // Tel nr.
        telNrLabel = new JLabel(res.getString(TEL_NR));
        telNrLabel.setPreferredSize(Lab05);
        telNrField = new DTextField();
        telNrField.setPreferredSize(Vak07);
    }
    
    private void createEmailComponents(){
    	// Email
        emailLabel = new JLabel(res.getString(EMAIL));
        emailLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        emailLabel.setPreferredSize(Lab03);
        emailField = new DTextField();
        emailField.setPreferredSize(Vak07);
    }
    
    /**
     * Each adaptor wraps the Document of a field that initUi has already created, so this must run
     * after it. The aspect strings here and in createListeners are paired by hand, and a mismatch
     * would tie a field's adaptor and its editor to different aspects.
     */
    private void createAdaptors(){
        firmNameAdaptor = new TextFieldAspectAdaptor(
                firmNameField.getDocument(), "declaringfirm");
        nameAdaptor = new TextFieldAspectAdaptor(
        		nameField.getDocument(), "declaringname1");
        firstNameAdaptor = new TextFieldAspectAdaptor(
        		firstNameField.getDocument(), "declaringfrontname1");
        functionAdaptor = new TextFieldAspectAdaptor(
        		functionField.getDocument(), "declaringfunction");
        legitimationNumberAdaptor = new TextFieldAspectAdaptor(
        		legitimationNumberField.getDocument(), "declaringlegitimationnumber");
        streetAdaptor = new TextFieldAspectAdaptor(
        		streetField.getDocument(), "declaringstreet");
        houseNrAdaptor = new TextFieldAspectAdaptor(
        		houseNrField.getDocument(), "declaringhousenr");
        boxNrAdaptor = new TextFieldAspectAdaptor(
        		boxNrField.getDocument(), "declaringboxnr");
        postNrAdaptor = new TextFieldAspectAdaptor(
        		postNrField.getDocument(), "declaringpostnr");
        countryAdaptor = new TextFieldAspectAdaptor(
        		countryField.getDocument(), "declaringcountry");
        cityAdaptor = new TextFieldAspectAdaptor(
        		cityField.getDocument(), "declaringcity");
        telNrAdaptor = new TextFieldAspectAdaptor(
        		telNrField.getDocument(), "declaringtelnr");
        emailAdaptor = new TextFieldAspectAdaptor(
        		emailField.getDocument(), "declaringemail");
    }
    /**
     * Each editor is added as both ActionListener and FocusListener on its own field, so both
     * pressing Enter and focus changes reach it. Every one of the thirteen fields gets its own
     * editor instance.
     */
    private void createListeners(){    	
    	// Firm Name
        firmNameListener = new StringFieldEditor(res, firmNameField,
                "declaringfirm");
        firmNameField.addActionListener(firmNameListener);
        firmNameField.addFocusListener(firmNameListener);
        // Name
        nameListener = new StringFieldEditor(res, nameField,
                "declaringname1");
        nameField.addActionListener(nameListener);
        nameField.addFocusListener(nameListener);
        // First Name
        firstNameListener = new StringFieldEditor(res, firstNameField,
                "declaringfrontname1");
        firstNameField.addActionListener(firstNameListener);
        firstNameField.addFocusListener(firstNameListener);
        // Function
        functionListener = new StringFieldEditor(res, functionField,
                "declaringfunction");
        functionField.addActionListener(functionListener);
        functionField.addFocusListener(functionListener);
        // Legitimation Number
        legitimationNumberListener = new StringFieldEditor(res, legitimationNumberField,
                "declaringlegitimationnumber");
        legitimationNumberField.addActionListener(legitimationNumberListener);
        legitimationNumberField.addFocusListener(legitimationNumberListener);
        // Street
        streetListener = new StringFieldEditor(res, streetField,
                "declaringstreet");
        streetField.addActionListener(streetListener);
        streetField.addFocusListener(streetListener);
        // House Number
        houseNrListener = new StringFieldEditor(res, houseNrField,
                "declaringhousenr");
        houseNrField.addActionListener(houseNrListener);
        houseNrField.addFocusListener(houseNrListener);
        // Box Number
        boxNrListener = new StringFieldEditor(res, boxNrField,
                "declaringboxnr");
        boxNrField.addActionListener(boxNrListener);
        boxNrField.addFocusListener(boxNrListener);
        // Post Number
        postNrListener = new StringFieldEditor(res, postNrField,
                "declaringpostnr");
        postNrField.addActionListener(postNrListener);
        postNrField.addFocusListener(postNrListener);
        // Country
        countryListener = new StringFieldEditor(res, countryField,
                "declaringcountry");
        countryField.addActionListener(countryListener);
        countryField.addFocusListener(countryListener);
        // City
        cityListener = new StringFieldEditor(res, cityField,
                "declaringcity");
        cityField.addActionListener(cityListener);
        cityField.addFocusListener(cityListener);
        // Tel Nr
        telNrListener = new StringFieldEditor(res, telNrField,
                "declaringtelnr");
        telNrField.addActionListener(telNrListener);
        telNrField.addFocusListener(telNrListener);
        // Email
        emailListener = new StringFieldEditor(res, emailField,
                "declaringemail");
        emailField.addActionListener(emailListener);
        emailField.addFocusListener(emailListener);
    }
    
    @Override
    public void setStatusReporter(StatusReporter statusReporter){
        // Forwards the same reporter to all thirteen editors; the adaptors are not given one.
        // Because the editors exist from construction on, no null check is needed before these
        // calls.
        this.firmNameListener.setStatusReporter(statusReporter);
        this.nameListener.setStatusReporter(statusReporter);
        this.firstNameListener.setStatusReporter(statusReporter);
        this.functionListener.setStatusReporter(statusReporter);
        this.legitimationNumberListener.setStatusReporter(statusReporter);
        this.streetListener.setStatusReporter(statusReporter);
        this.houseNrListener.setStatusReporter(statusReporter);
        this.boxNrListener.setStatusReporter(statusReporter);
        this.postNrListener.setStatusReporter(statusReporter);
        this.countryListener.setStatusReporter(statusReporter);
        this.cityListener.setStatusReporter(statusReporter);
        this.telNrListener.setStatusReporter(statusReporter);
        this.emailListener.setStatusReporter(statusReporter);
    }
    /**
     * Calls super first, then binds every editor to the model and registers every adaptor as a
     * data observer. A new field needs a line in both lists here, and a matching line in both
     * lists of disconnectToAPI.
     */
    @Override
    public void connectToAPI(ApplicationAPI model){
        // Super
        super.connectToAPI(model);
        // Editors
        this.firmNameListener.bind(model);
        this.nameListener.bind(model);
        this.firstNameListener.bind(model);
        this.functionListener.bind(model);
        this.legitimationNumberListener.bind(model);
        this.streetListener.bind(model);
        this.houseNrListener.bind(model);
        this.boxNrListener.bind(model);
        this.postNrListener.bind(model);
        this.countryListener.bind(model);
        this.cityListener.bind(model);
        this.telNrListener.bind(model);
        this.emailListener.bind(model);
        // Adaptors
        model.registerDataObserver(this.firmNameAdaptor);
        model.registerDataObserver(this.nameAdaptor);
        model.registerDataObserver(this.firstNameAdaptor);
        model.registerDataObserver(this.functionAdaptor);
        model.registerDataObserver(this.legitimationNumberAdaptor);
        model.registerDataObserver(this.streetAdaptor);
        model.registerDataObserver(this.houseNrAdaptor);
        model.registerDataObserver(this.boxNrAdaptor);
        model.registerDataObserver(this.postNrAdaptor);
        model.registerDataObserver(this.countryAdaptor);
        model.registerDataObserver(this.cityAdaptor);
        model.registerDataObserver(this.telNrAdaptor);
        model.registerDataObserver(this.emailAdaptor);
    }
    /**
     * Mirrors connectToAPI in the same order: super first, then editors, then adaptors. The
     * adaptors are released through their own disconnect rather than through the model, since no
     * model reference is passed in here.
     */
    @Override
    public void disconnectToAPI(){
        // Super
        super.disconnectToAPI();
        // Editors
        this.firmNameListener.unbind();
        this.nameListener.unbind();
        this.firstNameListener.unbind();
        this.functionListener.unbind();
        this.legitimationNumberListener.unbind();
        this.streetListener.unbind();
        this.houseNrListener.unbind();
        this.boxNrListener.unbind();
        this.postNrListener.unbind();
        this.countryListener.unbind();
        this.cityListener.unbind();
        this.telNrListener.unbind();
        this.emailListener.unbind();
        // Adaptors
        this.firmNameAdaptor.disconnect();
        this.nameAdaptor.disconnect();
        this.firstNameAdaptor.disconnect();
        this.functionAdaptor.disconnect();
        this.legitimationNumberAdaptor.disconnect();
        this.streetAdaptor.disconnect();
        this.houseNrAdaptor.disconnect();
        this.boxNrAdaptor.disconnect();
        this.postNrAdaptor.disconnect();
        this.countryAdaptor.disconnect();
        this.cityAdaptor.disconnect();
        this.telNrAdaptor.disconnect();
        this.emailAdaptor.disconnect();
    }
    /**
     * Labels and the titled border are given the text of the new bundle.
     */
    @Override
    public void localeChanged(com.talmerex.epb.framework.multilingo.LocalChangeEvent e){
        // Compares bundles by reference, so an event carrying the bundle already in use returns at
        // once, while an equal but distinct bundle still triggers a full relabel. The title update
        // that follows casts the border, relying on initUi having set a CompoundBorder whose
        // outside border is a TitledBorder; any other border set on the panel would make that cast
        // throw ClassCastException.
        if (e.getResources() == this.res){ return; }
    
        // The bundle is stored and the labels and border are given its texts
        this.res = e.getResources();
        ((TitledBorder) ((CompoundBorder) getBorder()).getOutsideBorder()).setTitle(res.getString(TITLE));
        // Each label is refreshed with the same key it was created with. separatorLabel is skipped
        // because its text is fixed, and the text fields keep whatever text they hold.
        firmNameLabel.setText(res.getString(FIRM_NAME));
        nameLabel.setText(res.getString(NAME));
        firstNameLabel.setText(res.getString(FIRST_NAME));
        functionLabel.setText(res.getString(FUNCTION));
        legitimationNumberLabel.setText(res.getString(LEGITIMATION_NUMBER));
        streetLabel.setText(res.getString(STREET));
        houseNrLabel.setText(res.getString(HOUSENR));
        boxNrLabel.setText(res.getString(BOXNR));
        postLabel.setText(res.getString(POST));
        cityLabel.setText(res.getString(CITY));
        telNrLabel.setText(res.getString(TEL_NR));
        emailLabel.setText(res.getString(EMAIL));
        

    }
}
