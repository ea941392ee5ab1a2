/*
 * Builds a dialog for adding a wall to a library. It holds a form for name, type, slope, depth and
 * surface coefficients, a tabbed area for layers and corrections, and read-only totals for
 * resistance, correction and U value. Construction creates the components, adaptors and bindings,
 * but the grid layout is only filled in connectToAPI, where the wall type read from the data
 * chooses a wider buried-wall layout with a depth row or a default layout. Adaptors observe the
 * data API and push values into fields and labels, while bindings carry edits from the name and
 * depth fields back. connectToAPI and disconnectToAPI are meant to be called as a pair.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.validation.WallRequirementsVisitor;
import com.talmerex.epb.binding.handlers.ApplicationBinding;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.WallTypeOption;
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

/**
 * Abstract dialog that is both the View for a wall's data and the StatusReporter handed to its
 * sub-views and bindings. Its two tabs come from the getInstance calls of WallLibItemLayersView
 * and WallLibItemCorrectionView, made with the dialog's parent.
 */
public abstract class AddWallDialog extends AbstractDialog implements View{

    /* === Translation keys === */
    private final static String TITLE = "adddialog.walls.title";

    private final static String NAME = "adddialog.walls.name";

    private final static String TYPE = "adddialog.walls.type";
    
    private final static String SLOPE = "adddialog.walls.slope";
    
    private final static String COEFFS = "adddialog.walls.coeffs";

    private final static String EXTERIOR = "adddialog.walls.ext";

    private final static String INTERIOR = "adddialog.walls.int";

    private final static String BURIED = "adddialog.walls.bur";

    /**
     * Unit text shown after the correction and U value numbers. M2K_WATT below is shown after the
     * total resistance.
     */
    private final static String WATT_M2K = "unit.watt_per_m2Kelvin";
    
    private final static String M2K_WATT = "unit.m2Kelvin_per_watt";
    
    private final static String R_UNIT = "adddialog.walls.runit";
    
    private final static String H_UNIT = "adddialog.walls.hunit";
    
    private final static String RTOT = "adddialog.walls.rtot";
    
    /**
     * CORRECTION and U_VALUE are captions for the last two result rows, and RTOT is the caption
     * for the row above them.
     */
    private final static String CORRECTION = "adddialog.walls.correction";
    
    private final static String U_VALUE = "adddialog.walls.u";

    private final static String LAYERS_TABTITLE = "adddialog.walls.layerstabtitle";

    private final static String CORRECTION_TABTITLE = "adddialog.walls.correctiontabtitle";

    /**
     * Display keys for the type label. EXTERIOR, INTERIOR and BURIED above map the same three
     * WallTypeOption values for the coefficient label, so one wall type shows a different text in
     * each label.
     */
    private final static String EXT = "combo.opaqcons.walls.ext";

    private final static String INT = "combo.opaqcons.walls.int";

    private final static String BUR = "combo.opaqcons.walls.bur";
    
    /**
     * Text for verticalLabel. No adaptor updates that label, so it keeps this text whatever the
     * data holds.
     */
    private final static String VERTICAL = "combo.opaqcons.walls.vertical";
    
    private final static String DEPTH = "adddialog.walls.depth";
    
    private final static String METER = "unit.meter";
    
    /* === Components === */
    // Name
    private JLabel nameLabel;
    private DTextField nameField;
    /**
     * Font read from nameField right after it is created, then reused on the value labels so they
     * look like the text field. It stays null until initNameComponents has run, so every init
     * method that reads it must run after that.
     */
    private Font labelFont;

    // Type 
    private JLabel typeLabel;
    private JLabel typeValueLabel;
    /**
     * Maps each WallTypeOption value to a translated text. typeAdaptor uses it to show the
     * "setType" element in typeValueLabel.
     */
    private DisplayOptionMapping typeOptionMapping;
    
    // Orientation
    private JLabel slopeLabel;
    private JLabel verticalLabel;
    /**
     * Declared but never assigned or read in this class.
     */
    private DisplayOptionMapping slopeOptionMapping;
    
    // Depth
    private JLabel depthLabel;
    private DTextField depthField;
    /**
     * Unit label placed next to depthField. It is only added to the panel by the buried-wall
     * layout.
     */
    private JLabel meterLabel;
    private JLabel heightUnitLabel;
    private JLabel resistanceUnitLabel;
    
