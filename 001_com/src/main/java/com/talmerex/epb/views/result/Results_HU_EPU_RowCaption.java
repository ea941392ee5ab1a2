/*
 * Builds a single-column panel of fixed-width caption labels for three result rows, below an empty
 * first label. The texts come from the resource bundle res and are reloaded when the locale
 * changes. The panel holds no data, so its API hooks do nothing. getInstance keeps one shared
 * instance, while main builds a separate one to show the panel by itself.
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

public class Results_HU_EPU_RowCaption extends JPanelView implements GuiDimensions{
	
	private static final String NED = "label.nedcooling";
	private static final String GEN_EFF = "label.generationefficiency";
	private static final String EEC = "label.eedcooling";	

	private JLabel emptyLabel;
	private JLabel NEDLabel;
	private JLabel eneratorEfficiencyLabel;
	private JLabel EECLabel;
	
	/**
	 * Created lazily by getInstance and reused afterwards.
	 */
	private static Results_HU_EPU_RowCaption instance;
	
	
	
	private Results_HU_EPU_RowCaption(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
	}

	private void makeChildComponents() {
		// Takes row 0 with no visible text; localeChanged leaves it untouched.
		emptyLabel = new JLabel(" ");		
		NEDLabel = new JLabel(res.getString(NED));
		eneratorEfficiencyLabel = new JLabel(res.getString(GEN_EFF));
		EECLabel = new JLabel(res.getString(EEC));
		
		emptyLabel.setPreferredSize(Lab00);
		NEDLabel.setPreferredSize(Lab05);
		eneratorEfficiencyLabel.setPreferredSize(Lab05);
		EECLabel.setPreferredSize(Lab05);
		
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		// Each label goes in column 0, rows 0 to 3, one cell wide.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(emptyLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(NEDLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(eneratorEfficiencyLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(EECLabel, constraints);
		
	}

	/**
	 * Nothing to bind: the captions are fixed text.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		
	}

	@Override
	public void disconnectToAPI() {
		
	}
	
	/**
	 * Only the first call's parent is used; later calls return the existing instance and ignore
	 * their argument.
	 */
	public static Results_HU_EPU_RowCaption getInstance(JFrame parent) {
		if (instance == null ){
			instance = new Results_HU_EPU_RowCaption(parent);
		}
		
		return instance;
		
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e){
		// The same bundle means the captions are already current. Otherwise res is replaced before
		// the three captions are looked up again.
		if (e.getResources() == res)
			return;
		
		res = e.getResources();
		NEDLabel.setText(res.getString(NED));
		eneratorEfficiencyLabel.setText(res.getString(GEN_EFF));
	    EECLabel.setText(res.getString(EEC));		
	}
	
	
	/**
	 * Builds its own instance with no parent, outside the singleton, and shows it in a frame.
	 */
	public static void main(String[] args) {
		JFrame test = new JFrame();
		test.setContentPane(new Results_HU_EPU_RowCaption(null));
		test.pack();
		test.setVisible(true);
	}

}
