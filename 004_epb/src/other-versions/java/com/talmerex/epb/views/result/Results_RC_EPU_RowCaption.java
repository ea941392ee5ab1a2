/*
 * Builds one column of localized captions: a blank spacer on row 0 and ten captions on rows 1 to
 * 10, each text looked up in the resource bundle by key. The constructor creates and sizes the
 * labels, then places them on a GridBagLayout, and getInstance hands out one shared instance
 * created on the first call. localeChanged takes a new bundle and rereads every caption, while
 * connectToAPI and disconnectToAPI do nothing, since no label is bound to data.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_RC_EPU_RowCaption extends JPanelView
        implements GuiDimensions {

    /**
     * Resource keys, one per caption row, in the same top-to-bottom order as the labels are laid
     * out.
     */
    private static final String TRANSMISSION_LOSSES =
            "label.transmissionlosses";
    private static final String VENTILATION_LOSSES =
            "label.ventilationlosses";
    private static final String INTERNAL_GAINS =
            "label.internalgains";
    private static final String SUN_GAINS =
            "label.sungains";
    private static final String UTILIZATION_FACTOR =
            "label.utilizationfactor";
    private static final String NED_HEATING =
            "label.nedheating";
    private static final String SYSTEM_EFFICIENCY =
            "label.systemefficiency";
    private static final String GED_HEATING =
            "label.gedheating";
    private static final String GENERATION_EFFICIENCY =
            "label.generationefficiency";
    private static final String EEC_HEATING =
            "label.eecheating";


    /**
     * The spacer keeps its literal one-space text and is never relocalized; the other ten labels
     * get new text in localeChanged.
     */
    private JLabel spacerLabel;
    private JLabel transmissionLossesLabel;
    private JLabel ventilationLossesLabel;
    private JLabel internalGainsLabel;
    private JLabel sunGainsLabel;
    private JLabel utilizationFactorLabel;
    private JLabel nedHeatingLabel;
    private JLabel systemEfficiencyLabel;
    private JLabel gedHeatingLabel;
    private JLabel generationEfficiencyLabel;
    private JLabel eecHeatingLabel;

    /**
     * Created lazily by getInstance and never reset, so the first panel built through it is the
     * only one it ever returns.
     */
    private static Results_RC_EPU_RowCaption instance;

    private Results_RC_EPU_RowCaption(JFrame parent){
        super(parent);

        // initLabels must run first, because layoutLabels adds the label fields it assigns.
        this.initLabels();
        this.layoutLabels();
    }

    private void initLabels(){
        spacerLabel = new JLabel(" ");
        transmissionLossesLabel = new JLabel(resourceBundle.getString(TRANSMISSION_LOSSES));
        ventilationLossesLabel = new JLabel(resourceBundle.getString(VENTILATION_LOSSES));
        internalGainsLabel = new JLabel(resourceBundle.getString(INTERNAL_GAINS));
        sunGainsLabel = new JLabel(resourceBundle.getString(SUN_GAINS));
        utilizationFactorLabel = new JLabel(resourceBundle.getString(UTILIZATION_FACTOR));
        nedHeatingLabel = new JLabel(resourceBundle.getString(NED_HEATING));
        systemEfficiencyLabel = new JLabel(resourceBundle.getString(SYSTEM_EFFICIENCY));
        gedHeatingLabel = new JLabel(resourceBundle.getString(GED_HEATING));
        generationEfficiencyLabel = new JLabel(resourceBundle.getString(GENERATION_EFFICIENCY));
        eecHeatingLabel = new JLabel(resourceBundle.getString(EEC_HEATING));

        // The spacer gets Lab00 and all ten captions share Lab05, so every caption row asks for
        // the same preferred size.
        spacerLabel.setPreferredSize(Lab00);
        transmissionLossesLabel.setPreferredSize(Lab05);
        ventilationLossesLabel.setPreferredSize(Lab05);
        internalGainsLabel.setPreferredSize(Lab05);
        sunGainsLabel.setPreferredSize(Lab05);
        utilizationFactorLabel.setPreferredSize(Lab05);
        nedHeatingLabel.setPreferredSize(Lab05);
        systemEfficiencyLabel.setPreferredSize(Lab05);
        gedHeatingLabel.setPreferredSize(Lab05);
        generationEfficiencyLabel.setPreferredSize(Lab05);
        eecHeatingLabel.setPreferredSize(Lab05);
    }

    private void layoutLabels(){
        this.setLayout(new GridBagLayout());

        // Every label sits in column 0 with third argument 1, and gridy runs 0 to 10 with the
        // spacer first; Results_RC_EPU_RowUnits uses the same rows, so the caption and the unit
        // for one quantity share a row index.
        GridBagConstraints label = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(spacerLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(transmissionLossesLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(ventilationLossesLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(internalGainsLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 4, 1);
        add(sunGainsLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 5, 1);
        add(utilizationFactorLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(nedHeatingLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 7, 1);
        add(systemEfficiencyLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 8, 1);
        add(gedHeatingLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 9, 1);
        add(generationEfficiencyLabel, label);

        label = ConstraintsFactory.createNewConstraints(0, 10, 1);
        add(eecHeatingLabel, label);
    }

    /**
     * Empty: the captions depend only on the resource bundle, not on API data.
     */
    public void connectToAPI(ApplicationAPI api){
    }

    public void disconnectToAPI(){
    }

    /**
     * Not synchronized; only the parent passed on the first call is used, and later calls return
     * that same panel whatever parent they pass, null included.
     */
    public static Results_RC_EPU_RowCaption getInstance(JFrame parent){
        if (instance == null){
            instance = new Results_RC_EPU_RowCaption(parent);
        }
        return instance;
    }

    public void localeChanged(LocaleChangeEvent e){
        // Identity comparison: an event carrying the bundle already held returns at once and no
        // label is touched.
        if (e.getResourceBundle() == resourceBundle)
            return;
        
        // The field is replaced before the setText calls because each getString below reads it;
        // with the order swapped, the old texts would be applied again.
        this.resourceBundle = e.getResourceBundle();
        transmissionLossesLabel.setText(resourceBundle.getString(TRANSMISSION_LOSSES));
        ventilationLossesLabel.setText(resourceBundle.getString(VENTILATION_LOSSES));
        internalGainsLabel.setText(resourceBundle.getString(INTERNAL_GAINS));
        sunGainsLabel.setText(resourceBundle.getString(SUN_GAINS));
        utilizationFactorLabel.setText(resourceBundle.getString(UTILIZATION_FACTOR));
        nedHeatingLabel.setText(resourceBundle.getString(NED_HEATING));
        systemEfficiencyLabel.setText(resourceBundle.getString(SYSTEM_EFFICIENCY));
        gedHeatingLabel.setText(resourceBundle.getString(GED_HEATING));
        generationEfficiencyLabel.setText(resourceBundle.getString(GENERATION_EFFICIENCY));
        eecHeatingLabel.setText(resourceBundle.getString(EEC_HEATING));
    }

    public static void main(String[] args){
        JFrame f = new JFrame();
        // Calls the private constructor directly with a null parent, bypassing getInstance, so
        // each run shows a fresh panel in its own frame.
        f.setContentPane(new Results_RC_EPU_RowCaption(null));
        f.pack();
        f.setVisible(true);
    }
}