    // Coefficients
    private JLabel coefficientsLabel;
    private JLabel interiorLabel;
    private JLabel coefficientValueLabel;
    /**
     * Second mapping for the same "setType" element. It writes into coefficientValueLabel using
     * the EXTERIOR/INTERIOR/BURIED keys.
     */
    private DisplayOptionMapping coefficientOptionMapping;
    private JLabel hOneLabel;
    private JLabel r1Label;
    private JLabel hTwoLabel;
    /**
     * hOneLabel, hTwoLabel, r1Label and r2Label are read-only value cells. Their text comes from
     * LabelAspectAdaptors, not from user input.
     */
    private JLabel r2Label;
    
    /**
     * Spacer placed above the tabbed pane. spacerPanelTwo sits below it.
     */
    private JPanel spacerPanelOne;
    
    // Content layout
    private JTabbedPane tabbedPane;
    private DTabbedLayoutView layersTab;
    private WallLibItemLayersView layersView;
    private DTabbedLayoutView correctionTab;
    private WallLibItemCorrectionView correctionView;

    // Resistances
    private JPanel spacerPanelTwo;
    /**
     * Created empty in buildContentPanel and returned to the framework. Its layout and children
     * are only set when connectToAPI calls layoutBuriedWall or layoutDefaultWall.
     */
    private JPanel contentPanel2;
    private JLabel totalResistanceLabel;
    private DNumberLabel totalResistanceNumber;
    private JLabel correctionLabel;
    private DNumberLabel correctionNumber;
    private JLabel uValueLabel;
    private DNumberLabel uValueNumber;

    /* === Bindings === */
    private StringFieldEditor nameBinding;
    private TextFieldEditor depthBinding;
    /**
     * Added to listenerGroup, so it receives the same depth-field events as depthBinding.
     */
    private ApplicationBinding propertyHandler;
    /**
     * Forwards depthField action and focus events to both depthBinding and propertyHandler. It is
     * bound and unbound as a group in connectToAPI and disconnectToAPI.
     */
    private ActionListenerMulticaster listenerGroup;
    
    /* === Aspect Adaptors === */
    private TextFieldAspectAdaptor nameAdaptor;
    private OptionMappingAspectAdaptor typeAdaptor;
    private TextFieldAspectAdaptor depthAdaptor;
    private OptionMappingAspectAdaptor coefficientAdaptor;
    private LabelAspectAdaptor hOneAdaptor;
    private LabelAspectAdaptor hTwoAdaptor;
    private LabelAspectAdaptor r1Adaptor;
    private LabelAspectAdaptor r2Adaptor;
    private LabelAspectAdaptor totalResistanceAdaptor;
    private LabelAspectAdaptor correctionAdaptor;
    /**
     * Each adaptor is registered as a data observer in connectToAPI and released by disconnect()
     * in disconnectToAPI.
     */
    private LabelAspectAdaptor uValueAdaptor;

    /* === Borders === */
    private Border valueBorder;

    /**
     * The title is looked up in the bundle. A missing key makes ResourceBundle.getString throw
     * MissingResourceException, so the dialog is not built.
     */
    public AddWallDialog(JFrame parentFrame, ResourceBundle resourceBundle)
    {
        super(parentFrame, resourceBundle);
        setTitle(resourceBundle.getString(TITLE));
    }

    /**
     * The order matters. Adaptors wrap components created by initComponents, and setStatusReporter
     * needs the sub-views from initTabComponents and the bindings from initBindings, so moving any
     * of these calls earlier would dereference null fields.
     */
    @Override
    protected JPanel buildContentPanel() {
        initComponents();
        initAdaptors();
        initBindings();
        setStatusReporter(this);
        contentPanel2 = new JPanel();
        return contentPanel2;
    }

    /**
     * initBorder runs first because later methods apply valueBorder. initNameComponents runs
     * second because it sets labelFont, which the type, slope, coefficient and result methods
     * read.
     */
    private void initComponents()
    {
        initBorder();
        
        initNameComponents();

        initTypeComponents();
        
        initSlopeComponents();
        
        initDepthComponents();

        initCoefficientComponents();
        
        spacerPanelOne = SpacingFactory.createHorizontalSpacingType3();
        
        initTabComponents();
        
        spacerPanelTwo = SpacingFactory.createHorizontalSpacingType3();
        
        initResistanceComponents();

        initCorrectionComponents();

        initUValueComponents();
    }
    
