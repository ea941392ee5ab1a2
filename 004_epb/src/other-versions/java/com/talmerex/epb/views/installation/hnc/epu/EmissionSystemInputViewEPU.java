/*
 * Builds the emission-system form: two transport-medium combo boxes, per-space and mixing check
 * boxes, and heating and cooling efficiency panels, arranged in one grid. The constructor creates
 * the widgets, lays them out, and then creates adaptors, a component helper and binders. Widget
 * listeners are attached only in connectToAPI, after the multicasters are bound and initial values
 * are pushed, and disconnectToAPI removes them again. Each widget's multicaster feeds its own
 * editor or status observer plus a heating observer and a change observer that all four share. The
 * enableComponentStatusN methods set fixed enabled patterns, the mixing box is enabled only when
 * both media are air, and getInstance hands out one shared view.
 */
package com.talmerex.epb.views.installation.hnc.epu;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.entity.HeatingSystemObserver;
import com.talmerex.epb.binding.entity.ChangeObserver;
import com.talmerex.epb.binding.editor.ReporterObserver;
import com.talmerex.epb.binding.editor.StatusObserver;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.component.helper.ComponentHelper;
import com.talmerex.epb.listeners.dependent.DependentComponentsListener;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.HeatingTransportMediumOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.installation.hnc.EmissionSystemInputView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Input view for the emission system: heating and cooling transport medium,
 * control per space, mixing of heated and cooled air and the resulting
 * system efficiencies.
 */
public class EmissionSystemInputViewEPU extends EmissionSystemInputView implements ActionListener, DependentComponentsListener

{
    // message constants
    private static final String HEATING_TRANSPORT_MEDIUM = "label.heatingmedium";

    private static final String COOLING_TRANSPORT_MEDIUM = "label.coolingmedium";

    private static final String PER_SPACE = "label.perspace";

    private static final String MIXING = "label.mixing";

    private static final String SYSTEM_EFF_HEATING = "label.systemeff.heating";

    private static final String SYSYEM_EFF_COOLING = "label.systemeff.cooling";

    private static final String SYSTEM_EFF_UNIT = "label.systemeffunit";

    private static final String WATER = "combo.medium.water";

    private static final String WATER_AND_AIR = "combo.medium.waterandair";

    private static final String AIR = "combo.medium.air";
    
    private static final String HELP_TEXT = "infolabel.heatncool.help";

    private JLabel heatingMediumLabel;
    
    /**
     * The items are HeatingTransportMediumOption values rather than strings; the renderer turns
     * them into text through heatingMediumMapping.
     */
    private JComboBox heatingMediumComboBox;
    
    /**
     * Links each message key to an option value; the renderer uses it to show localised text for
     * the selected option.
     */
    private DisplayOptionMapping heatingMediumMapping; 
    
    private JLabel coolingMediumLabel;
    
    private JComboBox coolingMediumComboBox;
    
    private DisplayOptionMapping coolingMediumMapping; 

    private JCheckBox perspaceCheckBox;

    private JCheckBox mixingCheckBox;

    private JLabel heatingEffLabel;

    private EQ_DNumberPanel heatingEffPanel;

    private JLabel coolingEffLabel;

    private EQ_DNumberPanel coolingEffPanel;

    private JPanel horizontalSpacing;

    /**
     * Fills column 1 of the heating efficiency row; the cooling row has no such spacer.
     */
    private JPanel heatingEffSpacer;
    private JPanel heatingMediumSpacer;
    private JLabel helpLabel;
    
    private JPanel spacer1;
    private JPanel spacer2;

    // a component helper to enable or disable dependent components
    protected ComponentHelper componentHelper;

    // binders that update the api and report to the status reporter
    private ReporterObserver heatingReporterObserver;

    /**
     * The cooling combo reports through a StatusObserver, while the heating combo uses a
     * ReporterObserver; setStatusReporter gives both the same reporter.
     */
    private StatusObserver coolingStatusObserver;

    private CheckBoxEditor perspaceEditor;

    private CheckBoxEditor mixingEditor;

    // multicasters notify all observers of a component change
    private ActionListenerMulticaster heatingListener;

    private ActionListenerMulticaster coolingListener;

    private ActionListenerMulticaster perspaceListener;

    private ActionListenerMulticaster mixingListener;

    // observers shared by all multicasters
    private HeatingSystemObserver heatingObserver;

    /**
     * Also fired with a null event in connectToAPI to set initial values.
     */
    private ChangeObserver changeObserver;

    private ComboBoxAspectAdaptor heatingMediumAdaptor;

