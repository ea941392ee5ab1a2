/*
 * Abstract base for the fine result panels. It builds a two-column GridBag grid with captions on
 * the left and euro amounts on the right for the E, K, U, overheating and ventilation fines, plus
 * a net-energy heating row supplied by the subclass, the total, the maximum and a
 * temporary-measure note. The constructor creates the components, lays them out, builds one
 * LabelAspectAdaptor per amount and creates the total-fine calculation action, in that order.
 * Subclasses register and disconnect the adaptors in their own connectToAPI and disconnectToAPI,
 * while this class runs the calculation and sets the note on every connect.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.Calculate_Bt_tot_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Boetes uitvoer.
 */
@SuppressWarnings("serial")
public abstract class Results_FINES_View extends JPanelView {

    private static final String OVERVIEW = "results.totalfines.title";

    private static final String BT_E = "results.totalfines.label.e";
    private static final String BT_K = "results.totalfines.label.k";
    private static final String BT_U = "results.totalfines.label.u";
    private static final String BT_OVERHEATING = "results.totalfines.label.summer";
    private static final String BT_V = "results.totalfines.label.v";
    private static final String BT_TOTAL = "results.totalfines.label.tot";

    private static final String EURO_UNIT = "unit.euro";
    private static final String TEMP_MEASURE = "label.results.tempmeasure";

    protected JLabel overviewLabel;
    protected JPanel space1;

    protected JLabel eFineLabel;
    protected DNumberLabel eFine;
    protected JLabel kFineLabel;
    protected DNumberLabel kFine;
    protected JLabel uFineLabel;
    protected DNumberLabel uFine;
    protected JLabel overheatingFineLabel;
    protected DNumberLabel overheatingFine;
    protected JLabel vFineLabel;
    protected DNumberLabel vFine;
    protected JPanel space2;

    protected JLabel totalFineLabel;
    protected DNumberLabel totalFine;

    private JLabel tempMeasure;

    /**
     * These four are set by field initializers, which run after the JPanelView constructor and
     * before this constructor's body, so res is read at that point and the fields exist when
     * setLayoutManagerAndConstraints and connectAspectAdaptors use them.
     */
    protected JLabel NEDHeatFineLabel = new JLabel("Jaarlijkse netto-energiebehoefte voor verwarming: " + " ");
    protected DNumberLabel NEDHeatFine = new DNumberLabel("", res.getString(EURO_UNIT),
            GuiDimensions.Lab03, GuiDimensions.Lab02);

    private JLabel maxBoeteLabel = new JLabel("Maximum boete: " + " ");
    protected DNumberLabel maxBoete = new DNumberLabel("", res.getString(EURO_UNIT),
            GuiDimensions.Lab03, GuiDimensions.Lab02);

    /**
     * Each adaptor links one amount label to a named aspect; they are created here but registered
     * with the API by subclasses.
     */
    protected LabelAspectAdaptor eFineAA;
    protected LabelAspectAdaptor kFineAA;
    protected LabelAspectAdaptor uFineAA;
    protected LabelAspectAdaptor overheatingFineAA;
    protected LabelAspectAdaptor vFineAA;
    protected LabelAspectAdaptor totalFineAA;
    protected LabelAspectAdaptor maxFineAA;
    // actions
    protected Calculate_Bt_tot_Action calc_Bt_tot;

    protected Results_FINES_View(JFrame parent) {
        super(parent);
        // makeChildComponents and the two getNEDHeatFine hooks are overridable and run from this
        // constructor, before any subclass field initializers, so overrides may only use fields of
        // this class or create new objects.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    protected void makeChildComponents() {
        overviewLabel = new JLabel(res.getString(OVERVIEW));
        overviewLabel.setPreferredSize(Lab07);

        space1 = SpacingFactory.createHorizontalSpacingType4();

        makeEFineFeedback();
        makeKFineFeedback();
        makeUFineFeedback();
        makeOverheatingFeedback();
        makeVentilationFeedback();

        space2 = SpacingFactory.createHorizontalSpacingType4();

        makeTotalFeedback();

        tempMeasure = new JLabel();
        tempMeasure.setVerticalAlignment(SwingConstants.TOP);
        // The fixed 250-pixel height with top alignment keeps the note text at the top of its
        // cell, at the width of Lab16.
        tempMeasure.setPreferredSize(new Dimension(Lab16.width, 250));
    }

    private void makeEFineFeedback() {
        eFineLabel = new JLabel(res.getString(BT_E));
        eFineLabel.setPreferredSize(Lab07);
        eFine = new DNumberLabel("", res.getString(EURO_UNIT),
                GuiDimensions.Lab03, GuiDimensions.Lab02);
    }

    private void makeKFineFeedback() {
        kFineLabel = new JLabel(res.getString(BT_K));
        kFineLabel.setPreferredSize(Lab07);
        kFine = new DNumberLabel("", res.getString(EURO_UNIT),
                GuiDimensions.Lab03, GuiDimensions.Lab02);
    }

    private void makeUFineFeedback() {
        uFineLabel = new JLabel(res.getString(BT_U));
        uFineLabel.setPreferredSize(Lab07);
        uFineLabel.setEnabled(true);
        uFine = new DNumberLabel("", res.getString(EURO_UNIT),
                GuiDimensions.Lab03, GuiDimensions.Lab02);
        uFine.setEnabled(true);
    }