    private void initBorder()
    {
    	// Etched outline with 5 pixels of empty padding left and right, so text in value labels
    	// does not touch the edge.
    	valueBorder = BorderFactory.createCompoundBorder(
                BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(0, 5, 0, 5)
                );
    }

    /**
     * Only the layers view receives the library API. The correction view has no library connection
     * here.
     */
    public void connectToLibraryAPI(LibraryAPI library)
    {
        layersView.connectToLibraryAPI(library);
    }

    /**
     * Undoes connectToLibraryAPI on the layers view alone.
     */
    public void disconnectToLibraryAPI()
    {
        layersView.disconnectToLibraryAPI();
    }

    private void initNameComponents()
    {
        nameLabel = new JLabel(resourceBundle.getString(NAME));
        nameLabel.setPreferredSize(Lab05);
        nameField = new DTextField();
        // labelFont is taken from the freshly built text field at this point. Reading it before
        // nameField exists would be impossible, and later methods rely on it being set here.
        labelFont=nameField.getFont();
        nameField.setPreferredSize(NAAM);
    }

    /**
     * The type is shown in a bordered, read-only label rather than an editable control. Its text
     * is driven entirely by typeAdaptor through typeOptionMapping.
     */
    private void initTypeComponents()
    {
        typeLabel = new JLabel(resourceBundle.getString(TYPE));
        typeLabel.setPreferredSize(Lab05);
        typeValueLabel = new JLabel();
        typeValueLabel.setFont(labelFont);
        typeOptionMapping = new DisplayOptionMapping(resourceBundle);
        typeOptionMapping.addDisplayOptionMapping(EXT, WallTypeOption.EXTERIOR_WALL);
        typeOptionMapping.addDisplayOptionMapping(INT, WallTypeOption.INTERIOR_WALL);
        typeOptionMapping.addDisplayOptionMapping(BUR, WallTypeOption.BURIED_WALL);
        typeValueLabel.setBorder(valueBorder);
        typeValueLabel.setPreferredSize(Lab08);
    }
    
    /**
     * Builds the coefficients block: a caption and a second type label on the left, two unit
     * headers, and four bordered value cells for the two coefficients and their resistances. Every
     * cell gets the same horizontal padding, alignment and size group, so the block's columns line
     * up in the grid.
     */
    private void initCoefficientComponents()
    {
        coefficientsLabel = new JLabel(resourceBundle.getString(COEFFS));
        coefficientsLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        coefficientsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        coefficientsLabel.setPreferredSize(Lab06);
        coefficientValueLabel = new JLabel();
        coefficientValueLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        coefficientValueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        coefficientValueLabel.setPreferredSize(Lab06);
        coefficientOptionMapping = new DisplayOptionMapping(resourceBundle);
        coefficientOptionMapping.addDisplayOptionMapping(EXTERIOR, WallTypeOption.EXTERIOR_WALL);
        coefficientOptionMapping.addDisplayOptionMapping(INTERIOR, WallTypeOption.INTERIOR_WALL);
        coefficientOptionMapping.addDisplayOptionMapping(BURIED, WallTypeOption.BURIED_WALL);
        // Fixed caption for the second coefficient row. It reuses the INTERIOR key that
        // coefficientOptionMapping also uses.
        interiorLabel=new JLabel(resourceBundle.getString(INTERIOR));
        interiorLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        interiorLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        interiorLabel.setPreferredSize(Lab06);
        heightUnitLabel= new JLabel(resourceBundle.getString(H_UNIT));
        heightUnitLabel.setHorizontalAlignment(SwingConstants.CENTER);
        heightUnitLabel.setPreferredSize(Lab02);
        resistanceUnitLabel=new JLabel(resourceBundle.getString(R_UNIT));
        resistanceUnitLabel.setHorizontalAlignment(SwingConstants.CENTER);
        resistanceUnitLabel.setPreferredSize(Lab02);
        hOneLabel = new JLabel();
        hOneLabel.setFont(labelFont);
        hOneLabel.setBorder(valueBorder);
        hOneLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        hOneLabel.setPreferredSize(Lab02);
        hTwoLabel = new JLabel();
        hTwoLabel.setFont(labelFont);
        hTwoLabel.setBorder(valueBorder);
        hTwoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        hTwoLabel.setPreferredSize(Lab02);
        r1Label=new JLabel();
        r1Label.setFont(labelFont);
        r1Label.setBorder(valueBorder);
        r1Label.setHorizontalAlignment(SwingConstants.RIGHT);
        r1Label.setPreferredSize(Lab02);
        r2Label=new JLabel();
        r2Label.setFont(labelFont);
        r2Label.setBorder(valueBorder);
        r2Label.setHorizontalAlignment(SwingConstants.RIGHT);
        r2Label.setPreferredSize(Lab02);
    }

