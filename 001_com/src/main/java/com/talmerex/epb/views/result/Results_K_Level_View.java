/*
 * Builds an abstract results panel for the K-level calculation: covering-volume name, volume, loss
 * surface, average U, compactness, K, K max, fine, a thermal-bridges warning and validation
 * feedback. The constructor creates the components, places them in two nested GridBagLayouts,
 * creates the K calculation action, and binds labels to named data aspects through
 * LabelAspectAdaptors. connectToAPI registers the volume through K max adaptors as data observers,
 * points the action at the API, runs one calculation at once and then re-evaluates the warning.
 * disconnectToAPI releases the API, the adaptors, the action and the feedback view.
 */
package com.talmerex.epb.views.result;

import be.brinonia.epb.thermalbridges.ThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.actions.calculation.CalculateKAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.EpbColors;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public abstract class Results_K_Level_View extends JPanelView {

    /**
     * The call order matters: layout adds the fields made by makeChildComponents,
     * createActionListeners needs feedback, and connectAspectAdaptors needs the DNumberLabels.
     * These overridable methods run from this constructor, so a subclass override executes before
     * the subclass's own field initializers.
     */
    protected Results_K_Level_View(JFrame parentFrame) {
        super(parentFrame);

        makeChildComponents();
        setLayoutManagerAndConstraints();
        createActionListeners();
        connectAspectAdaptors();
    }
    
    protected void createActionListeners() {
        // feedback is the last thing makeChildComponents creates, so this must run after it; the
        // action reports calculation messages through that view.
        this.calculateKAction = new CalculateKAction(res, feedback);
    }
    
    protected void makeChildComponents() {
        // The covering-volume name and value sit outside the titled inner panel; everything built
        // from makeVolumeFeedback to makeK_max_Feedback goes inside coveringVolumeView.
        makeCoveringVolumeFeedback();
        this.coveringVolumeView = new JPanel();
        coveringVolumeView.setOpaque(false);

        // The titled border is padded by an empty border of 8 pixels left and right and 6 at the
        // bottom.
        coveringVolumeView.setBorder(BorderFactory.createCompoundBorder
                (new TitledBorder(res.getString(TITLE)), new EmptyBorder(0, 8, 6, 8)));
        makeVolumeFeedback();
        makeLossSurfaceFeedback();
        makeAvg_U_Feedback();
        makeCompactnessFeedback();
        this.space2 = SpacingFactory.createHorizontalSpacingType2();
        makeK_Feedback();
        makeK_max_Feedback();
        this.space3 = SpacingFactory.createHorizontalSpacingType2();
        makeFineFeedback();
        makeHtJunctionsFeedback();
        // Spacers only need to exist before setLayoutManagerAndConstraints runs, so their creation
        // order here does not affect placement.
        this.space1 = SpacingFactory.createHorizontalSpacingType2();
        this.space4 = SpacingFactory.createHorizontalSpacingType5();
        // Created last; createActionListeners reads this field, so it must not move after the
        // constructor's createActionListeners call.
        this.feedback = new InputValidationFeedbackView(this.res);
    }
    
    protected void makeCoveringVolumeFeedback() {
        this.coveringVolumeLabel = new JLabel(res.getString(COVER_VOL));
        coveringVolumeLabel.setPreferredSize(Lab07_UP2);
        this.coveringVolume = new JLabel();
        coveringVolume.setPreferredSize(Lab05);
        // An etched border with 3 pixels of side padding boxes the plain covering-volume value,
        // which has no unit label.
        coveringVolume.setBorder(BorderFactory.createCompoundBorder
                (BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(0, 3, 0, 3)));
    }
    
    protected void makeVolumeFeedback() {
        this.volumeLabel = new JLabel(res.getString(VOLUME));
        volumeLabel.setPreferredSize(Lab07);
        // The value starts as empty text; connectAspectAdaptors later binds getNumberLabel() of
        // each DNumberLabel, while the unit text stays fixed.
        this.volume = new DNumberLabel("", res.getString(M_3_UNIT));
    }
    
    protected void makeLossSurfaceFeedback() {
        this.lossSurfaceLabel = new JLabel(res.getString(LOSSSURFACE));
        lossSurfaceLabel.setPreferredSize(Lab07);
        this.lossSurface = new DNumberLabel("", res.getString(M_2_UNIT));
    }
    
    protected void makeAvg_U_Feedback() {
        this.avg_U_label = new JLabel(res.getString(AVG_U));
        avg_U_label.setPreferredSize(Lab07);
        this.avg_U = new DNumberLabel("", res.getString(W_M_2K_UNIT));
    }
      
    protected void makeCompactnessFeedback() {
        this.compactnessLabel = new JLabel(res.getString(COMPACTNESS));
        compactnessLabel.setPreferredSize(Lab07);
        this.compactness = new DNumberLabel("", res.getString(M_UNIT));
    }
    
    protected void makeK_Feedback() {
        this.K_label = new JLabel(res.getString(K_LEVEL));
        K_label.setPreferredSize(Lab07);
        this.K = new DNumberLabel("", res.getString(NO_UNIT));
    }
    
    protected void makeK_max_Feedback() {
        this.K_max_Label = new JLabel(res.getString(K_MAX));
        K_max_Label.setPreferredSize(Lab07);
        this.K_max = new DNumberLabel("", res.getString(NO_UNIT));
    }
    
    protected void makeFineFeedback() {
        this.fineLabel = new JLabel(res.getString(FINE));
        fineLabel.setPreferredSize(Lab07_UP2);
        this.fine = new DNumberLabel("", res.getString(EURO_UNIT));
    }
    
    /**
     * Private, so subclasses cannot replace it; the label is a fixed 237 by 40 red message whose
     * visibility is set only by enableHtJunctionsFeedback.
     */
    private void makeHtJunctionsFeedback() {
        htJunctionsLabel = new JLabel(res.getString(K_THERMAL_BRIDGES));
        htJunctionsLabel.setPreferredSize(new Dimension(237, 40));
        htJunctionsLabel.setForeground(EpbColors.RED);
    }
    
    /**
     * Shows the thermal bridges warning only when option B is chosen
     * and no linear or point thermal bridges have been entered.
     */
    private void enableHtJunctionsFeedback() {
        if (htJunctionsLabel != null) {
            // Hidden first, so any early exit (no API, no covering form, another option) leaves
            // the warning hidden.
            htJunctionsLabel.setVisible(Boolean.FALSE);
            if (this.applicationApi != null) {
                Form form = this.applicationApi.getData();
                CoveringKVolumeForm coveringKVolumeForm = form.getCoveringKVolumeElement("coveringkvolume");
                if (coveringKVolumeForm != null) {
                    // The option may be stored as the enum or as its string form; both are reduced
                    // to a string and compared with OPTION_B.toString().
                    final Object option = coveringKVolumeForm.getElement("thermal_bridges_option");
                    String tbco = null;
                    if(option instanceof ThermalBridgeCalculationOption) {
                        tbco = ((ThermalBridgeCalculationOption) option).toString();
                    } else if(option instanceof String) {
                        tbco = (String) option;
                    }
                    if (tbco != null && tbco.equals(ThermalBridgeCalculationOption.OPTION_B.toString())) {
                        // When the option is B, both bridge lists are expected to be present,
                        // since size() is called on them without a null check.
                        Vector<ThermalBridge> ltbVector = (Vector<ThermalBridge>) coveringKVolumeForm.getElement("linear_thermal_bridges");
                        Vector<ThermalBridge> ptbVector = (Vector<ThermalBridge>) coveringKVolumeForm.getElement("point_thermal_bridges");
                        // Both lists must be empty: for example, 0 linear and 2 point bridges keep
                        // the label hidden.
                        if (ltbVector.size() <= 0 && ptbVector.size() <= 0) {
                            htJunctionsLabel.setVisible(Boolean.TRUE);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Outer panel rows by the second argument: 0 covering name and value, 1 space1, 2 the inner
     * panel across two columns, 3 space3, 4 fine, 5 warning, 6 space4, 7 feedback.
     */
    protected void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(coveringVolumeLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        this.add(coveringVolume, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.add(space1, constraints);
        // The inner panel gets its own GridBagLayout; its rows 0 to 3 hold the covering values,
        // row 4 a spacer and rows 5 and 6 K and K max.
        layout = new GridBagLayout();
        coveringVolumeView.setLayout(layout);
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        coveringVolumeView.add(volumeLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        coveringVolumeView.add(volume, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        coveringVolumeView.add(lossSurfaceLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        coveringVolumeView.add(lossSurface, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        coveringVolumeView.add(avg_U_label, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
        coveringVolumeView.add(avg_U, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        coveringVolumeView.add(compactnessLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
        coveringVolumeView.add(compactness, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
        coveringVolumeView.add(space2, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        coveringVolumeView.add(K_label, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 5, 1);
        coveringVolumeView.add(K, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        coveringVolumeView.add(K_max_Label, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 6, 1);
        coveringVolumeView.add(K_max, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
        this.add(coveringVolumeView, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        this.add(space3, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        this.add(fineLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
        this.add(fine, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
        // BOTH lets the warning label fill the full two-column cell instead of keeping only its
        // preferred size.
        constraints.fill = GridBagConstraints.BOTH;
        this.add(htJunctionsLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        this.add(space4, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
        constraints.fill = GridBagConstraints.BOTH;
        this.add(feedback.getFeedBackView(), constraints);
    }
    
    protected void connectAspectAdaptors() {
        // The covering-volume name has no formatter and is not registered as an observer in
        // connectToAPI.
        coveringKVolumeAA = new LabelAspectAdaptor(coveringVolume, "coveringkvolume");
        volumeAA = new LabelAspectAdaptor(volume.getNumberLabel(), "get_V_kp");
        volumeAA.setFormatter(DCR_PRO_Volume_m3.getFormatter());
        lossSurfaceAA = new LabelAspectAdaptor(lossSurface.getNumberLabel(), "get_A_T_kp");
        lossSurfaceAA.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());
        avg_U_AA = new LabelAspectAdaptor(avg_U.getNumberLabel(), "get_U_m_kp");
        avg_U_AA.setFormatter(DCR_PRO_U_waarde_Wm2K.getFormatter());
        compactnessAA = new LabelAspectAdaptor(compactness.getNumberLabel(), "get_C_kp");
        compactnessAA.setFormatter(DCR_PRO_Compactheid_m.getFormatter());
        K_AA = new LabelAspectAdaptor(K.getNumberLabel(), "get_K_kp");
        K_AA.setFormatter(DCR_PRO_K_peil.getFormatter());
        // K max reads the set_K_claim aspect but shares the K-level formatter, so both values
        // display alike.
        K_max_AA = new LabelAspectAdaptor(K_max.getNumberLabel(), "set_K_claim");
        K_max_AA.setFormatter(DCR_PRO_K_peil.getFormatter());
        fineAA = new LabelAspectAdaptor(fine.getNumberLabel(), "get_Bt_K");
        fineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
    }
    
    @Override
    public void connectToAPI(ApplicationAPI applicationAPI) {
    	// The superclass connects first; the adaptors must be registered before the calculation
    	// below so its results reach the labels.
    	super.connectToAPI(applicationAPI);
    	applicationAPI.registerDataObserver(volumeAA);
        applicationAPI.registerDataObserver(lossSurfaceAA);
        applicationAPI.registerDataObserver(avg_U_AA);
        applicationAPI.registerDataObserver(compactnessAA);
        applicationAPI.registerDataObserver(K_AA);
        applicationAPI.registerDataObserver(K_max_AA);
        this.calculateKAction.setTargetAPI(applicationAPI);
        // Stored before enableHtJunctionsFeedback, which reads the form through this field.
        this.applicationApi = applicationAPI;
        // Runs the calculation directly with a null event, so results appear as soon as the view
        // is connected.
        this.calculateKAction.actionPerformed(null);
        // Evaluated after the calculation, reading the thermal bridge option and lists in the
        // covering form.
        this.enableHtJunctionsFeedback();
    }
    
    @Override
    public void disconnectToAPI() {
    	super.disconnectToAPI();
    	this.calculateKAction.disconnect();
    	// Cleared so that a later enableHtJunctionsFeedback call stops reading the form and simply
    	// hides the warning.
    	this.applicationApi = null;
        this.volumeAA.disconnect();
        this.lossSurfaceAA.disconnect();
        this.avg_U_AA.disconnect();
        this.compactnessAA.disconnect();
        this.K_AA.disconnect();
        this.K_max_AA.disconnect();
        this.feedback.disconnectToAPI();
    }
    
    // Children.
    protected JLabel coveringVolumeLabel, coveringVolume, volumeLabel;
    protected DNumberLabel volume;
    protected JLabel lossSurfaceLabel;
    protected DNumberLabel lossSurface;
    protected JLabel avg_U_label;
    protected DNumberLabel avg_U;
    protected JLabel compactnessLabel;
    protected DNumberLabel compactness;
    protected JPanel space2;
    protected JLabel K_label;
    protected DNumberLabel K;
    protected JLabel K_max_Label;
    protected DNumberLabel K_max;
    protected JPanel space3;
    protected JLabel fineLabel;
    protected DNumberLabel fine;
    protected JPanel coveringVolumeView, space1, space4;
    protected InputValidationFeedbackView feedback;
    /**
     * Private and null-checked in enableHtJunctionsFeedback, because that method could otherwise
     * run before the label exists.
     */
    private JLabel htJunctionsLabel;
    // Constants
    protected static final String COVER_VOL = "results.klevel.coveringvolume";
    protected static final String TITLE = "border.title.results.klevel";
    protected static final String VOLUME = "results.klevel.volume";
    protected static final String LOSSSURFACE = "results.klevel.losssurface";
    protected static final String AVG_U = "results.klevel.avgu";
    protected static final String COMPACTNESS = "results.klevel.compactness";
    protected static final String K_LEVEL = "results.klevel.klevel";
    protected static final String K_MAX = "results.klevel.kmax";
    protected static final String FINE = "results.klevel.fine";
    /**
     * Unit keys give the fixed unit text shown beside each DNumberLabel value.
     */
    protected static final String M_3_UNIT = "unit.cubicmeter";
    protected static final String M_2_UNIT = "unit.squaremeter";
    protected static final String W_M_2K_UNIT = "unit.watt_per_m2Kelvin";
    protected static final String M_UNIT = "unit.meter";
    protected static final String EURO_UNIT = "unit.euro";
    protected static final String NO_UNIT = "unit.no_unit";
    /**
     * Private key for the thermal bridge warning text.
     */
    private static final String K_THERMAL_BRIDGES = "results.klevel.thermalbridges";

    // Adapted objects
    protected LabelAspectAdaptor coveringKVolumeAA;
    protected LabelAspectAdaptor volumeAA;
    protected LabelAspectAdaptor lossSurfaceAA;
    protected LabelAspectAdaptor avg_U_AA;
    protected LabelAspectAdaptor compactnessAA;
    protected LabelAspectAdaptor K_AA;
    protected LabelAspectAdaptor K_max_AA;
    protected LabelAspectAdaptor fineAA;
    // Actions.
    protected CalculateKAction calculateKAction;
    /**
     * Non-null only between connectToAPI and disconnectToAPI.
     */
    private ApplicationAPI applicationApi;
}
