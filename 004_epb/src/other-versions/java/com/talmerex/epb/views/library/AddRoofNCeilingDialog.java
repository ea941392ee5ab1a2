/*
 * Builds the roof-and-ceiling library item dialog: a name field, read-only type and
 * transfer-coefficient labels, a slope combo box, a tab pane holding a layers view and a
 * correction view, and R, ΔU and U totals. buildContentPanel creates the widgets, then the aspect
 * adaptors, then the controllers, and lays them out on one GridBagLayout panel. connectToAPI
 * registers the adaptors as data observers, connects the sub-views, binds the controllers and only
 * then attaches Swing listeners. disconnectToAPI undoes those steps in reverse order. Displayed
 * values come in through the adaptors, and user edits go out through the name editor and the slope
 * multicaster.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.validation.RoofNCeilingLibraryChecker;
import com.talmerex.epb.binding.application.ApplicationBinding;
import com.talmerex.epb.library.actions.RoofCeilingSlopeAction;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Abstract dialog that implements View so the application can connect it to, and disconnect it
 * from, an ApplicationAPI and a LibraryAPI. Nearly all fields are null until buildContentPanel has
 * run, so the connect methods must not be called before it.
 */
public abstract class AddRoofNCeilingDialog extends AbstractDialog implements View {
	
	/**
	 * All of these constants are resource-bundle keys, never display text; each is passed to
	 * resourceBundle.getString or to a DisplayOptionMapping.
	 */
	private static final String TITLE = "adddialog.roofs.title";
	private static final String NAMEROOF = "adddialog.roofs.nameroof";
	private static final String NAMECEIL = "adddialog.roofs.nameceil";
	private static final String TYPE = "adddialog.roofs.type";
	/**
	 * The slope, coefficient, unit and total labels reuse keys from the adddialog.walls group.
	 */
	private static final String SLOPE = "adddialog.walls.slope";
	private static final String COEFFS = "adddialog.walls.coeffs";
    private static final String EXTERIOR = "adddialog.walls.ext";
    private static final String INTERIOR = "adddialog.walls.int";
    private static final String BURIED = "adddialog.walls.bur";
	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
	private static final String M2K_WATT = "unit.m2Kelvin_per_watt";
	private static final String R_UNIT = "adddialog.walls.runit";
	private static final String H_UNIT = "adddialog.walls.hunit";
	private static final String RTOT = "adddialog.walls.rtot";
	private static final String CORRECTION = "adddialog.walls.correction";
	private static final String U_VALUE = "adddialog.walls.u";
	
	private static final String LAYERS_TABTITLE = "adddialog.walls.layerstabtitle";
	private static final String CORRECTION_TABTITLE = "adddialog.walls.correctiontabtitle";
	
	/**
	 * One key per RoofNCeilingTypeOption, used by typeValueMapping to show the item's type.
	 */
	private static final String ROOF = "combo.opaqcons.roofs.roof";
	private static final String CEILING = "combo.opaqcons.roofs.ceiling";
	private static final String REV_XPS = "combo.opaqcons.roofs.reversedxps";
	
	private static final String EXT = "combo.opaqcons.walls.ext";
	private static final String INT = "combo.opaqcons.walls.int";
	/**
	 * Keys for slopeMapping, which the combo box renderer uses to turn each SlopeOption into text.
	 */
	private static final String HORIZONTAL = "combo.opaqcons.roofs.horizontal";
	private static final String VERTICAL = "combo.opaqcons.roofs.vertical";
	
	private static final String DEPTH = "adddialog.walls.depth";
	
	private static final String METER = "unit.meter";
	
	/**
	 * Prompt label beside the name field; its text is picked from typeNameMapping according to the
	 * item's type.
	 */
	private JLabel typeNameLabel;
	private DisplayOptionMapping typeNameMapping;
	
	private DTextField nameField;
	/**
	 * Font taken from nameField in initTypeWidgets and applied to every read-only value label, so
	 * those labels share the text field's font.
	 */
	private Font labelFont;
	
	private JLabel typeLabel;
	private JLabel typeValueLabel;
	private DisplayOptionMapping typeValueMapping;
	
	private JLabel slopeLabel;
	private JComboBox slopeComboBox;
	private DisplayOptionMapping slopeMapping;
	
