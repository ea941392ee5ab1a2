/*
 * Abstract view that assembles the heat-pump input screen: a type combo box filled from a library,
 * four sub panels created by subclasses, and a read-only SPF value. The constructor calls the
 * abstract factory methods first, then does layout and creates adaptors, sources and registries;
 * the registries reach into the sub panels to build their inner dependency listeners. connectToAPI
 * connects the sub panels, binds the type listener and registers the registries and the SPF
 * adaptor. connectToLibraryAPI loads heat-pump entries into the combo box and registers the type
 * adaptor through connectedAPI, which disconnectToAPI sets to null.
 */
package com.talmerex.epb.views.installation.hp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.heatpump.HeatPumpTypeSource;
import com.talmerex.epb.binding.sources.ElectricityCostBinder;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.listeners.dependencies.FluidumDependencyRegistry;
import com.talmerex.epb.listeners.dependencies.HeatFluidumRegistry;
import com.talmerex.epb.listeners.dependencies.HeatSourceRegistry;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Subclasses must assign startTemperaturePanel, temperatureGainPanel, pumpsPanel and airFlowPanel
 * in the four abstract create methods. layoutPanel and createRegistries use them straight after,
 * and a null panel fails there; for example, startTemperaturePanel.new HeatFluidumDependency()
 * throws NullPointerException.
 */
public abstract class HeatPumpInputView extends JPanelView {

    protected static final String TYPE = "label.hp.type";

    protected static final String SPF_LABEL = "label.hp.spf";

    protected static final String SPF_UNIT = "unit.no_unit";

    /*
     * Sub panels
     */
    protected StartTemperaturePanel startTemperaturePanel;
    protected TemperatureGainPanel temperatureGainPanel;
    protected PumpsECPanel pumpsPanel;
    protected AirFlowPanel airFlowPanel;

    /*
     * Components
     */
    protected JLabel typeLabel;
    protected JComboBox typeComboBox;

    /**
     * Replaced on each library connect, so the combo box renderer has to be rebuilt to point at
     * the new mapping.
     */
    protected DisplayOptionMapping displayOptionMapping;

    protected JLabel spfLabel;
    protected DNumberLabel spfValueLabel;

    /*
     * spacer panels
     */
    protected JPanel spacerPanel1;
    protected JPanel spacerPanel2;
    protected JPanel spacerPanel3;
    protected JPanel spacerPanel4;
    protected JPanel spacerPanel5;

    /*
     * Sources
     */
    protected HeatPumpTypeSource heatPumpTypeSource;
    protected ElectricityCostBinder settingsSource;

    /*
     * Listener
     */
    protected ActionListenerMulticaster typeListener;

    /*
     * Adaptors
     */
    protected ComboBoxAspectAdaptor typeAdaptor;
    protected LabelAspectAdaptor spfAdaptor;

    /*
     * Registries
     */
    protected HeatFluidumRegistry fluidumRegistry;
    protected HeatSourceRegistry heatSourceRegistry;
    protected FluidumDependencyRegistry fluidumSourceRegistry;

    /**
     * Spacer panels are created after initComponents but before layoutPanel, which adds them;
     * createRegistries comes last because it needs the sub panels.
     */
    protected HeatPumpInputView(JFrame frame) {
	super(frame);

	/*
	 * init components
	 */
	initComponents();

	/*
	 * spacer panels
	 */
	spacerPanel1 = SpacingFactory.createHorizontalSpacingType2();
	spacerPanel2 = SpacingFactory.createHorizontalSpacingType3();
	spacerPanel3 = SpacingFactory.createHorizontalSpacingType3();
	spacerPanel4 = SpacingFactory.createHorizontalSpacingType3();
	spacerPanel5 = SpacingFactory.createHorizontalSpacingType2();

	/*
	 * layout everything
	 */
	layoutPanel();

	/*
	 * create adaptors
	 */
	createAdaptors();

	/*
	 * create sources
	 */
	createSources();

	createRegistries();

    }

