/*
 * Builds the K-level results panel that its subclasses share. It shows a covering-volume line, a
 * titled box with volume, loss surface, average U, compactness, K level and K max, then a fine
 * amount and a validation feedback area. Each value widget is filled by a LabelAspectAdaptor bound
 * to one named aspect, with a formatter for each numeric value. The constructor order is fixed:
 * widgets and panels first, then layout, then the refresher, which needs feedbackView, then the
 * adaptors, which wrap the value labels. The covering-volume and fine adaptors are created here,
 * but only subclasses register them with the API.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.binding.observers.KLevelModel;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public abstract class Results_K_Level_View extends JPanelView {
//	=================================================================
//	Static Fields
//	=================================================================
	protected static final String COVER_VOL 	 = "results.klevel.coveringvolume";
	protected static final String TITLE 		 = "border.title.results.klevel";
	protected static final String VOLUME		 = "results.klevel.volume";
	protected static final String LOSSSURFACE 	 = "results.klevel.losssurface";
	protected static final String AVG_U		     = "results.klevel.avgu";
	protected static final String COMPACTNESS	 = "results.klevel.compactness";
	protected static final String K_LEVEL 		 = "results.klevel.klevel";
	protected static final String K_MAX			 = "results.klevel.kmax";
	protected static final String FINE 			 = "results.klevel.fine";
	protected static final String M_3_UNIT 		 = "unit.cubicmeter";
	protected static final String M_2_UNIT 		 = "unit.squaremeter";
	protected static final String W_M_2K_UNIT 	 = "unit.watt_per_m2Kelvin";
	protected static final String M_UNIT 		 = "unit.meter";
	protected static final String EURO_UNIT 	 = "unit.euro";
	protected static final String NO_UNIT 		 = "unit.no_unit";

	
	//	=================================================================
//	Instance Field
//	=================================================================
	protected JLabel coveringVolumeLabel;
	protected JLabel coveringVolumeValueLabel;
	protected JLabel volumeLabel;
	protected DNumberLabel volumeValue;
	protected JLabel lossSurfaceLabel;
	protected DNumberLabel lossSurfaceValue;
	protected JLabel avgULabel;
	protected DNumberLabel avgUValue;
	protected JLabel compactnessLabel;
	protected DNumberLabel compactnessValue;
	protected JPanel kLevelSpacingPanel;
	protected JLabel kLevelLabel;
	protected DNumberLabel kLevelValue;
	protected JLabel kMaxLabel;
	protected DNumberLabel kMaxValue;
	protected JPanel fineSpacingPanel;
	protected JLabel fineLabel;
	protected DNumberLabel fineValue;
	protected JPanel kLevelPanel;
	protected JPanel coveringVolumeSpacingPanel;
	protected JPanel bottomSpacingPanel;
        protected InputValidationFeedbackView feedbackView;
        
        /**
         * One adaptor per value widget, all built in initAspectAdaptors. Each one that is
         * registered with the API must be disconnected when the view leaves it.
         */
        protected LabelAspectAdaptor coveringVolumeAdaptor;
	protected LabelAspectAdaptor volumeAdaptor;
	protected LabelAspectAdaptor lossSurfaceAdaptor;
	protected LabelAspectAdaptor avgUAdaptor;
	protected LabelAspectAdaptor compactnessAdaptor;
	protected LabelAspectAdaptor kLevelAdaptor;
	protected LabelAspectAdaptor kMaxAdaptor;
	protected LabelAspectAdaptor fineAdaptor;
        protected KLevelModel resultsRefresher;

	//==================================================================
	//Initializers and Constructor
	//==================================================================
        protected Results_K_Level_View(JFrame frame){
		// Each step relies on the earlier ones: initPanels creates every widget and feedbackView,
		// layoutComponents places them, and the refresher and adaptors are then built from them.
		super(frame);
                initPanels();
		layoutComponents();
		initResultsRefresher();
		initAspectAdaptors();
	}

	protected void initResultsRefresher() {
		// feedbackView must already exist, which is why initPanels runs before this.
		resultsRefresher = new KLevelModel(resourceBundle, feedbackView);
	}

	protected void initPanels() {
		initCoveringVolumeWidgets();
		
		// The box gets a titled border plus inner padding of 0 at the top, 8 on the left and
		// right, and 6 at the bottom. layoutComponents fills it with the six figures.
		kLevelPanel 	   = new JPanel();
		kLevelPanel.setOpaque(false);
		kLevelPanel.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(resourceBundle.getString(TITLE)), new EmptyBorder(0, 8, 6, 8)));  
		
		initVolumeWidgets();
		initLossSurfaceWidgets();
		initAvgUWidgets();
		initCompactnessWidgets();
		kLevelSpacingPanel  = SpacingFactory.createHorizontalSpacingType2();
		initKLevelWidgets();
		initKMaxWidgets();
		fineSpacingPanel    = SpacingFactory.createHorizontalSpacingType2();
		initFineWidgets();
		// The spacer panels created here are placed between the sections by layoutComponents.
		coveringVolumeSpacingPanel  = SpacingFactory.createHorizontalSpacingType2();
		bottomSpacingPanel = SpacingFactory.createHorizontalSpacingType5();
                // This is created last in initPanels. layoutComponents adds it at the bottom, and
                // initResultsRefresher hands it to the refresher.
                feedbackView    = new InputValidationFeedbackView(resourceBundle);
	}

	protected void initCoveringVolumeWidgets() {
		coveringVolumeLabel        = new JLabel(resourceBundle.getString(COVER_VOL));
		coveringVolumeLabel.setPreferredSize(Lab07_UP2);
		coveringVolumeValueLabel   = new JLabel();
		coveringVolumeValueLabel.setPreferredSize(Lab05);
		// An etched border with 3 pixels of inner padding on the left and right frames the value.
		// Its text is supplied by coveringVolumeAdaptor.
		coveringVolumeValueLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(0,3,0,3)));
	}

	protected void initVolumeWidgets() {
		volumeLabel                = new JLabel(resourceBundle.getString(VOLUME));
		volumeLabel.setPreferredSize(Lab07); 
		// The number part starts empty and the unit text is read from the bundle once. The number
		// is filled in by volumeAdaptor after connection.
		volumeValue                = new DNumberLabel("", resourceBundle.getString(M_3_UNIT));
	}

	protected void initLossSurfaceWidgets() {
		lossSurfaceLabel           = new JLabel(resourceBundle.getString(LOSSSURFACE));
		lossSurfaceLabel.setPreferredSize(Lab07); 
		lossSurfaceValue           = new DNumberLabel("", resourceBundle.getString(M_2_UNIT));
	}

	protected void initAvgUWidgets() {
		avgULabel                  = new JLabel(resourceBundle.getString(AVG_U));
		avgULabel.setPreferredSize(Lab07); 
		avgUValue                  = new DNumberLabel("", resourceBundle.getString(W_M_2K_UNIT));
	}

	protected void initCompactnessWidgets() {
		compactnessLabel           = new JLabel(resourceBundle.getString(COMPACTNESS));
		compactnessLabel.setPreferredSize(Lab07); 
		compactnessValue           = new DNumberLabel("", resourceBundle.getString(M_UNIT));
	}

	protected void initKLevelWidgets() {
		kLevelLabel                = new JLabel(resourceBundle.getString(K_LEVEL));
		kLevelLabel.setPreferredSize(Lab07); 
		// K level and K max both use NO_UNIT as their unit key.
		kLevelValue                = new DNumberLabel("", resourceBundle.getString(NO_UNIT));
	}

	protected void initKMaxWidgets() {
		kMaxLabel                  = new JLabel(resourceBundle.getString(K_MAX));
		kMaxLabel.setPreferredSize(Lab07); 
		kMaxValue                  = new DNumberLabel("", resourceBundle.getString(NO_UNIT));
	}

	protected void initFineWidgets() {
		fineLabel                  = new JLabel(resourceBundle.getString(FINE));
		fineLabel.setPreferredSize(Lab07_UP2); 
		fineValue                  = new DNumberLabel("", resourceBundle.getString(EURO_UNIT));
	}
	
	protected void layoutComponents() {
		// Outer grid from top to bottom: covering volume and its value, a spacer, the titled box,
		// a spacer, the fine label and its value, a spacer, and the feedback view.
		setLayout(new GridBagLayout());

		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(coveringVolumeLabel,c);
		
		c = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(coveringVolumeValueLabel,c);
		
		c = ConstraintsFactory.createNewConstraints(0, 1, 1);		
		add(coveringVolumeSpacingPanel,c);
		
		// The titled box has its own grid: four figure rows (0–3), a spacer in row 4, then K level
		// and K max in rows 5 and 6.
		GridBagLayout GBL = new GridBagLayout();
		kLevelPanel.setLayout(GBL);
		c = ConstraintsFactory.createNewConstraints(0, 0, 1);			 
		kLevelPanel.add(volumeLabel,c);
		
		c = ConstraintsFactory.createNewConstraints(1, 0, 1);
		kLevelPanel.add(volumeValue,c);
		
		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		kLevelPanel.add(lossSurfaceLabel,c);
		
		c = ConstraintsFactory.createNewConstraints(1, 1, 1);
		kLevelPanel.add(lossSurfaceValue,c);
		
		c = ConstraintsFactory.createNewConstraints(0, 2, 1);
		kLevelPanel.add(avgULabel,c);
		
		c = ConstraintsFactory.createNewConstraints(1, 2, 1);
		kLevelPanel.add(avgUValue,c);
		
		c = ConstraintsFactory.createNewConstraints(0, 3, 1);
		kLevelPanel.add(compactnessLabel,c);
		
		c = ConstraintsFactory.createNewConstraints(1, 3, 1);
		kLevelPanel.add(compactnessValue,c);
		
		c = ConstraintsFactory.createNewConstraints(0, 4, 2);	
		kLevelPanel.add(kLevelSpacingPanel,c);
		
		c = ConstraintsFactory.createNewConstraints(0, 5, 1);
		kLevelPanel.add(kLevelLabel,c);
		
		c = ConstraintsFactory.createNewConstraints(1, 5, 1);
		kLevelPanel.add(kLevelValue,c);
		
		c = ConstraintsFactory.createNewConstraints(0, 6, 1);
		kLevelPanel.add(kMaxLabel,c);
		
		c = ConstraintsFactory.createNewConstraints(1, 6, 1);
		kLevelPanel.add(kMaxValue,c);
		
		// The whole box sits in outer row 2, below the covering-volume row and its spacer.
		c = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(kLevelPanel,c);
				
		c = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(fineSpacingPanel,c);
		
		c = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(fineLabel,c);
		
		c = ConstraintsFactory.createNewConstraints(1, 4, 1);
		add(fineValue,c);
		
		c = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(bottomSpacingPanel,c);
                
                c = ConstraintsFactory.createNewConstraints(0, 6, 2);
                // Only the feedback view gets fill BOTH, so it can stretch to fill its cell.
                c.fill = GridBagConstraints.BOTH;
                add(feedbackView.getFeedBackView(),c);
	}
	
	protected void initAspectAdaptors() {
		// Covering volume has no formatter, so the value is shown as the adaptor delivers it.
		coveringVolumeAdaptor = new LabelAspectAdaptor(coveringVolumeValueLabel, "coveringkvolume");
		// Each numeric adaptor targets the inner number label of its DNumberLabel, so the unit
		// text beside it is left alone. Each one gets its formatter from the matching DCR_PRO_
		// constant.
		volumeAdaptor    	  = new LabelAspectAdaptor(volumeValue.getNumberLabel(), "get_V_kp");
		volumeAdaptor.setFormatter(DCR_PRO_Volume_m3.getFormatter());
		lossSurfaceAdaptor    = new LabelAspectAdaptor(lossSurfaceValue.getNumberLabel(), "get_A_T_E");
		lossSurfaceAdaptor.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());
		avgUAdaptor  	  	  = new LabelAspectAdaptor(avgUValue.getNumberLabel(), "get_U_m_kp");
		avgUAdaptor.setFormatter(DCR_PRO_U_waarde_Wm2K.getFormatter());
		compactnessAdaptor    = new LabelAspectAdaptor(compactnessValue.getNumberLabel(), "get_C_kp");
		compactnessAdaptor.setFormatter(DCR_PRO_Compactheid_m.getFormatter());
		kLevelAdaptor  	   	  = new LabelAspectAdaptor(kLevelValue.getNumberLabel(), "get_K_kp");
		kLevelAdaptor.setFormatter(DCR_PRO_K_peil.getFormatter());
		// K max takes the same formatter as K level, so both values are shown in the same format.
		kMaxAdaptor 		  = new LabelAspectAdaptor(kMaxValue.getNumberLabel(), "set_K_claim");
		kMaxAdaptor.setFormatter(DCR_PRO_K_peil.getFormatter());
		fineAdaptor			  = new LabelAspectAdaptor(fineValue.getNumberLabel(), "get_Bt_K");
		fineAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());

	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The base view connects first. After that, six value adaptors are registered; the
		// covering-volume and fine adaptors are left for subclasses.
		super.connectToAPI(api);
		api.registerDataObserver(volumeAdaptor);
		api.registerDataObserver(lossSurfaceAdaptor);
		api.registerDataObserver(avgUAdaptor);
		api.registerDataObserver(compactnessAdaptor);
		api.registerDataObserver(kLevelAdaptor);
		api.registerDataObserver(kMaxAdaptor);
		// The refresher is connected before its one-off trigger below.
		resultsRefresher.connect(api);
		// Trigger the refresher once right after connecting
		resultsRefresher.actionPerformed(null); 
	}

	@Override
	public void disconnectToAPI() {
		// This mirrors connectToAPI: the refresher and the six adaptors registered there are
		// released, then the feedback view.
		super.disconnectToAPI();
		resultsRefresher.disconnect();
		volumeAdaptor.disconnect();
		lossSurfaceAdaptor.disconnect();
		avgUAdaptor.disconnect();
		compactnessAdaptor.disconnect();;
		kLevelAdaptor.disconnect();
		kMaxAdaptor.disconnect();
                feedbackView.disconnectToAPI();
	}

	@Override
	public void localeChanged(LocaleChangeEvent evt) {
		// Same bundle object means nothing to update, so the method returns early.
		if (evt.getResourceBundle() == resourceBundle) {
			return;
		}
		resourceBundle = evt.getResourceBundle();
		// Only the bundle reference and the feedback view are updated here. The labels, units and
		// border title keep the text they read at construction.
		feedbackView.localeChanged(evt);
	}
}
