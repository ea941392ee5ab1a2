/*
 * Shows the row captions of the tapwater results as a single column of labels: a blank top cell
 * followed by seven captions read from the inherited resource bundle res. The constructor creates
 * the labels first and only then lays them out, since the layout adds the label fields and would
 * fail on null ones. localeChanged reloads all seven captions when a different bundle instance
 * arrives.
 */
package com.talmerex.epb.views.result.tapwater;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_TW_EPW_RowCaptions extends JPanelView {

	/**
	 * Resource keys, read both when the labels are created and again in localeChanged.
	 */
	private static final String NED = "label.results.tw.ned"; //$NON-NLS-1$
	private static final String GED = "label.results.tw.ged"; //$NON-NLS-1$
	private static final String EEC = "label.results.tw.eec"; //$NON-NLS-1$
	private static final String TAP = "label.results.tw.tap"; //$NON-NLS-1$
	private static final String CIRC = "label.results.tw.circ"; //$NON-NLS-1$
	private static final String SYS = "label.results.tw.sys"; //$NON-NLS-1$
	private static final String RAISE = "label.results.tw.raise"; //$NON-NLS-1$
	
	/**
	 * Holds a single space and is never relocalized, so it only fills the top row.
	 */
	private JLabel emptyLabel;
	private JLabel netEnergyDemandLabel;
	private JLabel tapEnegyRedementLabel;
	private JLabel grossEnergyDemandLabel;
	private JLabel endEnergyConsumptionLabel;
	private JLabel circRendementLabel;
	private JLabel sysRendementLabel;
	private JLabel raiseRendementLabel;

	public Results_TW_EPW_RowCaptions(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
	
	}

	private void makeChildComponents() {
		
		emptyLabel = new JLabel(" ");
		netEnergyDemandLabel = new JLabel(res.getString(NED));
		tapEnegyRedementLabel = new JLabel(res.getString(TAP));
		circRendementLabel = new JLabel(res.getString(CIRC));
		sysRendementLabel = new JLabel(res.getString(SYS));
		raiseRendementLabel = new JLabel(res.getString(RAISE));
		grossEnergyDemandLabel = new JLabel(res.getString(GED));
		endEnergyConsumptionLabel = new JLabel(res.getString(EEC));
		
		emptyLabel.setPreferredSize(GuiDimensions.Lab00);
		netEnergyDemandLabel.setPreferredSize(GuiDimensions.Lab05);
		grossEnergyDemandLabel.setPreferredSize(GuiDimensions.Lab05);
		raiseRendementLabel.setPreferredSize(GuiDimensions.Lab05);
		endEnergyConsumptionLabel.setPreferredSize(GuiDimensions.Lab05);
		tapEnegyRedementLabel.setPreferredSize(GuiDimensions.Lab05);
		circRendementLabel.setPreferredSize(GuiDimensions.Lab05);
		sysRendementLabel.setPreferredSize(GuiDimensions.Lab05);
		
	}

	/**
	 * On-screen order comes from these grid rows, not from creation order: blank, net demand, tap,
	 * circ, sys, gross demand, raise, end energy. Results_TW_EPW_RowUnits uses the same sequence,
	 * so a caption and its unit land on the same row index.
	 */
	private void setLayoutManagerAndConstraints() {
	
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(emptyLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(netEnergyDemandLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(tapEnegyRedementLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(circRendementLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(sysRendementLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(grossEnergyDemandLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(raiseRendementLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(endEnergyConsumptionLabel, constraints);
		
	}

	/**
	 * Nothing to connect: the panel reads only its resource bundle, never API data.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		
	}

	@Override
	public void disconnectToAPI() {
		
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// The identity check skips the reload when the same bundle instance is sent again. A
		// different instance is stored first, so later lookups and the next comparison use it.
		if ( e.getResources() == res ) {
            return;
        } 
        res = e.getResources();
        netEnergyDemandLabel.setText(res.getString(NED));
        grossEnergyDemandLabel.setText(res.getString(GED));
        endEnergyConsumptionLabel.setText(res.getString(EEC));
        tapEnegyRedementLabel.setText(res.getString(TAP));
        circRendementLabel.setText(res.getString(CIRC));
        sysRendementLabel.setText(res.getString(SYS));
        raiseRendementLabel.setText(res.getString(RAISE));
		
	}
	
	/**
	 * Standalone preview of the panel in its own frame, with a null parent.
	 */
	public static void main(String [] args) {
        JFrame test = new JFrame();
        test.setContentPane(new Results_TW_EPW_RowCaptions(null));
        test.pack();
        test.setVisible(true);
   }

}
