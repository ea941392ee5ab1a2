/*
 * Builds the input panel of a dialog that adds a window library item: a name field, a profile
 * group (type, product, chamber count, average thickness, thermal interruption, profile U-value),
 * a glazing group (manufacturer, product, U-value), a spaceholder group (type, psi value) and an
 * indicative U-value. setupInfoPanel creates the widgets, lays them out and wires the listeners.
 * connectToAPI then points the edit actions at a WindowLibItemAPI and registers the aspect
 * adaptors as its data observers, so edits flow out through the actions and values flow back into
 * the widgets. connectToLibraryAPI fills the manufacturer combo boxes, and the product lists are
 * reloaded through updateProfileProducts and updateGlazingProducts. connectToAPI and
 * disconnectToAPI use fields that setupInfoPanel sets, so they work only after it has run.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.library.EditAvgThicknessAction;
import com.talmerex.epb.actions.library.EditChamberConfigurationAction;
import com.talmerex.epb.actions.library.EditGlazingManufacturerAction;
import com.talmerex.epb.actions.library.EditGlazingProductAction;
import com.talmerex.epb.actions.library.EditProfileManufacturerAction;
import com.talmerex.epb.actions.library.EditProfileProductAction;
import com.talmerex.epb.actions.library.EditSpaceholderAction;
import com.talmerex.epb.actions.library.EditThermalInterruptionAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.aspects.WindowLibItemAspects;
import com.talmerex.epb.checkers.SimplifiedWindowChecker;
import com.talmerex.epb.conditions.ProductOfManufacturerCondition;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.GlazingManufacturerSelectionAdaptor;
import com.talmerex.epb.listeners.GlazingManufacturerSelectionListener;
import com.talmerex.epb.listeners.ProfileManufacturerSelectionListener;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.SpaceHolder;
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class AddSimplifiedNoVentWindowDialog extends AddFacadeOpeningDialog implements GlazingManufacturerSelectionAdaptor, WindowLibItemAspects {
    /**
     * Resource-bundle key for the dialog title, looked up in the constructor.
     */
    private static final String DIALOG_TITLE = "adddialog.window.title";

    /**
     * Resource-bundle keys for label texts and group titles. AVG_THICKNESS_KNOWN and INTERRUPTION
     * are also used as component names, which is what enableComponent matches its key against.
     */
    private static final String GLAZING = "adddialog.window.glazing";
    private static final String GLAZING_MANUFACTURER = "adddialog.window.glazingmanifacturer";
    private static final String GLAZING_PRODUCTID = "adddialog.window.glazingproductid";
    private static final String INDICATIVE_U_VALUE = "adddialog.window.indicativeuvalue";
    private static final String NO_OF_CHAMBERS = "adddialog.window.noofchambers";
    private static final String PROFILE_PRODUCTID = "adddialog.window.profileproductid";
    private static final String PROFILE_TYPE = "adddialog.window.profiletype";
    private static final String PSI_VALUE = "adddialog.window.psivlaue";
    private static final String SPACCEHOLDER_TYPE = "adddialog.window.spaceholdertype";
    private static final String SPACEHOLDER = "adddialog.window.spaceholder";
    private static final String INTERRUPTION = "adddialog.window.thermalinterruption";
    private static final String U_VALUE = "adddialog.window.uvalue";
    private static final String WINDOW_NAME = "adddialog.window.name";
    private static final String WINDOW_PROFILE = "adddialog.window.profile";
    private static final String WINDOW_U_UNIT = "adddialog.window.windowuunit";
    private static final String AVG_THICKNESS_KNOWN = "adddialog.window.avgthicknessknown";

    /**
     * Keys for the display texts of the six generic profile types, paired one to one with
     * WindowProfiles constants in makeProfileTypeInput.
     */
    private static final String PROFILETYPE_CHOISE1 = "combo.window.profiletype.choise1";
    private static final String PROFILETYPE_CHOISE2 = "combo.window.profiletype.choise2";
    private static final String PROFILETYPE_CHOISE3 = "combo.window.profiletype.choise3";
    private static final String PROFILETYPE_CHOISE4 = "combo.window.profiletype.choise4";
    private static final String PROFILETYPE_CHOISE5 = "combo.window.profiletype.choise5";
    private static final String PROFILETYPE_CHOISE6 = "combo.window.profiletype.choise6";

    /**
     * Keys for the chamber-count display texts; the first is paired with
     * ChamberConfiguration.UNKNOWN and the rest with 2 to 5 chambers.
     */
    private static final String NOCHAMBERS_CHOISE1 = "combo.window.nochambers.choise1";
    private static final String NOCHAMBERS_CHOISE2 = "combo.window.nochambers.choise2";
    private static final String NOCHAMBERS_CHOISE3 = "combo.window.nochambers.choise3";
    private static final String NOCHAMBERS_CHOISE4 = "combo.window.nochambers.choise4";
    private static final String NOCHAMBERS_CHOISE5 = "combo.window.nochambers.choise5";

    /**
     * Keys for the average-thickness display texts; choices 1 to 11 are paired with
     * ProfileThickness constants from DEFAULT_50 up to THICKNESS_150, and choice 12 with UNKNOWN.
     */
    private static final String THICKNESS_CHOISE1 = "combo.window.thickness.choise1";
    private static final String THICKNESS_CHOISE2 = "combo.window.thickness.choise2";
    private static final String THICKNESS_CHOISE3 = "combo.window.thickness.choise3";
    private static final String THICKNESS_CHOISE4 = "combo.window.thickness.choise4";
    private static final String THICKNESS_CHOISE5 = "combo.window.thickness.choise5";
    private static final String THICKNESS_CHOISE6 = "combo.window.thickness.choise6";
    private static final String THICKNESS_CHOISE7 = "combo.window.thickness.choise7";
    private static final String THICKNESS_CHOISE8 = "combo.window.thickness.choise8";
    private static final String THICKNESS_CHOISE9 = "combo.window.thickness.choise9";
    private static final String THICKNESS_CHOISE10 = "combo.window.thickness.choise10";
    private static final String THICKNESS_CHOISE11 = "combo.window.thickness.choise11";
    private static final String THICKNESS_CHOISE12 = "combo.window.thickness.choise12";

    /**
     * Keys for the thermal-interruption display texts; choices 1 to 15 are paired with
     * INTERRUPTION_8 to INTERRUPTION_36 in steps of two, and choice 16 with UNKNOWN.
     */
    private static final String INTERRUPTION_CHOISE1 = "combo.window.interruption.choise1";
    private static final String INTERRUPTION_CHOISE2 = "combo.window.interruption.choise2";
    private static final String INTERRUPTION_CHOISE3 = "combo.window.interruption.choise3";
    private static final String INTERRUPTION_CHOISE4 = "combo.window.interruption.choise4";
    private static final String INTERRUPTION_CHOISE5 = "combo.window.interruption.choise5";
    private static final String INTERRUPTION_CHOISE6 = "combo.window.interruption.choise6";
    private static final String INTERRUPTION_CHOISE7 = "combo.window.interruption.choise7";
    private static final String INTERRUPTION_CHOISE8 = "combo.window.interruption.choise8";
    private static final String INTERRUPTION_CHOISE9 = "combo.window.interruption.choise9";
    private static final String INTERRUPTION_CHOISE10 = "combo.window.interruption.choise10";
    private static final String INTERRUPTION_CHOISE11 = "combo.window.interruption.choise11";
    private static final String INTERRUPTION_CHOISE12 = "combo.window.interruption.choise12";
    private static final String INTERRUPTION_CHOISE13 = "combo.window.interruption.choise13";
    private static final String INTERRUPTION_CHOISE14 = "combo.window.interruption.choise14";
    private static final String INTERRUPTION_CHOISE15 = "combo.window.interruption.choise15";
    private static final String INTERRUPTION_CHOISE16 = "combo.window.interruption.choise16";

    /**
     * Keys for the two spaceholder display texts, paired with ALUMINIUM_AND_STEEL and
     * THERMALLY_IMPROVED.
     */
    private static final String SPACEHOLDER_CHOISE1 = "combo.window.spaceholder.choise1";
    private static final String SPACEHOLDER_CHOISE2 = "combo.window.spaceholder.choise2";

    /**
     * Unit-text keys: the psi unit is shown next to the psi value, and the millimetre unit sits
     * beside the thickness and interruption combo boxes.
     */
    private static final String WINDOW_PSI_UNIT = "unit.WattpermeterKelvin";

    private static final String MM_UNIT = "unit.milimeter";

    /**
     * Aspect adaptors that tie each widget to a named aspect of the connected API; they are
     * created in connectAspectAdaptors, registered as data observers in connectToAPI and
     * disconnected in disconnectToAPI.
     */
    private TextFieldAspectAdaptor nameAA;
    private ComboBoxAspectAdaptor profileTypeAA;
    private ComboBoxAspectAdaptor profileProductIDAA;
    private ComboBoxAspectAdaptor noOfChambersAA;
    private ComboBoxAspectAdaptor avgThicknessAA;
    private ComboBoxAspectAdaptor thermalInterruptionAA;
    private LabelAspectAdaptor uValueProfileAA;
    private ComboBoxAspectAdaptor glazingManufacturerAA;
    private ComboBoxAspectAdaptor glazingProductIDAA;
    private LabelAspectAdaptor uValueGlazingAA;
    private ComboBoxAspectAdaptor spaceHolderTypeAA;
    private LabelAspectAdaptor psiValueAA;
    private LabelAspectAdaptor uValueIndicativeAA;

    /**
     * Edit actions that send user changes to the target API; created in connectActionListeners,
     * given a target in connectToAPI and a status reporter in setStatusReporter.
     */
    private EditStringValueAction editNameAction;
    private EditProfileManufacturerAction editProfileManufacturerAction;
    private EditProfileProductAction editProfileProductAction;
    private EditChamberConfigurationAction editNoChambersAction;
    private EditAvgThicknessAction editAvgThicknessAction;
    private EditThermalInterruptionAction editInterruptionAction;
    private EditGlazingManufacturerAction editGlazingManufacturerAction;
    private EditGlazingProductAction editGlazingProductAction;
    private EditSpaceholderAction editSpaceholderAction;

    protected JLabel nameLabel;
    protected JComboBox noOfChambers;
    protected JLabel noOfChambersLabel;
    protected JComboBox profileProductID;
    protected JLabel profileProductIDLabel;

    protected JComboBox profileType;
    protected JLabel profileTypeLabel;
    protected JPanel profileView;

    protected DNumberLabel psiValue;
    protected JLabel psiValueLabel;

    /**
     * Spacer panels that only fix gaps and widths in the grid layout; several get explicit
     * preferred sizes in makeChildComponents.
     */
    protected JPanel space1;
    protected JPanel space2;
    protected JPanel space3;
    protected JPanel space4;
    protected JPanel space5;
    protected JPanel space6;
    protected JPanel space7;
    protected JPanel space8;
    protected JPanel space9;
    protected JPanel space10;
    protected JPanel spacer2;
    protected JComboBox spaceholderType;
    protected JLabel spaceholderTypeLabel;
    protected JPanel spaceholderView;

    protected JComboBox thermalInterruption;
    protected JLabel thermalInterruptionKnown;

    protected DNumberLabel uValueGlazing;
    protected JLabel uValueGlazingLabel;
    protected DNumberLabel uValueIndicative;
    protected JLabel uValueIndicativeLabel;
    protected DNumberLabel uValueProfile;
    protected JLabel uValueProfileLabel;
    /**
     * The API passed to connectToAPI, narrowed to WindowLibItemAPI and returned by
     * getConnectedAPI. disconnectToAPI does not clear it.
     */
    protected WindowLibItemAPI api;
    protected JComboBox avgThickness;
    protected JLabel avgThicknessKnown;
    protected JComboBox glazingManufacturer;
    protected JLabel glazingManufacturerLabel;
    protected JComboBox glazingProductID;
    protected JLabel glazingProductIDLabel;
    protected JPanel glazingView;
    protected JPanel info;
    
    /**
     * Only this widget registers the dialog as a key listener; the combo boxes register it as an
     * action listener instead.
     */
    protected DTextField name;
    
    /**
     * Display mappings from option values to localized texts, each used by a MyListCellRenderer.
     * The glazing and profile product mappings are replaced every time their product lists are
     * reloaded.
     */
    protected DisplayOptionMapping glazingManufacturerMapping;
    protected DisplayOptionMapping glazingProductIDMapping;
    protected DisplayOptionMapping avgThicknessMapping;
    protected DisplayOptionMapping noOfChambersMapping;
    protected DisplayOptionMapping profileProductIDMapping;
    protected DisplayOptionMapping profileTypeMapping;
    protected DisplayOptionMapping spaceholderTypeMapping;
    protected DisplayOptionMapping thermalInterruptionMapping;

    /**
     * Millimetre unit labels shown beside the average-thickness and thermal-interruption combo
     * boxes.
     */
    protected JLabel mmUnit1;
    protected JLabel mmUnit2;

    /**
     * Listeners on the profile-type and glazing-manufacturer combo boxes, kept so connectToAPI can
     * fire them once by hand.
     */
    private ProfileManufacturerSelectionListener profileManuListener;
    private GlazingManufacturerSelectionListener glazingManufListener;
    /**
     * Dependency3 instance that switches the spaceholder input with the glazing product selection;
     * connectToAPI also calls it directly to set the initial state.
     */
    private ActionListener dependency3;
    /**
     * Library source for manufacturers and products; set by connectToLibraryAPI and set to null by
     * disconnectToLibraryAPI, and the update*Products methods need it to be set.
     */
    private LibraryAPI libraryAPI;

    
    
    /**
     * Leaves the panel contents to the superclass flow; only the localized title is set here.
     */
    public AddSimplifiedNoVentWindowDialog(JFrame parent, ResourceBundle res) {
        super(parent, res);
        setTitle(res.getString(AddSimplifiedNoVentWindowDialog.DIALOG_TITLE));
    }
    


    /**
     * Builds and wires the panel. The order matters: components must exist before layout and
     * adaptors use them, and the edit actions must be created in connectActionListeners before
     * setStatusReporter calls methods on them. Returns the info panel that
     * setLayoutManagerAndConstraints creates.
     */
    @Override
    protected JPanel setupInfoPanel() {
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
        connectGUIListeners();
        setStatusReporter();
        return info;
    }    
    
    /**
     * Creates every widget of the panel in the order the groups appear: name, profile group,
     * glazing group, spaceholder group and indicative U-value. Layout happens later, so nothing is
     * added to a container here.
     */
    protected void makeChildComponents() {
        makeNameInput();
        space1 = SpacingFactory.createHorizontalSpacingType4();
        profileView = new JPanel();
        // Each group panel gets a titled border with an inner empty margin of 8 pixels on the
        // sides and 6 at the bottom; the glazing and spaceholder panels repeat the same pattern.
        profileView.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(
                res.getString(AddSimplifiedNoVentWindowDialog.WINDOW_PROFILE)),
                new EmptyBorder(0, 8, 6, 8)));
        makeProfileTypeInput();
        makeProfileProductIDInput();
        makeNoOfChambersInput();
        makeAvgThicknessKnownInput();
        makeThermalInterruptionInput();
        space8 = SpacingFactory.createHorizontalSpacingType4();
        // Lab05, Lab10, Lab02 and the like are size constants that this class uses but does not
        // declare, so they come from the superclass or an interface.
        space8.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab05);
        space2 = SpacingFactory.createHorizontalSpacingType2();
        makeUProfileFeedback();
        space3 = SpacingFactory.createHorizontalSpacingType4();
        glazingView = new JPanel();
        glazingView.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(
                res.getString(AddSimplifiedNoVentWindowDialog.GLAZING)), 
                new EmptyBorder(0, 8, 6, 8)));

        makeGlazingManufacturerInput();
        makeGlazingProductIDInput();
        space4 = SpacingFactory.createHorizontalSpacingType2();
        // Fixed 96 by 5 spacer inside the glazing group; space6 below uses 224 by 5 in the
        // spaceholder group.
        space4.setPreferredSize(new Dimension(96, 5));
        makeUGlazingFeedback();
        space5 = SpacingFactory.createHorizontalSpacingType4();
        spaceholderView = new JPanel();
        spaceholderView.setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(res.getString(AddSimplifiedNoVentWindowDialog.SPACEHOLDER)),
                new EmptyBorder(0, 8, 6, 8)));
        makeSpaceHolderTypeInput();
        space6 = SpacingFactory.createHorizontalSpacingType2();
        space6.setPreferredSize(new Dimension(224, 5));
        makePsiValueFeedback();
        space7 = SpacingFactory.createHorizontalSpacingType4();
        space7.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab02_spc);
        space9 = SpacingFactory.createHorizontalSpacingType4();
        space9.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab03);
        space10 = SpacingFactory.createHorizontalSpacingType4();
        space10.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab02);
        spacer2 = SpacingFactory.createHorizontalSpacingType4();
        spacer2.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab02_UP);
        makeUIndicativeFeedback();
    }


    /**
     * Builds the average-thickness label, its option mapping and combo box, and the millimetre
     * unit label that follows the box. The mapping supplies display texts, while the items come
     * from ProfileThickness.validChoises.
     */
    protected void makeAvgThicknessKnownInput() {
        avgThicknessKnown = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.AVG_THICKNESS_KNOWN));
        avgThicknessKnown.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab10);
        avgThicknessMapping = new DisplayOptionMapping(res);
        // Adds twelve entries, each pairing a THICKNESS_CHOISE key with a ProfileThickness value,
        // for example THICKNESS_CHOISE2 with THICKNESS_60 and THICKNESS_CHOISE12 with UNKNOWN.
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE1, 
                ProfileThickness.DEFAULT_50);
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE2, 
                ProfileThickness.THICKNESS_60);
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE3, 
                ProfileThickness.THICKNESS_70);
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE4, 
                ProfileThickness.THICKNESS_80);
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE5, 
                ProfileThickness.THICKNESS_90);
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE6, 
                ProfileThickness.THICKNESS_100);
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE7, 
                ProfileThickness.THICKNESS_110);
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE8, 
                ProfileThickness.THICKNESS_120);
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE9, 
                ProfileThickness.THICKNESS_130);
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE10, 
                ProfileThickness.THICKNESS_140);
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE11, 
                ProfileThickness.THICKNESS_150);
        avgThicknessMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.THICKNESS_CHOISE12, 
                ProfileThickness.UNKNOWN);
        // The combo box holds the option values themselves; the renderer turns each value into
        // text through avgThicknessMapping.
        avgThickness = new DComboBox(ProfileThickness.validChoises);
        avgThickness.setRenderer(new MyListCellRenderer(avgThicknessMapping));
        avgThickness.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab05);
        // The dialog listens first; connectActionListeners later adds EditAvgThicknessAction to
        // the same combo box.
        avgThickness.addActionListener(this);
        setAsRequiredInput(avgThickness);
        // The name equals the AVG_THICKNESS_KNOWN key, so enableComponent(enable,
        // AVG_THICKNESS_KNOWN) finds this combo box, but not its label, which has no name.
        avgThickness.setName(AddSimplifiedNoVentWindowDialog.AVG_THICKNESS_KNOWN);
        // The empty border puts 5 pixels between the combo box and the unit text.
        mmUnit1 = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.MM_UNIT));
        mmUnit1.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        mmUnit1.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab02);
    }

    /**
     * Creates the glazing-manufacturer combo box empty and with an empty mapping; its items arrive
     * in connectToLibraryAPI.
     */
    protected void makeGlazingManufacturerInput() {
        glazingManufacturerLabel = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.GLAZING_MANUFACTURER));
        glazingManufacturerLabel.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab10);
        glazingManufacturerMapping = new DisplayOptionMapping(res);
        // FACTORY is the inherited preferred size for manufacturer boxes.
        glazingManufacturer = new DComboBox();
        glazingManufacturer.setRenderer(new MyListCellRenderer(glazingManufacturerMapping));
        glazingManufacturer.setPreferredSize(AddSimplifiedNoVentWindowDialog.FACTORY);
        setAsRequiredInput(glazingManufacturer);
        glazingManufacturer.addActionListener(this);
    }

    /**
     * Creates the glazing-product combo box empty; updateGlazingProducts fills it and swaps in a
     * fresh mapping and renderer.
     */
    protected void makeGlazingProductIDInput() {
        glazingProductIDLabel = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.GLAZING_PRODUCTID));
        glazingProductIDLabel.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab10);
        glazingProductIDMapping = new DisplayOptionMapping(res);
        // Besides the dialog, this box later gets EditGlazingProductAction and Dependency3 as
        // action listeners.
        glazingProductID = new DComboBox();
        glazingProductID.setRenderer(new MyListCellRenderer(glazingProductIDMapping));
        glazingProductID.setPreferredSize(AddSimplifiedNoVentWindowDialog.ID);
        setAsRequiredInput(glazingProductID);
        glazingProductID.addActionListener(this);
    }

    // Enables the spaceholder input only when the selected glazing product is multiple glazing.
    private class Dependency3 implements ActionListener {

        /**
         * Ignores the event, so connectToAPI can pass null; the state always comes from the
         * current glazing product selection.
         */
        @Override
        public void actionPerformed(ActionEvent arg0) {
            // With no selection, for example when the product list is empty, the spaceholder input
            // is disabled.
            Object object = glazingProductID.getSelectedItem();
            if (object == null) {
                executeDependency(false);
                return;
            }
            // The selected item is cast to Form. The spaceholder inputs are enabled only when its
            // "kind" element is GlazingOption.MULTIPLE, and disabled for any other kind.
            Form glazing = (Form) object;
            executeDependency(glazing.getElement("kind") == GlazingOption.MULTIPLE);
        }

        /**
         * Label and combo box are switched together so the label's appearance matches whether the
         * input can be used.
         */
        private void executeDependency(boolean state) {
            spaceholderTypeLabel.setEnabled(state);
            spaceholderType.setEnabled(state);
        }
    }

    /**
     * Builds the name label and text field; the text reaches the API through EditStringValueAction
     * and comes back through the TextFieldAspectAdaptor on its document.
     */
    protected void makeNameInput() {
        nameLabel = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.WINDOW_NAME));
        nameLabel.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab06_UP2);
        name = new DTextField();
        // The dialog receives key events from the name field, which the combo boxes do not send to
        // it.
        name.addKeyListener(this);
        name.setPreferredSize(AddSimplifiedNoVentWindowDialog.NAAM);
        setAsRequiredInput(name);
    }

    /**
     * Builds the chamber-count combo box from ChamberConfiguration.validChoises, with five display
     * mappings from UNKNOWN and 2 to 5 chambers.
     */
    protected void makeNoOfChambersInput() {
        noOfChambersLabel = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.NO_OF_CHAMBERS));
        noOfChambersLabel.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab06);
        noOfChambersMapping = new DisplayOptionMapping(res);
        noOfChambersMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.NOCHAMBERS_CHOISE1, 
                ChamberConfiguration.UNKNOWN);
        noOfChambersMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.NOCHAMBERS_CHOISE2, 
                ChamberConfiguration.CHAMBER_NO_2);
        noOfChambersMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.NOCHAMBERS_CHOISE3, 
                ChamberConfiguration.CHAMBER_NO_3);
        noOfChambersMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.NOCHAMBERS_CHOISE4, 
                ChamberConfiguration.CHAMBER_NO_4);
        noOfChambersMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.NOCHAMBERS_CHOISE5, 
                ChamberConfiguration.CHAMBER_NO_5);
        // Items are the option values; without the renderer the box would show the raw values
        // instead of the localized texts.
        noOfChambers = new DComboBox(ChamberConfiguration.validChoises);
        noOfChambers.setRenderer(new MyListCellRenderer(noOfChambersMapping));
        noOfChambers.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab09);
        noOfChambers.addActionListener(this);
        setAsRequiredInput(noOfChambers);
    }

    /**
     * Creates the profile-product combo box empty; updateProfileProducts fills it for a chosen
     * manufacturer.
     */
    protected void makeProfileProductIDInput() {
        profileProductIDLabel = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.PROFILE_PRODUCTID));
        profileProductIDLabel.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab06);
        profileProductIDMapping = new DisplayOptionMapping(res);
        profileProductID = new DComboBox();
        // The name "profileProductID" lets enableComponent address this box by that key.
        profileProductID.setName("profileProductID");
        profileProductID.setRenderer(new MyListCellRenderer(profileProductIDMapping));
        profileProductID.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab09);
        profileProductID.addActionListener(this);
        setAsRequiredInput(profileProductID);
    }

    /**
     * Builds the profile-type box empty, with mappings only for the six generic WindowProfiles
     * values. connectToLibraryAPI fills it with the library manufacturers followed by those six
     * values.
     */
    protected void makeProfileTypeInput() {
        profileTypeLabel = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.PROFILE_TYPE));
        profileTypeLabel.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab06);
        profileTypeMapping = new DisplayOptionMapping(res);
        profileTypeMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.PROFILETYPE_CHOISE1, 
                WindowProfiles.HARDWOOD);
        profileTypeMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.PROFILETYPE_CHOISE2, 
                WindowProfiles.SOFTWOOD);
        profileTypeMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.PROFILETYPE_CHOISE3, 
                WindowProfiles.PVC);
        profileTypeMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.PROFILETYPE_CHOISE4, 
                WindowProfiles.PUR);
        profileTypeMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.PROFILETYPE_CHOISE5, 
                WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
        profileTypeMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.PROFILETYPE_CHOISE6, 
                WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION);
        // Unlike the other option boxes, no item list is given here because it depends on the
        // library contents.
        profileType = new DComboBox();
        profileType.setRenderer(new MyListCellRenderer(profileTypeMapping));
        profileType.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab09);
        profileType.addActionListener(this);
        setAsRequiredInput(profileType);
    }

    /**
     * Creates the read-only psi value display; the number starts empty and later comes from
     * psiValueAA.
     */
    protected void makePsiValueFeedback() {
        psiValueLabel = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.PSI_VALUE));
        psiValueLabel.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab05);
        // DNumberLabel pairs a number text, empty at first, with a unit text; the adaptor writes
        // to the number part returned by getNumberLabel.
        psiValue = new DNumberLabel("", res.getString(AddSimplifiedNoVentWindowDialog.WINDOW_PSI_UNIT));
    }

    /**
     * Builds the spaceholder type box from SpaceHolder.validChoises with two display mappings.
     * Dependency3 enables or disables this box and its label according to the glazing product.
     */
    protected void makeSpaceHolderTypeInput() {
        spaceholderTypeLabel = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.SPACCEHOLDER_TYPE));
        spaceholderTypeLabel.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab06);
        spaceholderTypeMapping = new DisplayOptionMapping(res);
        spaceholderTypeMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.SPACEHOLDER_CHOISE1, 
                SpaceHolder.ALUMINIUM_AND_STEEL);
        spaceholderTypeMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.SPACEHOLDER_CHOISE2, 
                SpaceHolder.THERMALLY_IMPROVED);
        // The dialog and, later, EditSpaceholderAction are its action listeners.
        spaceholderType = new DComboBox(SpaceHolder.validChoises);
        spaceholderType.setRenderer(new MyListCellRenderer(spaceholderTypeMapping));
        spaceholderType.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab09);
        spaceholderType.addActionListener(this);
        setAsRequiredInput(spaceholderType);
    }

    /**
     * Builds the thermal-interruption label, its sixteen-entry mapping, the combo box and the
     * second millimetre unit label.
     */
    protected void makeThermalInterruptionInput() {
        thermalInterruptionKnown = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.INTERRUPTION));
        // This label gets a fixed 320 by 35 size instead of a shared constant, leaving room for a
        // longer or two-line text.
        thermalInterruptionKnown.setPreferredSize(new Dimension(320, 35));
        thermalInterruptionMapping = new DisplayOptionMapping(res);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE1, 
               ThermalInterruption.INTERRUPTION_8);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE2, 
               ThermalInterruption.INTERRUPTION_10);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE3, 
                ThermalInterruption.INTERRUPTION_12);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE4, 
               ThermalInterruption.INTERRUPTION_14);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE5, 
                ThermalInterruption.INTERRUPTION_16);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE6, 
                ThermalInterruption.INTERRUPTION_18);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE7, 
                ThermalInterruption.INTERRUPTION_20);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE8, 
                ThermalInterruption.INTERRUPTION_22);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE9, 
                ThermalInterruption.INTERRUPTION_24);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE10, 
                ThermalInterruption.INTERRUPTION_26);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE11, 
                ThermalInterruption.INTERRUPTION_28);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE12, 
                ThermalInterruption.INTERRUPTION_30);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE13, 
                ThermalInterruption.INTERRUPTION_32);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE14, 
                ThermalInterruption.INTERRUPTION_34);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE15, 
                ThermalInterruption.INTERRUPTION_36);
        thermalInterruptionMapping.addDisplayOptionMapping(AddSimplifiedNoVentWindowDialog.INTERRUPTION_CHOISE16, 
                ThermalInterruption.UNKNOWN);
        // Items come from ThermalInterruption.validChoises; the mapping covers values 8 to 36 and
        // UNKNOWN.
        thermalInterruption = new DComboBox(ThermalInterruption.validChoises);
        thermalInterruption.setRenderer(new MyListCellRenderer(thermalInterruptionMapping));
        thermalInterruption.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab05);
        thermalInterruption.addActionListener(this);
        setAsRequiredInput(thermalInterruption);
        // The name equals the INTERRUPTION key, so enableComponent(enable, INTERRUPTION) reaches
        // this combo box, while its label and unit, which have no name, stay as they are.
        thermalInterruption.setName(AddSimplifiedNoVentWindowDialog.INTERRUPTION);
        mmUnit2 = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.MM_UNIT));
        mmUnit2.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        mmUnit2.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab02);
    }

    /**
     * Read-only glazing U-value display; the number comes from uValueGlazingAA.
     */
    protected void makeUGlazingFeedback() {
        uValueGlazingLabel = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.U_VALUE));
        uValueGlazingLabel.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab04);
        uValueGlazing = new DNumberLabel("", 
                res.getString(AddSimplifiedNoVentWindowDialog.WINDOW_U_UNIT));
    }

    /**
     * Read-only indicative U-value display for the whole window; unlike the other feedback labels,
     * no preferred size is set here.
     */
    protected void makeUIndicativeFeedback() {
        uValueIndicativeLabel = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.INDICATIVE_U_VALUE));
        uValueIndicative = new DNumberLabel("", 
                res.getString(AddSimplifiedNoVentWindowDialog.WINDOW_U_UNIT));
    }

    /**
     * Read-only profile U-value display; the number comes from uValueProfileAA with the U-value
     * formatter.
     */
    protected void makeUProfileFeedback() {
        uValueProfileLabel = new JLabel(res.getString(AddSimplifiedNoVentWindowDialog.U_VALUE));
        uValueProfileLabel.setPreferredSize(AddSimplifiedNoVentWindowDialog.Lab05);
        uValueProfile = new DNumberLabel("", res.getString(AddSimplifiedNoVentWindowDialog.WINDOW_U_UNIT));
    }

    /**
     * Builds info and the three group panels, each with its own GridBagLayout, and places every
     * widget through ConstraintsFactory. Components go onto info in the order name row, profile
     * group, glazing group, spaceholder group, spacers and indicative U-value. makeChildComponents
     * must have run first, or null components would be added.
     */
    protected void setLayoutManagerAndConstraints() {
        info = new JPanel();
        // Fixes the whole panel at 590 by 482 pixels.
        info.setPreferredSize(new Dimension(590, 482));
        GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);

        // Each add gets a fresh constraints object from the factory; where anchor is changed, the
        // change applies only to that one component.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        info.add(nameLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        info.add(name, constraints);
        constraints = ConstraintsFactory.createNewConstraints(5, 0, 1);
        constraints.anchor = GridBagConstraints.WEST;
        info.add(spacer2, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 6);
        info.add(space1, constraints);
        // Each group panel gets its own new layout, because a GridBagLayout cannot be shared
        // between containers.
        layout = new GridBagLayout();
        profileView.setLayout(layout);
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        profileView.add(profileTypeLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 3);
        profileView.add(profileType, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        profileView.add(profileProductIDLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 3);
        profileView.add(profileProductID, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        profileView.add(noOfChambersLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 2, 3);
        profileView.add(noOfChambers, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        profileView.add(avgThicknessKnown, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 3, 2);
        profileView.add(avgThickness, constraints);
        constraints = ConstraintsFactory.createNewConstraints(4, 3, 1);
        profileView.add(mmUnit1, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
        profileView.add(thermalInterruptionKnown, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 4, 2);
        constraints.anchor = GridBagConstraints.CENTER;
        profileView.add(thermalInterruption, constraints);
        constraints = ConstraintsFactory.createNewConstraints(4, 4, 1);
        constraints.anchor = GridBagConstraints.CENTER;
        profileView.add(mmUnit2, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 4);
        profileView.add(space2, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        profileView.add(uValueProfileLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 6, 2);
        constraints.anchor = GridBagConstraints.EAST;
        profileView.add(uValueProfile, constraints);
        // The finished profile group is put onto info only after all its children are placed; the
        // glazing and spaceholder groups follow the same pattern.
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 6);
        info.add(profileView, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 6);
        info.add(space3, constraints);
        // The glazing group holds manufacturer, product, a spacer and the U-value display.
        layout = new GridBagLayout();
        glazingView.setLayout(layout);
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        glazingView.add(glazingManufacturerLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        glazingView.add(glazingManufacturer, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        glazingView.add(glazingProductIDLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 2);
        glazingView.add(glazingProductID, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
        glazingView.add(space4, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        glazingView.add(uValueGlazingLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 3, 2);
        glazingView.add(uValueGlazing, constraints);
        // Glazing group goes onto info below the profile group and its spacer.
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 6);
        info.add(glazingView, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 6);
        info.add(space5, constraints);
        // The spaceholder group holds the type box, a spacer and the psi display.
        layout = new GridBagLayout();
        spaceholderView.setLayout(layout);
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        spaceholderView.add(spaceholderTypeLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        spaceholderView.add(spaceholderType, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        spaceholderView.add(space6, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
        spaceholderView.add(psiValueLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 2, 2);
        spaceholderView.add(psiValue, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 6);
        info.add(spaceholderView, constraints);
        // Three spacers on one row of info before the indicative U-value row, fixing its
        // horizontal spacing.
        constraints = ConstraintsFactory.createNewConstraints(2, 7, 1);
        info.add(space9, constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 7, 1);
        info.add(space10, constraints);
        constraints = ConstraintsFactory.createNewConstraints(4, 7, 1);
        info.add(space7, constraints);
        // The indicative U-value row is added last; its value is anchored to the west.
        constraints = ConstraintsFactory.createNewConstraints(1, 8, 3);
        info.add(uValueIndicativeLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(4, 8, 2);
        constraints.anchor = GridBagConstraints.WEST;
        info.add(uValueIndicative, constraints);
    }
    
    /**
     * Creates one edit action per input and adds it as a listener. The actions have no target
     * until connectToAPI calls setTargetAPI, and no status reporter until setStatusReporter runs.
     */
    protected void connectActionListeners() {
        // The name action is built with the field and the "setName" aspect.
        editNameAction = new EditStringValueAction(res, name, "setName");
        // It is registered for action and focus events of the name field, so a change is passed on
        // both when the field fires an action and when it gains or loses focus.
        name.addActionListener(editNameAction);
        name.addFocusListener(editNameAction);
        // The profile-type box carries EditProfileManufacturerAction, because its items are
        // library manufacturers as well as generic profile types.
        editProfileManufacturerAction = new EditProfileManufacturerAction(res);
        profileType.addActionListener(editProfileManufacturerAction);
        editProfileProductAction = new EditProfileProductAction(res);
        profileProductID.addActionListener(editProfileProductAction);
        editNoChambersAction = new EditChamberConfigurationAction(res);
        noOfChambers.addActionListener(editNoChambersAction);
        editAvgThicknessAction = new EditAvgThicknessAction(res);
        avgThickness.addActionListener(editAvgThicknessAction);
        editInterruptionAction = new EditThermalInterruptionAction(res);
        thermalInterruption.addActionListener(editInterruptionAction);
        editGlazingManufacturerAction = new EditGlazingManufacturerAction(res);
        glazingManufacturer.addActionListener(editGlazingManufacturerAction);
        editGlazingProductAction = new EditGlazingProductAction(res);
        glazingProductID.addActionListener(editGlazingProductAction);
        editSpaceholderAction = new EditSpaceholderAction(res);
        spaceholderType.addActionListener(editSpaceholderAction);
    }
    
    /**
     * Binds each widget to an aspect name of the API: combo boxes to "wt_" aspects, feedback
     * labels to "get_" aspects with number formatters, and the OK button to a
     * SimplifiedWindowChecker. They take effect only after connectToAPI registers them as
     * observers.
     */
    protected void connectAspectAdaptors() {
        // The name adaptor works on the field's Document rather than on the field itself.
        nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
        profileTypeAA = new ComboBoxAspectAdaptor(profileType,
                "wt_profilemanufacturer");
        profileProductIDAA = new ComboBoxAspectAdaptor(profileProductID,
                "wt_profileproductid");
        noOfChambersAA = new ComboBoxAspectAdaptor(noOfChambers,
                "wt_chambercount");
        avgThicknessAA = new ComboBoxAspectAdaptor(avgThickness,
                "wt_avgthickness");
        thermalInterruptionAA = new ComboBoxAspectAdaptor(thermalInterruption,
                "wt_thermalinterruption");
        uValueProfileAA = new LabelAspectAdaptor(uValueProfile.getNumberLabel(),
                "get_U_f");
        // The U-value labels share the DCR_LIB_U_waarde_Wm2K formatter, and the psi label uses
        // DCR_LIB_Psi_waarde_WmK, both inherited.
        uValueProfileAA.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
        glazingManufacturerAA = new ComboBoxAspectAdaptor(glazingManufacturer,
                "wt_glazingmanufacturer");
        glazingProductIDAA = new ComboBoxAspectAdaptor(glazingProductID,
                "wt_glazingproductid");
        uValueGlazingAA = new LabelAspectAdaptor(uValueGlazing.getNumberLabel(),
                "get_U_g");
        uValueGlazingAA.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
        spaceHolderTypeAA = new ComboBoxAspectAdaptor(spaceholderType,
                "wt_spaceholder");
        psiValueAA = new LabelAspectAdaptor(psiValue.getNumberLabel(),
                "get_Psi");
        psiValueAA.setFormatter(DCR_LIB_Psi_waarde_WmK.getFormatter());
        uValueIndicativeAA = new LabelAspectAdaptor(uValueIndicative.getNumberLabel(),
                "get_U_ind");
        uValueIndicativeAA.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
        // ok_AA and okButton are inherited; the adaptor ties the OK button's enabled state to
        // SimplifiedWindowChecker.
        ok_AA = new ButtonEnableAspectAdaptor(okButton, new SimplifiedWindowChecker());        
    }
    
    /**
     * Adds the listeners that link inputs to each other: profile type and glazing manufacturer
     * listeners that get this dialog and their combo box, and Dependency3 on the glazing product
     * box.
     */
    public void connectGUIListeners()
    {
        profileManuListener = new ProfileManufacturerSelectionListener(this, profileType);
        profileType.addActionListener(profileManuListener);
        glazingManufListener = new GlazingManufacturerSelectionListener(this, glazingManufacturer);
        glazingManufacturer.addActionListener(glazingManufListener);
        // Kept in a field so connectToAPI can call it directly for the initial spaceholder state.
        dependency3 = new Dependency3();
        glazingProductID.addActionListener(dependency3);
    }
    
    /**
     * The cast throws ClassCastException unless the given API is a WindowLibItemAPI. The actions
     * are pointed at the API first, then the adaptors are registered one by one, with the
     * selection listeners fired by hand at set points in that sequence. Requires setupInfoPanel to
     * have run, since every action, adaptor and listener used here is created there.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        this.api = (WindowLibItemAPI) api;
        // Actions get the uncast parameter; only the api field keeps the narrowed type.
        editNameAction.setTargetAPI(api);
        editProfileManufacturerAction.setTargetAPI(api);
        editProfileProductAction.setTargetAPI(api);
        editNoChambersAction.setTargetAPI(api);
        editAvgThicknessAction.setTargetAPI(api);
        editInterruptionAction.setTargetAPI(api);
        editGlazingManufacturerAction.setTargetAPI(api);
        editGlazingProductAction.setTargetAPI(api);
        editSpaceholderAction.setTargetAPI(api);
        // From here each adaptor is registered as a data observer of the API.
        api.registerDataObserver(nameAA);
        api.registerDataObserver(profileTypeAA);
        // Fires the profile-type listener once with a synthetic event whose source is profileType,
        // after its adaptor is registered and before the product adaptor is. This runs the
        // listener for the current selection with no user action.
        profileManuListener.actionPerformed(new ActionEvent(profileType, 0, ""));
        api.registerDataObserver(profileProductIDAA);
        api.registerDataObserver(noOfChambersAA);
        api.registerDataObserver(avgThicknessAA);
        api.registerDataObserver(thermalInterruptionAA);
        api.registerDataObserver(uValueProfileAA);
        api.registerDataObserver(glazingManufacturerAA);
        // Same synthetic firing for the glazing-manufacturer listener, done after its adaptor is
        // registered and before the glazing product adaptor.
        glazingManufListener.actionPerformed(new ActionEvent(glazingManufacturer,
                0, ""));
        api.registerDataObserver(glazingProductIDAA);
        api.registerDataObserver(uValueGlazingAA);
        api.registerDataObserver(spaceHolderTypeAA);
        api.registerDataObserver(psiValueAA);
        api.registerDataObserver(uValueIndicativeAA);
        api.registerDataObserver(ok_AA);
        // Runs Dependency3 last with a null event, which it ignores, so the spaceholder input is
        // enabled or disabled for the glazing product selected at that point.
        dependency3.actionPerformed(null);
    }

    /**
     * Calls disconnect on every action and adaptor that connectToAPI set up, including ok_AA. The
     * api field and the GUI listeners are left in place.
     */
    @Override
    public void disconnectToAPI() {
        editNameAction.disconnect();
        editProfileManufacturerAction.disconnect();
        editProfileProductAction.disconnect();
        editNoChambersAction.disconnect();
        editAvgThicknessAction.disconnect();
        editInterruptionAction.disconnect();
        editGlazingManufacturerAction.disconnect();
        editGlazingProductAction.disconnect();
        editSpaceholderAction.disconnect();
        // Every adaptor registered in connectToAPI is disconnected here, with ok_AA before
        // uValueIndicativeAA.
        nameAA.disconnect();
        profileTypeAA.disconnect();
        profileProductIDAA.disconnect();
        noOfChambersAA.disconnect();
        avgThicknessAA.disconnect();
        thermalInterruptionAA.disconnect();
        uValueProfileAA.disconnect();
        glazingManufacturerAA.disconnect();
        glazingProductIDAA.disconnect();
        uValueGlazingAA.disconnect();
        spaceHolderTypeAA.disconnect();
        psiValueAA.disconnect();
        ok_AA.disconnect();
        uValueIndicativeAA.disconnect();
    }
    
    /**
     * Stores the library and fills both manufacturer boxes. The profile-type box gets the
     * library's profile manufacturers followed by the six generic profile types, while the glazing
     * manufacturer box gets only library manufacturers.
     */
    @Override
    public void connectToLibraryAPI(LibraryAPI library) {
        libraryAPI = library;
        // Collects the "setManufacturer" values of the "windowprofiles" items and copies them into
        // a new Vector so the generic types can be appended. With an empty library the box still
        // offers the six generic types.
        Vector profileManufacturers = new Vector(library.collect("setManufacturer", "windowprofiles"));
        // The generic profile types follow the library manufacturers in the combo box.
        profileManufacturers.add(WindowProfiles.HARDWOOD);
        profileManufacturers.add(WindowProfiles.SOFTWOOD);
        profileManufacturers.add(WindowProfiles.PVC);
        profileManufacturers.add(WindowProfiles.PUR);
        profileManufacturers.add(WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
        profileManufacturers.add(WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION);
        updateComboBoxValues(profileType, profileManufacturers.toArray());
        // Glazing manufacturers are collected the same way from "glazing" items; with an empty
        // result the box is left with no items.
        Vector glazingManufacturers = new Vector(library.collect("setManufacturer", "glazing"));
        updateComboBoxValues(glazingManufacturer, glazingManufacturers.toArray());
    }

    /**
     * Drops the library and empties both manufacturer boxes. The product boxes are not cleared,
     * and the update*Products methods need connectToLibraryAPI to run again before they can be
     * used.
     */
    @Override
    public void disconnectToLibraryAPI() {
        // With this null, updateGlazingProducts and updateProfileProducts cannot run until the
        // library is connected again.
        libraryAPI = null;
        clearComboBoxValues(profileType);
        clearComboBoxValues(glazingManufacturer);
    }

    /**
     * Makes the dialog the status reporter of every edit action. Needs connectActionListeners to
     * have run first, which setupInfoPanel ensures by calling this last.
     */
    public void setStatusReporter() {
        editNameAction.setStatusReporter(this);
        editProfileManufacturerAction.setStatusReporter(this);
        editProfileProductAction.setStatusReporter(this);
        editNoChambersAction.setStatusReporter(this);
        editAvgThicknessAction.setStatusReporter(this);
        editInterruptionAction.setStatusReporter(this);
        editGlazingManufacturerAction.setStatusReporter(this);
        editGlazingProductAction.setStatusReporter(this);
        editSpaceholderAction.setStatusReporter(this);        
    }

    /**
     * Returns the api set by connectToAPI, or null before the first connection.
     */
    @Override
    public ApplicationAPI getConnectedAPI() {
        return api;
    }    
    
    /**
     * Enables or disables the components whose name equals key in all three group panels; the name
     * field and the indicative U-value row are not searched.
     */
    @Override
    public void enableComponent(boolean enable, String key) {
        enableComponent(profileView, enable, key);
        enableComponent(glazingView, enable, key);
        enableComponent(spaceholderView, enable, key);
    }
    
    /**
     * Walks only the direct children of view. Children without a name are skipped, so only
     * avgThickness, thermalInterruption and profileProductID can match; for example key
     * "profileProductID" switches that combo box but not its label. Several matching children
     * would all be switched, and a key that matches nothing changes nothing.
     */
    private void enableComponent(JPanel view, boolean enable, String key)
    {
        for (int cpn = 0; cpn < view.getComponentCount(); cpn++) {
            Component component = view.getComponent(cpn);
            // The null check comes before equals to avoid calling a method on a missing name.
            if (component.getName() == null) {
                continue;
            }
            if (component.getName().equals(key)) {
                component.setEnabled(enable);
            }
        }
    }
    
    /**
     * Loads the glazing products of one manufacturer from the library into the product box.
     * Because the items change, a new mapping is built from their "setProductid" values and
     * wrapped in a new renderer; keeping the old renderer would leave it without texts for the new
     * items.
     */
    @Override
    public void updateGlazingProducts(String manufacturer) {
        // Uses a ProductOfManufacturerCondition over the "glazing" items; requires
        // connectToLibraryAPI to have run, as libraryAPI is used directly.
        Vector glazingProducts = new Vector(libraryAPI.collect("glazing", new ProductOfManufacturerCondition(manufacturer)));
        updateComboBoxValues(glazingProductID, glazingProducts.toArray());
        glazingProductIDMapping = createLibraryItemMapping(glazingProducts, "setProductid");
        glazingProductID.setRenderer(new MyListCellRenderer(glazingProductIDMapping));    
    }

    /**
     * Same reload as updateGlazingProducts, but for "windowprofiles" items into the
     * profile-product box.
     */
    public void updateProfileProducts(String manufacturer) {
        Vector profileProducts = new Vector(libraryAPI.collect("windowprofiles", new ProductOfManufacturerCondition(manufacturer)));
        updateComboBoxValues(profileProductID, profileProducts.toArray());
        profileProductIDMapping = createLibraryItemMapping(profileProducts, "setProductid");
        profileProductID.setRenderer(new MyListCellRenderer(profileProductIDMapping));
    }        
    
    /**
     * Switches the profile product box and its label together; this and the next three methods are
     * public switches with the same pattern, each for one profile input.
     */
    public void enableProfileProductInput(boolean enable) {
        profileProductID.setEnabled(enable);
        profileProductIDLabel.setEnabled(enable);
    }
    
    /**
     * Switches the chamber-count box and its label together.
     */
    public void enableChamberConfigurationInput(boolean enable) {
       noOfChambers.setEnabled(enable);
       noOfChambersLabel.setEnabled(enable);
    }
    
    /**
     * Switches the average-thickness box and its label together.
     */
    public void enableAvgThicknessInput(boolean enable) {
        avgThickness.setEnabled(enable);
        avgThicknessKnown.setEnabled(enable);
    }    
    
    /**
     * Switches the thermal-interruption box and its label together; the millimetre unit label is
     * not changed.
     */
    public void enableInterruptionInput(boolean enable) {
        thermalInterruption.setEnabled(enable);
        thermalInterruptionKnown.setEnabled(enable);
    }
}
