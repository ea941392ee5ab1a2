/*
 * Extends the shared ventilation input panel with three extra yes/no options (recirculation,
 * automatic night function and cooling of supply air), and lays every control out in one flat
 * grid. The base constructor drives the build through the overridden hooks in a fixed order:
 * components, layout, adaptors, listeners, then the enable-state listener. Each override therefore
 * calls its super version first and relies on what that version created. Each new checkbox gets a
 * CheckBoxEditor on the edit side and a CheckBoxAspectAdaptor on the update side, both given the
 * same setter name. A static field keeps one lazily created instance.
 */
package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;

/**
 * The ventilation system input view for EPU mode.
 * 
 */
public class VentilationSystemEPUInputView extends VentilationSystemEPInputView {

    /*
     * These fields label beans using the ResourceBundle. These are filled in
     * the constructor after creation of the beans.
     */
    public static final String RECIRCULATION = "label.vs.recirculation";
    /**
     * Like RECIRCULATION, these keys look up the checkbox text and also serve as the component
     * name set in createComponents.
     */
    public static final String NIGHTWORKING = "label.vs.nightworking";
    public static final String COOLING = "label.vs.cooling";

    /*
     * These fields define the components for the (concrete) ventilationsystem
     * input fields.
     */

    protected JCheckBox recirculationCheckBox;
    /**
     * These are assigned in createComponents, which the base constructor calls, so the fields
     * carry no initializer that would run after super(frame) and overwrite them.
     */
    protected JCheckBox nightworkingCheckBox;
    protected JCheckBox coolingCheckBox;

    /*
     * These fields are editors to edit General ventilation data in the model.
     */

    protected CheckBoxEditor recirculationSetter;
    /**
     * Each editor is built from its checkbox and a model setter name, bound to the API in
     * connectToAPI and unbound in disconnectToAPI.
     */
    protected CheckBoxEditor nightworkingSetter;
    protected CheckBoxEditor coolingSetter;

    /*
     * These fields are action listeners for the checkboxes.
     */

    protected ActionListenerMulticaster recirculationListener;
    /**
     * Each multicaster forwards its checkbox's action events to both that checkbox's editor and
     * the shared configurationHandler.
     */
    protected ActionListenerMulticaster nightworkingListener;
    protected ActionListenerMulticaster coolingListener;

    /*
     * These fields are aspect adaptors as observers.
     */

    protected CheckBoxAspectAdaptor recirculationAdaptor;
    /**
     * These are registered as data observers in connectToAPI and disconnected in disconnectToAPI;
     * each wraps the checkbox's button model rather than the checkbox itself.
     */
    protected CheckBoxAspectAdaptor nightworkingAdaptor;
    protected CheckBoxAspectAdaptor coolingAdaptor;

    /**
     * Holds the one view handed out by getInstance and stays null until the first call.
     */
    private static VentilationSystemEPUInputView instance = null;

    /**
     * Protected constructor; use {@link #getInstance(JFrame)}.
     * 
     * @param frame
     *            the frame.
     */
    protected VentilationSystemEPUInputView(JFrame frame) {
        // The whole build sequence runs inside this call through the overridden hooks below, so
        // nothing is left to do here.
        super(frame);
    }

