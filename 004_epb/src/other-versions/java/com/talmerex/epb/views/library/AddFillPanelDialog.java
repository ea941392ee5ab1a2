/*
 * Builds a Swing dialog for adding a fill-panel library item. It holds a name field, a fixed slope
 * text, exterior and interior coefficient values, tabs for layers and correction, and read-only
 * totals for resistance, correction and U value. buildContentPanel creates the border, components,
 * root panel, layout, adaptors and name binding in that order, and each step reads fields set by
 * the steps before it. connectToAPI registers the label adaptors and the inherited button enabler
 * as data observers, links the enabler to each layer subject, connects both tab views and binds
 * the name editor. disconnectToAPI undoes this, with the listeners and binding removed first.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.validation.FillPanelLibraryChecker;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.views.application.ApplicationWindow;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;

/**
 * The dialog keeps no model values of its own: displayed numbers reach the value labels only
 * through the LabelAspectAdaptor fields, and only after connectToAPI has registered them.
 */
public class AddFillPanelDialog extends AbstractDialog implements View {

    //Localisation strings
    private static final String TITLE = "adddialog.fillpanels.title";
    /**
     * These are resource bundle keys, read with resourceBundle.getString while components are
     * created. Apart from TITLE and NAME, they are adddialog.walls, unit and combo keys. A key
     * missing from the bundle makes getString throw MissingResourceException during
     * buildContentPanel.
     */
    private static final String NAME = "adddialog.fillpanels.name";
    private static final String SLOPE = "adddialog.walls.slope";
    private static final String COEFFS = "adddialog.walls.coeffs";
    private static final String EXTERIOR = "adddialog.walls.ext";
    private static final String INTERIOR = "adddialog.walls.int";
    private static final String BURIED = "adddialog.walls.bur";
    private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
    private static final String M2K_WATT = "unit.m2Kelvin_per_watt";
    private static final String R_UNIT = "adddialog.walls.runit";
    private static final String H_UNIT = "adddialog.walls.hunit";
    private static final String RTOT = "adddialog.walls.rtot";
    private static final String CORRECTION = "adddialog.walls.correction";
    private static final String U_VALUE = "adddialog.walls.u";
    private static final String LAYERS_TABTITLE = "adddialog.walls.layerstabtitle";
    private static final String CORRECTION_TABTITLE = "adddialog.walls.correctiontabtitle";
    private static final String VERTICAL = "combo.opaqcons.walls.vertical";


    private JLabel nameLabel;
    private DTextField nameField;
    /**
     * Holds the default font of nameField, captured in createNameComponents and reused for every
     * value label so shown values match the edit field. It is null until that method has run.
     */
    private Font font;

    private JLabel slopeLabel;
    /**
     * Shows the fixed VERTICAL text with the value border, so the slope is displayed rather than
     * edited.
     */
    private JLabel verticalLabel;

    private DisplayOptionMapping displayMapping;

    private JLabel hUnitLabel;
    private JLabel rUnitLabel;

    private JLabel coeffsLabel;
    private JLabel interiorLabel;
    private JLabel exteriorLabel;


    private DisplayOptionMapping unitDisplayMapping;


    /**
     * The four coefficient value labels start empty and are written only by hOneAdaptor,
     * r1Adaptor, hTwoAdaptor and r2Adaptor.
     */
    private JLabel hOneValueLabel;
    private JLabel r1ValueLabel;

    private JLabel hTwoValueLabel;
    private JLabel r2ValueLabel;


    private JPanel spacerPanel;

    private JTabbedPane tabbedPane;
    private DTabbedLayoutView layersTabView;
    private FillPanelLibItemLayersView layersView;

    private DTabbedLayoutView correctionTabView;
    private LibItemCorrectionView correctionView;
    private JPanel bottomSpacerPanel;

    /**
     * Root panel returned by buildContentPanel; layoutComponents adds every component to it.
     */
    private JPanel contentPanel6;