    private void makeOverheatingFeedback() {
        overheatingFineLabel = new JLabel(res.getString(BT_OVERHEATING));
        overheatingFineLabel.setPreferredSize(Lab07);
        overheatingFine = new DNumberLabel("", res.getString(EURO_UNIT),
                GuiDimensions.Lab03, GuiDimensions.Lab02);
    }

    private void makeVentilationFeedback() {
        vFineLabel = new JLabel(res.getString(BT_V));
        vFineLabel.setPreferredSize(Lab07);
        vFine = new DNumberLabel("", res.getString(EURO_UNIT),
                GuiDimensions.Lab03, GuiDimensions.Lab02);
    }

    private void makeTotalFeedback() {
        totalFineLabel = new JLabel(res.getString(BT_TOTAL));
        totalFineLabel.setPreferredSize(Lab07);
        totalFine = new DNumberLabel("", res.getString(EURO_UNIT),
                GuiDimensions.Lab03, GuiDimensions.Lab02);
    }

    protected void setLayoutManagerAndConstraints() {
        // removeAll makes the method safe to rerun: a subclass can call it again after changing
        // visibility without any component being added twice.
        removeAll();
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints;
        int top = 0;

        // Row plan: 0 title, 1 spacer, 2 to 6 the five fines, 7 the net-energy heating row from
        // the subclass hooks, 8 spacer, 9 total, 11 maximum and 12 the note; row 10 is left
        // unused, and rows 8 and 12 pass 2 as the third argument where the others pass 1.
        constraints = ConstraintsFactory.createNewConstraints(0, top, 1);
        add(overviewLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, top + 1, 1);
        add(space1, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, top + 2, 1);
        add(eFineLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, top + 2, 1);
        add(eFine, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, top + 3, 1);
        add(kFineLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, top + 3, 1);
        add(kFine, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, top + 4, 1);
        add(uFineLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, top + 4, 1);
        add(uFine, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, top + 5, 1);
        add(overheatingFineLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, top + 5, 1);
        add(overheatingFine, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, top + 6, 1);
        add(vFineLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, top + 6, 1);
        add(vFine, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, top + 7, 1);
        // The hooks are called on every layout pass, so a subclass that returns new objects gets a
        // new pair each time.
        add(getNEDHeatFineLabel(), constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, top + 7, 1);
        add(getNEDHeatFine(), constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, top + 8, 2);
        add(space2, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, top + 9, 1);
        add(totalFineLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, top + 9, 1);
        add(totalFine, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, top + 11, 1);
        add(getMaxFineLabel(), constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, top + 11, 1);
        add(getMaxFine(), constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, top + 12, 2);
        add(tempMeasure, constraints);
    }

    private JLabel getMaxFineLabel() {
        return maxBoeteLabel;
    }

    private DNumberLabel getMaxFine() {
        return maxBoete;
    }

    /**
     * The result is added straight to the panel, so it must not be null.
     */
    protected abstract JLabel getNEDHeatFineLabel();

    protected abstract DNumberLabel getNEDHeatFine();

    protected void connectAspectAdaptors() {
        // Each adaptor wraps the inner label of a DNumberLabel rather than the composite itself
        // and is tied to the aspect name given as a string, for example get_Bt_E for the E fine;
        // all of them use the same euro formatter.
        eFineAA = new LabelAspectAdaptor(this.eFine.getNumberLabel(), "get_Bt_E");
        eFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
        kFineAA = new LabelAspectAdaptor(this.kFine.getNumberLabel(), "get_Bt_K");
        kFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
        uFineAA = new LabelAspectAdaptor(this.uFine.getNumberLabel(), "get_Bt_U");
        uFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
        overheatingFineAA = new LabelAspectAdaptor(this.overheatingFine.getNumberLabel(), "get_Bt_overh_epw");
        overheatingFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
        vFineAA = new LabelAspectAdaptor(this.vFine.getNumberLabel(), "get_Bt_V");
        vFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
        totalFineAA = new LabelAspectAdaptor(this.totalFine.getNumberLabel(), "get_Bt_tot");
        totalFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
        // The maximum adaptor targets maxBoete, which is created by a field initializer rather
        // than in makeChildComponents.
        maxFineAA = new LabelAspectAdaptor(this.maxBoete.getNumberLabel(), "get_Bt_max");
        maxFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
    }

    private void connectActionListeners() {
        // The action is created without a target API; connectToAPI supplies one before running it.
        calc_Bt_tot = new Calculate_Bt_tot_Action(res, null);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        // setTargetAPI must come before actionPerformed so that the calculation runs against the
        // newly connected API; the calculation is repeated on every connect.
        calc_Bt_tot.setTargetAPI(api);
        // perform the calculation
        calc_Bt_tot.actionPerformed(null);

        // The note is shown only when the project data satisfies the temporarymeasure property;
        // otherwise its text is cleared so a previous project's note does not remain.
        if (api.getData().hasPropertySatisfied("temporarymeasure")) {
            tempMeasure.setText(res.getString(TEMP_MEASURE));
        } else {
            tempMeasure.setText("");
        }
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        // The EP-U and EP-W panels call this before disconnecting their own adaptors.
        this.calc_Bt_tot.disconnect();
    }

}
