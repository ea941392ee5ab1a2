/*
 * Builds a dialog for adding a floor to a library: an editable name, read-only labels for floor
 * type, slope and surface coefficients, a tabbed pane with layer and correction views, and rows
 * for total R, ΔU and U. buildContentPanel creates borders, components, adaptors and controllers
 * in that order, then lays them out with a GridBagLayout on mainPanel. Each value label is driven
 * by an aspect adaptor that names a data method. connectToAPI registers these adaptors as data
 * observers and connects the sub-views and the name controller, adding the field listeners last.
 * disconnectToAPI undoes these steps, starting with the listeners.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.controllers.ApplicationBinding;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.validation.FloorLibraryVisitor;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public abstract class AddFloorDialog  extends AbstractDialog implements View{

	/**
	 * Resource bundle keys for labels, tab titles and units. Several of them sit under the walls
	 * prefix, so their text is shared with anything else that reads those keys.
	 */
	private static final String TITLE = "adddialog.floors.title";
	private static final String NAME ="adddialog.floors.name";
	private static final String TYPE ="adddialog.floors.type";
	private static final String SLOPE ="adddialog.walls.slope";
	private static final String COEFFS ="adddialog.walls.coeffs";
	private static final String EXTERIOR ="adddialog.walls.ext";
	private static final String INTERIOR ="adddialog.walls.int";
	private static final String BURIED ="adddialog.walls.bur";
	private static final String WATT_M2K  ="unit.watt_per_m2Kelvin";
	private static final String M2K_WATT  ="unit.m2Kelvin_per_watt";
	private static final String R_UNIT ="adddialog.walls.runit";
	private static final String H_UNIT ="adddialog.walls.hunit";
	private static final String RTOT ="adddialog.walls.rtot";
	private static final String CORRECTION ="adddialog.walls.correction";
	private static final String U_VALUE ="adddialog.walls.u";
	private static final String LAYERS_TABTITLE ="adddialog.walls.layerstabtitle";
	private static final String CORRECTION_TABTITLE ="adddialog.walls.correctiontabtitle";
	/**
	 * Display keys for the FloorTypeOption values in the type label; HORIZONTAL is the fixed text
	 * shown for the slope.
	 */
	private static final String GROUNDED ="combo.opaqcons.floors.grounded";
	private static final String HEATED ="combo.opaqcons.floors.heated";
	private static final String OUTSIDE ="combo.opaqcons.floors.outside";
	private static final String HORIZONTAL ="combo.opaqcons.floors.horizontal";
	
	
	private JLabel nameLabel;
	private DTextField nameField;
	/**
	 * Taken from the name field in initNameComponents and reused by every value label, so
	 * read-only values match the editable field's font. It is null until that method runs.
	 */
	private Font valueFont;
	private JLabel typeLabel;
	private JLabel typeValueLabel;
	/**
	 * Maps each FloorTypeOption to the key shown in typeValueLabel.
	 */
	private DisplayOptionMapping typeMapping;
	private JLabel slopeLabel;
	private JLabel horizontalLabel;
	private JLabel hUnitLabel;
	private JLabel rUnitLabel;
	private JLabel coeffsLabel;
	private JLabel wallTypeLabel;
	private JLabel interiorLabel;
	/**
	 * Maps the same FloorTypeOption values to a second set of keys for wallTypeLabel, so one type
	 * value drives two differently worded labels.
	 */
	private DisplayOptionMapping wallTypeMapping;
	private JLabel hOneLabel;
	private JLabel r1Label;
	private JLabel hTwoLabel;
	private JLabel r2Label;
	private JPanel separatorTop;
	private JTabbedPane tabbedPane;
	private DTabbedLayoutView layersTabView;
	private FloorLibItemLayersView layersView;
	private DTabbedLayoutView correctionTabView;
	private WallLibItemCorrectionView correctionView;
	private JPanel separatorBottom;
	private JPanel mainPanel;
	private JLabel rTotalLabel;
	private DNumberLabel rTotalNumber;
	private JLabel correctionLabel;
	private DNumberLabel deltaUNumber;
	private JLabel uLabel;
	private DNumberLabel uNumber;
	/**
	 * Writes edits of nameField through the "setName" aspect; created in initControllers and wired
	 * to the field only while connected.
	 */
	private StringFieldEditor nameFieldController;
	private ApplicationBinding libraryController;
	private TextFieldAspectAdaptor nameAdaptor;
	private OptionMappingAspectAdaptor typeAdaptor;
	private OptionMappingAspectAdaptor wallTypeAdaptor;
	private LabelAspectAdaptor hOneAdaptor;
	private LabelAspectAdaptor hTwoAdaptor;
	private LabelAspectAdaptor r1Adaptor;
	private LabelAspectAdaptor r2Adaptor;
	private LabelAspectAdaptor rTotalAdaptor;
	private LabelAspectAdaptor deltaUAdaptor;
	private LabelAspectAdaptor uAdaptor;
	/**
	 * Shared by every read-only value label; built once in initBorders, before any component uses
	 * it.
	 */
	private Border valueBorder;
	


	public AddFloorDialog(JFrame frame,ResourceBundle bundle) {
		super(frame, bundle);
		// ResourceBundle.getString throws MissingResourceException if the title key is absent, so
		// a bundle without it fails here at construction.
		setTitle(bundle.getString(TITLE));
	}


	@Override
	protected JPanel buildContentPanel() {
		
		// Order matters: the value labels need valueBorder, the adaptors wrap labels made by
		// initComponents, and setStatusReporter below uses views and a controller created by
		// initComponents and initControllers.
		initBorders();
		initComponents();
		initAdaptors();
		initControllers();
		this.setStatusReporter(this);
		// Created just before layoutComponents, which sets its size and layout and adds every
		// component to it.
		mainPanel = new JPanel();
		layoutComponents();

		return mainPanel;
	}

	private void initBorders() {
		// An etched frame with 5 pixels of left and right padding gives the read-only value labels
		// a boxed look.
		valueBorder = BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),
				BorderFactory.createEmptyBorder(0,5,0,5)
				);
	}
	
	//init components
	private void initComponents() {
		// Must run first, because it sets valueFont, which the later init methods apply to their
		// value labels.
		initNameComponents();
		initTypeComponents();
		initSlopeComponents();
		initWallComponents();
		separatorTop =SpacingFactory.createHorizontalSpacingType3();
		initTabs();
		separatorBottom =SpacingFactory.createHorizontalSpacingType3();
		initRTotalComponents();
		initCorrectionComponents();
		initUComponents();
	}
	
	/**
	 * Only the layers view takes the library API. layersView is created in initTabs, so calling
	 * this before buildContentPanel throws NullPointerException.
	 */
	public void connectToLibraryAPI(LibraryAPI api){
		layersView.connectToLibraryAPI(api);
	}
	
	public void disconnectToLibraryAPI(){
		layersView.disconnectToLibraryAPI();
	}
	
	
	private void initNameComponents(){
		nameLabel =new JLabel(resourceBundle.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		nameField =new DTextField();
		// The text field's default font becomes the font for all values.
		valueFont = nameField.getFont();
		nameField.setPreferredSize(NAAM);
	}
	
	private void initTypeComponents(){
		typeLabel =new JLabel(resourceBundle.getString(TYPE));
		typeLabel.setPreferredSize(Lab05);
		typeValueLabel =new JLabel();
		typeValueLabel.setFont(valueFont);
		typeMapping =new DisplayOptionMapping(resourceBundle);
		
		// Each FloorTypeOption gets its own display key here; typeAdaptor uses this mapping to
		// turn the current type into label text.
		typeMapping.addDisplayOptionMapping(GROUNDED,FloorTypeOption.GROUNDED);
		typeMapping.addDisplayOptionMapping(HEATED,FloorTypeOption.HEATED);
		typeMapping.addDisplayOptionMapping(OUTSIDE,FloorTypeOption.OUTSIDE);
		
		typeValueLabel.setBorder(valueBorder);
		typeValueLabel.setPreferredSize(Lab08);
	}
	
	private void initWallComponents(){
		
		coeffsLabel =new JLabel(resourceBundle.getString(COEFFS));
		coeffsLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		coeffsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		coeffsLabel.setPreferredSize(Lab06);
		interiorLabel=new JLabel(resourceBundle.getString(INTERIOR));
		interiorLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		interiorLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		interiorLabel.setPreferredSize(Lab06);
		wallTypeMapping =new DisplayOptionMapping(resourceBundle);
		// For example, a type of GROUNDED shows the GROUNDED text in typeValueLabel and the BURIED
		// text in wallTypeLabel, because both adaptors watch "setType".
		wallTypeMapping.addDisplayOptionMapping(BURIED,FloorTypeOption.GROUNDED);
		wallTypeMapping.addDisplayOptionMapping(INTERIOR,FloorTypeOption.HEATED);
		wallTypeMapping.addDisplayOptionMapping(EXTERIOR,FloorTypeOption.OUTSIDE);
		// Starts with the interior text; wallTypeAdaptor replaces it with the mapped key once data
		// arrives.
		wallTypeLabel =new JLabel(resourceBundle.getString(INTERIOR));
		wallTypeLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		wallTypeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		wallTypeLabel.setPreferredSize(Lab06);
		hUnitLabel =new JLabel(resourceBundle.getString(H_UNIT));
		hUnitLabel.setHorizontalAlignment(SwingConstants.CENTER);
		hUnitLabel.setPreferredSize(Lab02);
		rUnitLabel =new JLabel(resourceBundle.getString(R_UNIT));
		rUnitLabel.setHorizontalAlignment(SwingConstants.CENTER);
		rUnitLabel.setPreferredSize(Lab02);
		// The h and R value labels start empty; the adaptors made in initAdaptors fill them with
		// formatted values.
		hOneLabel =new JLabel();
		hOneLabel.setFont(valueFont);
		hOneLabel.setBorder(valueBorder);
		hOneLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		hOneLabel.setPreferredSize(Lab02);
		hTwoLabel =new JLabel();
		hTwoLabel.setFont(valueFont);
		hTwoLabel.setBorder(valueBorder);
		hTwoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		hTwoLabel.setPreferredSize(Lab02);
		r1Label =new JLabel();
		r1Label.setFont(valueFont);
		r1Label.setBorder(valueBorder);
		r1Label.setHorizontalAlignment(SwingConstants.RIGHT);
		r1Label.setPreferredSize(Lab02);
		r2Label =new JLabel();
		r2Label.setFont(valueFont);
		r2Label.setBorder(valueBorder);
		r2Label.setHorizontalAlignment(SwingConstants.RIGHT);
		r2Label.setPreferredSize(Lab02);
	}
	
	private void initSlopeComponents(){
		slopeLabel =new JLabel(resourceBundle.getString(SLOPE));
		slopeLabel.setPreferredSize(Lab05);
		horizontalLabel =new JLabel(resourceBundle.getString(HORIZONTAL));
		horizontalLabel.setFont(valueFont);
		horizontalLabel.setBorder(valueBorder);
		horizontalLabel.setPreferredSize(Lab08);
	}
		
	private void initTabs(){
		tabbedPane = new JTabbedPane();
		// Views come from getInstance with the dialog's parent frame. Each is wrapped in a
		// DTabbedLayoutView before it is added as a tab.
		layersView =FloorLibItemLayersView.getInstance(parent);
		layersTabView = new DTabbedLayoutView(layersView);
		correctionView =FloorLibItemCorrectionView.getInstance(parent);
		correctionTabView = new DTabbedLayoutView(correctionView);
		tabbedPane.addTab(resourceBundle.getString(LAYERS_TABTITLE), layersTabView);
		tabbedPane.addTab(resourceBundle.getString(CORRECTION_TABTITLE), correctionTabView);
	}
	
	private void initRTotalComponents(){
		rTotalLabel =new JLabel(resourceBundle.getString(RTOT));
		rTotalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		// Empty number text with a unit caption; rTotalAdaptor later writes the formatted total
		// into the inner number label, which is why that label gets valueFont.
		rTotalNumber = new DNumberLabel("",resourceBundle.getString(M2K_WATT));
		rTotalNumber.getNumberLabel().setFont(valueFont);
	}
	
	private void initCorrectionComponents(){
		correctionLabel =new JLabel(resourceBundle.getString(CORRECTION));
		correctionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		deltaUNumber = new DNumberLabel("",resourceBundle.getString(WATT_M2K));
		deltaUNumber.getNumberLabel().setFont(valueFont);
	}
	
	private void initUComponents(){
		uLabel =new JLabel(resourceBundle.getString(U_VALUE));
		uLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		uNumber =new DNumberLabel("", resourceBundle.getString(WATT_M2K));
		uNumber.getNumberLabel().setFont(valueFont);
	}
			
	
	private void initControllers(){
		// Bound to the "setName" aspect, the same name nameAdaptor observes, so the field and its
		// data use one aspect.
		nameFieldController =new StringFieldEditor(resourceBundle,nameField,"setName");
		libraryController =new ApplicationBinding(resourceBundle);
	}
	
	/**
	 * One controller is registered for both action and focus events on the name field;
	 * removeListeners must remove both to fully detach it.
	 */
	private void addListeners(){
		nameField.addActionListener(nameFieldController);
		nameField.addFocusListener(nameFieldController);
	}
		
	private void removeListeners(){
		nameField.removeActionListener(nameFieldController);
		nameField.removeFocusListener(nameFieldController);
	}
	
	private void initAdaptors(){
		// Each adaptor pairs a component with the name of a data method as a string, so a renamed
		// data method must also be renamed in these strings.
		nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(),"setName");
		// typeAdaptor and wallTypeAdaptor both observe "setType" but use different mappings, so
		// one change updates both labels.
		typeAdaptor=new OptionMappingAspectAdaptor(typeValueLabel,typeMapping,"setType" );
		wallTypeAdaptor =new OptionMappingAspectAdaptor(wallTypeLabel,wallTypeMapping,"setType" );
		hOneAdaptor =new LabelAspectAdaptor(hOneLabel,"get_h_one");
		// The two h labels share one formatter, the two R labels share another, and ΔU and U share
		// the U-value formatter.
		hOneAdaptor.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
		hTwoAdaptor = new LabelAspectAdaptor(hTwoLabel,"get_h_two");
		hTwoAdaptor.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
		r1Adaptor = new LabelAspectAdaptor(r1Label,"set_R_1_ind");
		r1Adaptor.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
		r2Adaptor = new LabelAspectAdaptor(r2Label,"set_R_2_ind");
		r2Adaptor.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
		rTotalAdaptor  = new LabelAspectAdaptor(rTotalNumber.getNumberLabel(),"get_R");
		rTotalAdaptor.setFormatter(DCR_LIB_R_waarde_m2KW.getFormatter());
		deltaUAdaptor = new LabelAspectAdaptor(deltaUNumber.getNumberLabel(),"get_DELTA_U");
		deltaUAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
		uAdaptor = new LabelAspectAdaptor(uNumber.getNumberLabel(),"get_U_ind");
		uAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
		
		
		
		// FloorLibraryVisitor is the check buttonEnabler applies to the data it observes.
		buttonEnabler.setChecker(new FloorLibraryVisitor());
	}
	
	private void layoutComponents(){
		// Fixed preferred size for the whole content panel, in pixels.
		mainPanel.setPreferredSize(new Dimension(852, 500));
		GridBagLayout layout =new GridBagLayout();
		mainPanel.setLayout(layout);

		// Each component gets fresh constraints from ConstraintsFactory; only the anchor is
		// changed here, labels to WEST and value fields mostly to EAST.
		GridBagConstraints con =ConstraintsFactory.createNewConstraints(0,0,1);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(nameLabel,con);

		con =ConstraintsFactory.createNewConstraints(1,0,1);
		con.anchor =GridBagConstraints.EAST;
		mainPanel.add(nameField,con);

		con =ConstraintsFactory.createNewConstraints(2,1,1);
		con.anchor =GridBagConstraints.EAST;
		mainPanel.add(coeffsLabel,con);

		con =ConstraintsFactory.createNewConstraints(3,1,1);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(hUnitLabel,con);

		con =ConstraintsFactory.createNewConstraints(4,1,1);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(rUnitLabel,con);


		con =ConstraintsFactory.createNewConstraints(0,2,1);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(typeLabel,con);

		con =ConstraintsFactory.createNewConstraints(1,2,1);
		con.anchor =GridBagConstraints.EAST;
		mainPanel.add(typeValueLabel,con);

		con =ConstraintsFactory.createNewConstraints(2,2,1);
		con.anchor =GridBagConstraints.EAST;
		mainPanel.add(interiorLabel,con);

		con =ConstraintsFactory.createNewConstraints(3,2,1);
		con.anchor =GridBagConstraints.EAST;
		mainPanel.add(hOneLabel,con);

		con =ConstraintsFactory.createNewConstraints(4,2,1);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(r1Label,con);

		con =ConstraintsFactory.createNewConstraints(0,3,1);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(slopeLabel,con);

		con =ConstraintsFactory.createNewConstraints(1,3,1);
		con.anchor =GridBagConstraints.EAST;
		mainPanel.add(horizontalLabel,con);

		con =ConstraintsFactory.createNewConstraints(2,3,1);
		con.anchor =GridBagConstraints.EAST;
		mainPanel.add(wallTypeLabel,con);

		con =ConstraintsFactory.createNewConstraints(3,3,1);
		con.anchor =GridBagConstraints.EAST;
		mainPanel.add(hTwoLabel,con);

		con =ConstraintsFactory.createNewConstraints(4,3,1);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(r2Label,con);

		// The separators and the tabbed pane take 5 as their last argument, compared with 1 or 2
		// for the other components.
		con =ConstraintsFactory.createNewConstraints(0,4,5);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(separatorTop,con);

		con =ConstraintsFactory.createNewConstraints(0,5,5);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(tabbedPane,con);

		con =ConstraintsFactory.createNewConstraints(0,6,5);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(separatorBottom,con);

		// The R, ΔU and U captions and their numbers use the same position arguments on each of
		// the three rows, so the totals line up in one column.
		con =ConstraintsFactory.createNewConstraints(1,7,2);
		con.anchor =GridBagConstraints.EAST;
		mainPanel.add(rTotalLabel,con);

		con =ConstraintsFactory.createNewConstraints(4,7,1);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(rTotalNumber,con);

		con =ConstraintsFactory.createNewConstraints(1,8,2);
		con.anchor =GridBagConstraints.EAST;
		mainPanel.add(correctionLabel,con);

		con =ConstraintsFactory.createNewConstraints(4,8,1);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(deltaUNumber,con);

		con =ConstraintsFactory.createNewConstraints(1,9,2);
		con.anchor =GridBagConstraints.EAST;
		mainPanel.add(uLabel,con);

		con =ConstraintsFactory.createNewConstraints(4,9,1);
		con.anchor =GridBagConstraints.WEST;
		mainPanel.add(uNumber,con);


	}


	@Override
	public void connectToAPI(ApplicationAPI api) {
		// buttonEnabler and every adaptor become data observers of the API, so data changes reach
		// the labels and the button check.
		api.registerDataObserver(buttonEnabler);
		api.registerDataObserver(nameAdaptor);
		api.registerDataObserver(typeAdaptor);
		api.registerDataObserver(wallTypeAdaptor);
		api.registerDataObserver(hOneAdaptor);
		api.registerDataObserver(hTwoAdaptor);
		api.registerDataObserver(r1Adaptor);
		api.registerDataObserver(r2Adaptor);
		api.registerDataObserver(rTotalAdaptor);
        api.registerDataObserver(deltaUAdaptor);
        api.registerDataObserver(uAdaptor);
        layoutComponents();
        //register watchers for subjects
	    
	    Iterator<Subject> iter =api.getData().getIterator("getLayers");
	    while(iter.hasNext()){
	    	buttonEnabler.connect(iter.next());
	    }
	    
	    // Sub-views and the name controller are connected before listeners are added, so the first
	    // edit event already finds a connected controller.
	    layersView.connectToAPI(api);
	    correctionView.connectToAPI(api);
	    nameFieldController.connectToAPI(api);
	    // Listeners are added last so that user input reaches the controller only after everything
	    // else is connected.
	    addListeners();
	}


	@Override
	public void disconnectToAPI() {
		// Listeners are removed first so that no edit reaches the controller once it is being
		// disconnected.
		removeListeners();
		nameFieldController.disconnectToAPI();
		correctionView.disconnectToAPI();
		layersView.disconnectToAPI();
		// Each adaptor registered in connectToAPI is disconnected here; an adaptor added there
		// needs a matching call in this method.
		nameAdaptor.disconnect();
		typeAdaptor.disconnect();
		wallTypeAdaptor.disconnect();
		hOneAdaptor.disconnect();
		hTwoAdaptor.disconnect();
		r1Adaptor.disconnect();
		r2Adaptor.disconnect();
		rTotalAdaptor.disconnect();
		deltaUAdaptor.disconnect();
		uAdaptor.disconnect();
		buttonEnabler.disconnect();
	}


	@Override
	public void setStatusReporter(StatusReporter reporter) {
		layersView.setStatusReporter(reporter);
		correctionView.setStatusReporter(reporter);
		nameFieldController.setStatusReporter(reporter);
	}


	@Override
	public ApplicationAPI getConnectedAPI() {
		return null;
	}

}
