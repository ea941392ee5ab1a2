/*
 * Shows a checkbox for the pipesInside property and a read-only label with the heat distribution
 * efficiency read from get_etha_dist_heat_seci. A checkbox click sends one action event through a
 * multicaster to a CheckBoxEditor and a CoolingSystemStatusBinder. connectToAPI binds that
 * multicaster and registers two aspect adaptors, which carry API values back into the checkbox
 * model and the label. Callers use setComponentStatus and disableAll to turn the checkbox, or all
 * three components, on and off.
 */
package com.talmerex.epb.views.installation.hnc;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.controllers.CoolingSystemStatusBinder;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

@SuppressWarnings("all")
public class DistributionSystemPanel extends JPanelView implements GuiDimensions{
	
	private static final String SYSTEM_EFF_DISTRIBUTION = "label.systemeff.distribution";
	private static final String SYSTEM_EFF_UNIT = "label.systemeffunit";
	private static final String PANEL_BORDER = "border.distribution";
	private static final String INSIDE = "label.pipesinside";
	
	/**
	 * the checkbox component for pipesInside
	 */
	private JCheckBox pipesInsideCheckBox;
	private JLabel distributionLabel;
	private DNumberLabel efficiencyLabel;
	private JPanel spacer;
	
	/**
	 * checkbox handler and listeners
	 */
	private CheckBoxEditor pipesInsideHandler;
	private CoolingSystemStatusBinder localeListener;
	private ActionListenerMulticaster pipesInsideListeners;
	
	/**
	 * connectors
	 */
	private CheckBoxAspectAdaptor pipesInsideAdaptor;
	private LabelAspectAdaptor heatEfficiencyAdaptor;
	
	/**
	 * singleton instance of the class
	 */
	private static DistributionSystemPanel instance;
	
	/**
	 * constructor
	 * @param parent
	 */
	private DistributionSystemPanel(JFrame parent){
		super(parent);
		// A titled border around an empty padding of 0 top, 8 left, 6 bottom and 8 right.
		// localeChanged casts the border back to exactly this shape, so any other border type
		// would make that cast fail.
		this.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(resourceBundle.getString(PANEL_BORDER)), new EmptyBorder(0,8,6,8)));
		buildComponents();
		layoutComponents();
		createAdaptors();
		createControllers();
	}
	
	private void buildComponents(){
		pipesInsideCheckBox = new JCheckBox();
		pipesInsideCheckBox.setOpaque(false);
		pipesInsideCheckBox.setPreferredSize(Lab18);
		pipesInsideCheckBox.setText(resourceBundle.getString(INSIDE));
		spacer = SpacingFactory.createHorizontalSpacingType2();
		
		distributionLabel = new JLabel(resourceBundle.getString(SYSTEM_EFF_DISTRIBUTION));
		efficiencyLabel = new DNumberLabel("", resourceBundle.getString(SYSTEM_EFF_UNIT));
	}
	
	private void layoutComponents(){
		setLayout(new GridBagLayout());
		
		// From the top: the checkbox, then a spacer, each with width 2, then the efficiency
		// caption with its value beside it, anchored to the line end.
		add(pipesInsideCheckBox, ConstraintsFactory.createNewConstraints(0, 0, 2));
		add(spacer, ConstraintsFactory.createNewConstraints(0, 1, 2));
		add(distributionLabel, ConstraintsFactory.createNewConstraints(0, 2, 1));
		GridBagConstraints efficiencyConstraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		efficiencyConstraints.anchor = GridBagConstraints.LINE_END;
		add(efficiencyLabel, efficiencyConstraints);
	}
	
	private void createControllers(){
		localeListener = new CoolingSystemStatusBinder(this.resourceBundle);
		pipesInsideHandler = new CheckBoxEditor(resourceBundle, pipesInsideCheckBox, "pipesInside");
		
		pipesInsideListeners = new ActionListenerMulticaster();
		pipesInsideListeners.addListener(pipesInsideHandler);
		pipesInsideListeners.addListener(localeListener);
		
		// The multicaster stays attached to the checkbox all the time; connectToAPI binds it to
		// the API and disconnectToAPI unbinds it.
		pipesInsideCheckBox.addActionListener(pipesInsideListeners);
	}
	
	private void createAdaptors(){
		pipesInsideAdaptor = new CheckBoxAspectAdaptor(pipesInsideCheckBox.getModel(), "pipesInside");
		heatEfficiencyAdaptor = new LabelAspectAdaptor(efficiencyLabel.getNumberLabel(), "get_etha_dist_heat_seci");
		// The label uses the number format of the DCR_PRO_Rendement renderer, so efficiencies read
		// the same wherever that renderer is used.
		heatEfficiencyAdaptor.setFormatter(DCR_PRO_Rendement.getFormat());
	}
	
	@Override
	public void connectToAPI(ApplicationAPI applicationAPI) {
		super.connectToAPI(applicationAPI);
		pipesInsideListeners.bind(applicationAPI);
		applicationAPI.registerDataObserver(pipesInsideAdaptor);
		applicationAPI.registerDataObserver(heatEfficiencyAdaptor);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		pipesInsideListeners.unbind();
		pipesInsideAdaptor.disconnect();
		heatEfficiencyAdaptor.disconnect();
	}
	
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
			// Only the checkbox handler receives the reporter, because the label has no handler.
			pipesInsideHandler.setStatusReporter(statusReporter);
	}

	
	/**
	 * The parent is used only on the first call; later calls return the existing panel.
	 */
	public static DistributionSystemPanel getInstance(JFrame parent){
		if(instance == null){
			instance = new DistributionSystemPanel(parent);
		}
		return instance;
	}
	
	@Override
	public void localeChanged(LocaleChangeEvent event) {
		// The same bundle object means nothing changes. Otherwise the checkbox text and the border
		// title are reread from the new bundle.
		if(event.getResourceBundle()==resourceBundle) return;
		resourceBundle = event.getResourceBundle();
		pipesInsideCheckBox.setText(resourceBundle.getString(INSIDE));
		((TitledBorder)((CompoundBorder)this.getBorder()).getOutsideBorder()).setTitle(resourceBundle.getString(PANEL_BORDER));
	}
	
	/**
	 * sets the enable status of the checkbox; the labels stay enabled
	 */
	public void setComponentStatus(boolean enabled) {
		pipesInsideCheckBox.setEnabled(enabled);
		// The labels are set enabled here as well, so they come back after disableAll even when
		// the checkbox stays disabled.
		distributionLabel.setEnabled(true);
		efficiencyLabel.setEnabled(true);
	}
	
	/**
	 * disables all components and the checkbox
	 */
	public void disableAll(){
		pipesInsideCheckBox.setEnabled(false);
		distributionLabel.setEnabled(false);
		efficiencyLabel.setEnabled(false);
	}


}
