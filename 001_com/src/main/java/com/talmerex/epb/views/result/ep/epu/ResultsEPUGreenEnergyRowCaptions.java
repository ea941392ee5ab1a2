/*
 * Builds a fixed column of caption labels laid out top to bottom in a GridBagLayout: one blank
 * label followed by six captions read from the resource bundle. The constructor must create the
 * labels before placing them, since the layout step adds the label fields directly. The API hooks
 * do nothing because the captions are static text fixed at construction.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;

/**
 * This class implements row captions for GreenEnergy result table
 * 
 */
public class ResultsEPUGreenEnergyRowCaptions extends JPanelView {

	private final static String QRE_HEATPUMPS = "label.qre.heatpumps";
	private final static String ERE_PV = "label.ere.pv";
	private final static String QRE_BIO = "label.qre.bio";
	private final static String QRE_SUN_ROW = "label.qre.sun";
	private final static String QRE_EXTERNAL = "label.qre.external";
	private final static String PRE_PARTICIPATION = "label.pre.participation";
	
    /**
     * Seven labels in total, each placed by setLayoutManagerAndConstraints at second argument 0 to
     * 6 in the order listed.
     */
    private JLabel emptyLabel, qreHeatpumpsLabel, 
		    		erePvgLabel, qreBioLabel, qreSunLabel, qreExternalLabel, preParticipation;
    
	public ResultsEPUGreenEnergyRowCaptions() {

		super(null);
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}

	private void makeChildComponents() {
		
		emptyLabel = new JLabel(" ");
		qreHeatpumpsLabel = new JLabel(res.getString(QRE_HEATPUMPS));
		erePvgLabel = new JLabel(res.getString(ERE_PV));
		qreBioLabel = new JLabel(res.getString(QRE_BIO));
		qreSunLabel = new JLabel(res.getString(QRE_SUN_ROW));
		qreExternalLabel = new JLabel(res.getString(QRE_EXTERNAL));
		preParticipation = new JLabel(res.getString(PRE_PARTICIPATION));
		
		// The blank label and the participation caption get different size constants from the five
		// captions that share Lab06.
		emptyLabel.setPreferredSize(Lab00);
		qreHeatpumpsLabel.setPreferredSize(Lab06);
		erePvgLabel.setPreferredSize(Lab06);
		qreBioLabel.setPreferredSize(Lab06);
		qreSunLabel.setPreferredSize(Lab06);
		qreExternalLabel.setPreferredSize(Lab06);
		preParticipation.setPreferredSize(Lab06_2ROWS);
	}
		
	/**
	 * Each label gets the same first and third argument and a second argument one higher than the
	 * previous, so the order of these calls sets the caption order.
	 */
	private void setLayoutManagerAndConstraints() {
		//the panel should use the GridBagLayout
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;
		
		// add the fields to the panel
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(emptyLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(qreHeatpumpsLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(erePvgLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(qreBioLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(qreSunLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(qreExternalLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(preParticipation, constraints);
	}
	
	/**
	 * No-op: the labels read their text only once in makeChildComponents, so there is nothing to
	 * bind or release.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
	}

	@Override
	public void disconnectToAPI() {
	}
}