    private ComboBoxAspectAdaptor coolingMediumAdaptor;

    private CheckBoxAspectAdaptor perspaceAdaptor;

    private CheckBoxAspectAdaptor mixingAdaptor;

    // INTENTIONAL SINGLETON
    private static EmissionSystemInputViewEPU instance = null;

    // PRIVATE CONSTRUCTOR
    private EmissionSystemInputViewEPU(JFrame parent)
    {
        super(parent);
        createComponents();
        // This is created before layoutComponents because the layout adds it in row 4.
        horizontalSpacing = SpacingFactory.createHorizontalSpacingType4();
        layoutComponents();
        createAdaptors();
        // The helper is created before the binders and is registered with the API only in
        // connectToAPI.
        createComponentHelper();
        createBinders();
    }

    private void createComponents()
    {
        createHeatingMediumComponents();
        createCoolingMediumComponents();
        createPerspaceComponent();
        createMixingComponent();

        createHeatingEffComponents();
        createCoolingEffComponents();
        
        // The help text goes in the last grid row, below two spacer rows.
        helpLabel = new JLabel(resourceBundle.getString(HELP_TEXT));
        spacer1 = new JPanel(); spacer1.setOpaque(false);spacer1.setPreferredSize(Lab02);
        spacer2= new JPanel(); spacer2.setOpaque(false);spacer2.setPreferredSize(Lab02);
        
        
    }

    private void createHeatingMediumComponents()
    {
        heatingMediumLabel = new JLabel(resourceBundle
                .getString(HEATING_TRANSPORT_MEDIUM));
        heatingMediumLabel.setPreferredSize(Lab10);
        
        heatingMediumMapping = new DisplayOptionMapping(resourceBundle);
        // Three message keys map to three options; the cooling mapping reuses the same keys with
        // the CoolingTransportMediumOption values.
        heatingMediumMapping.addDisplayOptionMapping(WATER, HeatingTransportMediumOption.WATER);
        heatingMediumMapping.addDisplayOptionMapping(WATER_AND_AIR, HeatingTransportMediumOption.WATER_AND_AIR);
        heatingMediumMapping.addDisplayOptionMapping(AIR, HeatingTransportMediumOption.AIR);
        
        // The combo is filled with option constants, and updateMixingEnabled compares the selected
        // item against AIR by reference.
        heatingMediumComboBox = new DComboBox(HeatingTransportMediumOption.validChoises);
        heatingMediumComboBox.setRenderer(new MyListCellRenderer(heatingMediumMapping));
        heatingMediumComboBox.setPreferredSize(Lab06);
        heatingMediumSpacer = new JPanel();heatingMediumSpacer.setOpaque(false); heatingMediumSpacer.setPreferredSize(Lab02);
    }

    private void createCoolingMediumComponents()
    {
        coolingMediumLabel = new JLabel(resourceBundle
                .getString(COOLING_TRANSPORT_MEDIUM));
        coolingMediumLabel.setPreferredSize(Lab11);
        
        coolingMediumMapping = new DisplayOptionMapping(resourceBundle);
        coolingMediumMapping.addDisplayOptionMapping(WATER, CoolingTransportMediumOption.WATER);
        coolingMediumMapping.addDisplayOptionMapping(WATER_AND_AIR, CoolingTransportMediumOption.WATER_AND_AIR);
        coolingMediumMapping.addDisplayOptionMapping(AIR, CoolingTransportMediumOption.AIR);
        
        coolingMediumComboBox = new DComboBox(CoolingTransportMediumOption.validChoises);
        coolingMediumComboBox.setRenderer(new MyListCellRenderer(coolingMediumMapping));
        coolingMediumComboBox.setPreferredSize(Lab06);
    }

    private void createPerspaceComponent()
    {
        perspaceCheckBox = new JCheckBox();
        perspaceCheckBox.setOpaque(false);
        perspaceCheckBox.setText(resourceBundle.getString(PER_SPACE));
    }

    private void createMixingComponent()
    {
        mixingCheckBox = new JCheckBox();
        mixingCheckBox.setOpaque(false);
        mixingCheckBox.setText(resourceBundle.getString(MIXING));
    }

    private void createHeatingEffComponents()
    {
        heatingEffLabel = new JLabel(resourceBundle
                .getString(SYSTEM_EFF_HEATING));
        // sub spacer
        heatingEffSpacer = new JPanel();
        heatingEffSpacer.setOpaque(false);
        heatingEffSpacer.setPreferredSize(Lab03_DOWN2);
        // The efficiency panel is given two names, the message keys, a formatter, a size and the
        // bundle; adaptDependentComponents later enables or disables its button.
        heatingEffPanel = new EQ_DNumberPanel(parent, 
                "get_eta_sys_heat",
                "n_sys_heat_equivalence", 
                SYSTEM_EFF_HEATING, SYSTEM_EFF_UNIT, DCR_PRO_Rendement.FA(),
                Lab02, resourceBundle);
    }

