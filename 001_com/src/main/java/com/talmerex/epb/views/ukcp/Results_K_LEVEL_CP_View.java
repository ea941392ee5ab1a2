package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.result.InputValidationFeedbackView;
import com.talmerex.epb.views.result.Results_K_Level_View;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * K level results for this variant: covering volume on top, then a titled panel with volume, loss
 * surface, average U, compactness, K and K max, then two info lines and validation feedback. Only
 * one instance is made, through getInstance.
 */
public class Results_K_LEVEL_CP_View extends Results_K_Level_View {

	protected static final String INFO1 = "results.klevel.info1";
	protected static final String INFO2 = "results.klevel.info2";
	
	/*****************************************************
	 * child components
	 ****************************************************/
	protected JLabel info1;
 	protected JLabel info2;
	
	
	/*****************************************************
	 * Static instance
	 ****************************************************/
	private static Results_K_LEVEL_CP_View instance;

	/*****************************************************
	 * Constructor
	 ****************************************************/
	protected Results_K_LEVEL_CP_View(JFrame parent) {
		super(parent);
	}
	
	
	/*****************************************************
	 * Doc: Make child components
	 ****************************************************/
	/**
	 * Makes the child components of this view.
	 */
	@Override
	protected void makeChildComponents(){
		// Covering volume feedback is built before the titled panel; its label and value go on row
		// 0 of the outer grid.
		makeCoveringVolumeFeedback();
		
		space1 = SpacingFactory.createHorizontalSpacingType2();
		
		//--- cov volume sub view
		coveringVolumeView = new JPanel();
		// Titled border outside, with 8 pixels of padding left and right and 6 pixels at the
		// bottom inside the title frame.
		coveringVolumeView.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(res.getString("border.title.results.klevel")),
				new EmptyBorder(0,8,6,8))
				);
		
		// These fill rows 0 to 6 of coveringVolumeView, with space2 on row 4 between compactness
		// and K.
		makeVolumeFeedback();
		makeLossSurfaceFeedback();
		makeAvg_U_Feedback();
		makeCompactnessFeedback();
		space2 = SpacingFactory.createHorizontalSpacingType2();
		makeK_Feedback();
		makeK_max_Feedback();
		
		// -- end cov volume sub view

		space3 = SpacingFactory.createHorizontalSpacingType5();
		makeInfoFeedback();
		space4 = SpacingFactory.createHorizontalSpacingType5();
		
		feedback = new InputValidationFeedbackView(res);
	}
	
	protected void makeInfoFeedback() {

		info1 = new JLabel(res.getString(INFO1));
		// Fixed 640x35 size, unlike the shared Lab20 size of info2.
		info1.setPreferredSize(new Dimension(640,35));
		info2 = new JLabel(res.getString(INFO2));
		info2.setPreferredSize(Lab20);
		
	}


	/*****************************************************
	 * layout and constraints
	 ****************************************************/
	/**
	 * Creates the layoutmanager, sets it, creates new constraints and adds the
	 * components of this view to the jcomponent (aka this)
	 */
	@Override
	protected void setLayoutManagerAndConstraints(){
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;
		
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(coveringVolumeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(coveringVolume, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(space1, constraints);

		// A second GridBagLayout for the nested panel. The outer one is already set, so reusing
		// the variable does not change it.
		layout = new GridBagLayout();
		coveringVolumeView.setLayout(layout);
		
		constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		coveringVolumeView.add(volumeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,0,1);
		coveringVolumeView.add(volume, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,1,1);
		coveringVolumeView.add(lossSurfaceLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,1,1);
		coveringVolumeView.add(lossSurface, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,2,1);
		coveringVolumeView.add(avg_U_label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,2,1);
		coveringVolumeView.add(avg_U, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,3,1);
		coveringVolumeView.add(compactnessLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,3,1);
		coveringVolumeView.add(compactness, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,4,2);
		coveringVolumeView.add(space2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,5,1);
		coveringVolumeView.add(K_label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,5,1);
		coveringVolumeView.add(K, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,6,1);
		coveringVolumeView.add(K_max_Label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,6,1);
		coveringVolumeView.add(K_max, constraints);

		// The nested panel spans both outer columns on row 2, below the spacer.
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(coveringVolumeView, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(space3, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(info1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
		add(info2, constraints);

		// space4 spans one column, unlike the other full-width rows.
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(space4, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
		// The only child stretched to fill its cell both ways.
		constraints.fill = GridBagConstraints.BOTH;
		add(feedback.getFeedBackView(), constraints);
	}

	
	/*****************************************************
	 * connect Aspect Adaptors
	 ****************************************************/
	/**
	 * Called in constructor to connect aspect-adaptors to their components.
	 * <p>
	 * If you want the aspectadaptor to 'pull' data from a certain DAO,
	 * ({@link com.talmerex.epb.apis.application.ApplicationAPI ApplicationAPI}) you need to
	 * indicate the name of the corresponding 'getter'-method or callback to the
	 * 'value'-field. Ensure that the AspectAdaptor is listed as an observer of
	 * this certain DAO!
	 */
	@Override
	protected void connectAspectAdaptors() {
		// connect coveringKVolumeAA
		
		coveringKVolumeAA = new LabelAspectAdaptor(coveringVolume,
				"coveringkvolume");

		// Each number label pulls from the named getter and shows the value with its own
		// formatter. coveringKVolumeAA gets no formatter.
		volumeAA = new LabelAspectAdaptor(volume.getNumberLabel(), "get_V_kp");
		volumeAA.setFormatter(DCR_PRO_Volume_m3.getFormatter());

		lossSurfaceAA = new LabelAspectAdaptor(lossSurface.getNumberLabel(),
				"get_A_T_kp");
		
		lossSurfaceAA.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());
		avg_U_AA = new LabelAspectAdaptor(avg_U.getNumberLabel(), "get_U_m_kp");
		avg_U_AA.setFormatter(DCR_PRO_U_waarde_Wm2K.getFormatter());
		compactnessAA = new LabelAspectAdaptor(compactness.getNumberLabel(), "get_C_kp");
		compactnessAA.setFormatter(DCR_PRO_Compactheid_m.getFormatter());
		K_AA = new LabelAspectAdaptor(K.getNumberLabel(), "get_K_kp");
		K_AA.setFormatter(DCR_PRO_K_peil.getFormatter());
		K_max_AA = new LabelAspectAdaptor(K_max.getNumberLabel(), "set_K_claim");
		K_max_AA.setFormatter(ZERO_DIGITS.getFormatter());
		
	}


	
	
	/*****************************************************
	 * Static instance gen'er
	 ****************************************************/
	/**
	 * Static query for the single instance of this class
	 * @param parent The source frame: useful to be able to locate the Component
	 * in space and time wrt. the app
	 * @return the complete and singular instance of this view class
	 */
	public static Results_K_LEVEL_CP_View getInstance(JFrame parent) {
		// Only the first parent passed is used.
		if (instance == null) {
			instance = new Results_K_LEVEL_CP_View(parent);
		}
		return instance;
	}

	
	
	/*****************************************************
	 * connectAPI
	 ****************************************************/
	/**
	 * When a DAO is available to which the components of this view can be 
	 * connected this method lets you do that.
	 * 
	 * @param api
	 *            the <code>ApplicationAPI</code> to which to connect the
	 *            various components and action listeners
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(coveringKVolumeAA);
		
		// K max text starts from the "kmax" data element. A null element gives an empty field
		// instead of the text "null".
		Object objAsReceived = api.getData().getElement("kmax");

		if (objAsReceived != null) {
			K_max.setText(objAsReceived.toString());
		} else{
			K_max.setText("");
		}
		
		// The target must be set before the action runs. It runs once with a null event so the K
		// results are calculated as soon as the view connects, so actionPerformed must accept
		// null.
		calculateKAction.setTargetAPI(api);
		calculateKAction.actionPerformed(null);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Action and covering adaptor are released after the base view's links.
		calculateKAction.disconnect();
		coveringKVolumeAA.disconnect();
	}

}