    private JLabel totalResistanceLabel;
    /**
     * Each DNumberLabel is built with an empty number text and a unit string, and its adaptor
     * writes into the inner label from getNumberLabel().
     */
    private DNumberLabel resistanceLabel;

    private JLabel correctionLabel;
    private DNumberLabel correctionNumberLabel;

    private JLabel uValueLabel;
    private DNumberLabel uValueNumberLabel;

    /**
     * Receives the action and focus events of nameField only between addListeners and
     * removeListeners, and uses the setName aspect.
     */
    private StringFieldEditor nameBinding;

    /**
     * The adaptors are created in createAdaptors, registered as data observers in connectToAPI and
     * detached one by one in disconnectToAPI.
     */
    private TextFieldAspectAdaptor nameAdaptor;
    private LabelAspectAdaptor hOneAdaptor;
    private LabelAspectAdaptor hTwoAdaptor;
    private LabelAspectAdaptor r1Adaptor;
    private LabelAspectAdaptor r2Adaptor;
    private LabelAspectAdaptor resistanceAdaptor;
    private LabelAspectAdaptor correctionAdaptor;
    private LabelAspectAdaptor uValueAdaptor;
    /**
     * An etched border plus empty insets of 0 top, 5 left, 0 bottom and 5 right. One instance is
     * shared by every value label, so it must exist before createComponents runs.
     */
    private Border valueBorder;


    public AddFillPanelDialog(JFrame parent, ResourceBundle bundle) {
        super(parent, bundle);
        // The title comes from the bundle passed in, so the dialog's language follows that
        // bundle's locale.
        setTitle(bundle.getString(TITLE));
    }

    /**
     * Order matters here. createBorder precedes createComponents because the value labels read
     * valueBorder. contentPanel6 exists before layoutComponents adds to it. createAdaptors wraps
     * labels that must already exist. createPresenter comes before setStatusReporter, which calls
     * nameBinding.setStatusReporter; swapping them gives a NullPointerException.
     */
    protected JPanel buildContentPanel() {
        createBorder();
        createComponents();
        contentPanel6 = new JPanel();
        layoutComponents();
        createAdaptors();
        createPresenter();
        // The dialog itself is passed as the reporter that both tab views and the name binding
        // report to.
        setStatusReporter(this);
        return contentPanel6;
    }