	private JLabel heatTransferUnitLabel;
	private JLabel resistanceUnitLabel;
	private JLabel coeffsLabel;
	private JLabel interiorLabel;
	private JLabel coeffsValueLabel;
	/**
	 * Chooses the heading shown above the first coefficient row (exterior or interior) from the
	 * item's type.
	 */
	private DisplayOptionMapping coeffsMapping;
	private JLabel hOneValueLabel;
	private JLabel r1ValueLabel;
	private JLabel hTwoValueLabel;
	private JLabel r2ValueLabel;

	/**
	 * Horizontal spacers that sit above and below the tab pane, each spanning all five layout
	 * columns.
	 */
	private JPanel spacerPanelTop;
	
	private JTabbedPane layersTabbedPane;

	/**
	 * Tab wrappers around the layers and correction views. The views themselves are kept in
	 * separate fields because connect, disconnect and setStatusReporter forward to them.
	 */
	private DTabbedLayoutView layersTabView;
	private RoofNCeilingLibItemLayersView layersView;
	
	private DTabbedLayoutView correctionTabView;
	private LibItemCorrectionView correctionView;
	
	private JPanel spacerPanelBottom;

	/**
	 * Root panel. It is created in buildContentPanel, filled by layoutComponents and returned as
	 * the dialog's content.
	 */
	private JPanel contentPanel3;
	
	private JLabel rTotalLabel;
	private DNumberLabel rTotalNumberLabel;
	private JLabel correctionLabel;
	private DNumberLabel deltaUNumberLabel;
	private JLabel uLabel;
	private DNumberLabel uNumberLabel;
    
    /**
     * Controllers: nameController edits the name through the "setName" aspect, and slopeController
     * passes combo box actions on to itemController and typeController.
     */
    private StringFieldEditor nameController; 	
	private RoofCeilingSlopeAction typeController;
    private ApplicationBinding itemController;
    private ActionListenerMulticaster slopeController;
    
    /**
     * Each adaptor watches one aspect string of the API data and shows its value in one widget,
     * formatted where a formatter is set.
     */
    private OptionMappingAspectAdaptor typeAdaptor;
    private TextFieldAspectAdaptor nameAdaptor;
    private OptionMappingAspectAdaptor typeValueAdaptor;
    private ComboBoxAspectAdaptor slopeAdaptor;
    private OptionMappingAspectAdaptor coeffsAdaptor;
    private LabelAspectAdaptor hOneAdaptor;
    private LabelAspectAdaptor hTwoAdaptor;
    private LabelAspectAdaptor r1Adaptor;
    private LabelAspectAdaptor r2Adaptor;
    private LabelAspectAdaptor rTotalAdaptor;
    private LabelAspectAdaptor deltaUAdaptor;
    private LabelAspectAdaptor uAdaptor;
    
	/**
	 * Shared border for the value labels. It must exist before initWidgets runs, because the value
	 * labels take it while they are being built.
	 */
	private Border labelBorder;
	
	/**
	 * Only the title is set here, looked up under the TITLE key. All widgets are created later, in
	 * buildContentPanel.
	 */
	public AddRoofNCeilingDialog(JFrame parent, ResourceBundle resoruceBundle) {
		super(parent, resoruceBundle);
		this.setTitle(resoruceBundle.getString(TITLE));
	}
    
    /**
     * The order matters. Borders come before widgets, which use labelBorder. Widgets come before
     * adaptors, which wrap them. Controllers come before the status reporter is set, because
     * setStatusReporter calls into nameController.
     */
    protected JPanel buildContentPanel() {		
		initBorders();
		initWidgets();
		initAdaptors();
		initControllers();
		
		// Passes this dialog to the layers view, the correction view and the name editor as their
		// reporter. Those objects are created in initWidgets and initControllers, so this call
		// must follow both.
		setStatusReporter(this);
		
		// The panel has to exist before layoutComponents sets its layout and adds children to it.
		contentPanel3 = new JPanel();
		layoutComponents();
		return contentPanel3;
    }

    private void initBorders() {
    	// Etched outline with 5 pixels of empty padding on the left and right, so the text inside
    	// the label does not touch the outline.
    	labelBorder = BorderFactory.createCompoundBorder(
    			BorderFactory.createEtchedBorder(),
    			BorderFactory.createEmptyBorder(0, 5, 0, 5));
    }

