/*
 * Builds the panel of a dialog for adding a fill-panel library item: a name editor, a fixed slope
 * label, exterior and interior h and R coefficient read-outs, a tabbed layers and correction area,
 * and read-outs for total thickness, R total, correction and U. setupInfoPanel builds it in a
 * fixed order: border, child components, grid layout, aspect adaptors that tie each label to an
 * aspect name and a formatter, then the name edit action and status reporter. connectToAPI
 * registers those adaptors as data observers, links the OK adaptor to each current layer, hands
 * the API to both tab views and only then attaches the name listeners; disconnectToAPI undoes all
 * of this, removing the listeners first.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.FillPanelLibItemRequiredInputChecker;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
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

public class AddFillPanelDialog extends AbstractDialog implements View {

	/**
	 * Resource bundle keys for labels, units and tab titles; several reuse the walls dialog's
	 * keys, so changing those texts also changes that dialog.
	 */
	private static final String TITLE = "adddialog.fillpanels.title";   
	private static final String NAME = "adddialog.fillpanels.name";
	private static final String SLOPE = "adddialog.walls.slope";
	private static final String COEFFS = "adddialog.walls.coeffs";
	private static final String EXTERIOR = "adddialog.walls.ext";
	private static final String INTERIOR = "adddialog.walls.int";
	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
	private static final String M2K_WATT= "unit.m2Kelvin_per_watt";
	private static final String R_UNIT = "adddialog.walls.runit";
	private static final String H_UNIT = "adddialog.walls.hunit";
	private static final String RTOT = "adddialog.walls.rtot";
	private static final String CORRECTION = "adddialog.walls.correction";
	private static final String U_VALUE = "adddialog.walls.u";
	private static final String WIDTH = "adddialog.walls.width";
	private static final String LAYERS_TABTITLE = "adddialog.walls.layerstabtitle";
	private static final String CORRECTION_TABTITLE = "adddialog.walls.correctiontabtitle";

	/**
	 * Bundle key for the slope text; the slope is shown as this fixed label, not as an editable
	 * value.
	 */
	private static final String VERTICAL = "combo.opaqcons.walls.vertical";
	private JLabel nameLabel;
	private DTextField name;
	/**
	 * Font copied from the name text field in makeNameInput and reused on every read-out label so
	 * they match the input's look.
	 */
	private Font fineFont;
	private JLabel slopeLabel;
	private JLabel slope;
	private JLabel h_unitLabel;
	private JLabel R_unitLabel;
	private JLabel coeffsLabel;
	private JLabel secondLabel;
	private JLabel firstLabel;
	private JLabel one_h;
	private JLabel one_R;
	private JLabel two_h;
	private JLabel two_R;
	private JPanel space;
	private JTabbedPane tabbedPane;
	private DTabbedLayoutView layersTab;
	private FillPanelLibItemLayersView layersView;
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
	private TextFieldAspectAdaptor nameAA;
	private LabelAspectAdaptor h_one_AA;
	private LabelAspectAdaptor h_two_AA;
	private LabelAspectAdaptor R_one_AA;
	private LabelAspectAdaptor R_two_AA;
	private LabelAspectAdaptor R_tot_AA;
	private LabelAspectAdaptor mech_surplus_AA;
	private LabelAspectAdaptor u_AA;
	
	/**
	 * Compound border, an etched outline with 5 pixels of empty space left and right, shared by
	 * the slope label and the four coefficient labels; createBorder must run before those labels
	 * are made.
	 */
	private Border border;
	private JLabel totalThicknessLabel;
	private DNumberLabel totalThicknessTextField;
	private LabelAspectAdaptor tot_Thickness_AA;

	/**
	 * Only sets the title here; the components are built later, when the base class asks for the
	 * info panel through setupInfoPanel.
	 */
	public AddFillPanelDialog(JFrame parent, ResourceBundle res) {
		super(parent, res, true);
		setTitle(res.getString(TITLE));
	}

	/**
	 * The order matters: the border must exist before the labels that use it, the components
	 * before the layout adds them, and the adaptors before connectToAPI registers them.
	 * setStatusReporter comes last because it needs layersView, correctionView and editNameAction,
	 * made by makeChildComponents and createActionListeners.
	 */
	@Override
	protected JPanel setupInfoPanel() {
		createBorder();
		makeChildComponents();
		info = new JPanel();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		setStatusReporter(this);
		return info;
	}

	
	/**
	 * Builds the shared border field; it is set once per setupInfoPanel call.
	 */
	private void createBorder() {
		Border etch = BorderFactory.createEtchedBorder();
		Border empty = BorderFactory.createEmptyBorder(0, 5, 0, 5);
		border = BorderFactory.createCompoundBorder(etch, empty);
	}

	/**
	 * makeNameInput must run first: it sets fineFont, which every later maker applies to its
	 * labels. The two spacers sit above and below the tabbed pane.
	 */
	protected void makeChildComponents() {
		makeNameInput();
		makeSlopeInput();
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
	 * Only the layers view gets the library API; the correction view is not connected to it here.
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
	 * The unit text comes from the bundle key for meters; the number part starts empty and is
	 * filled by tot_Thickness_AA.
	 */
	private void makeTotalThicknessFeedback() {
		totalThicknessLabel = new JLabel(res.getString(WIDTH));
		totalThicknessLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		totalThicknessTextField = new DNumberLabel("", res.getString("unit.meter"));
		totalThicknessTextField.getNumberLabel().setFont(fineFont);
	}

	/**
	 * Captures fineFont from the new text field before any read-out is built, so all later labels
	 * share the editor's default font.
	 */
	private void makeNameInput() {
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		name = new DTextField();
		fineFont = name.getFont();
		name.setPreferredSize(Lab08);
	}
	
	/**
	 * Builds the header labels (coefficients, exterior, interior, h unit, R unit) and four empty
	 * value labels; the value labels get their text only from the adaptors made in
	 * connectAspectAdaptors.
	 */
	private void makeRNhFeedback() {
		coeffsLabel = new JLabel(res.getString(COEFFS));
		coeffsLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		coeffsLabel.setHorizontalAlignment(JLabel.RIGHT);
		coeffsLabel.setPreferredSize(Lab06);
		firstLabel = new JLabel(res.getString(EXTERIOR));
		firstLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		firstLabel.setHorizontalAlignment(JLabel.RIGHT);
		firstLabel.setPreferredSize(Lab06);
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

	/**
	 * The slope is shown as a bordered label with the fixed vertical text, styled like the value
	 * read-outs rather than like an editor.
	 */
	private void makeSlopeInput() {
		slopeLabel = new JLabel(res.getString(SLOPE));
		slopeLabel.setPreferredSize(Lab05);
		slope = new JLabel(res.getString(VERTICAL));
		slope.setFont(fineFont);
		slope.setBorder(border);
		slope.setPreferredSize(Lab08);
	}
	
	/**
	 * The layers view is made new for each dialog, while the correction view comes from
	 * FillPanelLibItemCorrectionView.getInstance; both are wrapped in DTabbedLayoutView before
	 * being added as tabs, layers first.
	 */
	private void makeTabbedPane() {
		tabbedPane = new JTabbedPane();
		layersView = new FillPanelLibItemLayersView(parent);
		layersTab = new DTabbedLayoutView(layersView);
		correctionView = FillPanelLibItemCorrectionView.getInstance(parent);
		correctionTab = new DTabbedLayoutView(correctionView);
		tabbedPane.addTab(res.getString(LAYERS_TABTITLE), layersTab);
		tabbedPane.addTab(res.getString(CORRECTION_TABTITLE), correctionTab);
	}
	
	/**
	 * R total read-out; its unit comes from the m2K per watt key, and its number is set by
	 * R_tot_AA.
	 */
	private void makeRtotFeedBack() {
		RtotLabel = new JLabel(res.getString(RTOT));
		RtotLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	    Rtot = new DNumberLabel("", res.getString(M2K_WATT));
	    Rtot.getNumberLabel().setFont(fineFont);
	}
	
	/**
	 * Correction read-out in watts per m2K, filled by mech_surplus_AA through the get_DELTA_U
	 * aspect.
	 */
	private void makeCorrectionFeedBack() {
		mech_surplusLabel = new JLabel(res.getString(CORRECTION));
		mech_surplusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		mech_surplus = new DNumberLabel("", res.getString(WATT_M2K));
		mech_surplus.getNumberLabel().setFont(fineFont);
	}
	
	/**
	 * U read-out in the same watt per m2K unit, filled by u_AA through the get_U_ind aspect.
	 */
	private void makeUFeedBack() {
		uLabel = new JLabel(res.getString(U_VALUE));
		uLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		u = new DNumberLabel("", res.getString(WATT_M2K));
		u.getNumberLabel().setFont(fineFont);
	}

	/**
	 * The action edits the name field using the same "setName" aspect as nameAA; it is only
	 * created here and is not attached to the field until connectActionListeners runs.
	 */
	private void createActionListeners() {
		editNameAction = new EditStringValueAction(res, name, "setName");
	}

	/**
	 * Listens for both action and focus events, so the name is handled on Enter and also when the
	 * field loses focus.
	 */
	private void connectActionListeners() {
		name.addActionListener(editNameAction);
		name.addFocusListener(editNameAction);
	}
	
	/**
	 * Must remove exactly the two listeners added in connectActionListeners, or the field keeps a
	 * listener after disconnect.
	 */
	private void disconnectActionListeners() {
		name.removeActionListener(editNameAction);
		name.removeFocusListener(editNameAction);
	}
	
	/**
	 * Each adaptor pairs one label with an aspect name and a formatter; it does not touch data
	 * until connectToAPI registers it. The OK adaptor gets a required-input checker for fill-panel
	 * items here.
	 */
	private void connectAspectAdaptors() {
		nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
		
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
		ok_AA.setChecker(new FillPanelLibItemRequiredInputChecker());
	}

	/**
	 * Uses a fixed preferred size of 852 by 500 and a GridBagLayout in five columns; rows are
	 * given as relative, so the order of the add calls below decides which row each component
	 * lands in, and reordering them moves components.
	 */
	private void setLayoutManagerAndConstraints() {
		info.setPreferredSize(new Dimension(852, 500));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		//labels at first row
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, GridBagConstraints.RELATIVE, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(nameLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = 13;
		info.add(name, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = 13;
		info.add(coeffsLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(h_unitLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(R_unitLabel, constraints);
		//editors at second row
		constraints = ConstraintsFactory.createNewConstraints(0,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(slopeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = 13;
		info.add(slope, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = 13;
		info.add(firstLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(3,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = 13;
		info.add(one_h, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(one_R, constraints);
		//another row for editors
		constraints = ConstraintsFactory.createNewConstraints(2,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = 13;
		info.add(secondLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(3,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = 13;
		info.add(two_h, constraints);
		constraints = ConstraintsFactory.createNewConstraints(4,
				GridBagConstraints.RELATIVE, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(two_R, constraints);
	
		
		// The spacer, tabbed pane and second spacer start at column 0 with a span argument of 5,
		// so each takes its own full-width row under the coefficient rows.
		constraints = ConstraintsFactory.createNewConstraints(0,
				GridBagConstraints.RELATIVE, 5);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(space, constraints);	
	
		constraints = ConstraintsFactory.createNewConstraints(0,
				GridBagConstraints.RELATIVE, 5);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(tabbedPane, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,
				GridBagConstraints.RELATIVE, 5);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(space1, constraints);
		
		// Each summary row pairs a label starting at column 1, with span argument 2 and anchored
		// east, with its value in column 4 anchored west: thickness, then R total, correction and
		// U.
		constraints = ConstraintsFactory
				.createNewConstraints(1, GridBagConstraints.RELATIVE, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(totalThicknessLabel, constraints);
		constraints = ConstraintsFactory
				.createNewConstraints(4, GridBagConstraints.RELATIVE, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(this.totalThicknessTextField, constraints);
		constraints = ConstraintsFactory
				.createNewConstraints(1, GridBagConstraints.RELATIVE, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(RtotLabel, constraints);
		constraints = ConstraintsFactory
				.createNewConstraints(4, GridBagConstraints.RELATIVE, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(this.Rtot, constraints);
		constraints = ConstraintsFactory
				.createNewConstraints(1, GridBagConstraints.RELATIVE, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(mech_surplusLabel, constraints);
		constraints = ConstraintsFactory
				.createNewConstraints(4, GridBagConstraints.RELATIVE, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(this.mech_surplus, constraints);
		constraints = ConstraintsFactory
				.createNewConstraints(1, GridBagConstraints.RELATIVE, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(uLabel, constraints);
		constraints = ConstraintsFactory
				.createNewConstraints(4, GridBagConstraints.RELATIVE, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(this.u, constraints);
	}


	/**
	 * All ten adaptors must be registered here to receive data updates; adding a new adaptor in
	 * connectAspectAdaptors also needs a matching register call and a disconnect in
	 * disconnectToAPI.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		api.registerDataObserver(ok_AA);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(h_one_AA);
		api.registerDataObserver(h_two_AA);
		api.registerDataObserver(R_one_AA);
		api.registerDataObserver(R_two_AA);
		api.registerDataObserver(R_tot_AA);
		api.registerDataObserver(mech_surplus_AA);
		api.registerDataObserver(u_AA);
		api.registerDataObserver(tot_Thickness_AA);
		
		// the OK button's checker also watches every layer
		Iterator layers = api.getData().getIterator("getLayers"); 
		// The loop links the OK adaptor only to the layers present when connectToAPI runs, taken
		// from the data object's "getLayers" iterator; each element is cast to Subject, so a
		// non-Subject element throws ClassCastException.
		while(layers.hasNext()) {
			ok_AA.connect((Subject) layers.next());
		}
		layersView.connectToAPI(api);
		correctionView.connectToAPI(api);
		
		// Listeners are attached last, after the action has its target API, so no name event
		// reaches the action before it can act.
		editNameAction.setTargetAPI(api);
		connectActionListeners();
	}

	@Override
	public void disconnectToAPI() {
		// Listeners come off first so no name edit reaches the API while the rest is torn down;
		// the tab views and adaptors are disconnected after that.
		disconnectActionListeners();
		editNameAction.disconnect();
		correctionView.disconnectToAPI();
		layersView.disconnectToAPI();
		nameAA.disconnect();
		h_one_AA.disconnect();
		h_two_AA.disconnect();
		R_one_AA.disconnect();
		R_two_AA.disconnect();
		R_tot_AA.disconnect();
		mech_surplus_AA.disconnect();
		u_AA.disconnect();
		ok_AA.disconnect();
		this.tot_Thickness_AA.disconnect();
	}

	/**
	 * Passes one reporter to both tab views and the name action; setupInfoPanel calls it with the
	 * dialog itself after those three objects exist, and calling it earlier would hit null fields.
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		layersView.setStatusReporter(statusReporter);
		correctionView.setStatusReporter(statusReporter);
		editNameAction.setStatusReporter(statusReporter);
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		return null;
	}


}