    /**
     * Precondition: connectedAPI must be non-null, since the type adaptor is registered through
     * it. The type listener is detached while the box is refilled and reattached at the end.
     */
    public void connectToLibraryAPI(LibraryAPI libAPI) {

	/*
	 * remove listeners from box
	 */
	unregisterTypeListener();

	/*
	 * get underlying data
	 */
	Vector data = libAPI.getLibaryContent("heatpumps");

	/*
	 * create mapping
	 */
	displayOptionMapping = createDisplayOptionMapping(data, "setName");

	/*
	 * update renderer
	 */
	typeComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));

	/*
	 * remove all previous options
	 */
	clearComboBoxValues(typeComboBox);

	/*
	 * fill box
	 */
	Iterator iter = data.iterator();
	// Adds the entries in Vector order; in Swing, adding the first item to an empty box selects it
	// and fires an item event, which is why the type listener is detached during the fill.
	while (iter.hasNext()) {
	    typeComboBox.addItem(iter.next());
	}

	/*
	 * register type adaptor
	 */
	connectedAPI.registerDataObserver(typeAdaptor);

	/*
	 * reinsert type listener
	 */
	registerTypeListener();
    }

    /**
     * Leaves typeAdaptor registered; only disconnectToAPI disconnects it.
     */
    public void disconnectToLibraryAPI() {

	/*
	 * clear mapping
	 */
	clearDisplayOptionMapping(displayOptionMapping);

	/*
	 * clear box
	 */
	clearComboBoxValues(typeComboBox);
    }

    /**
     * Type widgets come first, then the subclass sub panels, then the SPF widgets.
     */
    private void initComponents() {
	/*
	 * type inits
	 */
	createTypeWidgets();

	/*
	 * sub pane inits
	 */
	createStartTemperatureWidgets();
	createTemperatureGainWidgets();
	createPumpWidgets();
	createAirFlowWidgets();

	/*
	 * local inits
	 */
	createSpfWidgets();
    }

    abstract protected void createStartTemperatureWidgets();

    abstract protected void createTemperatureGainWidgets();

    abstract protected void createPumpWidgets();

    abstract protected void createAirFlowWidgets();

    /**
     * The initial mapping is built from the bundle alone and serves the renderer until a library
     * connect replaces it.
     */
    private void createTypeWidgets() {
	/*
	 * type label
	 */
	typeLabel = new JLabel(resourceBundle.getString(TYPE));
	typeLabel.setPreferredSize(Lab11);

	/*
	 * mapping
	 */
	displayOptionMapping = new DisplayOptionMapping(resourceBundle);

	/*
	 * type combobox
	 */
	typeComboBox = new DComboBox();

	/*
	 * add custom renderer
	 */
	typeComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));
	typeComboBox.setPreferredSize(Lab10);
    }

    private void createSpfWidgets() {
	/*
	 * spf Label
	 */
	spfLabel = new JLabel(resourceBundle.getString(SPF_LABEL));
	spfLabel.setPreferredSize(Lab13);

	/*
	 * spf value
	 */
	spfValueLabel = new DNumberLabel("", resourceBundle.getString(SPF_UNIT));

    }

    /**
     * Stacks the type row, the four sub panels and the SPF row, with a spacer panel between each
     * of them.
     */
    private void layoutPanel() {
	/*
	 * set layout
	 */
	setLayout(new GridBagLayout());
	GridBagConstraints c;

	/*
	 * layout type widgets
	 */
	c = ConstraintsFactory.createNewConstraints(0, 0, 1);
	add(typeLabel, c);

	c = ConstraintsFactory.createNewConstraints(1, 0, 1);
	add(typeComboBox, c);

	/*
	 * spacer panel 1
	 */
	c = ConstraintsFactory.createNewConstraints(0, 1, 3);
	add(spacerPanel1, c);

	/*
	 * layout start temp widgets
	 */
	c = ConstraintsFactory.createNewConstraints(0, 2, 3);
	add(startTemperaturePanel, c);

	/*
	 * spacer panel 2
	 */
	c = ConstraintsFactory.createNewConstraints(0, 3, 3);
	add(spacerPanel2, c);

	/*
	 * layout temperature gain widgets
	 */
	c = ConstraintsFactory.createNewConstraints(0, 4, 3);
	add(temperatureGainPanel, c);

	/*
	 * spacer panel 3
	 */
	c = ConstraintsFactory.createNewConstraints(0, 5, 3);
	add(spacerPanel3, c);

	/*
	 * layout pump widgets
	 */
	c = ConstraintsFactory.createNewConstraints(0, 6, 3);
	add(pumpsPanel, c);

	/*
	 * spacer panel 4
	 */
	c = ConstraintsFactory.createNewConstraints(0, 7, 2);
	add(spacerPanel4, c);

	/*
	 * layout air flow widgets
	 */
	c = ConstraintsFactory.createNewConstraints(0, 8, 3);
	add(airFlowPanel, c);

	/*
	 * spacer panel 5
	 */
	c = ConstraintsFactory.createNewConstraints(0, 9, 2);
	add(spacerPanel5, c);

	/*
	 * spf widgets
	 */
	c = ConstraintsFactory.createNewConstraints(0, 10, 2);
	add(spfLabel, c);

	c = ConstraintsFactory.createNewConstraints(1, 10, 2);
	// EAST pins the SPF value to the right edge of its cell.
	c.anchor = GridBagConstraints.EAST;
	add(spfValueLabel, c);
    }

    /**
     * typeListener fans each combo selection change out to heatPumpTypeSource and settingsSource;
     * it is attached as an ItemListener, so it reacts to selection changes.
     */
    private void createSources() {
	/*
	 * create settings source
	 */
	settingsSource = new ElectricityCostBinder(resourceBundle);

	/*
	 * create type source
	 */
	heatPumpTypeSource = new HeatPumpTypeSource(resourceBundle);

	/*
	 * create type listener
	 */
	typeListener = new ActionListenerMulticaster();
	typeListener.addListener(heatPumpTypeSource);
	typeListener.addListener(settingsSource);

    }

    /**
     * registerTypeListener and unregisterTypeListener must be paired so that the listener is
     * attached at most once.
     */
    private void registerTypeListener() {
	typeComboBox.addItemListener(typeListener);
    }

    private void unregisterTypeListener() {
	typeComboBox.removeItemListener(typeListener);
    }

    /**
     * typeAdaptor watches the "heatPump_type" aspect but is registered in connectToLibraryAPI,
     * after the box holds the library entries, not in connectToAPI.
     */
    private void createAdaptors() {
	/*
	 * type adaptor
	 */
	typeAdaptor = new ComboBoxAspectAdaptor(typeComboBox, "heatPump_type");

	spfAdaptor = new LabelAspectAdaptor(spfValueLabel.getNumberLabel(),
		"get_SPF");
	spfAdaptor.setFormatter(DCR_PRO_Prestatiecoefficient.getFormatter());
    }

    /**
     * Each registry holds inner-class listeners created against a sub panel with outer.new, so
     * state callbacks toggle that panel's widgets; the air flow panel's own default-state registry
     * is separate.
     */
    protected void createRegistries() {

	/*
	 * create fluidum registry
	 */
	fluidumRegistry = new HeatFluidumRegistry();

	fluidumRegistry.addDependency(startTemperaturePanel.new HeatFluidumDependency());
	fluidumRegistry.addDependency(temperatureGainPanel.new HeatFluidumDependency());

	/*
	 * create source registry
	 */
	heatSourceRegistry = new HeatSourceRegistry();
	heatSourceRegistry.addDependency(pumpsPanel.new HeatSourceDependency());

	fluidumSourceRegistry = new FluidumDependencyRegistry();
	fluidumSourceRegistry.addDependency(airFlowPanel.new HeatSourceFluidumDependency());

    }

    /**
     * Sub panels are connected before this view's listener and registries are bound and
     * registered.
     */
    public void connectToAPI(ApplicationAPI api) {
	super.connectToAPI(api);

	/*
	 * connect sub panels
	 */
	startTemperaturePanel.connectToAPI(api);
	temperatureGainPanel.connectToAPI(api);
	pumpsPanel.connectToAPI(api);
	airFlowPanel.connectToAPI(api);

	/*
	 * Activate typeListener
	 */
	typeListener.bind(api);

	/*
	 * register heat fluidum registry
	 */
	api.registerDataObserver(fluidumRegistry);

	/*
	 * register heat source registry
	 */
	api.registerDataObserver(heatSourceRegistry);

	api.registerDataObserver(fluidumSourceRegistry);

	api.registerDataObserver(spfAdaptor);
    }

    /**
     * Clearing connectedAPI means connectToLibraryAPI cannot register the type adaptor again until
     * the view is reconnected.
     */
    public void disconnectToAPI() {
	super.disconnectToAPI();

	typeListener.unbind();

	/*
	 * unregister registries
	 */
	fluidumRegistry.disconnect();
	heatSourceRegistry.disconnect();
	fluidumSourceRegistry.disconnect();

	/*
	 * disconnect adaptors
	 */
	spfAdaptor.disconnect();


	/*
	 * disconnect sub panels
	 */
	startTemperaturePanel.disconnectToAPI();
	temperatureGainPanel.disconnectToAPI();
	pumpsPanel.disconnectToAPI();
	airFlowPanel.disconnectToAPI();

	typeAdaptor.disconnect();

	/*
	 * set connected API to null
	 */
	connectedAPI = null;
    }

    /**
     * Passes the same reporter to every sub panel and to the type listener.
     */
    public void setStatusReporter(StatusReporter reporter) {
	super.setStatusReporter(reporter);
	startTemperaturePanel.setStatusReporter(reporter);
	temperatureGainPanel.setStatusReporter(reporter);
	pumpsPanel.setStatusReporter(reporter);
	airFlowPanel.setStatusReporter(reporter);

	typeListener.setStatusReporter(reporter);
    }

    /**
     * Compares bundles by identity, so an event carrying the same bundle object does nothing.
     * Otherwise it stores the new bundle, forwards the event to three sub panels and refreshes the
     * SPF caption.
     */
    public void localeChanged(LocaleChangeEvent e) {
	/*
	 * nothing to do if the resource bundle did not change
	 */
	if (e.getResourceBundle() == resourceBundle)
	    return;

	resourceBundle = e.getResourceBundle();

	startTemperaturePanel.localeChanged(e);
	temperatureGainPanel.localeChanged(e);
	pumpsPanel.localeChanged(e);

	spfLabel.setText(resourceBundle.getString(SPF_LABEL));

	/*
	 * refresh display
	 */
	repaint();
    }

    /**
     * The SPF widgets are enabled whatever status is passed; only the two temperature sub panels
     * receive status.
     */
    public void setComponentStatus(boolean status) {
	/*
	 * spf ones
	 */
	spfLabel.setEnabled(true);
	spfValueLabel.setEnabled(true);

	/*
	 * pass call on to the temperature sub panels
	 */
	startTemperaturePanel.setComponentStatus(status);
	temperatureGainPanel.setComponentStatus(status);

    }

    /**
     * Disables the SPF widgets and passes the call to the start-temperature, temperature-gain and
     * pumps panels.
     */
    public void disableAll() {
	/*
	 * pass on to sub panels
	 */
	startTemperaturePanel.disableAll();
	temperatureGainPanel.disableAll();
	pumpsPanel.disableAll();

	/*
	 * spf ones
	 */

	spfLabel.setEnabled(false);
	spfValueLabel.setEnabled(false);

    }

}
