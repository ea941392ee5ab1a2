/*
 * Abstract modal dialog for entering a floor library item. It lays out an editable name field,
 * read-only type and slope labels, surface coefficient labels, a tabbed pane with a layers view
 * and a correction view, and computed totals for thickness, R, correction and U. setupInfoPanel
 * builds the components, adaptors and actions in dependency order and returns the finished panel.
 * connectToAPI registers each aspect adaptor as a data observer, passes the API to both sub-views
 * and both actions, and attaches the name listeners last. disconnectToAPI undoes this and removes
 * those listeners first; library connections go only to the layers view.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.calculation.Calculate_U_WallLibItem_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.FloorLibItemRequiredInputChecker;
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
 * Keys into the resource bundle; several wall keys are reused here for the floor dialog's slope,
 * coefficient and result labels.
 */
@SuppressWarnings("serial")
public abstract class AddFloorDialog extends AbstractDialog implements View {

	private static final String TITLE = "adddialog.floors.title";

	private static final String NAME = "adddialog.floors.name";
	private static final String TYPE = "adddialog.floors.type";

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
    private static final String WIDTH = "adddialog.walls.width";
    private static final String U_VALUE = "adddialog.walls.u";

    private static final String LAYERS_TABTITLE = "adddialog.walls.layerstabtitle";
    private static final String CORRECTION_TABTITLE = "adddialog.walls.correctiontabtitle";
	
	private static final String GROUNDED = "combo.opaqcons.floors.grounded";
	private static final String HEATED = "combo.opaqcons.floors.heated";
	private static final String OUTSIDE = "combo.opaqcons.floors.outside";
	private static final String HORIZONTAL = "combo.opaqcons.floors.horizontal";
	
	/**
	 * Swing components are created in setupInfoPanel, not in the constructor, so every field below
	 * stays null until the base dialog asks for its info panel.
	 */
	private JLabel nameLabel;
	private DTextField name;
	
	/**
	 * Font of the freshly created name field, reused by every read-only value label so displayed
	 * values match the editable field.
	 */
	private Font fineFont;
	
	private JLabel typeLabel;
	private JLabel type;
    /**
     * Pairs resource keys with FloorTypeOption values so the type label can show a localized name
     * for the item's floor type.
     */
    private DisplayOptionMapping typeMapping;
    
	private JLabel slopeLabel;
	private JLabel slope;
	
	private JLabel h_unitLabel;
	private JLabel R_unitLabel;
	
	private JLabel coeffsLabel;
	
	private JLabel secondLabel;
	private JLabel firstLabel;
    /**
     * Pairs floor types with the text for the second coefficient row: GROUNDED with the buried
     * key, HEATED with interior and OUTSIDE with exterior; so an OUTSIDE floor gets the exterior
     * label there.
     */
    private DisplayOptionMapping secondLabelMapping;
	
	private JLabel one_h;
	private JLabel one_R;
	
	private JLabel two_h;
	private JLabel two_R;
	
	/**
	 * Horizontal spacers that span all five grid columns, above and below the tabbed pane.
	 */
	private JPanel space;
	
	private JTabbedPane tabbedPane;
	
	private DTabbedLayoutView layersTab;
	private FloorLibItemLayersView layersView;
	
	private DTabbedLayoutView correctionTab;
	private LibItemCorrectionView correctionView;
	
	private JPanel space1;
	
	private JPanel info;

    private JLabel RtotLabel;
    private DNumberLabel Rtot;
    
    private JLabel mech_surplusLabel;
    private DNumberLabel mech_surplus;
    
    private JLabel uLabel;
    private DNumberLabel u;
    
    private EditStringValueAction editNameAction;
	private Calculate_U_WallLibItem_Action calculate_U_FloorLibItem_Action;

    
    
	private TextFieldAspectAdaptor nameAA;
    private OptionMappingAspectAdaptor typeAA;
	private OptionMappingAspectAdaptor firstLabelAA;
	private LabelAspectAdaptor h_one_AA;
	private LabelAspectAdaptor h_two_AA;
	private LabelAspectAdaptor R_one_AA;
	private LabelAspectAdaptor R_two_AA;
	private LabelAspectAdaptor R_tot_AA;
    private LabelAspectAdaptor mech_surplus_AA;
    private LabelAspectAdaptor u_AA;
    