    private void createBorder() {
        valueBorder = BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(0,5,0,5));
    }

    /**
     * createNameComponents runs first because it captures the font that the slope and coefficient
     * labels reuse; createTabs is the only place layersView and correctionView are assigned.
     */
    private void createComponents() {
        createNameComponents();
        createSlopeComponents();
        createCoefficientComponents();
        spacerPanel = SpacingFactory.createHorizontalSpacingType3();
        createTabs();
        bottomSpacerPanel = SpacingFactory.createHorizontalSpacingType3();
        createTotalResistanceComponents();
        createCorrectionComponents();
        createUValueComponents();
    }

    public void connectToLibraryAPI(LibraryAPI api){
        // This only forwards to layersView, so buildContentPanel must have run first or layersView
        // is still null.
        layersView.connectToLibraryAPI(api);
    }

    public void disconnectToLibraryAPI(){
        layersView.disconnectToLibraryAPI();
    }

    private void createNameComponents() {
        nameLabel = new JLabel(resourceBundle.getString(NAME));
        nameLabel.setPreferredSize(Lab05);
        nameField = new DTextField();
        // The font is read from the freshly made text field before any other label is built.
        font = nameField.getFont();
        nameField.setPreferredSize(Lab08);
    }

    /**
     * The caption labels are right-aligned with 5-pixel side insets, while the value labels start
     * empty with the shared font and valueBorder.
     */
    private void createCoefficientComponents() {
        coeffsLabel = new JLabel(resourceBundle.getString(COEFFS));
        coeffsLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
        coeffsLabel.setHorizontalAlignment(JLabel.RIGHT);
        coeffsLabel.setPreferredSize(Lab06);
        exteriorLabel = new JLabel(resourceBundle.getString(EXTERIOR));
        exteriorLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
        exteriorLabel.setHorizontalAlignment(JLabel.RIGHT);
        exteriorLabel.setPreferredSize(Lab06);


        interiorLabel = new JLabel(resourceBundle.getString(INTERIOR));
        interiorLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
        interiorLabel.setHorizontalAlignment(JLabel.RIGHT);
        interiorLabel.setPreferredSize(Lab06);

        hUnitLabel = new JLabel(resourceBundle.getString(H_UNIT));
        hUnitLabel.setHorizontalAlignment(JLabel.CENTER);
        hUnitLabel.setPreferredSize(Lab02);

        rUnitLabel = new JLabel(resourceBundle.getString(R_UNIT));
        rUnitLabel.setHorizontalAlignment(JLabel.CENTER);
        rUnitLabel.setPreferredSize(Lab02);

        hOneValueLabel = new JLabel();
        hOneValueLabel.setFont(font);
        hOneValueLabel.setBorder(valueBorder);
        hOneValueLabel.setHorizontalAlignment(JLabel.RIGHT);
        hOneValueLabel.setPreferredSize(Lab02);

        hTwoValueLabel = new JLabel();
        hTwoValueLabel.setFont(font);
        hTwoValueLabel.setBorder(valueBorder);
        hTwoValueLabel.setHorizontalAlignment(JLabel.RIGHT);
        hTwoValueLabel.setPreferredSize(Lab02);

        r1ValueLabel = new JLabel();
        r1ValueLabel.setFont(font);
        r1ValueLabel.setBorder(valueBorder);
        r1ValueLabel.setHorizontalAlignment(JLabel.RIGHT);
        r1ValueLabel.setPreferredSize(Lab02);

        r2ValueLabel = new JLabel();
        r2ValueLabel.setFont(font);
        r2ValueLabel.setBorder(valueBorder);
        r2ValueLabel.setHorizontalAlignment(JLabel.RIGHT);
        r2ValueLabel.setPreferredSize(Lab02);


    }



    /**
     * This relies on font having been set by createNameComponents; run earlier, verticalLabel
     * would get a null font.
     */
    private void createSlopeComponents() {
        slopeLabel = new JLabel(resourceBundle.getString(SLOPE));
        slopeLabel.setPreferredSize(Lab05);
        verticalLabel = new JLabel(resourceBundle.getString(VERTICAL));
        verticalLabel.setFont(font);
        verticalLabel.setBorder(valueBorder);
        verticalLabel.setPreferredSize(Lab08);
    }

    private void createTabs() {

        tabbedPane = new JTabbedPane();
        // Both tab views come from getInstance with the dialog's parent and are wrapped in
        // DTabbedLayoutView. The addTab calls fix the tab order as layers first, then correction.
        layersView = FillPanelLibItemLayersView.getInstance(parent);
        layersTabView = new DTabbedLayoutView(layersView);
        correctionView = FillPanelLibItemCorrectionView.getInstance(parent);
        correctionTabView = new DTabbedLayoutView(correctionView);
        tabbedPane.addTab(resourceBundle.getString(LAYERS_TABTITLE), layersTabView);
        tabbedPane.addTab(resourceBundle.getString(CORRECTION_TABTITLE), correctionTabView);
    }


    private void createTotalResistanceComponents() {
        totalResistanceLabel = new JLabel(resourceBundle.getString(RTOT));
        totalResistanceLabel.setHorizontalAlignment(JLabel.RIGHT);
        // The empty first argument leaves no number until resistanceAdaptor writes one, and the
        // second supplies the unit text shown beside it.
        resistanceLabel = new DNumberLabel("", resourceBundle.getString(M2K_WATT));
        resistanceLabel.getNumberLabel().setFont(font);
    }

    private void createCorrectionComponents() {
        correctionLabel = new JLabel(resourceBundle.getString(CORRECTION));
        correctionLabel.setHorizontalAlignment(JLabel.RIGHT);
        correctionNumberLabel = new DNumberLabel("", resourceBundle.getString(WATT_M2K));
        correctionNumberLabel.getNumberLabel().setFont(font);
    }

    private void createUValueComponents() {
        uValueLabel = new JLabel(resourceBundle.getString(U_VALUE));
        uValueLabel.setHorizontalAlignment(JLabel.RIGHT);
        uValueNumberLabel = new DNumberLabel("", resourceBundle.getString(WATT_M2K));
        uValueNumberLabel.getNumberLabel().setFont(font);
    }

    private void createPresenter() {
        // Built here, but listeners are attached only in connectToAPI, after bind(api).
        nameBinding = new StringFieldEditor(resourceBundle, nameField, "setName");
    }

    /**
     * Called last in connectToAPI, so no action or focus event from nameField reaches the binding
     * before bind(api).
     */
    private void addListeners() {
        nameField.addActionListener(nameBinding);
        nameField.addFocusListener(nameBinding);
    }

    /**
     * Called first in disconnectToAPI, so no event reaches the binding after unbind.
     */
    private void removeListeners() {
        nameField.removeActionListener(nameBinding);
        nameField.removeFocusListener(nameBinding);
    }

    /**
     * Each LabelAspectAdaptor pairs one label with an aspect string and a formatter from FA().
     * hOne and hTwo share DCR_LIB_Overgangscoeff_h_Wm2K, r1 and r2 share
     * DCR_LIB_Overgangscoeff_R_m2KW, and correction and U share DCR_LIB_U_waarde_Wm2K. The name
     * adaptor watches the field's Document rather than a label.
     */
    private void createAdaptors() {
        nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(), "setName");
        hOneAdaptor = new LabelAspectAdaptor(hOneValueLabel, "get_h_one");
        hOneAdaptor.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.FA());
        hTwoAdaptor = new LabelAspectAdaptor(hTwoValueLabel, "get_h_two");
        hTwoAdaptor.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.FA());
        r1Adaptor = new LabelAspectAdaptor(r1ValueLabel, "set_R_1_ind");
        r1Adaptor.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.FA());
        r2Adaptor = new LabelAspectAdaptor(r2ValueLabel, "set_R_2_ind");
        r2Adaptor.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.FA());
        resistanceAdaptor = new LabelAspectAdaptor(resistanceLabel.getNumberLabel(), "get_R");
        resistanceAdaptor.setFormatter(DCR_LIB_R_waarde_m2KW.FA());
        correctionAdaptor = new LabelAspectAdaptor(correctionNumberLabel.getNumberLabel(), "get_DELTA_U");
        correctionAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.FA());
        uValueAdaptor = new LabelAspectAdaptor(uValueNumberLabel.getNumberLabel(), "get_U_ind_fill");
        uValueAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.FA());
        // The inherited buttonEnabler gets its FillPanelLibraryChecker here. It is registered and
        // linked to the layers only later, in connectToAPI.
        buttonEnabler.setChecker(new FillPanelLibraryChecker());
    }


    /**
     * The root panel asks for 852 by 504 pixels and is laid out with one GridBagLayout, with each
     * component placed by a ConstraintsFactory constraint and an anchor.
     */
    private void layoutComponents() {
        contentPanel6.setPreferredSize(new Dimension(852, 504));
        GridBagLayout gridbag = new GridBagLayout();
        contentPanel6.setLayout(gridbag);

        // The name label and name field take the first two positions of the top group, anchored
        // west and east.
        GridBagConstraints constraints0 = ConstraintsFactory.createNewConstraints(0,0, 1);
        constraints0.anchor = GridBagConstraints.WEST;
        contentPanel6.add(nameLabel, constraints0);

        GridBagConstraints constraints1 = ConstraintsFactory.createNewConstraints(1, 0, 1);
        constraints1.anchor = GridBagConstraints.EAST;
        contentPanel6.add(nameField, constraints1);

        // The coefficient caption and the h and R unit captions share second argument 1, above the
        // exterior and interior value groups.
        GridBagConstraints constraints6 = ConstraintsFactory.createNewConstraints(2, 1, 1);
        constraints6.anchor = GridBagConstraints.EAST;
        contentPanel6.add(coeffsLabel, constraints6);

        GridBagConstraints constraints7 = ConstraintsFactory.createNewConstraints(3, 1, 1);
        constraints7.anchor = GridBagConstraints.WEST;
        contentPanel6.add(hUnitLabel, constraints7);

        GridBagConstraints constraints8 = ConstraintsFactory.createNewConstraints(4, 1, 1);
        constraints8.anchor = GridBagConstraints.WEST;
        contentPanel6.add(rUnitLabel, constraints8);


        // Slope caption, slope text, exterior caption, h1 and R1 all use second argument 2.
        // Interior, h2 and R2 follow with 3.
        GridBagConstraints constraints3 = ConstraintsFactory.createNewConstraints(0,2, 1);
        constraints3.anchor = GridBagConstraints.WEST;
        contentPanel6.add(slopeLabel, constraints3);

        GridBagConstraints constraints4 = ConstraintsFactory.createNewConstraints(1, 2, 1);
        constraints4.anchor = GridBagConstraints.EAST;
        contentPanel6.add(verticalLabel, constraints4);

        GridBagConstraints constraints15 = ConstraintsFactory.createNewConstraints(2, 2, 1);
        constraints15.anchor = GridBagConstraints.EAST;
        contentPanel6.add(exteriorLabel, constraints15);

        GridBagConstraints constraints9 = ConstraintsFactory.createNewConstraints(3, 2, 1);
        constraints9.anchor = GridBagConstraints.EAST;
        contentPanel6.add(hOneValueLabel, constraints9);

        GridBagConstraints constraints10 = ConstraintsFactory.createNewConstraints(4, 2, 1);
        constraints10.anchor = GridBagConstraints.WEST;
        contentPanel6.add(r1ValueLabel, constraints10);

        GridBagConstraints constraints16 = ConstraintsFactory.createNewConstraints(2, 3, 1);
        constraints16.anchor = GridBagConstraints.EAST;
        contentPanel6.add(interiorLabel, constraints16);

        GridBagConstraints constraints17 = ConstraintsFactory.createNewConstraints(3, 3, 1);
        constraints17.anchor = GridBagConstraints.EAST;
        contentPanel6.add(hTwoValueLabel, constraints17);

        GridBagConstraints constraints18 = ConstraintsFactory.createNewConstraints(4, 3, 1);
        constraints18.anchor = GridBagConstraints.WEST;
        contentPanel6.add(r2ValueLabel, constraints18);


        //***********TABS
        GridBagConstraints constraints11 = ConstraintsFactory.createNewConstraints(0, 4, 5);
        // The spacer, the tabs and the bottom spacer use second arguments 4, 5 and 6, each with
        // third argument 5, matching the five first-argument values 0 to 4 used above.
        constraints11.anchor = GridBagConstraints.WEST;
        contentPanel6.add(spacerPanel, constraints11);

        GridBagConstraints constraints12 = ConstraintsFactory.createNewConstraints(0, 5, 5);
        constraints12.anchor = GridBagConstraints.WEST;
        contentPanel6.add(tabbedPane, constraints12);

        GridBagConstraints constraints17b = ConstraintsFactory.createNewConstraints(0, 6, 5);
        constraints17b.anchor = GridBagConstraints.WEST;
        contentPanel6.add(bottomSpacerPanel, constraints17b);

        // Each total caption uses first argument 1 with third argument 2. Its value uses first
        // argument 4, the same as r1ValueLabel and r2ValueLabel.
        GridBagConstraints constraints13 = ConstraintsFactory.createNewConstraints(1, 7, 2);
        constraints13.anchor = GridBagConstraints.EAST;
        contentPanel6.add(totalResistanceLabel, constraints13);
        GridBagConstraints constraints14 = ConstraintsFactory.createNewConstraints(4, 7, 1);
        constraints14.anchor = GridBagConstraints.WEST;
        contentPanel6.add(resistanceLabel, constraints14);

        GridBagConstraints constraints19 = ConstraintsFactory.createNewConstraints(1, 8, 2);
        constraints19.anchor = GridBagConstraints.EAST;
        contentPanel6.add(correctionLabel, constraints19);
        GridBagConstraints constraints20 = ConstraintsFactory.createNewConstraints(4, 8, 1);
        constraints20.anchor = GridBagConstraints.WEST;
        contentPanel6.add(correctionNumberLabel, constraints20);

        GridBagConstraints constraints21 = ConstraintsFactory.createNewConstraints(1,9, 2);
        constraints21.anchor = GridBagConstraints.EAST;
        contentPanel6.add(uValueLabel, constraints21);
        GridBagConstraints constraints22 = ConstraintsFactory.createNewConstraints(4, 9, 1);
        constraints22.anchor = GridBagConstraints.WEST;
        contentPanel6.add(uValueNumberLabel, constraints22);
    }

    /**
     * Registration comes before binding and listeners, so the observers are in place before any
     * name edit is committed.
     */
    public void connectToAPI(ApplicationAPI api) {
        api.registerDataObserver(buttonEnabler);
        api.registerDataObserver(nameAdaptor);
        api.registerDataObserver(hOneAdaptor);
        api.registerDataObserver(hTwoAdaptor);
        api.registerDataObserver(r1Adaptor);
        api.registerDataObserver(r2Adaptor);
        api.registerDataObserver(resistanceAdaptor);
        api.registerDataObserver(correctionAdaptor);
        api.registerDataObserver(uValueAdaptor);

        // The loop runs once per call, so the enabler is linked only to the layers that the
        // getLayers iterator returns at this moment. Each element is cast to Subject, and any
        // other type throws ClassCastException.
        Iterator it = api.getData().getIterator("getLayers");
        while (it.hasNext()) {
            buttonEnabler.connect((Subject) it.next());
        }

        layersView.connectToAPI(api);
        correctionView.connectToAPI(api);
        nameBinding.bind(api);
        addListeners();
    }

    /**
     * Listeners and binding go first so that no late edit reaches a detached model, then the tab
     * views and adaptors, with the button enabler last.
     */
    public void disconnectToAPI() {
        removeListeners();
        nameBinding.unbind();
        correctionView.disconnectToAPI();
        layersView.disconnectToAPI();
        nameAdaptor.disconnect();
        hOneAdaptor.disconnect();
        hTwoAdaptor.disconnect();
        r1Adaptor.disconnect();
        r2Adaptor.disconnect();
        resistanceAdaptor.disconnect();
        correctionAdaptor.disconnect();
        uValueAdaptor.disconnect();
        buttonEnabler.disconnect();
    }

    /**
     * Forwards to both tab views and the name binding and stores nothing itself, so createTabs and
     * createPresenter must already have run.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        layersView.setStatusReporter(statusReporter);
        correctionView.setStatusReporter(statusReporter);
        nameBinding.setStatusReporter(statusReporter);
    }

    public static void main(String[] args) {
        // Loads resourceBundleName for the locale named by ApplicationWindow.LOCALE and shows the
        // dialog with no parent frame. connectToAPI is never called here, so no adaptor is
        // registered.
        ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName,
                new Locale(ApplicationWindow.LOCALE));
        new AddFillPanelDialog(null, rb).setVisible(true); }

    @Override
    public ApplicationAPI getConnectedAPI() {
        // No field keeps the API given to connectToAPI, and this returns null.
        return null;
    }

}
