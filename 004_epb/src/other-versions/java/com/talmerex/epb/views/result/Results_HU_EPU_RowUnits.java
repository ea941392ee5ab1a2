/*
 * Shows a single column of unit labels for the humidification results: a blank top row, then three
 * translated unit texts in rows 1 to 3, laid out the same way as the caption panel. getInstance
 * lazily builds one shared panel and keeps returning it, so only the first parent passed is used.
 * There is no data binding, and localeChanged re-reads the three unit texts.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_HU_EPU_RowUnits extends JPanelView implements GuiDimensions {

    /**
     * Resource keys for the three units, read in initLabels and again in localeChanged.
     */
    private static final String NED_UNIT = "label.nedcoolingunit";
    private static final String GEN_EFF_UNIT = "label.generationeffunit";
    private static final String EEC_UNIT = "label.eedhumidificationunit";
    private JLabel blankLabel;
    private JLabel nedUnitLabel;
    private JLabel generationEffUnitLabel;
    private JLabel eedUnitLabel;


    /**
     * Created on the first getInstance call and reused by every later one.
     */
    private static Results_HU_EPU_RowUnits instance;

    /**
     * Private, so other classes reach the panel only through getInstance.
     */
    private Results_HU_EPU_RowUnits(JFrame parent) {
        super(parent);
        initLabels();
        layoutLabels();
    }

    private void initLabels() {
        // A single space keeps row 0 filled at Lab00 size, so the units sit one row below the top,
        // like the captions.
        blankLabel = new JLabel(" ");
        nedUnitLabel = new JLabel(resources.getString(NED_UNIT));
        generationEffUnitLabel = new JLabel(resources.getString(GEN_EFF_UNIT));
        eedUnitLabel = new JLabel(resources.getString(EEC_UNIT));

        blankLabel.setPreferredSize(Lab00);
        // Every unit label gets Lab01, so the three unit rows are equally sized.
        nedUnitLabel.setPreferredSize(Lab01);
        generationEffUnitLabel.setPreferredSize(Lab01);
        eedUnitLabel.setPreferredSize(Lab01);
    }

    private void layoutLabels() {
        setLayout(new GridBagLayout());
        // Column 0, rows 0 to 3, in the same order the labels were made.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(blankLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(nedUnitLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(generationEffUnitLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(eedUnitLabel, constraints);
    }

    /**
     * Left empty; these labels carry no API data.
     */
    public void connectToAPI(ApplicationAPI api) {
    }

    public void disconnectToAPI() {
    }


    public void localeChanged(LocaleChangeEvent e) {

        // Returns early only for the very same resources object; a different one reloads the three
        // unit texts.
        if (e.getLocale() == resources) {
            return;
        }

        resources = e.getLocale();

        nedUnitLabel.setText(resources.getString(NED_UNIT));
        generationEffUnitLabel.setText(resources.getString(GEN_EFF_UNIT));
        eedUnitLabel.setText(resources.getString(EEC_UNIT));
    }

    /**
     * Builds the panel on first use; later calls ignore parent and return that same panel.
     */
    public static Results_HU_EPU_RowUnits getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Results_HU_EPU_RowUnits(parent);
        }
        return instance;
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame();
        // Uses the private constructor directly with no parent, creating a panel apart from the
        // shared one.
        frame.setContentPane(new Results_HU_EPU_RowUnits(null));
        frame.pack();
        frame.setVisible(true);
    }
}
