package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Wizard dialog that lets the user pick one of two FacadeOpeningCalcMethod values, DEFAULT or EQ.
 */
public class ChooseTrDoorCalcMethodDialog extends AbstractWizardDialog{

    private static final String TITLE = "adddialog.choosetrdoorcalcmethod.title";
    private static final String CALC_METHID = "adddialog.choosetrdoorcalcmethod.calcmethod";
    private static final String DEFAULT = "adddialog.choosetrdoorcalcmethod.default";
    private static final String EQ = "adddialog.choosetrdoorcalcmethod.eq";

    private JLabel nameLabel;
    private ButtonGroup calcMethodGroup;
    private JRadioButton defaultMethod;
    private JRadioButton eqMethod;
    private JPanel space1;
    private JPanel info;

    /**
     * Constructor for ChooseTrDoorCalcMethodDialog, using a ResourceBundle set to the
     * proper language, and a JFrame as a parent.
     * @param parent the JFrame that is the parent for this dialog
     * @param res the ResourceBundle to be used for displaying language
     */
    public ChooseTrDoorCalcMethodDialog(JFrame parent, ResourceBundle res) {
        super(parent, res);
        setTitle(res.getString(TITLE));
    }

    @Override
    protected JPanel setupInfoPanel() {
        // Components must exist before the layout step adds them to the panel.
        makeChildComponents();

        setLayoutManagerAndConstraints();

        return info;
    }

    private void makeChildComponents() {
        nameLabel = new JLabel(res.getString(CALC_METHID));
        calcMethodGroup = new ButtonGroup();
        defaultMethod = new JRadioButton(res.getString(DEFAULT));
        eqMethod = new JRadioButton(res.getString(EQ));
        calcMethodGroup.add(defaultMethod);
        calcMethodGroup.add(eqMethod);

        // Preselecting DEFAULT means one button is always selected, because clicks within a
        // ButtonGroup cannot clear the selection.
        calcMethodGroup.setSelected(defaultMethod.getModel(), true);
    }

    private void setLayoutManagerAndConstraints() {
        info = new JPanel();
        info.setPreferredSize(new Dimension(416, 100));
        GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        info.add(nameLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
        info.add(defaultMethod, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());
        info.add(eqMethod, constraints);
    }

    /**
     * Retrieves the chosen value from this dialog, and returns the corresponding
     * calculation method for this FacadeOpeningType.
     * @return Selected FacadeOpeningCalcMethod value from this dialog
     */
    public FacadeOpeningCalcMethod getTypeInfo() {
        // Only valid after setupInfoPanel has built the buttons; before that, the fields are null
        // and this throws.
        if(defaultMethod.isSelected()) {
            return FacadeOpeningCalcMethod.DEFAULT;
        } else if(eqMethod.isSelected()) {
            return FacadeOpeningCalcMethod.EQ;
        } else {
            // Not reached once the preselection above has run.
            return null;
        }
    }
}
