/*
 * Lets the user pick a window profile type and a manufacturer, and swaps the matching profile sub
 * view into the panel below the two combo boxes. The constructor builds the combos and lays them
 * out with the library sub view in grid row 3. It then binds each combo to a data aspect through
 * an aspect adaptor and wires action listeners to both combos. connectToLibraryAPI must run before
 * connectToAPI, because connectToAPI calls updateManufacterChoises, which queries libraryAPI.
 * After that, itemStateChanged reacts to every selection change and hands the chosen type and
 * manufacturer to updateProfileView, which decides which sub view occupies row 3.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.library.actions.EditFacadeManufacturerAction;
import com.talmerex.epb.library.actions.EditProfileTypeEditor;
import com.talmerex.epb.binding.connectors.ApiConnector3;
import com.talmerex.epb.conditions.ManufacturerCollectingCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * View for choosing a window profile type and manufacturer.
 * Shows the profile sub view matching the current choice.
 */
public abstract class DefaultProfileView extends JPanelView implements ItemListener{

    //Default Profile Type ComboBox
    private static final String PROFILETYPE_CHOISE1 = "combo.window.profiletype.choise1";
    /**
     * Resource bundle keys for the profile type display names; createComboBoxes pairs each key
     * with a WindowProfiles value so the combo renders localized text for that value.
     */
    private static final String PROFILETYPE_CHOISE2 = "combo.window.profiletype.choise2";
    private static final String PROFILETYPE_CHOISE3 = "combo.window.profiletype.choise3";
    private static final String PROFILETYPE_CHOISE4 = "combo.window.profiletype.choise4";
    private static final String PROFILETYPE_CHOISE5 = "combo.window.profiletype.choise5";
    private static final String PROFILETYPE_CHOISE6 = "combo.window.profiletype.choise6";
    /**
     * PROFILE_MANUFACTURER labels the manufacturer combo, and NO_MANUFACTURER is the text shown
     * for the null entry that updateManufacterChoises appends to the manufacturer list.
     */
    private static final String PROFILE_MANUFACTURER = "adddialog.window.profilemanufacturerdefault";
    private static final String NO_MANUFACTURER = "combo.window.nomanufacturer";
    private static final String PROFILE_TYPE_WARNING= "warning.editprofiletype.msg";


    //Interface Components//

    // Combo box listing window profile types
    protected DComboBox profileTypeCombo;
    // Label for profileTypeCombo
    protected JLabel profileTypeLabel;
    // Combo box listing available manufacturers
    protected JComboBox manufacturerCombo;
    // Label for manufacturerCombo
    protected JLabel manufacturerLabel;

    /*
     * ComboBox Mappings
     */
    protected DisplayOptionMapping profileTypeMapping;
    /**
     * Holds a mapping from NO_MANUFACTURER to null, so the trailing null item in the manufacturer
     * combo renders as a readable label instead of blank.
     */
    protected DisplayOptionMapping manufacturerMapping;
    protected JPanel spacingPanel;
    protected JPanel secondaryPanel;

    //Sub Views//
    protected DefaultProfileView_generic libProfileView;
    protected DefaultProfileView_generic metalProfileView;
    protected DefaultProfileView_generic purProfileView;
    protected DefaultProfileView_generic pvcProfileView;
    protected DefaultProfileView_generic woodProfileView;
    /**
     * The sub view currently added in grid row 3; layoutComponents starts it as libProfileView,
     * and updateProfileView removes it before adding its replacement, so that cell holds one sub
     * view at a time.
     */
    protected DefaultProfileView_generic currentProfileView;

    //Layout Constraints
    protected GridBagConstraints constraints;

    //
    //Local Non-GUI data//
    //
    protected LibraryAPI libraryAPI;

    //
    //Listeners//
    //
    protected EditFacadeManufacturerAction manufacturerListener;
    protected EditProfileTypeEditor profileTypeListener;
    /**
     * Added to both multicasters, so it receives action events from the profile type combo and
     * from the manufacturer combo.
     */
    protected ApiConnector3 commonListener;
    protected ActionListenerMulticaster manufacturerActionListener;
    protected ActionListenerMulticaster profileTypeActionListener;