    /**
     * initTypeWidgets must run first, because it sets labelFont, which the later init methods
     * apply to their labels.
     */
    private void initWidgets() {
    	initTypeWidgets();
    	initTypeValueWidgets();
    	initSlopeWidgets();
    	initCoeffWidgets();
    	spacerPanelTop = SpacingFactory.createHorizontalSpacingType3();
    	initLayerTabs();
    	spacerPanelBottom = SpacingFactory.createHorizontalSpacingType3();
    	initRTotalWidgets();
    	initCorrectionWidgets();
    	initUWidgets();
    }
    
    @Override
	public void connectToLibraryAPI(LibraryAPI api) {
    	// Only the layers view receives the library API; the correction view is not given it here.
    	layersView.connectToLibraryAPI(api);
	}
	
    @Override
	public void disconnectToLibraryAPI() {
    	// Mirrors connectToLibraryAPI by forwarding only to the layers view.
    	layersView.disconnectToLibraryAPI();
	}

	/**
	 * The mapping has three entries but only two prompt keys: ROOF and REVERSED_XPS both show the
	 * NAMEROOF text, and CEILING shows NAMECEIL.
	 */
	private void initTypeWidgets() {
		typeNameLabel = new JLabel();
		typeNameMapping = new DisplayOptionMapping(resourceBundle);
		typeNameMapping.addDisplayOptionMapping(NAMEROOF, RoofNCeilingTypeOption.ROOF);
		typeNameMapping.addDisplayOptionMapping(NAMECEIL, RoofNCeilingTypeOption.CEILING);
		typeNameMapping.addDisplayOptionMapping(NAMEROOF, RoofNCeilingTypeOption.REVERSED_XPS);
		typeNameLabel.setPreferredSize(Lab05);
		
		nameField = new DTextField();
		// This captures labelFont from the new text field before any other widget is built.
		labelFont = nameField.getFont();
		nameField.setPreferredSize(NAAM);
	}
	
	private void initTypeValueWidgets() {
		typeLabel = new JLabel(resourceBundle.getString(TYPE));
		typeLabel.setPreferredSize(Lab05);
		
		typeValueLabel = new JLabel();
		// Relies on labelFont having been set already by initTypeWidgets.
		typeValueLabel.setFont(labelFont);
		typeValueMapping = new DisplayOptionMapping(resourceBundle);
		typeValueMapping.addDisplayOptionMapping(ROOF, RoofNCeilingTypeOption.ROOF);
		typeValueMapping.addDisplayOptionMapping(CEILING, RoofNCeilingTypeOption.CEILING);
		typeValueMapping.addDisplayOptionMapping(REV_XPS, RoofNCeilingTypeOption.REVERSED_XPS);
		typeValueLabel.setBorder(labelBorder);
		typeValueLabel.setPreferredSize(Lab08);
	}

