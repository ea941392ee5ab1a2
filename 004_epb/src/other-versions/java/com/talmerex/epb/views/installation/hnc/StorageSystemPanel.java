/*
 * Shows a titled panel with two buffer-tank check boxes and a read-only storage efficiency figure,
 * and links them to an ApplicationAPI. The constructor builds the widgets, lays them out in a
 * grid, and then creates adaptors and binders. connectToAPI registers the adaptors as data
 * observers so API data reaches the widgets, and binds the multicasters so clicks reach the API.
 * The "inside" box is enabled only while the "present" box is selected; this is checked again on
 * connect, on each present click and when the view is enabled. getInstance hands out one shared
 * panel.
 */
package com.talmerex.epb.views.installation.hnc;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.entity.CoolingSystemStatusBinder;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * A Panel that contains all user inputs concerning the storage.
 */
public class StorageSystemPanel extends JPanelView implements GuiDimensions, ActionListener
{
    private static final String SYSTEM_EFF_STORAGE = "label.systemeff.storage";
    private static final String SYSTEM_EFF_UNIT = "label.systemeffunit";
    private static final String PANEL_BORDER="border.storage";
    private static final String BUFFER_TANK_PRESENT = "label.buffertankpresent";
    private static final String INSIDE_HEATED_VOLUME= "label.buffertankinside";
    
    
    private JCheckBox presentCheckBox;
    private JCheckBox insideCheckBox;
    private JLabel systemEffLabel;
    private DNumberLabel systemEffNumberLabel;
    
    private JPanel spacer;
    
    private CheckBoxEditor presentEditor;
    private CheckBoxEditor insideEditor;
    private CoolingSystemStatusBinder statusBinder;
    private ActionListenerMulticaster presentListener;
    private ActionListenerMulticaster insideListener;
    
    private CheckBoxAspectAdaptor presentAdaptor;
    private CheckBoxAspectAdaptor insideAdaptor;
    private LabelAspectAdaptor systemEffAdaptor;
    // Singleton
    private static StorageSystemPanel instance = null;    

    // PRIVATE CONSTRUCTOR!!!
    private StorageSystemPanel(JFrame parent)
    {
        super(parent);
        
        // The titled border is the outer half of the compound border, and localeChanged depends on
        // that order when it casts getOutsideBorder to TitledBorder to change the title.
        Border titledBorder=new TitledBorder(resourceBundle.getString(PANEL_BORDER));
        Border emptyBorder=new EmptyBorder(0,8,6,8);
        setBorder(BorderFactory.createCompoundBorder(titledBorder, emptyBorder));
        
        // The order matters: adaptors read the check box models and the number label, and binders
        // attach listeners to the check boxes, so the components must exist before either step
        // runs.
        createComponents();
        layoutComponents();
        createAdaptors();
        createBinders();

    }

    private void createComponents()
    {
        // inside heated volume check box
        insideCheckBox = new JCheckBox();
        insideCheckBox.setOpaque(false);
        insideCheckBox.setPreferredSize(Lab18);
        insideCheckBox.setText(resourceBundle.getString(INSIDE_HEATED_VOLUME));
       
        // buffer tank present check box
        presentCheckBox = new JCheckBox();
        presentCheckBox.setOpaque(false);
        presentCheckBox.setPreferredSize(Lab18);
        presentCheckBox.setText(resourceBundle.getString(BUFFER_TANK_PRESENT));

        // spacing horizontal
        spacer = SpacingFactory.createHorizontalSpacingType2();

        // we need a system eff label and a system eff number label
        systemEffLabel = new JLabel(resourceBundle.getString(SYSTEM_EFF_STORAGE));
        // The number text starts empty; only the unit text is set here, and the value comes
        // through systemEffAdaptor once the panel is connected.
        systemEffNumberLabel = new DNumberLabel("", resourceBundle.getString(SYSTEM_EFF_UNIT));
    }

    private void layoutComponents()
    {
        // layout
        setLayout(new GridBagLayout());

        GridBagConstraints c = 
            ConstraintsFactory.createNewConstraints(0, 0, 2);
        add(presentCheckBox, c);

        c = ConstraintsFactory.createNewConstraints(0, 1, 2);
        add(insideCheckBox, c);

        c = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(spacer, c);

        c = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(systemEffLabel, c);

        c = ConstraintsFactory.createNewConstraints(1, 3, 1);
        // LINE_END places the value at the trailing edge of its cell, which is the right side in
        // left-to-right locales, so it lines up under the check boxes' far edge.
        c.anchor=GridBagConstraints.LINE_END;
        add(systemEffNumberLabel, c);
    }

