/*
 * K-level result view that shows the covering volume on top, a titled panel with volume, loss
 * surface, average U, compactness, K level and K max, then two info texts and the feedback view.
 * initPanels builds every widget and panel, layoutComponents places them, and initAspectAdaptors
 * binds each value label to an API getter with a unit formatter. Connecting to an API also
 * registers the covering-volume adaptor, shows the stored kmax element directly, and starts the
 * results refresher; disconnecting undoes the refresher and that adaptor. A single shared instance
 * is created lazily by getInstance.
 */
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

public class Results_K_LEVEL_CP_View extends Results_K_Level_View {
	
	protected Results_K_LEVEL_CP_View(final JFrame parent) {
		super(parent);
	}

	/**
	 * Builds widgets in the order the layout uses them; kLevelPanel is created here with a titled
	 * border plus an inner empty margin of 8 left and right and 6 at the bottom.
	 */
	@Override
	protected void initPanels() {
		initCoveringVolumeWidgets();
		coveringVolumeSpacingPanel = SpacingFactory.createHorizontalSpacingType2();
		kLevelPanel = new JPanel();
		kLevelPanel.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(resourceBundle.getString("border.title.results.klevel")), new EmptyBorder(0, 8, 6,  8 )));
		initVolumeWidgets();
		initLossSurfaceWidgets();
		initAvgUWidgets();
		initCompactnessWidgets();
		kLevelSpacingPanel =  SpacingFactory.createHorizontalSpacingType2();
		initKLevelWidgets();
		initKMaxWidgets();
		fineSpacingPanel = SpacingFactory.createHorizontalSpacingType5();
		createInfoLabels();
		bottomSpacingPanel = SpacingFactory.createHorizontalSpacingType5();
		
		// The feedback view takes the current resource bundle, so it is built with the texts
		// active at creation time.
		feedbackView = new InputValidationFeedbackView(resourceBundle);
	}
	
	protected static final String INFO1 = "results.klevel.info1";
	protected static final String INFO2 = "results.klevel.info2";

	/**
	 * The first info text gets a fixed 640 by 35 size, taller than one line, while the second uses
	 * the shared Lab20 size.
	 */
	protected void createInfoLabels() {
		info1Label = new JLabel(resourceBundle.getString(INFO1));
		info1Label.setPreferredSize(new Dimension(640, 35));
		info2Label = new JLabel(resourceBundle.getString(INFO2));
		info2Label.setPreferredSize(Lab20);
	}

	protected JLabel info1Label;
	protected JLabel info2Label;
	
	/**
	 * The outer grid has rows 0 to 7: covering volume pair, spacing, the K-level panel, spacing,
	 * two info lines, bottom spacing and the feedback view, which fills both ways.
	 */
	@Override
	protected void layoutComponents() {
		setLayout(new GridBagLayout());
		GridBagConstraints constraints;
		
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(coveringVolumeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(coveringVolumeValueLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(coveringVolumeSpacingPanel, constraints);
		
		// kPanel is only a local alias; components added to it end up in kLevelPanel, which has
		// its own grid with rows 0 to 6.
		JPanel kPanel = kLevelPanel;
		kPanel.setLayout(new GridBagLayout());
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		kPanel.add(volumeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		kPanel.add(volumeValue, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		kPanel.add(lossSurfaceLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		kPanel.add(lossSurfaceValue, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		kPanel.add(avgULabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		kPanel.add(avgUValue, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		kPanel.add(compactnessLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		kPanel.add(compactnessValue, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		kPanel.add(kLevelSpacingPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		kPanel.add(kLevelLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 5, 1);
		kPanel.add(kLevelValue, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		kPanel.add(kMaxLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 6, 1);
		kPanel.add(kMaxValue, constraints);

		// The K-level panel spans both columns of the outer grid, so its inner label and value
		// columns sit under the covering-volume pair.
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(kLevelPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(fineSpacingPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(info1Label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
		add(info2Label, constraints);
		// Unlike the other spacing rows, the bottom spacing spans a single column.
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(bottomSpacingPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
		constraints.fill = GridBagConstraints.BOTH;
		add(feedbackView.getFeedBackView(), constraints);
	}
	
	/**
	 * Each adaptor binds a value label to an API aspect by name and sets a unit formatter; the
	 * covering-volume adaptor has no formatter, and kMaxAdaptor is bound to "set_K_claim" as
	 * written.
	 */
	@Override
	protected void initAspectAdaptors() {
		coveringVolumeAdaptor = new LabelAspectAdaptor(coveringVolumeValueLabel, "coveringkvolume");
		volumeAdaptor = new LabelAspectAdaptor(volumeValue.getNumberLabel(), "get_V_kp");
		volumeAdaptor.setFormatter(DCR_PRO_Volume_m3.getFormatter());
		lossSurfaceAdaptor = new LabelAspectAdaptor(lossSurfaceValue.getNumberLabel(), "get_A_T_E");
		lossSurfaceAdaptor.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());
		avgUAdaptor = new LabelAspectAdaptor(avgUValue.getNumberLabel(), "get_U_m_kp");
		avgUAdaptor.setFormatter(DCR_PRO_U_waarde_Wm2K.getFormatter());
		compactnessAdaptor = new LabelAspectAdaptor(compactnessValue.getNumberLabel(), "get_C_kp");
		compactnessAdaptor.setFormatter(DCR_PRO_Compactheid_m.getFormatter());
		kLevelAdaptor = new LabelAspectAdaptor(kLevelValue.getNumberLabel(), "get_K_kp");
		kLevelAdaptor.setFormatter(DCR_PRO_K_peil.getFormatter());
		kMaxAdaptor = new LabelAspectAdaptor(kMaxValue.getNumberLabel(), "set_K_claim");
		kMaxAdaptor.setFormatter(DCR_PRO_K_peil.getFormatter());
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// The covering-volume adaptor is registered on the API here, in addition to whatever the
		// superclass connects.
		api.registerDataObserver(coveringVolumeAdaptor);
		// The stored kmax element is shown as its toString text without the K formatter, and an
		// absent element clears the label to an empty string.
		Object kmaxObject = api.getData().getElement("kmax");
		if(kmaxObject != null) {
			kMaxValue.setText(kmaxObject.toString());
		}
		else {
			kMaxValue.setText("");
		}
		// The refresher is connected first and then fired once with a null event, so the values
		// are filled in at connection time.
		resultsRefresher.connect(api);
		resultsRefresher.actionPerformed(null);
	}

	/**
	 * Disconnects the refresher and the covering-volume adaptor that connectToAPI set up, after
	 * the superclass disconnect.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		resultsRefresher.disconnect();
		coveringVolumeAdaptor.disconnect();
	}

	/**
	 * Lazy single instance; the parent frame matters only on the first call.
	 */
	public static Results_K_LEVEL_CP_View getInstance(final JFrame parent) {
		if (instance == null) {
			instance = new Results_K_LEVEL_CP_View(parent);
		}

		return instance;
	}
	
	private static Results_K_LEVEL_CP_View instance = null;
}