	/**
	 * Builds the coefficient grid: a column heading, one heading per row, an h unit and an R unit
	 * column, and four value labels.
	 */
	private void initCoeffWidgets() {
		coeffsLabel = new JLabel(resourceBundle.getString(COEFFS));
		coeffsLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		coeffsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		coeffsLabel.setPreferredSize(Lab06);
		
		coeffsValueLabel = new JLabel();
		coeffsValueLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		coeffsValueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		coeffsValueLabel.setPreferredSize(Lab06);
		coeffsMapping = new DisplayOptionMapping(resourceBundle);
		// For example, a CEILING item shows the INTERIOR heading in this label, while ROOF and
		// REVERSED_XPS both show EXTERIOR. The second row's heading is the fixed interiorLabel
		// below.
		coeffsMapping.addDisplayOptionMapping(EXTERIOR, RoofNCeilingTypeOption.ROOF);
		coeffsMapping.addDisplayOptionMapping(INTERIOR, RoofNCeilingTypeOption.CEILING);
		coeffsMapping.addDisplayOptionMapping(EXTERIOR, RoofNCeilingTypeOption.REVERSED_XPS);
		
		interiorLabel = new JLabel(resourceBundle.getString(INTERIOR));
		interiorLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		interiorLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		interiorLabel.setPreferredSize(Lab06);
		
		heatTransferUnitLabel = new JLabel(resourceBundle.getString(H_UNIT));
		heatTransferUnitLabel.setHorizontalAlignment(SwingConstants.CENTER);
		heatTransferUnitLabel.setPreferredSize(Lab02);
		
		resistanceUnitLabel = new JLabel(resourceBundle.getString(R_UNIT));
		resistanceUnitLabel.setHorizontalAlignment(SwingConstants.CENTER);
		resistanceUnitLabel.setPreferredSize(Lab02);
		
		// The h1, h2, R1 and R2 value labels share labelFont, labelBorder, right alignment and the
		// Lab02 width, so their columns line up under the unit headings.
		hOneValueLabel = new JLabel();
		hOneValueLabel.setFont(labelFont);
		hOneValueLabel.setBorder(labelBorder);
		hOneValueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		hOneValueLabel.setPreferredSize(Lab02);
		
		hTwoValueLabel = new JLabel();
		hTwoValueLabel.setFont(labelFont);
		hTwoValueLabel.setBorder(labelBorder);
		hTwoValueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		hTwoValueLabel.setPreferredSize(Lab02);
		
		r1ValueLabel = new JLabel();
		r1ValueLabel.setFont(labelFont);
		r1ValueLabel.setBorder(labelBorder);
		r1ValueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		r1ValueLabel.setPreferredSize(Lab02);
		
		r2ValueLabel = new JLabel();
		r2ValueLabel.setFont(labelFont);
		r2ValueLabel.setBorder(labelBorder);
		r2ValueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		r2ValueLabel.setPreferredSize(Lab02);
	}

	private void initSlopeWidgets() {
		slopeLabel = new JLabel(resourceBundle.getString(SLOPE));
		slopeLabel.setPreferredSize(Lab05);
		
		slopeMapping = new DisplayOptionMapping(resourceBundle);
		slopeMapping.addDisplayOptionMapping(HORIZONTAL, SlopeOption.HORIZONTAL);
		slopeMapping.addDisplayOptionMapping(VERTICAL, SlopeOption.VERTICAL);
		
		// The combo box holds SlopeOption values and not strings; MyListCellRenderer shows each
		// one as text through slopeMapping.
		slopeComboBox = new DComboBox(SlopeOption.validChoises);
		slopeComboBox.setRenderer(new MyListCellRenderer(slopeMapping));
		slopeComboBox.setFont(labelFont);
		slopeComboBox.setPreferredSize(Lab08);
	}

	private void initLayerTabs() {
		layersTabbedPane = new JTabbedPane();
		// Layers component
		layersView = RoofNCeilingLibItemLayersView.getInstance(parent);
		layersTabView = new DTabbedLayoutView(layersView);
		
		// Correction coeffs component
		correctionView = RoofNCeilingLibItemCorrectionView.getInstance(parent);
		correctionTabView = new DTabbedLayoutView(correctionView);		
		
		// The layers tab is added first, so it is at index 0 and the correction tab at index 1.
		layersTabbedPane.addTab(resourceBundle.getString(LAYERS_TABTITLE), layersTabView);
		layersTabbedPane.addTab(resourceBundle.getString(CORRECTION_TABTITLE), correctionTabView);
		
	}
	
	private void initRTotalWidgets() {
		rTotalLabel = new JLabel(resourceBundle.getString(RTOT));
		rTotalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		
		// The number text starts empty, and the second argument supplies the unit text. Only the
		// inner number label gets labelFont and is later handed to an adaptor.
		rTotalNumberLabel = new DNumberLabel("", resourceBundle.getString(M2K_WATT));
		rTotalNumberLabel.getNumberLabel().setFont(labelFont);
	}

	private void initCorrectionWidgets() {
		correctionLabel = new JLabel(resourceBundle.getString(CORRECTION));
		correctionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		
		deltaUNumberLabel = new DNumberLabel("", resourceBundle.getString(WATT_M2K));
		deltaUNumberLabel.getNumberLabel().setFont(labelFont);
	}

	private void initUWidgets() {
		uLabel = new JLabel(resourceBundle.getString(U_VALUE));
		uLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		
		uNumberLabel = new DNumberLabel("", resourceBundle.getString(WATT_M2K));
		uNumberLabel.getNumberLabel().setFont(labelFont);
	}
	
