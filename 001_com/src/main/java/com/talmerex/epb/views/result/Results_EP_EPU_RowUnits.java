/*
 * A fixed column of unit labels for the EP/EPU results grid: one blank label in row 0, then seven
 * unit labels in rows 1 to 7. All seven are read from the same resource key, so they show
 * identical text. The labels are static, so the API connection methods do nothing.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;

public class Results_EP_EPU_RowUnits extends JPanelView {

    /**
     * Each of the seven unit constants holds the same key "label.sungainsunit".
     */
    private static final String EP_HEATING_UNIT = "label.sungainsunit"; //$NON-NLS-1$

    private static final String EP_HUMIDIFICATION_UNIT =
            "label.sungainsunit"; //$NON-NLS-1$

    private static final String EP_COOLING_UNIT =
            "label.sungainsunit"; //$NON-NLS-1$

    private static final String EP_AUX_ENERGY_UNIT =
            "label.sungainsunit"; //$NON-NLS-1$

    private static final String EP_PV_UNIT =
            "label.sungainsunit"; //$NON-NLS-1$

    private static final String EP_WKK_UNIT =
            "label.sungainsunit"; //$NON-NLS-1$
    
    private static final String EP_ILLUMINATION_UNIT =
        "label.sungainsunit";    

    private JLabel emptyLabel;
    private JLabel epHeatingUnitLabel;
    private JLabel epHumidificationLabel;
    private JLabel epCoolingUnitLabel;
    private JLabel epAuxEnergyUnitLabel;
    private JLabel epPVUnitLabel;
    private JLabel epWKKUnitLabel;
    private JLabel epIlluminationLabel;

    /**
     * Creates and sets up the JPanels and necessary JLabels
     */
    public Results_EP_EPU_RowUnits() {
        // No parent frame is needed, because the view only contains fixed labels.
        super(null); // DummyParent

        makeChildComponents();
        setLayoutManagerAndConstraints();
    }

    private void makeChildComponents() {
        emptyLabel = new JLabel(" "); //$NON-NLS-1$
        epHeatingUnitLabel = new JLabel(res.getString(EP_HEATING_UNIT));
        epHumidificationLabel =
                new JLabel(res.getString(EP_HUMIDIFICATION_UNIT));
        epCoolingUnitLabel = new JLabel(res.getString(EP_COOLING_UNIT));
        epAuxEnergyUnitLabel = new JLabel(res.getString(EP_AUX_ENERGY_UNIT));
        epPVUnitLabel = new JLabel(res.getString(EP_PV_UNIT));
        epWKKUnitLabel = new JLabel(res.getString(EP_WKK_UNIT));
        epIlluminationLabel = new JLabel(res.getString(EP_ILLUMINATION_UNIT));

        // The blank row uses Lab00 and every unit label uses Lab01, so the unit column has a
        // uniform width.
        emptyLabel.setPreferredSize(Lab00);
        epHeatingUnitLabel.setPreferredSize(Lab01);
        epHumidificationLabel.setPreferredSize(Lab01);
        epCoolingUnitLabel.setPreferredSize(Lab01);
        epAuxEnergyUnitLabel.setPreferredSize(Lab01);
        epPVUnitLabel.setPreferredSize(Lab01);
        epWKKUnitLabel.setPreferredSize(Lab01);
        epIlluminationLabel.setPreferredSize(Lab01);

    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // The blank label takes row 0. Humidification is placed in row 1 ahead of heating, and
        // illumination is placed last, in row 7.
        GridBagConstraints constraints = ConstraintsFactory
                .createNewConstraints(0, 0, 1);
        add(emptyLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(epHumidificationLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(epHeatingUnitLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(epCoolingUnitLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        add(epAuxEnergyUnitLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        add(epPVUnitLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(epWKKUnitLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
        add(epIlluminationLabel, constraints);
    }

    /**
     * Static unit text has nothing to observe.
     */
    public void connectToAPI(ApplicationAPI api) {
    }

    public void disconnectToAPI() {
    }
}