	/**
	 * Etched border with 5-pixel left and right padding, shared by the value labels so they look
	 * like framed read-only fields.
	 */
	private Border border;
	
	private LabelAspectAdaptor tot_Thickness_AA;
    private DNumberLabel totalThicknessTextField;
    private JLabel totalThicknessLabel;
	
	
	/**
	 * The true flag is passed to AbstractDialog alongside the parent frame and bundle; the title
	 * is looked up in the bundle at once.
	 */
	public AddFloorDialog(JFrame parent, ResourceBundle res) {
		super(parent, res, true);
		setTitle(res.getString(TITLE));

	}

	/**
	 * Order matters: the border must exist before labels use it, components before adaptors wrap
	 * them, actions before setStatusReporter hands them the reporter, and info before layout fills
	 * it. Reordering these steps causes NullPointerExceptions.
	 */
	@Override
	protected JPanel setupInfoPanel() {
		
		createBorder();
		
		makeChildComponents();
		
        connectAspectAdaptors();
        
		createActionListeners();

		setStatusReporter(this);
		
		info = new JPanel();

		setLayoutManagerAndConstraints();
		
		return info;
	}

	
	/**
	 * The etched outer border surrounds the 5-pixel empty inner border, so padding sits inside the
	 * etched line.
	 */
	private void createBorder() {
		Border etch = BorderFactory.createEtchedBorder();
		Border empty = BorderFactory.createEmptyBorder(0, 5, 0, 5);
		border = BorderFactory.createCompoundBorder(etch, empty);
	}
	
	
	/**
	 * makeNameInput must run first because it sets fineFont, which every later maker applies to
	 * its labels.
	 */
	private void makeChildComponents() {
		makeNameInput();
		makeTypeInput();
		makeSlopeInput();
		makeAORTypeInput();
		makeRNhFeedback();
		space = SpacingFactory.createHorizontalSpacingType3();
		makeTabbedPane();
		space1 = SpacingFactory.createHorizontalSpacingType3();

		makeRtotFeedBack();
		makeCorrectionFeedBack();
		makeUFeedBack();
		
		makeTotalThicknessFeedback();
	}
	