	// C O N T R O L L E R S
    private void initControllers() {
        // typeController and itemController are not attached to any widget directly. They receive
        // slope combo actions only through slopeController.
        typeController = new RoofCeilingSlopeAction(resourceBundle);
        nameController = new StringFieldEditor(resourceBundle, nameField, "setName");
    	itemController = new ApplicationBinding(resourceBundle);
        slopeController = new ActionListenerMulticaster();
        // Each action on the slope combo box is passed on to both of the listeners added here.
        slopeController.addListener(itemController);
        slopeController.addListener(typeController);
	}
	
	/**
	 * The name editor is added as an action listener and as a focus listener, so it receives both
	 * Enter-key actions and focus changes from the name field.
	 */
	private void bindListeners() {
		nameField.addActionListener(nameController);
		nameField.addFocusListener(nameController);
        slopeComboBox.addActionListener(slopeController);
	}
	
	/**
	 * Removes exactly what bindListeners adds. Swing keeps duplicate listeners, so calling
	 * bindListeners twice without this in between would register each controller twice.
	 */
	private void unbindListeners() {
        nameField.removeActionListener(nameController);
        nameField.removeFocusListener(nameController);
        slopeComboBox.removeActionListener(slopeController);
	}
	
    // A D A P T O R S
	private void initAdaptors() {
		// Three adaptors watch the same "setType" aspect, so the name prompt, the type value and
		// the coefficient heading all change together when the type changes.
		typeAdaptor = new OptionMappingAspectAdaptor(typeNameLabel, typeNameMapping, "setType");
		nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(), "setName");
		slopeAdaptor = new ComboBoxAspectAdaptor(slopeComboBox, "set_slope");
		typeValueAdaptor = new OptionMappingAspectAdaptor(typeValueLabel, typeValueMapping, "setType");
		coeffsAdaptor = new OptionMappingAspectAdaptor(coeffsValueLabel, coeffsMapping, "setType");
		
		hOneAdaptor = new LabelAspectAdaptor(hOneValueLabel, "get_h_one");
		// The two h labels share one formatter and the two R labels another, so each column is
		// formatted in the same way.
		hOneAdaptor.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
		
		hTwoAdaptor = new LabelAspectAdaptor(hTwoValueLabel, "get_h_two");
		hTwoAdaptor.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
		
		r1Adaptor = new LabelAspectAdaptor(r1ValueLabel, "set_R_1_ind");
		r1Adaptor.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
		
		r2Adaptor = new LabelAspectAdaptor(r2ValueLabel, "set_R_2_ind");
		r2Adaptor.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
		
		rTotalAdaptor = new LabelAspectAdaptor(rTotalNumberLabel.getNumberLabel(), "get_R");
		rTotalAdaptor.setFormatter(DCR_LIB_R_waarde_m2KW.getFormatter());
		
		deltaUAdaptor = new LabelAspectAdaptor(deltaUNumberLabel.getNumberLabel(), "get_DELTA_U");
		deltaUAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
		
		uAdaptor = new LabelAspectAdaptor(uNumberLabel.getNumberLabel(), "get_U_ind");
		uAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
		
