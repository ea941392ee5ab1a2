/*
 * Builds the caption column of an energy-results grid: two blank spacer rows followed by six
 * translated captions, each in its own GridBag row in column 0. The constructor creates the labels
 * first and then lays them out, because the layout step adds the label fields and needs them to
 * exist. Caption texts come from the inherited resource bundle res. localeChanged swaps in a new
 * bundle and re-reads them, while the spacer rows keep their fixed blank text.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class Results_EP_EPW_RowCaptions extends JPanelView {
         
    /**
     * Resource-bundle keys for the six captions; makeChildComponents and localeChanged both look
     * up these same keys, so a key changed here takes effect in both places.
     */
    private static final String EP_HEATING = "label.epheating";
    private static final String EP_COOLING = "label.epcooling";
    private static final String EP_TAPWATER = "label.tapwater";
    private static final String EP_AUX_ENERGY = "label.epauxenergy";
    private static final String EP_PV = "label.eppv";
    private static final String EP_WKK = "label.epwkk";
    
    private JLabel emptyLabel;
    private JLabel emptyLabel2;
    private JLabel epHeatingLabel;
    private JLabel epCoolingLabel;
    private JLabel epTapwaterLabel;
    private JLabel epAuxEnergyLabel;
    private JLabel epPVLabel;
    private JLabel epLabel;
 
    public Results_EP_EPW_RowCaptions() {
        super(null);
        makeChildComponents();
        setLayoutManagerAndConstraints();
    }
 
    
    private void makeChildComponents() {
        // The two spacer labels get a single space and the Lab00 size, so the first two grid rows
        // are reserved without showing any text.
        emptyLabel = new JLabel(" ");
        emptyLabel2 = new JLabel(" ");
        epHeatingLabel = new JLabel(res.getString(EP_HEATING));
        epCoolingLabel = new JLabel(res.getString(EP_COOLING));
        epTapwaterLabel = new JLabel(res.getString(EP_TAPWATER));
        epAuxEnergyLabel = new JLabel(res.getString(EP_AUX_ENERGY));
        epPVLabel = new JLabel(res.getString(EP_PV));
        epLabel = new JLabel(res.getString(EP_WKK));
        emptyLabel.setPreferredSize(Lab00);
        emptyLabel2.setPreferredSize(Lab00);
        epHeatingLabel.setPreferredSize(Lab03);
        epCoolingLabel.setPreferredSize(Lab03);
        epTapwaterLabel.setPreferredSize(Lab03);
        epAuxEnergyLabel.setPreferredSize(Lab03);
        epPVLabel.setPreferredSize(Lab03);
        epLabel.setPreferredSize(Lab03);
    }
 
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints;
        // Rows count from top: rows 0 and 1 are the spacers, then heating, cooling, auxiliary
        // energy, tap water, PV and the last caption at rows 2 to 7, so auxiliary energy sits
        // above tap water even though the fields are declared in the other order.
        int top = 0;
        
        constraints = ConstraintsFactory.createNewConstraints(0, top, 1);
        add(emptyLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+1, 1);
        add(emptyLabel2, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+2, 1);
        add(epHeatingLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+3, 1);
        add(epCoolingLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+4, 1);
        add(epAuxEnergyLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+5, 1);
        add(epTapwaterLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+6, 1);
        add(epPVLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, top+7, 1);
        add(epLabel, constraints);
    }
     
    @Override
    public void connectToAPI(ApplicationAPI api) {}
     
    @Override
    public void disconnectToAPI() {}
    
    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Returns early when the event carries the bundle already in use, compared by identity, so
        // repeated events with the same bundle leave the texts alone.
        if(e.getResources() == this.res) {
            return;
        }
        // The new bundle is stored first so that the lookups below, and the identity check on the
        // next event, use it.
        res = e.getResources();
        epHeatingLabel.setText(res.getString(EP_HEATING));
        epCoolingLabel.setText(res.getString(EP_COOLING));
        epTapwaterLabel.setText(res.getString(EP_TAPWATER));
        epAuxEnergyLabel.setText(res.getString(EP_AUX_ENERGY));
        epPVLabel.setText(res.getString(EP_PV));
        epLabel.setText(res.getString(EP_WKK));
    }

}