    /**
     * verticalLabel shares labelFont and valueBorder with the other value cells, so it looks like
     * a data value even though its text is fixed.
     */
    private void initSlopeComponents()
    {
    	slopeLabel = new JLabel(resourceBundle.getString(SLOPE));
    	slopeLabel.setPreferredSize(Lab05);
        verticalLabel = new JLabel(resourceBundle.getString(VERTICAL));
        verticalLabel.setFont(labelFont);
        verticalLabel.setBorder(valueBorder);
        verticalLabel.setPreferredSize(Lab08);
    }
    
    /**
     * depthLabel and meterLabel are created for every wall, but only the buried layout places
     * them. The field is right-aligned like the numeric cells.
     */
    private void initDepthComponents(){
    	depthLabel=new JLabel(resourceBundle.getString(DEPTH));
    	depthField= new DTextField();
    	depthField.setHorizontalAlignment(SwingConstants.RIGHT);
    	depthField.setPreferredSize(Lab02);
    	meterLabel=new JLabel(resourceBundle.getString(METER));
    	meterLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
    }
    
    /**
     * Tab order follows the addTab calls: the layers tab gets index 0 and the correction tab index
     * 1.
     */
    private void initTabComponents()
    {
        // Create tabbedlayout
        tabbedPane = new JTabbedPane();

        // Create layers tab layer
        layersView = WallLibItemLayersView.getInstance(parent);
        layersTab = new DTabbedLayoutView(layersView);

        // Create correction components
        correctionView = WallLibItemCorrectionView.getInstance(parent);
        correctionTab = new DTabbedLayoutView(correctionView);

        // Add both tabs to the tabbed pane
        tabbedPane.addTab(resourceBundle.getString(LAYERS_TABTITLE), layersTab);
        tabbedPane.addTab(resourceBundle.getString(CORRECTION_TABTITLE), correctionTab);
    }

    /**
     * DNumberLabel starts with an empty number and a unit text. Only its inner number label gets
     * labelFont, and that inner label is also the one totalResistanceAdaptor writes into.
     */
    private void initResistanceComponents()
    {
        totalResistanceLabel = new JLabel(resourceBundle.getString(RTOT));
        totalResistanceLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        totalResistanceNumber = new DNumberLabel("", resourceBundle.getString(M2K_WATT));
        totalResistanceNumber.getNumberLabel().setFont(labelFont);
    }

    private void initCorrectionComponents()
    {
        correctionLabel = new JLabel(resourceBundle.getString(CORRECTION));
        correctionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        // Correction and U value share the WATT_M2K unit, while total resistance uses M2K_WATT.
        correctionNumber = new DNumberLabel("", resourceBundle.getString(WATT_M2K));
        correctionNumber.getNumberLabel().setFont(labelFont);
    }

    private void initUValueComponents()
    {
        uValueLabel = new JLabel(resourceBundle.getString(U_VALUE));
        uValueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        uValueNumber = new DNumberLabel("", resourceBundle.getString(WATT_M2K));
        uValueNumber.getNumberLabel().setFont(labelFont);
    }

    /**
     * The element keys "setName" and "set_z" match those given to nameAdaptor and depthAdaptor.
     * Each field is therefore written through its binding and refreshed through its adaptor under
     * the same key.
     */
    private void initBindings()
    {
        propertyHandler = new ApplicationBinding(resourceBundle);

        // Create bindings
        nameBinding = new StringFieldEditor(resourceBundle, nameField, "setName");
        depthBinding=new TextFieldEditor(resourceBundle, depthField, "set_z");

        // Fill Action listener multicaster
        listenerGroup = new ActionListenerMulticaster();
        listenerGroup.addListener(depthBinding);
        listenerGroup.addListener(propertyHandler);
    }

    /**
     * Each field is registered for both action and focus events, so its binding hears Enter as
     * well as focus changes. connectToAPI calls this last, after the bindings are bound.
     */
    private void connectListeners()
    {
        nameField.addActionListener(nameBinding);
        nameField.addFocusListener(nameBinding);
        depthField.addActionListener(listenerGroup);
        depthField.addFocusListener(listenerGroup);
    }

