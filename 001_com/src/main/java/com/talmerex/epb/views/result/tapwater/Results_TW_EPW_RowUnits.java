/*
 * Shows the unit column beside the tapwater results as a blank top cell and seven unit labels in
 * one GridBag column, in the same row order as Results_TW_EPW_RowCaptions. The seven key constants
 * name only two keys: net demand, gross demand and end energy share one unit text, and tap, circ,
 * sys and raise share another. The constructor creates the labels before laying them out, and
 * localeChanged re-reads them from a new bundle.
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

public class Results_TW_EPW_RowUnits extends JPanelView implements GuiDimensions{

	/**
	 * NED, GED and EEC hold the same key, so those three rows always show the same text; giving
	 * one row a different unit means giving its constant its own key.
	 */
	private static final String NED = "label.nedcoolingunit"; //$NON-NLS-1$
	private static final String GED = "label.nedcoolingunit"; //$NON-NLS-1$
	private static final String EEC = "label.nedcoolingunit"; //$NON-NLS-1$
	/**
	 * These four rows all map to one shared key.
	 */
	private static final String CIRC = "unit.no_unit"; //$NON-NLS-1$
	private static final String SYS = "unit.no_unit"; //$NON-NLS-1$
	private static final String RAISE = "unit.no_unit"; //$NON-NLS-1$
	
	private static final String TAP = "unit.no_unit"; //$NON-NLS-1$
	
	/**
	 * Each label is kept as a field so localeChanged can reset its text; emptyLabel keeps its
	 * single space.
	 */
	private JLabel emptyLabel;
	private JLabel netEnergyDemandUnitLabel;
	private JLabel grossEnergyDemandUnitLabel;
	private JLabel endEnergyConsumptionUnitLabel;
	private JLabel circEnergyUnitLabel;
	private JLabel sysEnergyUnitLabel;
	private JLabel raiseEnergyUnitLabel;
	private JLabel tapEnergyUnitLabel;
	
	public Results_TW_EPW_RowUnits(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
	
	}

	private void makeChildComponents() {
		
		emptyLabel = new JLabel(" ");
		netEnergyDemandUnitLabel = new JLabel(res.getString(NED));
		grossEnergyDemandUnitLabel = new JLabel(res.getString(GED));
		endEnergyConsumptionUnitLabel = new JLabel(res.getString(EEC));
		circEnergyUnitLabel = new JLabel(res.getString(CIRC));
		sysEnergyUnitLabel = new JLabel(res.getString(SYS));
		raiseEnergyUnitLabel = new JLabel(res.getString(RAISE));
		tapEnergyUnitLabel = new JLabel(res.getString(TAP));
		
		emptyLabel.setPreferredSize(GuiDimensions.Lab00);
		netEnergyDemandUnitLabel.setPreferredSize(GuiDimensions.Lab01);
		grossEnergyDemandUnitLabel.setPreferredSize(GuiDimensions.Lab01);
		endEnergyConsumptionUnitLabel.setPreferredSize(GuiDimensions.Lab01);
		circEnergyUnitLabel.setPreferredSize(GuiDimensions.Lab01);
		sysEnergyUnitLabel.setPreferredSize(GuiDimensions.Lab01);
		raiseEnergyUnitLabel.setPreferredSize(GuiDimensions.Lab01);
		tapEnergyUnitLabel.setPreferredSize(GuiDimensions.Lab01);
	}

	/**
	 * Row indices must match the caption panel's: net demand at 1, tap at 2, circ at 3, sys at 4,
	 * gross at 5, raise at 6 and end energy at 7.
	 */
	private void setLayoutManagerAndConstraints() {
	
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(emptyLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(netEnergyDemandUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(tapEnergyUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(circEnergyUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(sysEnergyUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(grossEnergyDemandUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(raiseEnergyUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(endEnergyConsumptionUnitLabel, constraints);
		
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		
	}

	@Override
	public void disconnectToAPI() {
		
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Returns early for the same bundle instance. Otherwise it stores the new bundle and
		// re-reads every key, so each shared key is looked up once per row that uses it.
		if ( e.getResources() == res ) {
            return;
        } 
        res = e.getResources();
        netEnergyDemandUnitLabel.setText(res.getString(NED));
        grossEnergyDemandUnitLabel.setText(res.getString(GED));
        endEnergyConsumptionUnitLabel.setText(res.getString(EEC));
        circEnergyUnitLabel.setText(res.getString(CIRC));
        sysEnergyUnitLabel.setText(res.getString(SYS));
        raiseEnergyUnitLabel.setText(res.getString(RAISE));
        tapEnergyUnitLabel.setText(res.getString(TAP));
        
		
	}
	
	/**
	 * Opens the panel alone in a frame with a null parent for a quick look.
	 */
	public static void main(String [] args) {
        JFrame test = new JFrame();
        test.setContentPane(new Results_TW_EPW_RowUnits(null));
        test.pack();
        test.setVisible(true);
   }

}