    private void createCoolingEffComponents()
    {
        coolingEffLabel = new JLabel(resourceBundle
                .getString(SYSYEM_EFF_COOLING));
        coolingEffPanel = new EQ_DNumberPanel(parent,
                "get_eta_sys_cool", 
                "n_sys_cool_equivalence",
                SYSYEM_EFF_COOLING, SYSTEM_EFF_UNIT, DCR_PRO_Rendement.FA(), Lab02,
                resourceBundle);
    }

    
    private void layoutComponents()
    {
        setLayout(new GridBagLayout());

        // The grid runs from top to bottom: media in rows 0–1, check boxes in rows 2–3, spacing in
        // row 4, efficiencies in rows 5–6, two spacers in rows 7–8 and the help text in row 9.
        GridBagConstraints c = 
            ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(heatingMediumLabel, c);

        c = ConstraintsFactory.createNewConstraints(1, 0, 2);
        add(heatingMediumComboBox, c);

        c = ConstraintsFactory.createNewConstraints(3, 0, 1);
        add(heatingMediumSpacer, c);
        
        c = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(coolingMediumLabel, c);

        c = ConstraintsFactory.createNewConstraints(1, 1, 2);
        add(coolingMediumComboBox, c);
        
        c = ConstraintsFactory.createNewConstraints(0, 2, 4);
        add(perspaceCheckBox, c);

        c = ConstraintsFactory.createNewConstraints(0, 3, 4);
        add(mixingCheckBox, c);

        c = ConstraintsFactory.createNewConstraints(0, 4, 4);
        add(horizontalSpacing, c);

        c = ConstraintsFactory.createNewConstraints(0, 5, 1);
        add(heatingEffLabel, c);

        c = ConstraintsFactory.createNewConstraints(1, 5, 1);
        add(heatingEffSpacer, c);
        
        c = ConstraintsFactory.createNewConstraints(2, 5, 2);
        add(heatingEffPanel, c);

        c = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(coolingEffLabel, c);

        c = ConstraintsFactory.createNewConstraints(2, 6, 2);
        add(coolingEffPanel, c);
        
        
        c = ConstraintsFactory.createNewConstraints(0, 7, 4);
        add(spacer1, c);
        
        c = ConstraintsFactory.createNewConstraints(0, 8, 4);
        add(spacer2, c);
        
        c = ConstraintsFactory.createNewConstraints(0, 9, 4);
        add(helpLabel, c);
    }

    private void createBinders()
    {
        // The two shared observers are created first because every multicaster below adds them.
        heatingObserver = new HeatingSystemObserver(resourceBundle);
        changeObserver = new ChangeObserver(resourceBundle);

        // The heating combo's own observer; its multicaster also feeds the two shared observers.
        heatingReporterObserver = new ReporterObserver(
                resourceBundle);
        heatingListener = new ActionListenerMulticaster();
        heatingListener.addListener(heatingReporterObserver);
        heatingListener.addListener(heatingObserver);
        heatingListener.addListener(changeObserver);

        coolingStatusObserver = new StatusObserver(
                resourceBundle);
        coolingListener = new ActionListenerMulticaster();
        coolingListener.addListener(coolingStatusObserver);
        coolingListener.addListener(heatingObserver);
        coolingListener.addListener(changeObserver);
        

        // The aspect name matches the one perspaceAdaptor uses, so edits and displayed values
        // refer to the same property.
        perspaceEditor = new CheckBoxEditor(resourceBundle,
                perspaceCheckBox, "setControlHeatingAndCoolgin");
        perspaceListener = new ActionListenerMulticaster();
        perspaceListener.addListener(perspaceEditor);
        perspaceListener.addListener(heatingObserver);
        perspaceListener.addListener(changeObserver);

        // The mixing editor follows the same pattern: its own editor plus the two shared
        // observers, with an aspect name matched in createAdaptors.
        mixingEditor = new CheckBoxEditor(resourceBundle,
                mixingCheckBox, "setMixedHeatedAndCooledAir");
        mixingListener = new ActionListenerMulticaster();
        mixingListener.addListener(mixingEditor);
        mixingListener.addListener(heatingObserver);
        mixingListener.addListener(changeObserver);
    }