	/**
	 * Only the layers view uses the library; the correction view gets no library connection.
	 */
	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		layersView.connectToLibraryAPI(library);
	}

	@Override
	public void disconnectToLibraryAPI() {
		layersView.disconnectToLibraryAPI();
	}

	/**
	 * The value label starts empty with a meter unit; its text is later set by tot_Thickness_AA.
	 */
	private void makeTotalThicknessFeedback() {
		totalThicknessLabel = new JLabel( res.getString(WIDTH));
		totalThicknessLabel.setHorizontalAlignment( SwingConstants.RIGHT);
		totalThicknessTextField = new DNumberLabel( "", res.getString("unit.meter"));
		totalThicknessTextField.getNumberLabel().setFont( fineFont);
	}

	/**
	 * fineFont is captured from the new DTextField before any other component is built.
	 */
	private void makeNameInput() {
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		name = new DTextField();
		fineFont = name.getFont();
		name.setPreferredSize(NAAM);
	}

	/**
	 * The type label is display only; its text comes from typeAA through typeMapping, not from
	 * user input.
	 */
	private void makeTypeInput() {
		typeLabel = new JLabel(res.getString(TYPE));
		typeLabel.setPreferredSize(Lab05);
		type = new JLabel();
		type.setFont(fineFont);
        typeMapping = new DisplayOptionMapping( res);
        typeMapping.addDisplayOptionMapping( GROUNDED, FloorTypeOption.GROUNDED);
        typeMapping.addDisplayOptionMapping( HEATED, FloorTypeOption.HEATED);
        typeMapping.addDisplayOptionMapping( OUTSIDE, FloorTypeOption.OUTSIDE);
		type.setBorder(border);
		type.setPreferredSize(Lab08);
	}

	/**
	 * firstLabel keeps the fixed interior text; secondLabel starts with the same text but is
	 * retargeted by firstLabelAA according to the floor type.
	 */
	private void makeRNhFeedback() {
		
		coeffsLabel = new JLabel(res.getString(COEFFS));
		coeffsLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		coeffsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		coeffsLabel.setPreferredSize(Lab06);
		
		firstLabel = new JLabel(res.getString(INTERIOR));
		firstLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		firstLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		firstLabel.setPreferredSize(Lab06);
		
		secondLabelMapping = new DisplayOptionMapping( res);
        secondLabelMapping.addDisplayOptionMapping( BURIED, FloorTypeOption.GROUNDED);
        secondLabelMapping.addDisplayOptionMapping( INTERIOR, FloorTypeOption.HEATED);
        secondLabelMapping.addDisplayOptionMapping( EXTERIOR, FloorTypeOption.OUTSIDE);
		secondLabel = new JLabel(res.getString(INTERIOR));
		secondLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		secondLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		secondLabel.setPreferredSize(Lab06);
		
		// Column headers for the h and R columns, sized like the value labels beneath them so the
		// columns line up.
		h_unitLabel = new JLabel(res.getString(H_UNIT));
		h_unitLabel.setHorizontalAlignment(SwingConstants.CENTER);
		h_unitLabel.setPreferredSize(Lab02);
		
		R_unitLabel = new JLabel(res.getString(R_UNIT));
		R_unitLabel.setHorizontalAlignment(SwingConstants.CENTER);
		R_unitLabel.setPreferredSize(Lab02);
		
		// Four framed labels for h and R of rows one and two, filled by the h_one, h_two, R_one
		// and R_two adaptors.
		one_h = new JLabel();
		one_h.setFont(fineFont);
		one_h.setBorder(border);
		one_h.setHorizontalAlignment(SwingConstants.RIGHT);
		one_h.setPreferredSize(Lab02);
		
		two_h = new JLabel();
		two_h.setFont(fineFont);
		two_h.setBorder(border);
		two_h.setHorizontalAlignment(SwingConstants.RIGHT);
		two_h.setPreferredSize(Lab02);
		
		one_R = new JLabel();
		one_R.setFont(fineFont);
		one_R.setBorder(border);
		one_R.setHorizontalAlignment(SwingConstants.RIGHT);
		one_R.setPreferredSize(Lab02);
		
		two_R = new JLabel();
		two_R.setFont(fineFont);
		two_R.setBorder(border);
		two_R.setHorizontalAlignment(SwingConstants.RIGHT);
		two_R.setPreferredSize(Lab02);
	}

	/**
	 * The slope is fixed to the horizontal text and no adaptor ever updates it.
	 */
	private void makeSlopeInput() {
		slopeLabel = new JLabel(res.getString(SLOPE));
		slopeLabel.setPreferredSize(Lab05);
		slope = new JLabel(res.getString(HORIZONTAL));
		slope.setFont(fineFont);
		slope.setBorder(border);
		slope.setPreferredSize(Lab08);
	}

	/**
	 * Reapplies the same font, border and size to the slope label that makeSlopeInput already set.
	 */
	private void makeAORTypeInput() {
		slope.setFont(fineFont);
		slope.setBorder(border);
		slope.setPreferredSize(Lab08);
	}

	/**
	 * The layers view comes from the FloorLibItemLayersView.getInstance factory, while the
	 * correction view is constructed fresh each time; both are wrapped in DTabbedLayoutView before
	 * becoming tabs.
	 */
	private void makeTabbedPane() {
		tabbedPane = new JTabbedPane();

		layersView = FloorLibItemLayersView.getInstance(parent);
		layersTab = new DTabbedLayoutView(layersView);

		correctionView = new LibItemCorrectionView(parent);
		correctionTab = new DTabbedLayoutView(correctionView);

		tabbedPane.addTab(res.getString(LAYERS_TABTITLE), layersTab);
		tabbedPane.addTab(res.getString( CORRECTION_TABTITLE), correctionTab);

	}
	
	
    
    /**
     * Rtot shows thermal resistance, so its unit is m²K/W; the correction and U labels below use
     * W/m²K instead.
     */
    private void makeRtotFeedBack() {
        RtotLabel = new JLabel( res.getString( RTOT));
        RtotLabel.setHorizontalAlignment( SwingConstants.RIGHT);
        Rtot = new DNumberLabel( "", res.getString( M2K_WATT));
        Rtot.getNumberLabel().setFont( fineFont);
    }
    
    
    private void makeCorrectionFeedBack() {
        mech_surplusLabel = new JLabel( res.getString( CORRECTION));
        mech_surplusLabel.setHorizontalAlignment( SwingConstants.RIGHT);
        mech_surplus = new DNumberLabel( "", res.getString( WATT_M2K));
        mech_surplus.getNumberLabel().setFont( fineFont);
    }
    
    
    private void makeUFeedBack() {
        uLabel = new JLabel( res.getString( U_VALUE));
        uLabel.setHorizontalAlignment( SwingConstants.RIGHT);
        u = new DNumberLabel( "", res.getString( WATT_M2K));
        u.getNumberLabel().setFont( fineFont);
    }
	

	/**
	 * Each action only gets its target API in connectToAPI; until then the name field has no
	 * listeners attached.
	 */
	private void createActionListeners() {
		editNameAction = new EditStringValueAction(res, name, "setName");
		calculate_U_FloorLibItem_Action = new Calculate_U_WallLibItem_Action( res);
	}

	/**
	 * Listening for both action and focus events lets the name be committed by Enter and also when
	 * the field loses focus.
	 */
	private void connectActionListeners() {
		name.addActionListener(editNameAction);
		name.addFocusListener(editNameAction);
	}

	private void disconnectActionListeners() {
		name.removeActionListener(editNameAction);
		name.removeFocusListener(editNameAction);

	}
	
	/**
	 * Each adaptor binds one component to a named aspect of the observed data, and the label
	 * adaptors format numbers with the formatter of the matching inherited descriptor. The
	 * adaptors do nothing until connectToAPI registers them.
	 */
	private void connectAspectAdaptors() {
		nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");

		typeAA = new OptionMappingAspectAdaptor( type, typeMapping, "setType");
		
		// Despite its name, this adaptor drives secondLabel, choosing its text from
		// secondLabelMapping by the item's type.
		firstLabelAA = new OptionMappingAspectAdaptor( secondLabel, secondLabelMapping, "setType");		
		
		h_one_AA = new LabelAspectAdaptor( one_h, "get_h_one");
		h_one_AA.setFormatter( DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
		
		h_two_AA = new LabelAspectAdaptor( two_h, "get_h_two");
		h_two_AA.setFormatter( DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
		
		R_one_AA = new LabelAspectAdaptor( one_R, "set_R_1_ind");
		R_one_AA.setFormatter( DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
		
		R_two_AA = new LabelAspectAdaptor( two_R, "set_R_2_ind");
		R_two_AA.setFormatter( DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());

		tot_Thickness_AA = new LabelAspectAdaptor( totalThicknessTextField.getNumberLabel(), "get_d_tot");
		tot_Thickness_AA.setFormatter( DCR_LIB_Dikte_m.getFormatter());

		R_tot_AA = new LabelAspectAdaptor( Rtot.getNumberLabel(), "get_R");
		R_tot_AA.setFormatter( DCR_LIB_R_waarde_m2KW.getFormatter());
		
		mech_surplus_AA = new LabelAspectAdaptor( mech_surplus.getNumberLabel(), "get_DELTA_U");
		mech_surplus_AA.setFormatter( DCR_LIB_U_waarde_Wm2K.getFormatter());

		u_AA = new LabelAspectAdaptor( u.getNumberLabel(), "get_U_ind");
		u_AA.setFormatter( DCR_LIB_U_waarde_Wm2K.getFormatter());

		// Gives the inherited OK adaptor a floor-specific required-input checker, which decides
		// when the dialog's input counts as complete.
		ok_AA.setChecker(new FloorLibItemRequiredInputChecker());

	}
	
	
	/**
	 * Rows 0 to 6 use fixed grid positions; the result rows pass -1, the value of
	 * GridBagConstraints.RELATIVE, as the second argument instead of a fixed row. Label and value
	 * pairs use the same x positions, 1 with width 2 and 4 with width 1, so the values line up
	 * under the R column.
	 */
	private void setLayoutManagerAndConstraints() {
		
		// Fixed preferred size of 852 by 500 pixels for the whole info panel.
		info.setPreferredSize(new Dimension(852, 500));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		
		GridBagConstraints constraints;
		
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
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
		info.add( one_h, constraints);

		constraints = ConstraintsFactory.createNewConstraints(4, 2, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(one_R, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(slopeLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(slope, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 3, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(secondLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(3, 3, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add( two_h, constraints);

		constraints = ConstraintsFactory.createNewConstraints(4, 3, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add( two_R, constraints);

		// The spacers and tabbed pane start at column 0 with width 5, covering the full width
		// above the result rows.
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 5);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(space, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 5);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(tabbedPane, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 5);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(space1, constraints);

        constraints = ConstraintsFactory.createNewConstraints( 1, -1, 2);
        constraints.anchor = GridBagConstraints.EAST;
		info.add(totalThicknessLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints( 4, -1, 1);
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

	/**
	 * Adaptors are registered before any sub-view or action connects, so they are observing before
	 * either can act on the data.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		api.registerDataObserver(ok_AA);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(typeAA);
		api.registerDataObserver( firstLabelAA);
        api.registerDataObserver( h_one_AA);
        api.registerDataObserver( h_two_AA);
        api.registerDataObserver( R_one_AA);
        api.registerDataObserver( R_two_AA);
        
		api.registerDataObserver(R_tot_AA);
		api.registerDataObserver( mech_surplus_AA);
		api.registerDataObserver( u_AA);
		api.registerDataObserver( tot_Thickness_AA);
		
		// Runs the layout again with a new GridBagLayout; in Swing, adding a component that
		// already belongs to info removes it first, so components are placed again rather than
		// duplicated.
		setLayoutManagerAndConstraints();
		
		// ok_AA also connects to each layer object returned by the data's getLayers iterator; a
		// layer added afterwards is not connected by this loop.
		Iterator layers = api.getData().getIterator("getLayers");
		while (layers.hasNext()) {
			ok_AA.connect((Subject)layers.next());
		}
		
		layersView.connectToAPI(api);
		
		correctionView.connectToAPI(api);

		// Actions get the API before connectActionListeners, so no name edit can reach an action
		// without a target.
		editNameAction.setTargetAPI(api);
		calculate_U_FloorLibItem_Action.setTargetAPI( api);
		connectActionListeners();
	}

	/**
	 * Listeners are removed first so that no edit can fire into an action or adaptor that is
	 * already disconnected.
	 */
	@Override
	public void disconnectToAPI() {
		
		disconnectActionListeners();
		
		editNameAction.disconnect();
		calculate_U_FloorLibItem_Action.disconnect();
		
		correctionView.disconnectToAPI();
		
		layersView.disconnectToAPI();

		nameAA.disconnect();
		typeAA.disconnect();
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
	 * The dialog passes itself as the reporter in setupInfoPanel; this method forwards the
	 * reporter to both sub-views and both actions, all of which must already exist.
	 */
	public void setStatusReporter(StatusReporter reporter) {
		layersView.setStatusReporter(reporter);
		correctionView.setStatusReporter(reporter);
		editNameAction.setStatusReporter(reporter);
		calculate_U_FloorLibItem_Action.setStatusReporter(reporter);
		
	}

	/**
	 * Returns null: the dialog keeps no reference to the API given to connectToAPI.
	 */
	@Override
	public ApplicationAPI getConnectedAPI() {
		return null;
	}

}
