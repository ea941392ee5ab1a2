/*
 * Lets the user state whether dedicated ventilation and air-heating ventilation have fans, using
 * two check boxes above a two-tab pane. Each check box is wired to the model in both directions: a
 * CheckBoxEditor writes the property, and a CheckBoxAspectAdaptor reflects it back. A toggle
 * listener on the same box calls enableDedicatedFansTab or enableAirheatingFansTab, which swaps
 * the tab between the real view and an empty placeholder. connectToAPI binds everything, runs the
 * toggle listeners once to match the loaded state, restores the tab that was selected before, and
 * disables the dedicated check box for fully natural ventilation.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.AirheatingFansTabActionListener;
import com.talmerex.epb.listeners.DedicatedFansToggleListener;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.views.application.EmptyView;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class AuxVentilationEPWInputView extends JPanelView {
	
	// string resource keys
	private static final String DEDICATED_VENTILATION_FANS = "label.auxventilation.dedicated";
	private static final String AIRHEATING_VENTILATION_FANS = "label.auxventilation.airheating";
	private static final String DEDICATED_VENTILATION = "tab.label.dedicatedventilation";
	private static final String AIRHEATING_VENTILATION = "tab.tabel.airheatingventilation";
	
	
	// check boxes
	private JCheckBox dedicatedFansCheckBox;
	private JCheckBox airheatingFansCheckBox;
	
	// tabbed pane
	private JTabbedPane tabbedPane;
	
	// tabbed pane sub components
	private DedicatedVentilationView dedicatedVentilationView;
	private AirheatingView airheatingView;
	private DTabbedLayoutView dedicatedTab;
	private DTabbedLayoutView airheatingTab;
	
	//empty tabs
	private DTabbedLayoutView dedicatedEmptyTab;
	private DTabbedLayoutView airheatingEmptyTab;
	
	private JPanel spacer;
	
	// editors
	private CheckBoxEditor dedicatedFansListener;
	private CheckBoxEditor airheatingFansListener;
	
	// adaptors
	private CheckBoxAspectAdaptor dedicatedFansAdaptor;
	private CheckBoxAspectAdaptor airheatingFansAdaptor;
	
	// custom listeners
	private DedicatedFansToggleListener dedicatedFansToggleListener;
	private AirheatingFansTabActionListener airheatingFansToggleListener;
	
	private static AuxVentilationEPWInputView instance;	
	
	
	/**
	 * The adaptors and editors wrap check boxes that createComponents makes, so it must run first.
	 * Both the editor and the toggle listener are attached to each box, so one click triggers
	 * both.
	 */
	private AuxVentilationEPWInputView(JFrame frame) {
		super(frame);
		createComponents();
		layoutComponents();
		createAdaptors();
		createFansListeners();
		createToggleListeners();
	}

	private void createComponents() {
		
		dedicatedFansCheckBox = new JCheckBox(resourceBundle.getString(DEDICATED_VENTILATION_FANS));
		airheatingFansCheckBox = new JCheckBox(resourceBundle.getString(AIRHEATING_VENTILATION_FANS));
		spacer = SpacingFactory.createHorizontalSpacingType4();
		
		tabbedPane = new JTabbedPane();
		
		createDedicatedTab();
		createAirheatingTab();
		
		// Adding order fixes the indexes: 0 is dedicated and 1 is air heating, which the enable
		// methods and localeChanged rely on.
		tabbedPane.addTab(resourceBundle.getString(DEDICATED_VENTILATION), dedicatedTab);
		tabbedPane.addTab(resourceBundle.getString(AIRHEATING_VENTILATION), airheatingTab);

	}

	private void layoutComponents() {
		setLayout(new GridBagLayout());
		add(dedicatedFansCheckBox, ConstraintsFactory.createNewConstraints(0, 0, 1));
		add(airheatingFansCheckBox, ConstraintsFactory.createNewConstraints(0, 1, 1));
		add(spacer, ConstraintsFactory.createNewConstraints(0, 2, 1));
		add(tabbedPane, ConstraintsFactory.createNewConstraints(0, 3, 1));
	}
	
	private void createDedicatedTab(){	
		dedicatedVentilationView = DedicatedVentilationView.getInstance(parent);
		dedicatedTab = new DTabbedLayoutView(dedicatedVentilationView);		
		// The real dedicated tab and both placeholders are sized to 700 by 500.
		dedicatedTab.setPreferredSize(new Dimension(700,500));
		
		// Both placeholders wrap the view returned by EmptyView.getInstance.
		dedicatedEmptyTab = new DTabbedLayoutView(EmptyView.getInstance(parent));
		dedicatedEmptyTab.setPreferredSize(new Dimension(700,500));
		
	}
	
	private void createAirheatingTab(){	
		airheatingView = AirheatingView.getInstance(parent);
		airheatingTab = new DTabbedLayoutView(airheatingView);
	
		airheatingEmptyTab = new DTabbedLayoutView(EmptyView.getInstance(parent));
		airheatingEmptyTab.setPreferredSize(new Dimension(700,500));

	}
	
	private void createFansListeners(){
		
		// The editor writes the box state to "setHasFansForDedicated", the same property the
		// adaptor in createAdaptors reflects back onto the box model.
		dedicatedFansListener = new CheckBoxEditor(resourceBundle, dedicatedFansCheckBox, "setHasFansForDedicated");
		dedicatedFansCheckBox.addActionListener(dedicatedFansListener);
		
		airheatingFansListener = new CheckBoxEditor(resourceBundle, airheatingFansCheckBox, "setHasFansForHeating");
		airheatingFansCheckBox.addActionListener(airheatingFansListener);
		
	}
	
	private void createToggleListeners(){
		
		dedicatedFansToggleListener = new DedicatedFansToggleListener(this);
		dedicatedFansCheckBox.addActionListener(dedicatedFansToggleListener);
		
		airheatingFansToggleListener = new AirheatingFansTabActionListener(this);
		airheatingFansCheckBox.addActionListener(airheatingFansToggleListener);
	}
	
	private void createAdaptors(){
		dedicatedFansAdaptor = new CheckBoxAspectAdaptor(dedicatedFansCheckBox.getModel(),
				"setHasFansForDedicated");
		
		airheatingFansAdaptor = new CheckBoxAspectAdaptor(airheatingFansCheckBox.getModel(),
				"setHasFansForHeating");	
	}
	
	public static AuxVentilationEPWInputView getInstance(JFrame frame){
		if(instance == null)
			instance = new AuxVentilationEPWInputView(frame);
		
		return instance;
	}
	
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		api.registerDataObserver(dedicatedFansAdaptor);
		api.registerDataObserver(airheatingFansAdaptor);
		
		// The editors can write to the model only after bind; unbind in disconnectToAPI undoes
		// this.
		dedicatedFansListener.bind(api);
		airheatingFansListener.bind(api);
		
		dedicatedVentilationView.connectToAPI(api);
		airheatingView.connectToAPI(api);
		
		// The selection is saved because enabling a tab also selects it. For example, if tab 1 was
		// selected and only the dedicated box is checked, the dedicated handler selects tab 0, and
		// the saved index 1 is restored only if tab 1's component is enabled.
		int selected = tabbedPane.getSelectedIndex();
		// These synthetic events, with id 0 and an empty command, make the toggle listeners run as
		// if each box had been clicked, so the tabs match the box states after the adaptors were
		// registered.
		dedicatedFansToggleListener.actionPerformed(new ActionEvent(dedicatedFansCheckBox, 0, ""));
		airheatingFansToggleListener.actionPerformed(new ActionEvent(airheatingFansCheckBox, 0, ""));
		if(tabbedPane.getComponentAt(selected).isEnabled())
			tabbedPane.setSelectedIndex(selected);
		
		// dedicated fans are only possible when the ventilation is not fully natural
		Object ventilSyst = api.getData().getElement("setVentilationsystem");
		
		// The comparison is by identity with the option constant, so any other value, including
		// null, leaves the dedicated check box enabled.
		boolean doesNotHaveNaturalOutlet = !(ventilSyst == VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET);
		
		dedicatedFansCheckBox.setEnabled(doesNotHaveNaturalOutlet);
	}
	
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		// Editors are unbound and adaptors disconnected before the child views, so the boxes stop
		// reading and writing model data first.
		airheatingFansListener.unbind();
		dedicatedFansListener.unbind();
		
		dedicatedFansAdaptor.disconnect();
		airheatingFansAdaptor.disconnect();
		
		dedicatedVentilationView.disconnectToAPI();
		airheatingView.disconnectToAPI();
	}

	public void localeChanged(LocaleChangeEvent event) {
		if( event.getResourceBundle() == resourceBundle)
			return;
		
		resourceBundle = event.getResourceBundle();
		
		// Only the tab titles are relabeled here; the check-box texts are set once in
		// createComponents.
		tabbedPane.setTitleAt(0, resourceBundle.getString(DEDICATED_VENTILATION));
		tabbedPane.setTitleAt(1, resourceBundle.getString(AIRHEATING_VENTILATION));
		
		dedicatedVentilationView.localeChanged(event);
		airheatingView.localeChanged(event);
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		dedicatedVentilationView.setStatusReporter(statusReporter);
		airheatingView.setStatusReporter(statusReporter);
	}
	
	
	
	/**
	 * The tab at index 0 is replaced rather than only disabled: the real view goes back in when
	 * enabled and gets selected, otherwise the empty placeholder is shown. In both cases the title
	 * is read from the current bundle.
	 */
	public void enableDedicatedFansTab(boolean enable) {
		
		if(enable){
			tabbedPane.removeTabAt(0);
			tabbedPane.insertTab(resourceBundle.getString(DEDICATED_VENTILATION),
								null, dedicatedTab, "", 0);
			tabbedPane.setSelectedIndex(0);
		}else {
			tabbedPane.removeTabAt(0);
			tabbedPane.insertTab(resourceBundle.getString(DEDICATED_VENTILATION), null, 
								dedicatedEmptyTab, "", 0);		
		}
		
		// A disabled tab cannot be selected, so the placeholder is shown but cannot be chosen
		// while fans are off.
		tabbedPane.setEnabledAt(0, enable);
	}
	
	/**
	 * Works like enableDedicatedFansTab but on index 1, swapping between the air-heating view and
	 * its placeholder.
	 */
	public void enableAirheatingFansTab(boolean enable) {
		
		if(enable){
			tabbedPane.removeTabAt(1);
			tabbedPane.insertTab(resourceBundle.getString(AIRHEATING_VENTILATION), null, airheatingTab, "", 1);
			tabbedPane.setSelectedIndex(1);
		}else{
			tabbedPane.removeTabAt(1);
			tabbedPane.insertTab(resourceBundle.getString(AIRHEATING_VENTILATION), null, airheatingEmptyTab, "", 1);
		}
		
		tabbedPane.setEnabledAt(1, enable);
	}
	
	
}