    private void addListeners()
    {
        heatingMediumComboBox
                .addActionListener(heatingListener);

        coolingMediumComboBox
                .addActionListener(coolingListener);
        perspaceCheckBox.addActionListener(perspaceListener);

        mixingCheckBox.addActionListener(mixingListener);
        // Both combos also notify this view, so the mixing rule is checked again after each media
        // selection.
        heatingMediumComboBox.addActionListener(this);
        coolingMediumComboBox.addActionListener(this);
    }

    private void removeListeners()
    {
        // Mirrors addListeners exactly, so a disconnect followed by a connect leaves each listener
        // registered once.
        heatingMediumComboBox
                .removeActionListener(heatingListener);
        coolingMediumComboBox
                .removeActionListener(coolingListener);
        perspaceCheckBox.removeActionListener(perspaceListener);

        mixingCheckBox.removeActionListener(mixingListener);
        heatingMediumComboBox.removeActionListener(this);
        coolingMediumComboBox.removeActionListener(this);
    }

    private void createAdaptors()
    {
        // The combo adaptors copy API values into the combo selections, so the selected item is
        // always an option constant.
        heatingMediumAdaptor = new ComboBoxAspectAdaptor(heatingMediumComboBox,
        		"heatingtransportmedium");
        coolingMediumAdaptor = new ComboBoxAspectAdaptor(coolingMediumComboBox,
        		"coolingtransportmedium");
        perspaceAdaptor = new CheckBoxAspectAdaptor(perspaceCheckBox.getModel(),
        		"setControlHeatingAndCoolgin");
        mixingAdaptor = new CheckBoxAspectAdaptor(mixingCheckBox.getModel(),
        		"setMixedHeatedAndCooledAir");
    }

    private void createComponentHelper()
    {
        componentHelper = new ComponentHelper();
        // This view is the helper's dependent-components listener; connectToAPI registers the
        // helper as a data observer.
        componentHelper.addDependentComponentsListener(this);
    }

    public static EmissionSystemInputViewEPU getInstance(JFrame parent)
    {
        // The view is created on the first call only, and the parent passed on later calls is
        // ignored.
        if (instance == null)
        {
            instance = new EmissionSystemInputViewEPU(parent);
        }
        return instance;
    }

    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        // All four multicasters are bound before the shared observers are fired below, so those
        // observers already have the API.
        heatingListener.bind(api);
        coolingListener.bind(api);
        perspaceListener.bind(api);
        mixingListener.bind(api);
        
        api.registerDataObserver(heatingMediumAdaptor);
        api.registerDataObserver(coolingMediumAdaptor);
        api.registerDataObserver(perspaceAdaptor);
        api.registerDataObserver(mixingAdaptor);
        
        // The efficiency panels connect on their own, separately from the adaptors and
        // multicasters.
        coolingEffPanel.connectToAPI(api);
        heatingEffPanel.connectToAPI(api);
        
        //Update initial values
        changeObserver.actionPerformed(null);
        // Both shared observers are invoked with a null event, so their actionPerformed cannot
        // rely on the event object.
        heatingObserver.actionPerformed(null);
        