		// The inherited buttonEnabler gets a RoofNCeilingLibraryChecker here. It is registered as
		// a data observer in connectToAPI and connected to each layer there.
		buttonEnabler.setChecker(new RoofNCeilingLibraryChecker());
	}

    // L A Y O U T   M A N A G E R
	private void layoutComponents() {
        // Fixed preferred size of 852 by 500 pixels for the whole content area.
        contentPanel3.setPreferredSize(new Dimension(852, 500));
		GridBagLayout gridBag = new GridBagLayout();
		
		contentPanel3.setLayout(gridBag);
		
		// Row 0 holds the name prompt and the name field. In each call the first two arguments
		// give the column and the row, and the third gives the span.
		GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(typeNameLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel3.add(nameField, gridBagConstraints);
		
		// Row 1 holds only the headings for columns 2 to 4: the coefficient heading, the h unit
		// and the R unit.
		gridBagConstraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel3.add(coeffsLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(3, 1, 1);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(heatTransferUnitLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(4, 1, 1);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(resistanceUnitLabel, gridBagConstraints);
		
		// Row 2 holds the type label and value, the first coefficient heading, and h1 and R1 below
		// their unit headings.
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(typeLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel3.add(typeValueLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(2, 2, 1);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel3.add(coeffsValueLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(3, 2, 1);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel3.add(hOneValueLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(4, 2, 1);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(r1ValueLabel, gridBagConstraints);
		
		// Row 3 holds the slope label and combo box, the interior heading, and h2 and R2.
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(slopeLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel3.add(slopeComboBox, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(2, 3, 1);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel3.add(interiorLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(3, 3, 1);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel3.add(hTwoValueLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(4, 3, 1);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(r2ValueLabel, gridBagConstraints);
		
		// Rows 4 to 6 each span all five columns: the top spacer, the tab pane, then the bottom
		// spacer.
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 4, 5);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(spacerPanelTop, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 5, 5);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(layersTabbedPane, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 6, 5);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(spacerPanelBottom, gridBagConstraints);

		// Rows 7 to 9 hold the totals. Each caption spans columns 1 and 2, and each value sits in
		// column 4, aligned with the R values above.
		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 7, 2);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel3.add(rTotalLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(4, 7, 1);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(rTotalNumberLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 8, 2);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel3.add(correctionLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(4, 8, 1);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(deltaUNumberLabel, gridBagConstraints);

		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 9, 2);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel3.add(uLabel, gridBagConstraints);
		
		gridBagConstraints = ConstraintsFactory.createNewConstraints(4, 9, 1);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contentPanel3.add(uNumberLabel, gridBagConstraints);
	}

    // C O N N E C T E R S
    public void connectToAPI(ApplicationAPI api) {
		// Every adaptor and the button enabler is registered before anything is bound, so each
		// observer is in place before controllers can change the data.
		api.registerDataObserver(typeAdaptor);
		api.registerDataObserver(buttonEnabler);
		api.registerDataObserver(nameAdaptor);
		api.registerDataObserver(typeValueAdaptor);
		api.registerDataObserver(slopeAdaptor);
		api.registerDataObserver(coeffsAdaptor);
		api.registerDataObserver(hOneAdaptor);
		api.registerDataObserver(hTwoAdaptor);
		api.registerDataObserver(r1Adaptor);
		api.registerDataObserver(r2Adaptor);
		api.registerDataObserver(rTotalAdaptor);
		api.registerDataObserver(deltaUAdaptor);
		api.registerDataObserver(uAdaptor);

		// Connects the button enabler to each layer the data returns for "getLayers". Every
		// element must be a Subject, or the cast throws ClassCastException.
		for (Iterator iterator = api.getData().getIterator("getLayers"); iterator.hasNext();) {
			buttonEnabler.connect((Subject)iterator.next());
			
		}

		layersView.connectToAPI(api);
        
		correctionView.connectToAPI(api);
		
        // Controllers are bound before bindListeners runs, so a field or combo box event can only
        // reach a controller that already holds the API.
        nameController.bind(api);
        slopeController.bind(api);
        
        bindListeners();
	}

	public void disconnectToAPI() {
        // Listeners are removed first, so that no user event can reach a controller after it has
        // been unbound.
        unbindListeners();
        
        nameController.unbind();
        slopeController.unbind();
        
		correctionView.disconnectToAPI();
		
        layersView.disconnectToAPI();

		// Each adaptor is disconnected one by one to match its registration in connectToAPI, and
		// the button enabler is disconnected last.
		typeAdaptor.disconnect();
		nameAdaptor.disconnect();
		typeValueAdaptor.disconnect();
		slopeAdaptor.disconnect();
		coeffsAdaptor.disconnect();
		hOneAdaptor.disconnect();
		hTwoAdaptor.disconnect();
		r1Adaptor.disconnect();
		r2Adaptor.disconnect();
		rTotalAdaptor.disconnect();
		deltaUAdaptor.disconnect();
		uAdaptor.disconnect();
		buttonEnabler.disconnect();
	}

	/**
	 * Forwards one reporter to the two sub-views and to the name editor. It needs layersView,
	 * correctionView and nameController to exist, so it is called only after they are built.
	 */
	public void setStatusReporter(StatusReporter reporter) {
		layersView.setStatusReporter(reporter);
		correctionView.setStatusReporter(reporter);
		nameController.setStatusReporter(reporter);
	}

	public ApplicationAPI getConnectedAPI() {
		return null;
	}

}
