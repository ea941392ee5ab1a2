/*
 * Builds a single shared titled panel where the user picks a dedicated fan type from a combo box
 * and toggles a check box bound to the property setExhaustAirIsHeatSourceForCogen. The constructor
 * creates the widgets, lays them out, then wraps them in aspect adaptors and in editor action
 * listeners. connectToAPI hands the API to both editors and registers both adaptors as API data
 * observers, and disconnectToAPI releases both sets. Because connectToAPI dereferences fields the
 * constructor fills, it can only run on an instance obtained from getInstance.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.installation.DedicatedFanTypeEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.options.DedicatedFanType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DedicatedVentilationDefaultView extends JPanelView{
    /**
     * Resource keys looked up in resourceBundle; the two combo keys are not combo items themselves
     * but are paired with DedicatedFanType constants in initFanTypeComponents.
     */
    private static final String DEDICATED_FAN="table.defaultdedicating.tile";
    private static final String FAN_TYPE="label.auxventilation.fantype";
    private static final String HEATPUMP="label.auxventilation.heatpum";
    private static final String DEDICATED_TYPE_CHOISE1="combo.dedicated.type.choise6";
    private static final String DEDICATED_TYPE_CHOISE2="combo.dedicated.type.choise7";

    private JLabel fanTypeLabel;
    private JComboBox fanTypeComboBox;
    private DisplayOptionMapping displayOptionMapping;
    private JCheckBox heatPumpCheckBox;

    //Listener
    private DedicatedFanTypeEditor fanTypeActionListener;
    private CheckBoxEditor heatPumpActionListener;
    //Adaptors
    private ComboBoxAspectAdaptor fanTypeAspectAdaptor;
    private CheckBoxAspectAdaptor heatPumpAspectAdaptor;

    /**
     * Filled lazily by getInstance; the constructor is private, so that method is the only way to
     * obtain the panel.
     */
    private static DedicatedVentilationDefaultView instance;

    /**
     * Each step needs the ones before it: layoutComponents adds components that
     * initHeatPumpCheckBox creates, and the adaptors and listeners wrap the combo box and check
     * box that must already exist.
     */
    private DedicatedVentilationDefaultView(JFrame parent) {
        super(parent);
        initHeatPumpCheckBox();
        layoutComponents();
        createAspectAdaptors();
        connectActionListeners();
    }

    private void initHeatPumpCheckBox() {
        TitledBorder dedicatingBorder=new TitledBorder(resourceBundle.getString(DEDICATED_FAN));
        // The titled border is the outer one and this empty border the inner one, padding the
        // content by 0 top, 8 left, 6 bottom and 8 right pixels inside the title frame.
        EmptyBorder emptyBorder=new EmptyBorder(0,8,6,8);
        setBorder(BorderFactory.createCompoundBorder(dedicatingBorder, emptyBorder));

        // The fan type label and combo box are created here, before the check box, so all three
        // components exist when layoutComponents runs.
        initFanTypeComponents();

        //Initailisiere auch die Warmepumpen Checkbox

        heatPumpCheckBox=new JCheckBox(resourceBundle.getString(HEATPUMP));
        // Non-opaque, so the panel background shows through behind the check box.
        heatPumpCheckBox.setOpaque(false);
        heatPumpCheckBox.setPreferredSize(Lab15);
    }

    private void initFanTypeComponents() {
        fanTypeLabel=new JLabel(resourceBundle.getString(FAN_TYPE));
        fanTypeLabel.setPreferredSize(Lab08);
        // The mapping pairs each resource key with a DedicatedFanType constant; the combo box
        // items are the constants from validChoises, and the renderer receives the mapping
        // alongside them.
        displayOptionMapping=new DisplayOptionMapping(resourceBundle);
        displayOptionMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE1, DedicatedFanType.ALTERNATING_CURRENT);
        displayOptionMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE2,DedicatedFanType.DIRECT_CURRENT);
        fanTypeComboBox=new DComboBox(DedicatedFanType.validChoises);
        fanTypeComboBox.setPreferredSize(Lab07);
        MyListCellRenderer myListCellRenderer = new MyListCellRenderer(displayOptionMapping);
        fanTypeComboBox.setRenderer(myListCellRenderer);
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints fanTypeLabelCon=ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(fanTypeLabel, fanTypeLabelCon);

        GridBagConstraints fanTypeComboCon=ConstraintsFactory.createNewConstraints(1, 1, 1);
        add(fanTypeComboBox,fanTypeComboCon);

        GridBagConstraints heatPumpCheckBoxCon=ConstraintsFactory.createNewConstraints(0, 2, 2);
        add(heatPumpCheckBox,heatPumpCheckBoxCon);

    }

    private void createAspectAdaptors(){
        // The check box adaptor below and the check box editor in connectActionListeners are given
        // the same property string, so renaming it means changing both places.
        fanTypeAspectAdaptor=new ComboBoxAspectAdaptor(fanTypeComboBox, "fantypededicated");
        // The adaptor wraps the check box's button model, not the check box component itself.
        heatPumpAspectAdaptor=new CheckBoxAspectAdaptor(heatPumpCheckBox.getModel(), "setExhaustAirIsHeatSourceForCogen");
    }

    /**
     * Public, but already called by the constructor; each call builds new editors and adds them as
     * further listeners without removing earlier ones.
     */
    public void connectActionListeners() {
        //Verbinde den Listener für den Ventilatortyp

        fanTypeActionListener=new DedicatedFanTypeEditor(resourceBundle);
        fanTypeComboBox.addActionListener(fanTypeActionListener);

        heatPumpActionListener=new CheckBoxEditor(resourceBundle, heatPumpCheckBox, "setExhaustAirIsHeatSourceForCogen");
        heatPumpCheckBox.addActionListener(heatPumpActionListener);
    }

    /**
     * Creates the panel on the first call; later calls return that same panel and ignore the
     * parent passed in.
     */
    public static DedicatedVentilationDefaultView getInstance(JFrame parent){
        if(instance==null)
            instance=new DedicatedVentilationDefaultView(parent);

        return instance;
    }

    @Override
    public void connectToAPI(ApplicationAPI applicationAPI) {
        // The superclass call runs first, then each editor receives the API and each adaptor is
        // registered as a data observer.
        super.connectToAPI(applicationAPI);
        //Verbinde die Actioenlistener mit der API
        fanTypeActionListener.connectToAPI(applicationAPI);
        heatPumpActionListener.connectToAPI(applicationAPI);
        //Verbinde die Aspectadaptoren mit der API
        applicationAPI.registerDataObserver(fanTypeAspectAdaptor);
        applicationAPI.registerDataObserver(heatPumpAspectAdaptor);
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // Both editors get the same reporter the superclass receives.
        super.setStatusReporter(statusReporter);
        //Setze den Listenern den StatusReporter
        fanTypeActionListener.setStatusReporter(statusReporter);
        heatPumpActionListener.setStatusReporter(statusReporter);

    }

    @Override
    public void disconnectToAPI() {
        // Mirrors connectToAPI: the editors are cut off from the API and both adaptors are
        // disconnected.
        super.disconnectToAPI();
        //Trenne die Actionlistener von der API
        fanTypeActionListener.disconnectFromAPI();
        heatPumpActionListener.disconnectFromAPI();
        //Trenne die Aspectadaptoren von der API
        fanTypeAspectAdaptor.disconnect();
        heatPumpAspectAdaptor.disconnect();
    }

    public void localeChanged(LocaleChangeEvent localeChangeEvent) {
        // Bundles are compared by reference, so an event carrying the bundle already held returns
        // at once; otherwise the new bundle is stored for later lookups.
        if(localeChangeEvent.getResourceBundle()==resourceBundle)
            return;
        resourceBundle=localeChangeEvent.getResourceBundle();
    }
}