        api.registerDataObserver(componentHelper);
        // Widget listeners are attached last, after binding and the initial updates.
        addListeners();
    }

    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        // Disconnect unbinds the individual editors and observers rather than the multicasters,
        // and removes the widget listeners last.
        componentHelper.disconnect();

        coolingStatusObserver.unbind();
        heatingReporterObserver.unbind();
        perspaceEditor.unbind();
        mixingEditor.unbind();
        changeObserver.unbind();
        heatingObserver.unbind();

        coolingEffPanel.disconnectToAPI();
        heatingEffPanel.disconnectToAPI();
        heatingMediumAdaptor.disconnect();
        coolingMediumAdaptor.disconnect();
        perspaceAdaptor.disconnect();
        mixingAdaptor.disconnect();

        // Without this, the next connectToAPI would add every listener a second time.
        removeListeners();
    }

    public void setStatusReporter(StatusReporter reporter)
    {
        super.setStatusReporter(reporter);
        heatingReporterObserver.setStatusReporter(reporter);
        coolingStatusObserver.setStatusReporter(reporter);
        perspaceEditor.setStatusReporter(reporter);
        mixingEditor.setStatusReporter(reporter);
    }

    public void localeChanged(LocaleChangeEvent localeChangeEvent)
    {
        // The bundles are compared by reference; the same bundle means there is nothing to
        // relabel.
        if (localeChangeEvent.getResourceBundle() == resourceBundle)
            return;
        else
            resourceBundle = localeChangeEvent.getResourceBundle();

        heatingMediumLabel.setText(resourceBundle
                .getString(HEATING_TRANSPORT_MEDIUM));
        // The mappings are told about the new locale so that the combo entries render in the new
        // language.
        heatingMediumMapping.localeChanged(localeChangeEvent);
        coolingMediumLabel.setText(resourceBundle
                .getString(COOLING_TRANSPORT_MEDIUM));
        coolingMediumMapping.localeChanged(localeChangeEvent);
        perspaceCheckBox.setText(resourceBundle.getString(PER_SPACE));
        mixingCheckBox.setText(resourceBundle.getString(MIXING));
        heatingEffLabel.setText(resourceBundle
                .getString(SYSTEM_EFF_HEATING));
        coolingEffLabel.setText(resourceBundle
                .getString(SYSYEM_EFF_COOLING));
        // Repaints so the combo renderers and the relabelled widgets redraw with the new texts.
        repaint();
    }

    public void enableComponentStatus1()
    {
        // Status 1 disables all six inputs; the efficiency panels are left as they are.
        heatingMediumLabel.setEnabled(false);
        heatingMediumComboBox.setEnabled(false);
        coolingMediumLabel.setEnabled(false);
        coolingMediumComboBox.setEnabled(false);
        perspaceCheckBox.setEnabled(false);
        mixingCheckBox.setEnabled(false);
    }

    // mixing is only possible when both heating and cooling use air
    private void updateMixingEnabled()
    {
        // For example, heating AIR with cooling WATER gives heatingAir true and coolingAir false,
        // so mixing is disabled.
        boolean heatingAir = heatingMediumComboBox.getSelectedItem() == HeatingTransportMediumOption.AIR;
        boolean coolingAir = coolingMediumComboBox.getSelectedItem() == CoolingTransportMediumOption.AIR;
        
        // The non-short-circuit & evaluates both flags, but the result is the same as &&.
        mixingCheckBox.setEnabled(heatingAir & coolingAir);
        
    }
    public void enableComponentStatus2()
    {
        // Status 2 makes only the cooling medium editable.
        heatingMediumLabel.setEnabled(false);
        heatingMediumComboBox.setEnabled(false);
        coolingMediumLabel.setEnabled(true);
        coolingMediumComboBox.setEnabled(true);
        perspaceCheckBox.setEnabled(false);
        mixingCheckBox.setEnabled(false);
    }

    public void enableComponentStatus3()
    {
        // Status 3 makes the heating medium and per-space control editable; cooling and mixing are
        // off.
        heatingMediumLabel.setEnabled(true);
        heatingMediumComboBox.setEnabled(true);
        coolingMediumLabel.setEnabled(false);
        coolingMediumComboBox.setEnabled(false);
        perspaceCheckBox.setEnabled(true);
        mixingCheckBox.setEnabled(false);
    }

    public void enableComponentStatus4()
    {
        // Status 4 makes only the heating medium editable.
        heatingMediumLabel.setEnabled(true);
        heatingMediumComboBox.setEnabled(true);
        coolingMediumLabel.setEnabled(false);
        coolingMediumComboBox.setEnabled(false);
        perspaceCheckBox.setEnabled(false);
        mixingCheckBox.setEnabled(false);
    }

    public void enableComponentStatus5()
    {
        // Status 5 enables everything except mixing, which is left to the both-air rule.
        heatingMediumLabel.setEnabled(true);
        heatingMediumComboBox.setEnabled(true);
        coolingMediumLabel.setEnabled(true);
        coolingMediumComboBox.setEnabled(true);
        perspaceCheckBox.setEnabled(true);
        updateMixingEnabled();
    }

    public void disableAll(){
        // disableAll is the same as status 1.
        enableComponentStatus1();
    }
    @Override
	public void actionPerformed(ActionEvent e) {
        // The mixing rule is applied only when both combos are enabled, which among the status
        // methods happens only in status 5; otherwise mixing keeps the state the status method
        // set.
        if (heatingMediumComboBox.isEnabled() && coolingMediumComboBox.isEnabled())
            updateMixingEnabled();
	}
    
    @Override
	public void adaptDependentComponents(boolean enableEditing) {
    	
        // Only the buttons of the two efficiency panels follow the editing flag.
        heatingEffPanel.getButton().setEnabled(enableEditing);
        coolingEffPanel.getButton().setEnabled(enableEditing);
	}

	@Override
	public void setComponentStatus(boolean enableEditing) {
		
	}

}