    /**
     * Removes exactly the listeners added by connectListeners. disconnectToAPI calls it first, so
     * no event reaches a binding after it has been unbound.
     */
    private void disconnectListeners()
    {
        nameField.removeActionListener(nameBinding);
        nameField.removeFocusListener(nameBinding);
        depthField.removeActionListener(listenerGroup);
        depthField.removeFocusListener(listenerGroup);
    }

    /**
     * Wraps components that must already exist, which buildContentPanel guarantees by calling
     * initComponents first. Adaptors only start receiving data once connectToAPI registers them.
     */
    private void initAdaptors()
    {
        nameAdaptor = new TextFieldAspectAdaptor(
                nameField.getDocument(), 
                "setName"
                );

        // typeAdaptor and coefficientAdaptor both follow "setType". One change of type updates
        // typeValueLabel and coefficientValueLabel, each through its own mapping.
        typeAdaptor = new OptionMappingAspectAdaptor(
                typeValueLabel,
                typeOptionMapping,
                "setType"
                );

        depthAdaptor= new TextFieldAspectAdaptor(
                depthField.getDocument(),
                "set_z"
                );

        coefficientAdaptor =new OptionMappingAspectAdaptor(
        		coefficientValueLabel,
        		coefficientOptionMapping,
                "setType"
                ); 

        // The coefficient adaptors read "get_h_one", "get_h_two", "set_R_1_ind" and "set_R_2_ind".
        // Each gets the formatter of the quantity it shows, so h values and R values are formatted
        // differently.
        hOneAdaptor=new LabelAspectAdaptor(
        		hOneLabel,
        		"get_h_one"
        		);
        hOneAdaptor.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());

