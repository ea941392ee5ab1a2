/*
 * Builds the unit column of an energy-results grid: one blank spacer row and then six unit labels
 * stacked in column 0 of a GridBag layout. Labels are created and sized first, then added row by
 * row. Their texts are read once from the inherited bundle res during construction.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class Results_EP_EPW_RowUnits extends JPanelView {
     
    /**
     * All six unit constants hold the same resource key, so every unit row shows the same text; to
     * give one row a different unit, change only its constant here.
     */
    private static final String EP_HEATING_UNIT = "label.sungainsunit";
    private static final String EP_COOLING_UNIT = "label.sungainsunit";
    private static final String EP_AUX_ENERGY_UNIT = "label.sungainsunit";
    private static final String EP_TAPWATER_UNIT = "label.sungainsunit";
    private static final String EP_PV_UNIT = "label.sungainsunit";
    private static final String EP_WKK_UNIT = "label.sungainsunit";
    
    private JLabel emptyLabel;
    private JLabel epHeatingUnitLabel;
    private JLabel epCoolingUnitLabel;
    
    private JLabel epTapwaterUnitLabel;
    private JLabel epAuxEnergyUnitLabel;
    private JLabel epPVUnitLabel;
    private JLabel epWKKUnitLabel;
    
    
     
    public Results_EP_EPW_RowUnits() {
        super(null);
        makeChildComponents();
        setLayoutManagerAndConstraints();
    }
    
    private void makeChildComponents() {
        emptyLabel = new JLabel(" ");
        epHeatingUnitLabel = new JLabel(res.getString(EP_HEATING_UNIT));
        epCoolingUnitLabel = new JLabel(res.getString(EP_COOLING_UNIT));

        epTapwaterUnitLabel = new JLabel(res.getString(EP_TAPWATER_UNIT));
        epAuxEnergyUnitLabel = new JLabel(res.getString(EP_AUX_ENERGY_UNIT));
        epPVUnitLabel = new JLabel(res.getString(EP_PV_UNIT));
        epWKKUnitLabel = new JLabel(res.getString(EP_WKK_UNIT));
        
        // The spacer uses Lab00 while every unit label uses Lab01, so all unit cells share one
        // preferred size.
        emptyLabel.setPreferredSize(Lab00);
        epHeatingUnitLabel.setPreferredSize(Lab01);
        epCoolingUnitLabel.setPreferredSize(Lab01);

        epTapwaterUnitLabel.setPreferredSize(Lab01);
        epAuxEnergyUnitLabel.setPreferredSize(Lab01);
        epPVUnitLabel.setPreferredSize(Lab01);
        epWKKUnitLabel.setPreferredSize(Lab01);
    }
 
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints;
        // Row 0 is the single spacer; heating, cooling, tap water, auxiliary energy, PV and the
        // last unit label follow at rows 1 to 6.
        int top = 0;
        
        constraints = ConstraintsFactory.createNewConstraints(0, top, 1);
        add(emptyLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+1, 1);
        add(epHeatingUnitLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+2, 1);
        add(epCoolingUnitLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+3, 1);
        add(epTapwaterUnitLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+4, 1);
        add(epAuxEnergyUnitLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+5, 1);
        add(epPVUnitLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+6, 1);
        add(epWKKUnitLabel, constraints);
    }
     
    /**
     * Nothing in this panel is bound to project data, so connecting or disconnecting an API
     * changes nothing here.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {}
     
    @Override
    public void disconnectToAPI() {}

}