    private void createBinders()
    {
        // Both multicasters share one status binder, so a change on either check box notifies it.
        statusBinder = new CoolingSystemStatusBinder(resourceBundle);
        
        presentEditor = new CheckBoxEditor(resourceBundle, presentCheckBox, "bufferTankPresent");
        presentListener= new ActionListenerMulticaster();
        presentListener.addListener(presentEditor);
        presentListener.addListener(statusBinder);
        presentCheckBox.addActionListener(presentListener);
        // The panel also listens to the present box, so every click on it re-runs the rule for the
        // inside box.
        presentCheckBox.addActionListener(this);
        
        // The panel does not listen to the inside box, because no other widget here depends on it.
        insideEditor  = new CheckBoxEditor(resourceBundle, insideCheckBox, "bufferTankInside");
        insideListener = new ActionListenerMulticaster();
        insideListener.addListener(insideEditor);
        insideListener.addListener(statusBinder);
        insideCheckBox.addActionListener(insideListener);
    }

    private void createAdaptors()
    {
        // Each adaptor uses the same aspect name as the matching editor, so one property is both
        // shown in the box and written from it.
        presentAdaptor = new CheckBoxAspectAdaptor(presentCheckBox.getModel(), "bufferTankPresent");
        insideAdaptor = new CheckBoxAspectAdaptor(insideCheckBox.getModel(), "bufferTankInside");
        systemEffAdaptor = new LabelAspectAdaptor(systemEffNumberLabel.getNumberLabel(), "get_etha_stor_heat_seci");
        systemEffAdaptor.setFormatter(DCR_PRO_Rendement.FA());
    }

    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        
        // Until the multicasters are bound, clicks have no API to update.
        presentListener.bind(api);
        insideListener.bind(api);
        
        api.registerDataObserver(presentAdaptor);
        api.registerDataObserver(insideAdaptor);
        api.registerDataObserver(systemEffAdaptor);
        
        // Applies the present/inside rule to the current selection as soon as the panel is
        // connected.
        updateInsideEnabled();
        
    }

    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        
        // Reverses connectToAPI: unbinds the multicasters and disconnects the three adaptors.
        presentListener.unbind();
        insideListener.unbind();
        
        presentAdaptor.disconnect();
        insideAdaptor.disconnect();
        systemEffAdaptor.disconnect();
        
    }

    public void setStatusReporter(StatusReporter reporter)
    {
        super.setStatusReporter(reporter);
        // The editors get the same reporter so that their messages go where the panel's own
        // messages go.
        presentEditor.setStatusReporter(reporter);
        insideEditor.setStatusReporter(reporter);
    }

    public static StorageSystemPanel getInstance(JFrame parent)
    {
        // The panel is created on the first call only, and the parent passed on later calls is
        // ignored.
        if (instance==null)
        {
            instance = new StorageSystemPanel(parent);
        }
        return instance;
    }

    public void localeChanged(LocaleChangeEvent localeChangeEvent)
    {
        // The bundles are compared by reference, so an event that carries the bundle already in
        // use skips the relabelling.
        if (localeChangeEvent.getResourceBundle()==resourceBundle)
        {
            return;
        }
        resourceBundle=localeChangeEvent.getResourceBundle();
        presentCheckBox.setText(resourceBundle.getString(BUFFER_TANK_PRESENT));
        insideCheckBox.setText(resourceBundle.getString(INSIDE_HEATED_VOLUME));
        ((TitledBorder)((CompoundBorder)getBorder()).getOutsideBorder()).setTitle(resourceBundle.getString(PANEL_BORDER));
    }

    public static void main(String[] args)
    {
        final JFrame frame = new JFrame();
        // The demo builds its own panel with no parent, bypassing getInstance, and never connects
        // it to an API, so the widgets keep their default state.
        StorageSystemPanel panel = new StorageSystemPanel(null);
        frame.setContentPane(panel);
        frame.pack();
        frame.setVisible(true);
    }
    
    private void updateInsideEnabled(){
        // For example, with present unchecked the inside box is disabled; checking present makes
        // it editable again.
        insideCheckBox.setEnabled(presentCheckBox.isSelected());
    }

	@Override
	public void setComponentStatus(boolean enable) {
        presentCheckBox.setEnabled(enable);
        // Disabling turns both boxes off directly, while enabling hands the inside box to the
        // present/inside rule.
        if (!enable) {
        	insideCheckBox.setEnabled(enable); // disabled outright here
        } else {
        	updateInsideEnabled(); // when enabling, the inside box follows the present box
        }
        systemEffLabel.setEnabled(true);
        systemEffNumberLabel.setEnabled(true);
		
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the present box registers this panel as a listener, so this runs only after
		// present-box clicks.
		updateInsideEnabled();
		
	}

	/** Disable all components */
	@Override
	public void disableAll() {
		// Unlike setComponentStatus, this also greys out the efficiency label and its value.
		presentCheckBox.setEnabled(false);
        insideCheckBox.setEnabled(false);
        systemEffLabel.setEnabled(false);
        systemEffNumberLabel.setEnabled(false);
	}
	


    
}