    /*
     * Creates the components for this panel.
     * 
     */
    @Override
    protected void createComponents() {
        // This must run first, because the base version creates the shared components and, via
        // createLocationsView and createPreheatingPanel, the locations view that layoutComponents
        // uses.
        super.createComponents();
        recirculationCheckBox = new JCheckBox(resourceBundle.getString(RECIRCULATION));
        recirculationCheckBox.setPreferredSize(Lab16);
        recirculationCheckBox.setName(RECIRCULATION);
        nightworkingCheckBox = new JCheckBox(resourceBundle.getString(NIGHTWORKING));
        nightworkingCheckBox.setPreferredSize(Lab18);
        nightworkingCheckBox.setName(NIGHTWORKING);
        // It starts disabled, and enableNightworking keeps it disabled whatever value it is
        // passed.
        nightworkingCheckBox.setEnabled(false);
        coolingCheckBox = new JCheckBox(resourceBundle.getString(COOLING));
        coolingCheckBox.setPreferredSize(Lab16);
        coolingCheckBox.setName(COOLING);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPInputView
     * #layoutComponents()
     */
    @Override
    protected void layoutComponents() {
        // The base class already put the reduction labels, spacers, locations label and locations
        // view into preheatingPanel. Adding them here moves each one, because a Swing component
        // belongs to a single container, and preheatingPanel itself is never added in this mode.
        setLayout(new GridBagLayout());
        // Coordinates are column then row: label and combo share row 0, each checkbox takes its
        // own row from 2 to 5, and the reduction values sit in column 2 of rows 10 and 11 beside
        // their labels.
        GridBagConstraints ventilationSystemLabelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(ventilationSystemLabel, ventilationSystemLabelConstraints);
        GridBagConstraints ventilationSystemComboBoxConstraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(ventilationSystemComboBox, ventilationSystemComboBoxConstraints);
        GridBagConstraints spacingPanelConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(spacingPanel, spacingPanelConstraints);
        GridBagConstraints preheatingCheckBoxConstraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
        add(preheatingCheckBox, preheatingCheckBoxConstraints);
        GridBagConstraints recirculationCheckBoxConstraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        add(recirculationCheckBox, recirculationCheckBoxConstraints);
        GridBagConstraints nightworkingCheckBoxConstraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
        add(nightworkingCheckBox, nightworkingCheckBoxConstraints);
        GridBagConstraints coolingCheckBoxConstraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
        add(coolingCheckBox, coolingCheckBoxConstraints);
        GridBagConstraints preheatingSpacerConstraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(preheatingSpacer, preheatingSpacerConstraints);
        GridBagConstraints locationsLabelConstraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
        add(locationsLabel, locationsLabelConstraints);
        GridBagConstraints locationsInputViewConstraints = ConstraintsFactory.createNewConstraints(0, 8, 3);
        add(locationsInputView, locationsInputViewConstraints);
        GridBagConstraints reductionSpacerConstraints = ConstraintsFactory.createNewConstraints(1, 9, 1);
        add(reductionSpacer, reductionSpacerConstraints);
        GridBagConstraints reductionHeatingLabelConstraints = ConstraintsFactory.createNewConstraints(0, 10, 2);
        add(reductionHeatingLabel, reductionHeatingLabelConstraints);
        GridBagConstraints reductionHeatingValueConstraints = ConstraintsFactory.createNewConstraints(2, 10, 1);
        add(reductionHeatingValue, reductionHeatingValueConstraints);
        GridBagConstraints reductionCoolingLabelConstraints = ConstraintsFactory.createNewConstraints(0, 11, 2);
        add(reductionCoolingLabel, reductionCoolingLabelConstraints);
        GridBagConstraints reductionCoolingValueConstraints = ConstraintsFactory.createNewConstraints(2, 11, 1);
        add(reductionCoolingValue, reductionCoolingValueConstraints);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPInputView
     * #createListeners()
     */
    @Override
    protected void createListeners() {
        // The base version creates configurationHandler, which every multicaster below shares, so
        // it has to run first.
        super.createListeners();
        recirculationListener = new ActionListenerMulticaster();
        nightworkingListener = new ActionListenerMulticaster();
        coolingListener = new ActionListenerMulticaster();
        // This setter name matches the one given to recirculationAdaptor, which pairs the edit
        // path and the update path on the same model property.
        recirculationSetter = new CheckBoxEditor(resourceBundle, recirculationCheckBox, "setRecirculationOfVentilationAir");
        recirculationListener.addListener(recirculationSetter);
        recirculationListener.addListener(configurationHandler);
        recirculationCheckBox.addActionListener(recirculationListener);
        nightworkingSetter = new CheckBoxEditor(resourceBundle, nightworkingCheckBox, "setAutomaticNightFunction");
        nightworkingListener.addListener(nightworkingSetter);
        nightworkingListener.addListener(configurationHandler);
        nightworkingCheckBox.addActionListener(nightworkingListener);
        coolingSetter = new CheckBoxEditor(resourceBundle, coolingCheckBox, "setCoolingOfSupplyAir");
        coolingListener.addListener(coolingSetter);
        coolingListener.addListener(configurationHandler);
        coolingCheckBox.addActionListener(coolingListener);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPInputView
     * #createAdaptors()
     */
    @Override
    protected void createAdaptors() {
        // In the constructor sequence this runs before createListeners, so it may use only the
        // checkboxes made in createComponents.
        super.createAdaptors();
        recirculationAdaptor = new CheckBoxAspectAdaptor(recirculationCheckBox.getModel(), "setRecirculationOfVentilationAir");
        nightworkingAdaptor = new CheckBoxAspectAdaptor(nightworkingCheckBox.getModel(), "setAutomaticNightFunction");
        coolingAdaptor = new CheckBoxAspectAdaptor(coolingCheckBox.getModel(), "setCoolingOfSupplyAir");
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPInputView
     * #createLocationsView()
     */
    @Override
    protected void createLocationsView() {
        // This is called from the base createComponents before createPreheatingPanel, which needs
        // locationsInputView to be set already.
        locationsInputView = VentilationLocationsInputViewEPU.getInstance(parent);
    }

    /**
     * Gets the single instance of VentilationSystemEPUInputView.
     * 
     * @param frame
     *            the frame.
     * 
     * @return single instance of VentilationSystemEPUInputView
     */
    public static VentilationSystemEPUInputView getInstance(JFrame frame) {
        // Creation is lazy: the frame is used only on the first call, and later calls return the
        // same view and ignore their argument.
        if (instance == null) {
            instance = new VentilationSystemEPUInputView(frame);
        }
        return instance;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPInputView
     * #connectToAPI(com.talmerex.epb.apis.application.ApplicationAPI)
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The base call binds the shared handlers and applies the initial enable state first; the
        // three extra editors and adaptors are then bound in the same pattern.
        super.connectToAPI(api);
        recirculationSetter.bind(api);
        nightworkingSetter.bind(api);
        coolingSetter.bind(api);
        api.registerDataObserver(recirculationAdaptor);
        api.registerDataObserver(nightworkingAdaptor);
        api.registerDataObserver(coolingAdaptor);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPInputView
     * #disconnectToAPI()
     */
    @Override
    public void disconnectToAPI() {
        // This mirrors connectToAPI: each editor bound there is unbound here, and each adaptor
        // registered there is disconnected.
        super.disconnectToAPI();
        recirculationSetter.unbind();
        nightworkingSetter.unbind();
        coolingSetter.unbind();
        recirculationAdaptor.disconnect();
        nightworkingAdaptor.disconnect();
        coolingAdaptor.disconnect();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.talmerex.epb.views.installation.ventilationsystem.VentilationSystemEPInputView
     * #setStatusReporter(com.talmerex.epb.framework.StatusReporter)
     */
    @Override
    public void setStatusReporter(StatusReporter reporter) {
        // The three extra editors report to the same reporter as the base editors.
        super.setStatusReporter(reporter);
        recirculationSetter.setStatusReporter(reporter);
        nightworkingSetter.setStatusReporter(reporter);
        coolingSetter.setStatusReporter(reporter);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.views.installation.ventilationsystem.
     * VentilationSystemEPInputView#localeChanged(com.talmerex.epb.framework.events.LocaleChangeEvent)
     */
    @Override
    public void localeChanged(LocaleChangeEvent event) {
        // The base call switches resourceBundle to the event's locale before these lookups run. If
        // the bundle is unchanged it returns early, and these lines simply reapply the current
        // texts.
        super.localeChanged(event);
        recirculationCheckBox.setText(resourceBundle.getString(RECIRCULATION));
        nightworkingCheckBox.setText(resourceBundle.getString(NIGHTWORKING));
        coolingCheckBox.setText(resourceBundle.getString(COOLING));
    }

    /**
     * Enables recirculation checkbox
     * 
     * @param enabled
     */
    public void enableRecirculation(boolean enabled) {
        recirculationCheckBox.setEnabled(enabled);
    }

    /**
     * Enables night working not supported
     * 
     * @param enabled
     */
    public void enableNightworking(boolean enabled) {
        // This ignores enabled and always disables the box, matching the disabled state set at
        // creation.
        nightworkingCheckBox.setEnabled(false);
    }

    /**
     * Enables cooling checkbox
     * 
     * @param enabled
     */
    public void enableCooling(boolean enabled) {
        // This changes only whether the user can toggle the box; its selected state is left as it
        // is.
        coolingCheckBox.setEnabled(enabled);
    }
}
