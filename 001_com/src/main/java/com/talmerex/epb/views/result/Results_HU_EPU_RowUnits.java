/*
 * Builds a single-column panel of fixed-width unit labels for three result rows, below an empty
 * first label, matching the row order of the caption panel. Texts come from the resource bundle
 * res and are reloaded on a locale change. No data is bound, so connectToAPI and disconnectToAPI
 * are empty. getInstance keeps one shared instance, while main creates a separate one for
 * standalone display.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_HU_EPU_RowUnits extends JPanelView implements GuiDimensions{
	
	private static final String NED_UNIT = "label.nedcoolingunit";
	private static final String GEN_EFF_UNIT = "label.generationeffunit";
	private static final String EEC_UNIT = "label.eedhumidificationunit";
	
	private JLabel emptyLabel;
	private JLabel NEDUnitLabel;
	private JLabel GeneratorEfficiencyUnitLabel;
	private JLabel EECUnitLabel;
	
	/**
	 * Set on the first getInstance call and returned on every later one.
	 */
	private static Results_HU_EPU_RowUnits instance;
	
	private Results_HU_EPU_RowUnits(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();	
	}

	private void makeChildComponents() {
		// Holds row 0 with no visible text; it is never relabelled.
		emptyLabel = new JLabel(" ");		
		NEDUnitLabel = new JLabel(res.getString(NED_UNIT));
		GeneratorEfficiencyUnitLabel = new JLabel(res.getString(GEN_EFF_UNIT));
		EECUnitLabel = new JLabel(res.getString(EEC_UNIT));
		
		emptyLabel.setPreferredSize(Lab00);				
		// All three unit labels share the Lab01 size, so their column stays one width.
		NEDUnitLabel.setPreferredSize(Lab01);
		GeneratorEfficiencyUnitLabel.setPreferredSize(Lab01);
		EECUnitLabel.setPreferredSize(Lab01);
		
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		// Labels stack in column 0, rows 0 to 3, each one cell wide.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(emptyLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(NEDUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(GeneratorEfficiencyUnitLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(EECUnitLabel, constraints);
		
	}

	/**
	 * The unit texts do not depend on model data, so there is nothing to register.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		
	}

	@Override
	public void disconnectToAPI() {
		
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e){
		// If the bundle has not changed, nothing needs reloading. Otherwise res is swapped first,
		// so the three lookups below use the new locale.
		if (e.getResources() == res)
			return;
		
		res = e.getResources();
		NEDUnitLabel.setText(res.getString(NED_UNIT));
		GeneratorEfficiencyUnitLabel.setText(res.getString(GEN_EFF_UNIT));
	    EECUnitLabel.setText(res.getString(EEC_UNIT));		
	}
	
	
	/**
	 * Later callers get the first instance whatever parent they pass.
	 */
	public static Results_HU_EPU_RowUnits getInstance(JFrame parent) {
		if (instance == null ){
			instance = new Results_HU_EPU_RowUnits(parent);
		}
		
		return instance;
	}
	
	/**
	 * Uses the private constructor directly with a null parent, bypassing getInstance, to display
	 * the panel alone.
	 */
	public static void main(String[] args) {
		JFrame test = new JFrame();
		test.setContentPane(new Results_HU_EPU_RowUnits(null));
		test.pack();
		test.setVisible(true);
	}

}