    //
    //Aspect Adaptors//
    //
    protected ComboBoxAspectAdaptor profileTypeAdaptor;
    /**
     * Bind the combos to the "wt_profilemanufacturer" and "wt_profiletype" aspects; they only
     * start observing data once connectToAPI registers them with the API.
     */
    protected ComboBoxAspectAdaptor manufacturerAdaptor;

    /**
     * Creates the view with its profile sub views.
     */
    protected DefaultProfileView(JFrame parent) {
        super(parent);
        // Sub views are obtained before initPanels and layoutComponents because layoutComponents
        // adds libProfileView; the later steps run in this order because each uses components
        // built by the step before.
        libProfileView = DefaultProfileView_lib.getInstance(parent);
        metalProfileView = DefaultProfileView_metal.getInstance(parent);
        purProfileView = DefaultProfileView_PUR.getInstance(parent);
        pvcProfileView = DefaultProfileView_PVC.getInstance(parent);
        woodProfileView = DefaultProfileView_wood.getInstance(parent);
        initPanels();
        layoutComponents();
        createAspectAdaptors();
        connectActionListeners();
    }

    protected void initPanels(){
        createComboBoxes();
        spacingPanel = SpacingFactory.createHorizontalSpacingType4();

    }

    protected void createComboBoxes(){
        //Profile Type//
        profileTypeLabel = new JLabel();
        // Lab06 and Lab10 are inherited sizes used as they stand for the label and combo widths.
        profileTypeLabel.setPreferredSize(Lab06);
        profileTypeMapping = new DisplayOptionMapping(resourceBundle);
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE1, WindowProfiles.HARDWOOD);
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE2, WindowProfiles.SOFTWOOD);
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE3, WindowProfiles.PVC);
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE4, WindowProfiles.PUR);
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE5, WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
        profileTypeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE6, WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION);
        // Items are the WindowProfiles.validChoises values themselves; the renderer turns each
        // value into display text through profileTypeMapping.
        profileTypeCombo = new DComboBox(WindowProfiles.validChoises);
        profileTypeCombo.setRenderer(new MyListCellRenderer(profileTypeMapping));
        profileTypeCombo.setPreferredSize(Lab10);

        //Profile Manufacturer Combo//
        manufacturerLabel = new JLabel(resourceBundle.getString(PROFILE_MANUFACTURER));
        profileTypeLabel.setPreferredSize(Lab06);
        manufacturerMapping = new DisplayOptionMapping(resourceBundle);
        manufacturerMapping.addDisplayOptionMapping(NO_MANUFACTURER, null);
        // Starts with no items; updateManufacterChoises fills it from the library once the API is
        // connected.
        manufacturerCombo = new DComboBox();
        manufacturerCombo.setRenderer(new MyListCellRenderer(manufacturerMapping));
        manufacturerCombo.setPreferredSize(Lab10);
    }

    private void layoutComponents(){
        // Grid layout: labels in column 0 and combos in column 1 for rows 0 and 1, spacing in row
        // 2, and the sub view in row 3 spanning both columns.
        setLayout(new GridBagLayout());
        //Combo Buttons Panel//

        //Profile Type
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(profileTypeLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(profileTypeCombo, constraints);

        //Profile Manufacturer
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(manufacturerLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        add(manufacturerCombo, constraints);

        //Spacing Panel//
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(spacingPanel, constraints);

        //Sub Views//
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        add(libProfileView, constraints);
        // Recording the initially added view lets the first updateProfileView call remove it
        // before placing another view.
        currentProfileView=libProfileView;
    }

    private void createAspectAdaptors(){
        manufacturerAdaptor = new ComboBoxAspectAdaptor(manufacturerCombo, "wt_profilemanufacturer");
        profileTypeAdaptor = new ComboBoxAspectAdaptor(profileTypeCombo, "wt_profiletype");
    }

    /**
     * Use after layout and creation of GUI elements.
     */
    public void connectActionListeners(){
        /*
         * Create action listeners.
         */
        commonListener = new ApiConnector3(resourceBundle);

        //Profile Type Listener//
        profileTypeListener = new EditProfileTypeEditor(resourceBundle);
        profileTypeActionListener = new ActionListenerMulticaster();
        profileTypeActionListener.addListener(profileTypeListener);
        profileTypeActionListener.addListener(commonListener);
        profileTypeCombo.addActionListener(profileTypeActionListener);
        // Each combo feeds both an action multicaster and this view as an item listener, so one
        // selection reaches the editing actions and also triggers the sub view update.
        profileTypeCombo.addItemListener(this);

        //Profile Manufacturer Listener//
        manufacturerListener = new EditFacadeManufacturerAction(resourceBundle);
        manufacturerActionListener = new ActionListenerMulticaster();
        manufacturerActionListener.addListener(manufacturerListener);
        manufacturerActionListener.addListener(commonListener);
        manufacturerCombo.addActionListener(manufacturerActionListener);
        manufacturerCombo.addItemListener(this);
    }

    @Override
    public void connectToAPI(ApplicationAPI api){
        connectedAPI = api;
        // Manufacturer input stays disabled and the view is cleared until data arrives;
        // updateProfileView with a null type only disables libProfileView and leaves it in place.
        setEnabledManufacturerInput(false);
        updateProfileView(null, null);
        libProfileView.connectToAPI(api);
        metalProfileView.connectToAPI(api);
        woodProfileView.connectToAPI(api);
        purProfileView.connectToAPI(api);
        pvcProfileView.connectToAPI(api);

        /*
         * Connecting
         */
        manufacturerActionListener.connectToAPI(api);
        profileTypeActionListener.connectToAPI(api);

        // The type adaptor is registered first, so updateManufacterChoises collects manufacturers
        // for the type the combo shows. The manufacturer list is then built before
        // manufacturerAdaptor starts observing.
        api.registerDataObserver(profileTypeAdaptor);
        updateManufacterChoises();
        api.registerDataObserver(manufacturerAdaptor);
        // A synthetic event whose source is manufacturerCombo makes itemStateChanged refresh the
        // sub view from both current selections without rebuilding the manufacturer list or
        // clearing the manufacturer.
        itemStateChanged(new ItemEvent(manufacturerCombo, 0, "", 0));
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter){
        super.setStatusReporter(statusReporter);
        libProfileView.setStatusReporter(statusReporter);
        metalProfileView.setStatusReporter(statusReporter);
        woodProfileView.setStatusReporter(statusReporter);
        purProfileView.setStatusReporter(statusReporter);
        pvcProfileView.setStatusReporter(statusReporter);

        /*
         * Set Status reporter.
         */
        manufacturerActionListener.setStatusReporter(statusReporter);
        profileTypeActionListener.setStatusReporter(statusReporter);
    }

     /**
     * Connects this view and its sub views to the library API.
     */
    public void connectToLibraryAPI(LibraryAPI libraryAPI){
        this.libraryAPI = libraryAPI;
        libProfileView.connectToLibraryAPI(libraryAPI);
        metalProfileView.connectToLibraryAPI(libraryAPI);
        woodProfileView.connectToLibraryAPI(libraryAPI);
        purProfileView.connectToLibraryAPI(libraryAPI);
        pvcProfileView.connectToLibraryAPI(libraryAPI);
    }

    /**
    * Use in order to disconnect from API.
    */
    @Override
    public void disconnectToAPI(){
        /*
         * Disconnect action listeners
         */
        manufacturerActionListener.disconnectToAPI();
        profileTypeActionListener.disconnectToAPI();

        /*
         * Disconnect adaptors
         */
        profileTypeAdaptor.disconnect();
        manufacturerAdaptor.disconnect();

        libProfileView.disconnectToAPI();
        metalProfileView.disconnectToAPI();
        woodProfileView.disconnectToAPI();
        purProfileView.disconnectToAPI();
        pvcProfileView.disconnectToAPI();
    }

    @Override
    public void localeChanged(LocaleChangeEvent event){
        // Compares by identity, so handing back the bundle already in use returns immediately.
        if(event.getResourceBundle() == resourceBundle){
            return;
        }
        resourceBundle = event.getResourceBundle();
    }

    /**
     * enable or disable manufacturer combo box and label
     * @param b enable or not
     */
    public void setEnabledManufacturerInput(boolean b){
        // Label and combo are toggled together so the label's look follows the combo's enabled
        // state.
        manufacturerLabel.setEnabled(b);
        manufacturerCombo.setEnabled(b);
    }

    /**
     * Updates manufacturer input
     */
    public void updateManufacterChoises(){
        // The selected profile type becomes the filter for collecting manufacturers from
        // "windowprofiles"; libraryAPI must already be set through connectToLibraryAPI.
        Object currentProfileType = profileTypeCombo.getSelectedItem();
        // Get manufacturers collector
        ManufacturerCollectingCondition collector =
                new ManufacturerCollectingCondition(currentProfileType);
        // collect
        libraryAPI.collect("windowprofiles", collector);

        //Update Manufacturer ComboBox
        Vector<Object> manufacturers = new Vector<Object>(collector.getManufacturers());
        // The null entry is always last and stands for "no manufacturer"; if the library yields no
        // manufacturers, the combo holds only this entry.
        manufacturers.add(null);
        updateComboBoxValues(manufacturerCombo, manufacturers.toArray());
    }

    /**
     * Listens for changes in itemStateChanges to update profileType
     * and manufacturer combo boxes.
     * @param e the event; its source tells whether the profile type changed.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Both selections are read up front; for a manufacturer event the current manufacturer is
        // passed through unchanged.
        Object currentProfileType = profileTypeCombo.getSelectedItem();
        Object currentProfileManufacturer = manufacturerCombo.getSelectedItem();

        if(currentProfileType != null){
        setEnabledManufacturerInput(true);
            // A type change rebuilds the manufacturer list and treats the manufacturer as null, so
            // the view is picked by type. Example: picking PVC shows pvcProfileView, and then
            // picking a manufacturer raises an event from manufacturerCombo with a non-null
            // manufacturer, which shows libProfileView.
            if(e.getSource()==profileTypeCombo){
                updateManufacterChoises();
                currentProfileManufacturer = null;
            }
        updateProfileView(currentProfileType,currentProfileManufacturer);
        }else{
            setEnabledManufacturerInput(false);
            // With no type selected, the manufacturer input is disabled and updateProfileView only
            // disables the library view.
            updateProfileView(null,null);
        }
    }

    /**
     * update the profile view with profile type and manufacturer.
     * @param currentProfileType profile type
     * @param currentProfileManufacturer manufacturer type
     */
    private void updateProfileView(Object currentProfileType, Object currentProfileManufacturer) {
        // Same cell as in layoutComponents (column 0, row 3, spanning 2), so the replacement view
        // takes the old view's place.
        constraints = ConstraintsFactory.createNewConstraints(0,3,2);
        // The old view is kept so it can be removed after currentProfileView is reassigned.
        DefaultProfileView_generic removeProfileView = currentProfileView;
        if(currentProfileType==null){
            // A null type does not swap views; the current view stays added and only
            // libProfileView is disabled.
            libProfileView.setEnabled(false);
        } else {
            // the manufacturer got priority
            if (currentProfileManufacturer != null) {
                // Any non-null manufacturer wins over the type and shows the library view, which
                // lists that manufacturer's products.
                currentProfileView = libProfileView;
            } else if (currentProfileType == WindowProfiles.HARDWOOD) {
                // Hardwood and softwood both map to woodProfileView; a type matching none of these
                // branches keeps the previous currentProfileView.
                currentProfileView = woodProfileView;
            } else if (currentProfileType == WindowProfiles.SOFTWOOD) {
                currentProfileView = woodProfileView;
            } else if (currentProfileType == WindowProfiles.METAL_WITH_THERM_INTERRUPTION) {
                currentProfileView = metalProfileView;
            } else if (currentProfileType == WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION) {
                // METAL_WITHOUT_THERM_INTERRUPTION maps to purProfileView, the same view chosen
                // for PUR.
                currentProfileView = purProfileView;
            } else if (currentProfileType == WindowProfiles.PUR) {
                currentProfileView = purProfileView;
            } else if (currentProfileType == WindowProfiles.PVC) {
                currentProfileView = pvcProfileView;
            }

            if (removeProfileView != null) {
                // The old view is removed even when it is also the new one, and it is then added
                // back in the same cell.
                remove(removeProfileView);
            }
            if (currentProfileView != null) {
                add(currentProfileView, constraints);
                // actually update that profile
                currentProfileView.updateProfileProducts(currentProfileManufacturer,
                        (WindowProfiles)currentProfileType);
                // The selected type is cast to WindowProfiles for updateProfileProducts, so type
                // combo items must be WindowProfiles values.
                currentProfileView.repaint();
                // When library is selected enable the view
                if (currentProfileView == libProfileView){
                    // The library view is only re-enabled here, when it becomes the current view,
                    // undoing the disable applied for a null type.
                    libProfileView.setEnabled(true);
                }
            }
        }
    }
}
