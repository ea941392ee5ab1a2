/*
 * Builds an abstract dialog for editing a wall library item: an editable name and depth, a
 * read-only wall type and slope, surface coefficients for both sides, a layers tab, a correction
 * tab and computed totals. setupInfoPanel is expected to run first: it creates the widgets, binds
 * each one to a named data element through an aspect adaptor, creates the edit actions and hands a
 * status reporter to the child views and actions. connectToAPI then registers every adaptor as an
 * observer of an ApplicationAPI. It lays out the panel in one of two grids, depending on whether
 * the wall is buried, and wires the input listeners last. disconnectToAPI undoes those
 * connections, so each connectToAPI call needs a matching disconnect before the dialog is reused.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.calculation.Calculate_U_WallLibItem_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.WallLibItemRequiredInputChecker;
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
import javax.swing.border.Border;

public abstract class AddWallDialog extends AbstractDialog implements View{
	private static final long serialVersionUID = 9102520434121348272L;

	// Resourses
	private static final String TITLE = "adddialog.walls.title";
	private static final String NAME = "adddialog.walls.name";
	private static final String TYPE = "adddialog.walls.type";
	private static final String SLOPE = "adddialog.walls.slope";
	private static final String COEFFS = "adddialog.walls.coeffs";
	/**
	 * Side captions for the coefficient rows: one of these three is shown on the first row
	 * according to the wall type, while INTERIOR is also the fixed caption of the second row.
	 */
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
	
	private static final String WIDTH = "adddialog.walls.width";
	
	private static final String LAYERS_TABTITLE = "adddialog.walls.layerstabtitle";
	private static final String CORRECTION_TABTITLE = "adddialog.walls.correctiontabtitle";
	
	/**
	 * Captions mapped to the three WallTypeOption values shown in the read-only type label.
	 */
	private static final String EXT = "combo.opaqcons.walls.ext";
	private static final String INT = "combo.opaqcons.walls.int";
	private static final String BUR = "combo.opaqcons.walls.bur";
	
	private static final String VERTICAL = "combo.opaqcons.walls.vertical";
	private static final String DEPTH = "adddialog.walls.depth";
	private static final String METER = "unit.meter";
	
	
	private JLabel nameLabel;
	private DTextField name;
	/**
	 * Default font of the name text field, copied in makeNameInput and applied to every read-only
	 * value label so they match the input field; it stays null until makeNameInput has run.
	 */
	private Font fineFont;
	
	private JLabel typeLabel;
	private JLabel type;
	/**
	 * Translates between WallTypeOption values and the resource captions above, so the "setType"
	 * element can be shown as text.
	 */
	private DisplayOptionMapping typeMapping;
	
	private JLabel slopeLabel;
	private JLabel slope;
	
	private JLabel depthLabel;
	private DTextField depth;
	private JLabel depthUnit;
	
	private JLabel h_unitLabel;
	private JLabel R_unitLabel;
	private JLabel coeffsLabel;
	
	private JLabel secondLabel;
	private JLabel firstLabel;
	/**
	 * Same three options as typeMapping but with side captions, so the first coefficient row is
	 * labelled exterior, interior or buried to match the wall type.
	 */
	private DisplayOptionMapping firstLabelMapping;
	
	private JLabel one_h;
	private JLabel one_R;
	private JLabel two_h;
	private JLabel two_R;
	
	private JPanel space;
	private JTabbedPane tabbedPane;
	
	private DTabbedLayoutView layersTab;
	private WallLibItemLayersView layersView;
	
	private DTabbedLayoutView correctionTab;
	private LibItemCorrectionView correctionView;
	
	private JPanel space1;
	/**
	 * Empty until connectToAPI picks a grid and fills it; setupInfoPanel returns this panel before
	 * any component is added.
	 */
	private JPanel info;
	
	private JLabel RtotLabel;
	private DNumberLabel Rtot;
	
	private JLabel mech_surplusLabel;
	private DNumberLabel mech_surplus;
	
	private JLabel uLabel;
	private DNumberLabel u;
	
	private EditStringValueAction editNameAction;
	private EditDoubleValueAction editDepthAction;
	
	private Calculate_U_WallLibItem_Action calculate_U_Action;
	
	/**
	 * Runs the depth edit and then the U recalculation as one listener, in the order they are
	 * added in createActionListeners, so a new depth is stored before U is computed.
	 */
	private DefaultActionComposite editDepthComposite;
	
	private TextFieldAspectAdaptor nameAA;
	private OptionMappingAspectAdaptor typeAA;
	private TextFieldAspectAdaptor depthAA;
	
	private OptionMappingAspectAdaptor firstLabelAA;
	
	private LabelAspectAdaptor h_one_AA;
	private LabelAspectAdaptor h_two_AA;
	
	private LabelAspectAdaptor R_one_AA;
	private LabelAspectAdaptor R_two_AA;
	
	private LabelAspectAdaptor R_tot_AA;
	private LabelAspectAdaptor mech_surplus_AA;
	private LabelAspectAdaptor u_AA;
	
	/**
	 * Etched outline plus 5 pixels of left and right padding, shared by the read-only value
	 * labels; createBorder must run before any of them is built.
	 */
	private Border border;
	
	private DNumberLabel totalThicknessTextField;
	private LabelAspectAdaptor tot_Thickness_AA;
	private JLabel totalThicknessLabel;
	
	/**
	 * Only sets the title here; the widgets are built later, when setupInfoPanel is called.
	 */
	public AddWallDialog(JFrame parent, ResourceBundle res){
		super(parent, res, true);
		setTitle(res.getString(TITLE));
	}
	@Override
	protected JPanel setupInfoPanel() {
		makeChildComponents();
		connectAspectAdaptors();
		createActionListeners();
		setStatusReporter(this);
		info = new JPanel();
		return info;
	}
	
	/**
	 * makeNameInput has to come before every method that uses fineFont, and createBorder before
	 * any label that takes the shared border; the tabbed pane is built here, so
	 * connectToLibraryAPI only works after this method.
	 */
	private void makeChildComponents(){
		createBorder();
		makeNameInput();
		makeTypeInput();
		makeSlopeInput();
		makeDepthInput();
		makeRNhFeedback();
		space = SpacingFactory.createHorizontalSpacingType3();
		makeTabbedPane();
		space1 = SpacingFactory.createHorizontalSpacingType3();
		makeRtotFeedBack();
		makeCorrectionFeedBack();
		makeUFeedBack();
		makeTotalThicknessFeedback();
	}
	private void createBorder(){
		Border etch = BorderFactory.createEtchedBorder();
		Border empty = BorderFactory.createEmptyBorder(0, 5, 0, 5);
		border = BorderFactory.createCompoundBorder(etch, empty);
	}
	
	/**
	 * Only the layers view uses the library; call after setupInfoPanel, or layersView is still
	 * null.
	 */
	public void connectToLibraryAPI(LibraryAPI library){
		layersView.connectToLibraryAPI(library);
	}
	public void disconnectToLibraryAPI(){
		layersView.disconnectToLibraryAPI();
	}
	private void makeTotalThicknessFeedback(){
		// Caption and value for the total thickness; the value text starts empty and is filled by
		// tot_Thickness_AA from "get_d_tot".
		totalThicknessLabel = new JLabel(res.getString(WIDTH));
		totalThicknessLabel.setHorizontalAlignment(JLabel.RIGHT);
		
		totalThicknessTextField = new DNumberLabel("", res.getString(METER));
		totalThicknessTextField.getNumberLabel().setFont(fineFont);
		
		
	}
	
	private void makeNameInput(){
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		
		name = new DTextField();
		fineFont = name.getFont();
		name.setPreferredSize(NAAM);
	}
	
	private void makeTypeInput(){
		typeLabel = new JLabel(res.getString(TYPE));
		typeLabel.setPreferredSize(Lab05);
		
		type = new JLabel();
		type.setFont(fineFont);
		
		typeMapping = new DisplayOptionMapping(res);
		typeMapping.addDisplayOptionMapping(EXT, WallTypeOption.EXTERIOR_WALL);
		typeMapping.addDisplayOptionMapping(INT, WallTypeOption.INTERIOR_WALL);
		typeMapping.addDisplayOptionMapping(BUR, WallTypeOption.BURIED_WALL);
		type.setBorder(border);
		type.setPreferredSize(Lab08);
	}
	
	/**
	 * Grid of coefficient captions and values: the h and R unit labels head two columns, and rows
	 * one and two hold the h and R values for the first and second side. Only firstLabel gets its
	 * text from the data, through firstLabelAA; the other captions are fixed.
	 */
	private void makeRNhFeedback(){
		coeffsLabel = new JLabel(res.getString(COEFFS));
		coeffsLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		coeffsLabel.setHorizontalAlignment(JLabel.RIGHT);
		coeffsLabel.setPreferredSize(Lab06);
		
		
		firstLabel = new JLabel();
		firstLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		firstLabel.setHorizontalAlignment(JLabel.RIGHT);
		firstLabel.setPreferredSize(Lab06);
		
		firstLabelMapping = new DisplayOptionMapping(res);
		firstLabelMapping.addDisplayOptionMapping(EXTERIOR,
				WallTypeOption.EXTERIOR_WALL);
		firstLabelMapping.addDisplayOptionMapping(INTERIOR,
				WallTypeOption.INTERIOR_WALL);
		firstLabelMapping.addDisplayOptionMapping(BURIED,
				WallTypeOption.BURIED_WALL);
		
		
		
		secondLabel = new JLabel(res.getString(INTERIOR));
		secondLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		secondLabel.setHorizontalAlignment(JLabel.RIGHT);
		secondLabel.setPreferredSize(Lab06);
		
		h_unitLabel = new JLabel(res.getString(H_UNIT));
		h_unitLabel.setHorizontalAlignment(JLabel.CENTER);
		h_unitLabel.setPreferredSize(Lab02);
		
		R_unitLabel = new JLabel(res.getString(R_UNIT));
		R_unitLabel.setHorizontalAlignment(JLabel.CENTER);
		R_unitLabel.setPreferredSize(Lab02);
		
		// The four value labels start blank; their text comes from the label adaptors created in
		// connectAspectAdaptors once an API is connected.
		one_h = new JLabel();
		one_h.setFont(fineFont);
		one_h.setBorder(border);
		one_h.setHorizontalAlignment(JLabel.RIGHT);
		one_h.setPreferredSize(Lab02);
		
		two_h = new JLabel();
		two_h.setFont(fineFont);
		two_h.setBorder(border);
		two_h.setHorizontalAlignment(JLabel.RIGHT);
		two_h.setPreferredSize(Lab02);
		
		one_R = new JLabel();
		one_R.setFont(fineFont);
		one_R.setBorder(border);
		one_R.setHorizontalAlignment(JLabel.RIGHT);
		one_R.setPreferredSize(Lab02);
		
		two_R = new JLabel();
		two_R.setFont(fineFont);
		two_R.setBorder(border);
		two_R.setHorizontalAlignment(JLabel.RIGHT);
		two_R.setPreferredSize(Lab02);
	}
	
	private void makeSlopeInput() {
		slopeLabel = new JLabel(res.getString(SLOPE));
		slopeLabel.setPreferredSize(Lab05);
		
		// Slope is fixed text from the VERTICAL key and has no adaptor, so it never changes with
		// the data.
		slope = new JLabel(res.getString(VERTICAL));
		slope.setFont(fineFont);
		slope.setBorder(border);
		slope.setPreferredSize(Lab08);
	}

	/**
	 * Depth is the only numeric input; it is bound to "set_z" and is placed in the grid only for
	 * buried walls.
	 */
	private void makeDepthInput() {
		depthLabel = new JLabel(res.getString(DEPTH));
		
		depth = new DTextField();
		depth.setHorizontalAlignment(JLabel.RIGHT);
		depth.setPreferredSize(Lab02);
		
		depthUnit = new JLabel(res.getString(METER));
		depthUnit.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
	}
	
	private void makeTabbedPane(){
		tabbedPane = new JTabbedPane();
		// The layers view comes from getInstance(parent) instead of a constructor, while the
		// correction view is created fresh for each dialog; both are wrapped in tab containers,
		// layers first and correction second.
		layersView = WallLibItemLayersView.getInstance(parent);
		layersTab = new DTabbedLayoutView(layersView);
		
		correctionView = new LibItemCorrectionView(parent);
		correctionTab = new DTabbedLayoutView(correctionView);
		
		tabbedPane.addTab(res.getString(LAYERS_TABTITLE), layersTab);
		tabbedPane.addTab(res.getString(CORRECTION_TABTITLE), correctionTab);
	}
	
	private void makeRtotFeedBack(){
		RtotLabel = new JLabel(res.getString(RTOT));
		RtotLabel.setHorizontalAlignment(JLabel.RIGHT);
		
		// Starts empty; R_tot_AA writes the formatted "get_R" value into the inner number label,
		// and the unit caption comes from M2K_WATT.
		Rtot = new DNumberLabel("", res.getString(M2K_WATT));
		Rtot.getNumberLabel().setFont(fineFont);
	}
	
	private void makeCorrectionFeedBack(){
		mech_surplusLabel = new JLabel(res.getString(CORRECTION));
		mech_surplusLabel.setHorizontalAlignment(JLabel.RIGHT);
		// The correction and the U value share the W/m2K unit caption.
		mech_surplus = new DNumberLabel("", res.getString(WATT_M2K));
		mech_surplus.getNumberLabel().setFont(fineFont);
	}
	private void makeUFeedBack(){
		uLabel = new JLabel(res.getString(U_VALUE));
		uLabel.setHorizontalAlignment(JLabel.RIGHT);
		u = new DNumberLabel("", res.getString(WATT_M2K));
		u.getNumberLabel().setFont(fineFont);
	}
	/**
	 * The name action writes the name field text to "setName" and the depth action writes the
	 * depth field to "set_z"; neither has a target API until connectToAPI sets one.
	 */
	private void createActionListeners(){
		calculate_U_Action = new Calculate_U_WallLibItem_Action(res);
		editNameAction = new EditStringValueAction(res, name, "setName");
		editDepthAction = new EditDoubleValueAction(res, depth, "set_z");	
		editDepthComposite =new DefaultActionComposite();
		editDepthComposite.addAction(editDepthAction);
		editDepthComposite.addAction(calculate_U_Action);
		
	}
	
	/**
	 * Each field gets the same object as action and focus listener, so an edit is handled both on
	 * Enter and on focus events; called at the end of connectToAPI so no event reaches an action
	 * before its target API is set.
	 */
	private void connectActionListeners(){
		name.addActionListener(editNameAction);
		name.addFocusListener(editNameAction);
		depth.addActionListener(editDepthComposite);
		depth.addFocusListener(editDepthComposite);
	}
	/**
	 * Removes exactly the instances added in connectActionListeners; removing a different object
	 * would leave the old listeners attached.
	 */
	private void disconnectActionListeners(){
		name.removeActionListener(editNameAction);
		name.removeFocusListener(editNameAction);
		depth.removeActionListener(editDepthComposite);
		depth.removeFocusListener(editDepthComposite);
	}
	/**
	 * Each adaptor links one widget to a named data element; typeAA and firstLabelAA both follow
	 * "setType", so a type change updates the type label and the first coefficient caption
	 * together. The label adaptors get number formatters so values appear in the style of their
	 * quantity.
	 */
	private void connectAspectAdaptors(){
		nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
		typeAA = new OptionMappingAspectAdaptor(type, typeMapping, "setType");
		
		depthAA = new TextFieldAspectAdaptor(depth.getDocument(), "set_z");
		
		firstLabelAA = new OptionMappingAspectAdaptor(firstLabel, firstLabelMapping,
				"setType");
		
		h_one_AA = new LabelAspectAdaptor(one_h, "get_h_one");
		h_one_AA.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
		h_two_AA = new LabelAspectAdaptor(two_h, "get_h_two");
		h_two_AA.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
		
		R_one_AA = new LabelAspectAdaptor(one_R, "set_R_1_ind");
		R_one_AA.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
		R_two_AA = new LabelAspectAdaptor(two_R, "set_R_2_ind");
		R_two_AA.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
		
		tot_Thickness_AA = new LabelAspectAdaptor(totalThicknessTextField.getNumberLabel(), "get_d_tot");
		tot_Thickness_AA.setFormatter(DCR_LIB_Dikte_m.getFormatter());
		
		R_tot_AA = new LabelAspectAdaptor(Rtot.getNumberLabel(), "get_R");
		R_tot_AA.setFormatter(DCR_LIB_R_waarde_m2KW.getFormatter());
		
		mech_surplus_AA = new LabelAspectAdaptor(mech_surplus.getNumberLabel(), "get_DELTA_U");
		mech_surplus_AA.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
		
		u_AA = new LabelAspectAdaptor(u.getNumberLabel(), "get_U_ind");
		u_AA.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
		
		// ok_AA comes from the base dialog; the checker decides from the required inputs whether
		// the OK control is enabled.
		ok_AA.setChecker(new WallLibItemRequiredInputChecker());
	}
	/**
	 * Six-column grid for buried walls: it adds a depth row (row 4) with two empty panels as
	 * fillers in columns 4 and 5, so the panel is 20 pixels taller than the other layout (520
	 * against 500). Name and type span two columns, so the coefficient block starts one column
	 * further right.
	 */
	private void setLayoutManagerAndConstraintsForBuriedWall(){
		info.setPreferredSize(new Dimension(852,520));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(nameLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(name, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(3, 1, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(coeffsLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, 1, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(h_unitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(5, 1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(R_unitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(typeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(type, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(3, 2, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(firstLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, 2, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(one_h, constraints);
		constraints = ConstraintsFactory.createNewConstraints(5, 2, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(one_R, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(slopeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(slope, constraints);
		//TODO Slope Meenemen in Berekeningen!
		
		constraints = ConstraintsFactory.createNewConstraints(3, 3, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(secondLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, 3, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(two_h, constraints);
		constraints = ConstraintsFactory.createNewConstraints(5, 3, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(two_R, constraints);
		
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(depthLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(depth, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 4, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(depthUnit, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, 4, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(new JPanel(), constraints);
		constraints = ConstraintsFactory.createNewConstraints(5, 4, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(new JPanel(), constraints);
		
		// Spacer, tabbed pane and second spacer each span all six columns.
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 6);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(space, constraints); 
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 6);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(tabbedPane, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 7, 6);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(space1, constraints);
		
		// The four summary rows pass -1 as their row: the caption is placed at column 2 spanning
		// two columns and the value at column 5.
		constraints = ConstraintsFactory.createNewConstraints(2, -1, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(totalThicknessLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(5, -1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(totalThicknessTextField, constraints);	
		
		constraints = ConstraintsFactory.createNewConstraints(2, -1, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(RtotLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(5, -1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(Rtot, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, -1, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(mech_surplusLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(5, -1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(mech_surplus, constraints);
	
		constraints = ConstraintsFactory.createNewConstraints(2, -1, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(uLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(5, -1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(u, constraints);
	
	}
	/**
	 * Five-column grid for exterior and interior walls: the same rows as the buried layout without
	 * the depth row, so the depth field, its caption and its unit are never added to the panel.
	 */
	private void setLayoutManagerAndConstraints(){
		info.setPreferredSize(new Dimension(852,500));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(nameLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(name, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(coeffsLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(h_unitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, 1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(R_unitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(typeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(type, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 2, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(firstLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 2, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(one_h, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, 2, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(one_R, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(slopeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(slope, constraints);
		//TODO Slope Meenemen in Berekeningen!
		
		constraints = ConstraintsFactory.createNewConstraints(2, 3, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(secondLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 3, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(two_h, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, 3, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(two_R, constraints);
		
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 5);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(space, constraints); 
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 5);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(tabbedPane, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 5);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(space1, constraints);
		
		// Summary rows use -1 as their row, with the caption at column 1 spanning two columns and
		// the value at column 4, the last column.
		constraints = ConstraintsFactory.createNewConstraints(1, -1, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(totalThicknessLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, -1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(totalThicknessTextField, constraints);	
		
		constraints = ConstraintsFactory.createNewConstraints(1, -1, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(RtotLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, -1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(Rtot, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, -1, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(mech_surplusLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, -1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(mech_surplus, constraints);
	
		constraints = ConstraintsFactory.createNewConstraints(1, -1, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(uLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4, -1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(u, constraints);
	}
	@Override
	public void connectToAPI(ApplicationAPI api) {
		api.registerDataObserver(ok_AA);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(typeAA);
		api.registerDataObserver(depthAA);
		api.registerDataObserver(firstLabelAA);
		api.registerDataObserver(h_one_AA);
		api.registerDataObserver(h_two_AA);
		api.registerDataObserver(R_one_AA);
		api.registerDataObserver(R_two_AA);
		api.registerDataObserver(R_tot_AA);
		api.registerDataObserver(mech_surplus_AA);
		api.registerDataObserver(u_AA);
		api.registerDataObserver(tot_Thickness_AA);
		
		// The type is read once and compared by reference with the BURIED_WALL constant; a later
		// change of type does not switch the layout. Only in this branch does the depth action get
		// its target API directly.
		if (api.getData().getElement("setType") == WallTypeOption.BURIED_WALL){
			setLayoutManagerAndConstraintsForBuriedWall();

			editDepthAction.setTargetAPI(api);
		}else{
			setLayoutManagerAndConstraints();
		}
		
		// ok_AA is connected to each layer present at this moment, so the OK check is also updated
		// when a layer changes; every element is cast to Subject, and any other type would raise a
		// ClassCastException.
		Iterator layers = api.getData().getIterator("getLayers");
		while(layers.hasNext()){
			Subject obj = (Subject)layers.next();
			ok_AA.connect(obj);
		}
		layersView.connectToAPI(api);
		correctionView.connectToAPI(api);
		editNameAction.setTargetAPI(api);
		editDepthComposite.setTargetAPI(api);
	
		// Listeners are attached last, after every action has its target API.
		connectActionListeners();
	}
	
	@Override
	public void disconnectToAPI() {
		// Listeners come off first, so no edit event reaches an action or adaptor that is already
		// disconnected.
		disconnectActionListeners();
		
		editNameAction.disconnect();
		editDepthComposite.disconnect();
	
		correctionView.disconnectToAPI();
		layersView.disconnectToAPI();
		
		// Every adaptor registered in connectToAPI is disconnected here, ok_AA and
		// tot_Thickness_AA included; the components added to info stay in place.
		nameAA.disconnect();
		typeAA.disconnect();
		depthAA.disconnect();
		firstLabelAA.disconnect();
		h_one_AA.disconnect();
		h_two_AA.disconnect();
		R_one_AA.disconnect();
		R_two_AA.disconnect();
		R_tot_AA.disconnect();
		
		mech_surplus_AA.disconnect();
		u_AA.disconnect();
		ok_AA.disconnect();
		tot_Thickness_AA.disconnect();
	}
	

	/**
	 * Forwards the reporter to both tab views and to the name and depth edit actions; it needs all
	 * four to exist, so it can only run after makeChildComponents and createActionListeners.
	 */
	public void setStatusReporter(StatusReporter statusReporter){
		layersView.setStatusReporter(statusReporter);
		correctionView.setStatusReporter(statusReporter);
		editNameAction.setStatusReporter(statusReporter);
		editDepthAction.setStatusReporter(statusReporter);
	}
	@Override
	public ApplicationAPI getConnectedAPI() {
		return null;
	}

	
}
