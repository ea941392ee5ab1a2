/*
 * Shows a single column of row captions for the humidification results, with a blank label on top
 * and three translated captions in rows 1 to 3. getInstance creates one shared panel lazily and
 * returns it from then on, so the parent given on later calls is ignored. The data hooks are empty
 * because the panel shows only fixed texts, and localeChanged re-reads the three captions.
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

public class Results_HU_EPU_RowCaption extends JPanelView implements GuiDimensions {

    /**
     * Resource keys for the three captions, read at construction and again in localeChanged.
     */
    private static final String NED = "label.nedcooling";
    private static final String GEN_EFF = "label.generationefficiency";
    private static final String EEC = "label.eedcooling";
    private JLabel blankLabel;
    private JLabel nedLabel;
    private JLabel generationEfficiencyLabel;
    private JLabel eedLabel;


    /**
     * Set on the first getInstance call and kept for the life of the class.
     */
    private static Results_HU_EPU_RowCaption instance;

    /**
     * The parent matters only on the first call; each later call returns the same panel whatever
     * it passes.
     */
    public static Results_HU_EPU_RowCaption getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Results_HU_EPU_RowCaption(parent);
        }
        return instance;
    }


    private Results_HU_EPU_RowCaption(JFrame parent) {
        super(parent);
        initLabels();
        layoutLabels();
    }

    private void initLabels() {
        // A single space keeps row 0 filled, so the three captions start one row below the top of
        // the panel.
        blankLabel = new JLabel(" ");
        nedLabel = new JLabel(resources.getString(NED));
        generationEfficiencyLabel = new JLabel(resources.getString(GEN_EFF));
        eedLabel = new JLabel(resources.getString(EEC));

        // Lab00 for the spacer row and Lab05 for each caption, so the three caption rows share one
        // size.
        blankLabel.setPreferredSize(Lab00);
        nedLabel.setPreferredSize(Lab05);
        generationEfficiencyLabel.setPreferredSize(Lab05);
        eedLabel.setPreferredSize(Lab05);

    }

    private void layoutLabels() {
        setLayout(new GridBagLayout());

        // Each label goes in column 0, one per row from 0 to 3, in creation order.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(blankLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(nedLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(generationEfficiencyLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(eedLabel, constraints);
    }

    /**
     * Nothing to bind: the texts come only from resources.
     */
    public void connectToAPI(ApplicationAPI api) {
    }

    public void disconnectToAPI() {
    }


    public void localeChanged(LocaleChangeEvent e) {

        // Identity test on the resources object; the blank label holds no translated text and is
        // left alone.
        if (e.getLocale() == resources) {
            return;
        }

        resources = e.getLocale();

        nedLabel.setText(resources.getString(NED));
        generationEfficiencyLabel.setText(resources.getString(GEN_EFF));
        eedLabel.setText(resources.getString(EEC));
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame();
        // Calls the constructor directly with a null parent, so this window gets its own panel,
        // separate from the one getInstance shares.
        frame.setContentPane(new Results_HU_EPU_RowCaption(null));
        frame.pack();
        frame.setVisible(true);
    }
}