        hTwoAdaptor=new LabelAspectAdaptor(
        		hTwoLabel, 
        		"get_h_two"
        		);
        hTwoAdaptor.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());

        r1Adaptor=new LabelAspectAdaptor(
        		r1Label,
        		"set_R_1_ind"
        		);
        r1Adaptor.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());

        r2Adaptor=new LabelAspectAdaptor(
        		r2Label, 
        		"set_R_2_ind"
        		);
        r2Adaptor.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());

        // The result adaptors write into the inner number label of each DNumberLabel, leaving the
        // unit text untouched.
        totalResistanceAdaptor = new LabelAspectAdaptor(
                totalResistanceNumber.getNumberLabel(), 
                "get_R"
                );
        totalResistanceAdaptor.setFormatter(DCR_LIB_R_waarde_m2KW.getFormatter());

        correctionAdaptor = new LabelAspectAdaptor(
                correctionNumber.getNumberLabel(), 
                "get_DELTA_U"
                );
        correctionAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());

        uValueAdaptor = new LabelAspectAdaptor(
                uValueNumber.getNumberLabel(),
                "get_U_ind"
                );
        uValueAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());

        // Set checker for buttonEnabler
        buttonEnabler.setChecker(new WallRequirementsVisitor());
    }

    /**
     * Layout for buried walls. Its grid is one position wider than the default layout and adds the
     * depth row, with depthLabel, depthField and meterLabel sitting between the coefficient rows
     * and the first spacer. Name, type and slope values span two positions here so the coefficient
     * columns shift right.
     */
    private void layoutBuriedWall()
    {
    	GridBagConstraints buildcon2 = null;
        GridBagConstraints buildcon3 = null;
    	
    	// The height is 520, 20 more than the default layout's 500, which leaves room for the
    	// extra depth row.
    	contentPanel2.setPreferredSize(new Dimension(852, 520));
        GridBagLayout gridbag2 = new GridBagLayout();
        contentPanel2.setLayout(gridbag2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(0, 0, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(nameLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(1, 0, 2);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(nameField, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(3, 1, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(coefficientsLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(4, 1, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(heightUnitLabel, buildcon2);
    
        buildcon2 = ConstraintsFactory.createNewConstraints(5, 1, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(resistanceUnitLabel, buildcon2);

        buildcon3 = ConstraintsFactory.createNewConstraints(0, 2, 1);
        buildcon3.anchor = GridBagConstraints.WEST;
        contentPanel2.add(typeLabel, buildcon3);
        
        buildcon3 = ConstraintsFactory.createNewConstraints(1, 2, 2);
        buildcon3.anchor = GridBagConstraints.EAST;
        contentPanel2.add(typeValueLabel, buildcon3);

        buildcon2 = ConstraintsFactory.createNewConstraints(3, 2, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(coefficientValueLabel, buildcon2);
      
        buildcon2 = ConstraintsFactory.createNewConstraints(4, 2, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(hOneLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(5, 2, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(r1Label, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(0, 3, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(slopeLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(1, 3, 2);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(verticalLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(3, 3, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(interiorLabel, buildcon2);
      
        buildcon2 = ConstraintsFactory.createNewConstraints(4, 3, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(hTwoLabel, buildcon2);
 
        buildcon2 = ConstraintsFactory.createNewConstraints(5, 3, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(r2Label, buildcon2);

        // The depth caption spans two positions, so depthField lands in the position just before
        // meterLabel.
        buildcon3 = ConstraintsFactory.createNewConstraints(0, 4, 2);
        buildcon3.anchor = GridBagConstraints.WEST;
        contentPanel2.add(depthLabel, buildcon3);
        
        buildcon3 = ConstraintsFactory.createNewConstraints(2, 4, 1);
        buildcon3.anchor = GridBagConstraints.EAST;
        contentPanel2.add(depthField, buildcon3);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(3, 4, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(meterLabel, buildcon2);
    
        // Empty panels fill the last two positions of the depth row next to meterLabel.
        buildcon2 = ConstraintsFactory.createNewConstraints(4, 4, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(new JPanel(), buildcon2);
    
        buildcon2 = ConstraintsFactory.createNewConstraints(5, 4, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(new JPanel(), buildcon2);
        
        // The spacers and the tabbed pane span all six positions of this layout. layoutDefaultWall
        // spans five.
        buildcon2 = ConstraintsFactory.createNewConstraints(0, 5, 6);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(spacerPanelOne, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(0, 6, 6);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(tabbedPane, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(0, 7, 6);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(spacerPanelTwo, buildcon2);

        // Result captions span two positions and their numbers sit in the last position, the same
        // one as the r1 and r2 cells above.
        buildcon2 = ConstraintsFactory.createNewConstraints(2, 8, 2);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(totalResistanceLabel, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(5, 8, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(totalResistanceNumber, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(2, 9, 2);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(correctionLabel, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(5, 9, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(correctionNumber, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(2, 10, 2);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(uValueLabel, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(5, 10, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(uValueNumber, buildcon2);
    }
    
    /**
     * Default layout for non-buried walls. It is five positions wide, has no depth row and is 500
     * tall. depthField, depthLabel and meterLabel are not added, so the depth binding has no
     * visible field.
     */
    private void layoutDefaultWall()
    {
    	GridBagConstraints buildcon2 = null;
        GridBagConstraints buildcon3 = null;

        contentPanel2.setPreferredSize(new Dimension(852, 500));
        GridBagLayout gridbag2 = new GridBagLayout();
        contentPanel2.setLayout(gridbag2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(0, 0, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(nameLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(1, 0, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(nameField, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(2, 1, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(coefficientsLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(3, 1, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(heightUnitLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(4, 1, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(resistanceUnitLabel, buildcon2);
        
        buildcon3 = ConstraintsFactory.createNewConstraints(0, 2, 1);
        buildcon3.anchor = GridBagConstraints.WEST;
        contentPanel2.add(typeLabel, buildcon3);
        
        buildcon3 = ConstraintsFactory.createNewConstraints(1, 2, 1);
        buildcon3.anchor = GridBagConstraints.EAST;
        contentPanel2.add(typeValueLabel, buildcon3);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(2, 2, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(coefficientValueLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(3, 2, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(hOneLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(4, 2, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(r1Label, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(0, 3, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(slopeLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(1, 3, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(verticalLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(2, 3, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(interiorLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(3, 3, 1);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(hTwoLabel, buildcon2);
        
        buildcon2 = ConstraintsFactory.createNewConstraints(4, 3, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(r2Label, buildcon2);

        // With no depth row, the spacer, tabs and results move up one row compared with the buried
        // layout.
        buildcon2 = ConstraintsFactory.createNewConstraints(0, 4, 5);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(spacerPanelOne, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(0, 5, 5);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(tabbedPane, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(0, 6, 5);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(spacerPanelTwo, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(1, 7, 2);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(totalResistanceLabel, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(4, 7, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(totalResistanceNumber, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(1, 8, 2);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(correctionLabel, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(4, 8, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(correctionNumber, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(1, 9, 2);
        buildcon2.anchor = GridBagConstraints.EAST;
        contentPanel2.add(uValueLabel, buildcon2);

        buildcon2 = ConstraintsFactory.createNewConstraints(4, 9, 1);
        buildcon2.anchor = GridBagConstraints.WEST;
        contentPanel2.add(uValueNumber, buildcon2);
    }

    /**
     * Observers are registered before the layout is built, so the first data notifications can
     * already fill the labels. Bindings are bound and Swing listeners attached only at the end, so
     * field events reach editors that already hold the API.
     */
    public void connectToAPI(ApplicationAPI dataAPI)
    {
        dataAPI.registerDataObserver(buttonEnabler);

        dataAPI.registerDataObserver(nameAdaptor);
        dataAPI.registerDataObserver(typeAdaptor);
        dataAPI.registerDataObserver(depthAdaptor);
        dataAPI.registerDataObserver(coefficientAdaptor);
        dataAPI.registerDataObserver(hOneAdaptor);
        dataAPI.registerDataObserver(hTwoAdaptor);
        dataAPI.registerDataObserver(r1Adaptor);
        dataAPI.registerDataObserver(r2Adaptor);
        dataAPI.registerDataObserver(totalResistanceAdaptor);
        dataAPI.registerDataObserver(correctionAdaptor);
        dataAPI.registerDataObserver(uValueAdaptor);

        
        // The wall type is compared by reference with ==, so only the exact BURIED_WALL instance
        // chooses the buried layout. depthBinding.bind is called only in this branch.
        if(dataAPI.getData().getElement("setType") == WallTypeOption.BURIED_WALL){
        	layoutBuriedWall();
        	depthBinding.bind(dataAPI);
        }else{
        	layoutDefaultWall();
        }

        // The iterator is raw and each element is cast to Subject, so an element of any other type
        // throws ClassCastException. Each layer is connected to buttonEnabler so layer changes
        // reach its WallRequirementsVisitor check.
        Iterator layers = dataAPI.getData().getIterator("getLayers");
        while(layers.hasNext())
            buttonEnabler.connect((Subject) layers.next());
        
        // The sub-views get the same data API as the dialog, so their tabs show the same wall.
        layersView.connectToAPI(dataAPI);
        correctionView.connectToAPI(dataAPI);

        // nameBinding is bound on its own, while listenerGroup.bind passes the API to depthBinding
        // and propertyHandler together.
        nameBinding.bind(dataAPI);
        listenerGroup.bind(dataAPI);
        connectListeners();
    }

    /**
     * Tears down in roughly the reverse order of connectToAPI: Swing listeners first, then
     * bindings, then sub-views, then adaptors, and finally buttonEnabler. Each adaptor is
     * disconnected one by one, with no shared registry.
     */
    public void disconnectToAPI()
    {
        disconnectListeners();
        nameBinding.unbind();
        listenerGroup.unbind();
        correctionView.disconnectToAPI();
        layersView.disconnectToAPI();
        nameAdaptor.disconnect();
        typeAdaptor.disconnect();
        depthAdaptor.disconnect();
        coefficientAdaptor.disconnect();
        hOneAdaptor.disconnect();
        hTwoAdaptor.disconnect();
        r1Adaptor.disconnect();
        r2Adaptor.disconnect();
        totalResistanceAdaptor.disconnect();
        correctionAdaptor.disconnect();
        uValueAdaptor.disconnect();
        buttonEnabler.disconnect();
    }

    /* Passes a StatusReporter to the view's subcomponents and bindings.
     */
    public void setStatusReporter(StatusReporter reporter)
    {
        // buildContentPanel calls this with the dialog itself, after initTabComponents and
        // initBindings. Calling it earlier would dereference null sub-views and bindings.
        layersView.setStatusReporter(reporter);
        correctionView.setStatusReporter(reporter);
        nameBinding.setStatusReporter(reporter);
        // depthBinding receives the reporter for every wall type, even though it is only bound for
        // buried walls.
        depthBinding.setStatusReporter(reporter);
    }

    /**
     * <p>Returns null.</p>
     * 
     * @return null
     */
    public ApplicationAPI getConnectedAPI()
    {
        return null;
    }
}
