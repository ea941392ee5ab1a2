/*
 * Wraps the linear and point thermal bridge table presenters in a two-tab panel and forwards API
 * connection, selection flags and calculation options to them. Both presenters are injected
 * through the setters and must be set before getTabbedPane, connectToApi or any forwarding method
 * runs. getTabbedPane builds the panel's layout on its first call and returns the panel itself, so
 * every caller gets the same instance.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.thermalbridges.linear.linearthermalbridges.LinearThermalBridgesTablePresenter;
import com.talmerex.epb.views.thermalbridges.point.pointthermalbridges.PointThermalBridgesTablePresenter;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ThermalBridgesTabbedPaneView extends JPanel  {

	private static final long serialVersionUID = 7810890770737566807L;
	
	/**
	 * Created by initComponents; getTabbedPane uses its tab count to tell whether the layout has
	 * already been built.
	 */
	private JTabbedPane thermalBridgesTabbedPane;
	private LinearThermalBridgesTablePresenter linearThermalBridgesPresenter;
	private PointThermalBridgesTablePresenter pointThermalBridgesPresenter;
	
	private void initComponents(){
		thermalBridgesTabbedPane = new JTabbedPane();
	}
	
	public JPanel getTabbedPane() {
		// Building only happens while the tab pane has no tabs, so a second call does not add the
		// label, the tabs or the tab pane to this panel again.
		if(thermalBridgesTabbedPane.getTabCount() <= 0){
			CellConstraints cc = new CellConstraints();
			
			// One column 420 dialog units wide, with three rows: the instruction label, a line
			// gap, and a 540-dialog-unit row for the tab pane, which is why the tab pane is placed
			// at row 3.
			setLayout(new FormLayout(
					new ColumnSpec[] {
							new ColumnSpec(Sizes.dluX(420))
					},
					new RowSpec[] {
							FormFactory.DEFAULT_ROWSPEC,
							FormFactory.LINE_GAP_ROWSPEC,
							new RowSpec(Sizes.dluY(540))		
					}));
			
			add(new JLabel("Om de begrenzing van een bouwknoop aan te vullen, selecteert u de bouwknoop."), cc.xy(1, 1));
			
			// Each presenter component sits in its own one-cell panel before it becomes a tab;
			// these panels and the tab pane are made non-opaque so the parent background shows
			// through.
			JPanel linearThermalBridgePanel = new JPanel();
			linearThermalBridgePanel.setLayout(new FormLayout(
					new ColumnSpec[] {
							FormFactory.DEFAULT_COLSPEC
					},
					new RowSpec[] {
							FormFactory.DEFAULT_ROWSPEC
					}));

			linearThermalBridgePanel.add(linearThermalBridgesPresenter.getJComponent(), cc.xy(1, 1));
			thermalBridgesTabbedPane.addTab("Lineaire bouwknopen", linearThermalBridgePanel);

			JPanel pointThermalBridgePanel = new JPanel();
			pointThermalBridgePanel.setLayout(new FormLayout(
					new ColumnSpec[] {
							FormFactory.DEFAULT_COLSPEC
					},
					new RowSpec[] {
							FormFactory.DEFAULT_ROWSPEC
					}));
			
			pointThermalBridgePanel.add(pointThermalBridgesPresenter.getJComponent(), cc.xy(1, 1));
			thermalBridgesTabbedPane.addTab("Puntbouwknopen", pointThermalBridgePanel);
			linearThermalBridgePanel.setOpaque(false);
			pointThermalBridgePanel.setOpaque(false);
			thermalBridgesTabbedPane.setOpaque(false);
			
			add(thermalBridgesTabbedPane, cc.xy(1, 3));
		}
		return this;
	}

	/**
	 * Connects each table presenter and also the energy sector presenter it exposes;
	 * disconnectToApi undoes the same four connections.
	 */
	public void connectToApi(ApplicationAPI api){		
		linearThermalBridgesPresenter.connectToAPI(api);
		pointThermalBridgesPresenter.connectToAPI(api);
		
		linearThermalBridgesPresenter.getThermalBridgesEnergysectorPresenter().connectToAPI(api);
		pointThermalBridgesPresenter.getThermalBridgesEnergysectorPresenter().connectToAPI(api);
	}
	
	public void disconnectToApi(){
		linearThermalBridgesPresenter.disconnectToAPI();
		pointThermalBridgesPresenter.disconnectToAPI();
		
		linearThermalBridgesPresenter.getThermalBridgesEnergysectorPresenter().disconnectToAPI();
		pointThermalBridgesPresenter.getThermalBridgesEnergysectorPresenter().disconnectToAPI();
	}

	public void setWboSelected(Boolean wboSelected) {
		linearThermalBridgesPresenter.setWboSelected(wboSelected);
		pointThermalBridgesPresenter.setWboSelected(wboSelected);
	}

	/**
	 * Only the linear presenter receives the calculation option; the point presenter is left
	 * unchanged.
	 */
	public void setCalculcationOption(ThermalBridgeCalculationOption option) {
		linearThermalBridgesPresenter.setCalculcationOption(option);
	}
	
	public LinearThermalBridgesTablePresenter getLinearThermalBridgesPresenter() {
		return linearThermalBridgesPresenter;
	}
	
	public void setLinearThermalBridgesPresenter(
			LinearThermalBridgesTablePresenter linearThermalBridgesPresenter) {
		this.linearThermalBridgesPresenter = linearThermalBridgesPresenter;
	}
	
	public PointThermalBridgesTablePresenter getPointThermalBridgesPresenter() {
		return pointThermalBridgesPresenter;
	}
	
	public void setPointThermalBridgesPresenter(
			PointThermalBridgesTablePresenter pointThermalBridgesPresenter) {
		this.pointThermalBridgesPresenter = pointThermalBridgesPresenter;
	}
	
	/**
	 * Refreshes the type items on the linear presenter only.
	 */
	public void updateTypeItems() {
	
		linearThermalBridgesPresenter.updateTypeItems();
	}
}
