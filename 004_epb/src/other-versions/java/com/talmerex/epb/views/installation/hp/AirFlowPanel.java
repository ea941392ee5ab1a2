/*
 * Shows a titled section with a check box, two air-flow number fields and a read-only factor
 * value, and wires them to an application API. The constructor builds the widgets, lays them out,
 * then creates adaptors, bindings and a dependency registry. connectToAPI registers the registry
 * and adaptors as data observers and binds the three listener multicasters; disconnectToAPI undoes
 * this in reverse order. User edits go from a widget through its multicaster to an editor binding,
 * a locale source and a settings source, while values come back through the aspect adaptors. Two
 * inner listeners enable or disable widgets per reported state: UseDefaultDependency is registered
 * here, and the enclosing heat-pump view registers HeatSourceFluidumDependency.
 */
package com.talmerex.epb.views.installation.hp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.sources.ElectricityCostBinder;
import com.talmerex.epb.binding.sources.LocaleSource;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.listeners.dependencies.DefaultStateListener;
import com.talmerex.epb.listeners.dependencies.DependencyRegistry;
import com.talmerex.epb.listeners.dependencies.FeFluidumStateListener;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class AirFlowPanel extends JPanelView implements GuiDimensions {

    /**
     * Resource bundle keys read from the inherited resourceBundle when widgets are built; the two
     * unit keys are passed to the DNumberField and DNumberLabel constructors.
     */
    private static final String PANEL_BORDER = "border.hp.airflow";

    protected static final String CHECKBOX = "label.hp.airflow.checkbox";

    protected static final String LABEL1 = "label.hp.airflow.label1";
    protected static final String LABEL2 = "label.hp.airflow.label2";

    protected static final String FIELD_UNIT = "unit.cubicmeter_hour";

    protected static final String LABEL = "label.hp.airflow.label";

    protected static final String LABEL_UNIT = "unit.no_unit";

    /*
     * Components
     */
    protected JCheckBox fAhuDefaultCheckBox;

    /**
     * The two airflow rows and the factor row each pair a caption label with a value widget; the
     * dependency listeners toggle the airflow pairs together.
     */
    protected JLabel firstLabel;
    protected DNumberField supplyAirflowField;
    protected JLabel secondLabel;
    protected DNumberField exhaustAirflowField;
    protected JLabel factorLabel;
    protected DNumberLabel factorValueLabel;

    protected JPanel spacerPanel;

    /*
     * Bindings
     */
    protected CheckBoxEditor ahuDefaultBinding;
    /**
     * Editors that write user input under the aspect names "set_V_supply" and "set_V_extr"; the
     * matching adaptors below use the same names, so edits and observed values refer to the same
     * properties.
     */
    protected TextFieldEditor supplyAirflowBinding;
    protected TextFieldEditor exhaustAirflowBinding;

    protected LocaleSource localeSource;

    protected ElectricityCostBinder settingsSource;

    /**
     * Each multicaster fans one widget's events out to that widget's editor plus the shared
     * localeSource and settingsSource instances.
     */
    protected ActionListenerMulticaster defaultCheckBoxListener;
    protected ActionListenerMulticaster supplyListener;
    protected ActionListenerMulticaster exhaustListener;

    /*
     * Adaptors
     */
    protected CheckBoxAspectAdaptor checkBoxAdaptor;
    /**
     * The check box and field adaptors share aspect names with their editors; factorAdaptor only
     * reads "get_f_AHU", so the factor value has no editor.
     */
    protected TextFieldAspectAdaptor supplyAdaptor;
    protected TextFieldAspectAdaptor exhaustAdaptor;
    protected LabelAspectAdaptor factorAdaptor;

    /*
     * Registries
     */
    protected DependencyRegistry dependencyRegistry;

    /**
     * The steps must keep this order: layout, adaptors and bindings all read the widget fields,
     * which stay null until createComponents has run. super(frame) runs first so that the
     * inherited resourceBundle is available for the border title.
     */
    protected AirFlowPanel(JFrame frame) {
	super(frame);

	/*
	 * set border
	 */
	setBorder(BorderFactory.createCompoundBorder(new TitledBorder(
		resourceBundle.getString(PANEL_BORDER)), new EmptyBorder(
		0, 8, 6, 8)));

	/*
	 * create components
	 */
	createComponents();

	/*
	 * layout components
	 */
	layoutComponents();

	/*
	 * create adaptors
	 */
	createAdaptors();

	/*
	 * create bindings
	 */
	createBindings();

	/*
	 * create dependencies
	 */
	createDependencies();
    }

    /**
     * Only instantiates widgets; nothing is added to the panel, bound or registered here.
     */
    private void createComponents() {
	/*
	 * check box
	 */
	fAhuDefaultCheckBox = new JCheckBox(resourceBundle
		.getString(CHECKBOX));
	// A non-opaque check box lets the panel background show through behind it.
	fAhuDefaultCheckBox.setOpaque(false);
	fAhuDefaultCheckBox.setPreferredSize(Lab21);

	/*
	 * labels
	 */
	firstLabel = new JLabel(resourceBundle.getString(LABEL1));
	secondLabel = new JLabel(resourceBundle.getString(LABEL2));
	factorLabel = new JLabel(resourceBundle.getString(LABEL));

	/*
	 * number fields
	 */
	supplyAirflowField = new DNumberField(resourceBundle
		.getString(FIELD_UNIT));
	exhaustAirflowField = new DNumberField(resourceBundle
		.getString(FIELD_UNIT));
	factorValueLabel = new DNumberLabel(resourceBundle.getString(LABEL_UNIT));

	/*
	 * spacer panel
	 */
	spacerPanel = SpacingFactory.createHorizontalSpacingType2();
    }

    /**
     * Lays the widgets out with GridBagLayout, placing each one with constraints from
     * ConstraintsFactory.
     */
    private void layoutComponents() {
	/*
	 * set layout
	 */
	setLayout(new GridBagLayout());
	GridBagConstraints c;

	/*
	 * layout each component
	 */
	c = ConstraintsFactory.createNewConstraints(0, 0, 1);
	add(fAhuDefaultCheckBox, c);

	c = ConstraintsFactory.createNewConstraints(0, 1, 1);
	add(firstLabel, c);

	c = ConstraintsFactory.createNewConstraints(1, 1, 1);
	// LINE_END pushes each value widget to the trailing edge of its cell, so the number fields and
	// the factor value line up.
	c.anchor = GridBagConstraints.LINE_END;
	add(supplyAirflowField, c);

	c = ConstraintsFactory.createNewConstraints(0, 2, 1);
	add(secondLabel, c);

	c = ConstraintsFactory.createNewConstraints(1, 2, 1);
	c.anchor = GridBagConstraints.LINE_END;
	add(exhaustAirflowField, c);

	// The spacer sits between the two entry rows and the factor row, and is the only cell here
	// given 2 instead of 1 as its third argument.
	c = ConstraintsFactory.createNewConstraints(0, 3, 2);
	add(spacerPanel, c);

	c = ConstraintsFactory.createNewConstraints(0, 4, 1);
	add(factorLabel, c);

	c = ConstraintsFactory.createNewConstraints(1, 4, 1);
	c.anchor = GridBagConstraints.LINE_END;
	add(factorValueLabel, c);
    }

    /**
     * localeSource and settingsSource are created once and added to all three multicasters, so the
     * same instances receive events from every widget.
     */
    private void createBindings() {
	/*
	 * create source objects
	 */
	localeSource = new LocaleSource(resourceBundle);
	settingsSource = new ElectricityCostBinder(resourceBundle);

	/*
	 * create binding
	 */
	ahuDefaultBinding = new CheckBoxEditor(resourceBundle,
		fAhuDefaultCheckBox, "setIs_f_AHU_default");
	supplyAirflowBinding = new TextFieldEditor(resourceBundle,
		supplyAirflowField.getTextField(), "set_V_supply");
	exhaustAirflowBinding = new TextFieldEditor(resourceBundle,
		exhaustAirflowField.getTextField(), "set_V_extr");

	/*
	 * default listener
	 */
	defaultCheckBoxListener = new ActionListenerMulticaster();
	defaultCheckBoxListener.addListener(ahuDefaultBinding);
	defaultCheckBoxListener.addListener(localeSource);
	defaultCheckBoxListener.addListener(settingsSource);
	fAhuDefaultCheckBox.addActionListener(defaultCheckBoxListener);

	/*
	 * supply listener
	 */
	supplyListener = new ActionListenerMulticaster();
	supplyListener.addListener(supplyAirflowBinding);
	supplyListener.addListener(localeSource);
	supplyListener.addListener(settingsSource);
	// The field gets the multicaster both as action and as focus listener, so its binding runs on
	// Enter and also on focus events.
	supplyAirflowField.addActionListener(supplyListener);
	supplyAirflowField.addFocusListener(supplyListener);

	/*
	 * exhaust listener
	 */
	exhaustListener = new ActionListenerMulticaster();
	exhaustListener.addListener(exhaustAirflowBinding);
	exhaustListener.addListener(localeSource);
	exhaustListener.addListener(settingsSource);
	exhaustAirflowField.addActionListener(exhaustListener);
	exhaustAirflowField.addFocusListener(exhaustListener);
    }

    /**
     * Adaptors hold the widgets' models, and sometimes the label, rather than the widgets; they
     * receive nothing until connectToAPI registers them as data observers.
     */
    private void createAdaptors() {
	checkBoxAdaptor = new CheckBoxAspectAdaptor(
		fAhuDefaultCheckBox.getModel(), "setIs_f_AHU_default");
	supplyAdaptor = new TextFieldAspectAdaptor(
		supplyAirflowField.getTextFieldModel(), "set_V_supply");
	exhaustAdaptor = new TextFieldAspectAdaptor(
		exhaustAirflowField.getTextFieldModel(), "set_V_extr");
	factorAdaptor = new LabelAspectAdaptor(
		factorValueLabel.getNumberLabel(), "get_f_AHU");
	factorAdaptor.setFormatter(DCR_PRO_Prestatiecoefficient.getFormatter());

    }

    /**
     * The registry holds a single UseDefaultDependency, an inner instance tied to this panel, so
     * the state callbacks toggle this panel's own widgets.
     */
    protected void createDependencies() {

	/*
	 * create generic dependency
	 */
	dependencyRegistry = new DependencyRegistry();
	dependencyRegistry.addDependency(new UseDefaultDependency());

    }

    /**
     * Needs the constructor to have finished, because every registered object and multicaster is
     * created there.
     */
    public void connectToAPI(ApplicationAPI api) {
	super.connectToAPI(api);

	/*
	 * register response objects
	 */
	api.registerDataObserver(dependencyRegistry);
	api.registerDataObserver(checkBoxAdaptor);
	api.registerDataObserver(supplyAdaptor);
	api.registerDataObserver(exhaustAdaptor);
	api.registerDataObserver(factorAdaptor);

	/*
	 * activate bindings
	 */
	defaultCheckBoxListener.bind(api);
	supplyListener.bind(api);
	exhaustListener.bind(api);
    }

    /**
     * Unbinds the listeners first, then disconnects adaptors and the registry, the reverse of
     * connectToAPI's order.
     */
    public void disconnectToAPI() {
	super.disconnectToAPI();

	/*
	 * deactivate bindings
	 */
	exhaustListener.unbind();
	supplyListener.unbind();
	defaultCheckBoxListener.unbind();

	/*
	 * disconnect adaptors
	 */
	factorAdaptor.disconnect();
	exhaustAdaptor.disconnect();
	supplyAdaptor.disconnect();
	checkBoxAdaptor.disconnect();

	/*
	 * disconnect generic dependency response object
	 */
	dependencyRegistry.disconnect();

    }

    /**
     * Hands the same reporter to all three multicasters.
     */
    public void setStatusReporter(StatusReporter reporter) {
	super.setStatusReporter(reporter);
	supplyListener.setStatusReporter(reporter);
	defaultCheckBoxListener.setStatusReporter(reporter);
	exhaustListener.setStatusReporter(reporter);
    }

    /**
     * Captions keep the text read from the bundle at construction.
     */
    public void localeChanged(LocaleChangeEvent e) {
	/*
	 * nothing to change here!
	 */
    }

    /**
     * Enabling here is driven by the dependency listeners rather than by this call.
     */
    public void setComponentStatus(boolean enable) {
    }

    /*
     * dependencies
     */
    public class UseDefaultDependency implements DefaultStateListener {

	/**
	 * Default state disables both airflow rows; the fresh-air state below enables both.
	 */
	public void adaptToDefaultState() {
	    firstLabel.setEnabled(false);
	    supplyAirflowField.setEnabled(false);
	    secondLabel.setEnabled(false);
	    exhaustAirflowField.setEnabled(false);
	}

	public void adaptToFluidumFreshAirState() {
	    firstLabel.setEnabled(true);
	    supplyAirflowField.setEnabled(true);
	    secondLabel.setEnabled(true);
	    exhaustAirflowField.setEnabled(true);
	}

	/**
	 * Fresh-and-exhaust air leaves only the exhaust row editable.
	 */
	public void adaptToFluidumFreshAndExhaustAirState() {
	    firstLabel.setEnabled(false);
	    supplyAirflowField.setEnabled(false);
	    secondLabel.setEnabled(true);
	    exhaustAirflowField.setEnabled(true);
	}

	/**
	 * The FEARA fresh-air state is the mirror case: only the supply row is editable.
	 */
	public void adaptToFEARAFluidumFreshAirState() {
	    firstLabel.setEnabled(true);
	    supplyAirflowField.setEnabled(true);
	    secondLabel.setEnabled(false);
	    exhaustAirflowField.setEnabled(false);
	}

    }

    /*
     * enables the default check box depending on the heat source fluidum
     */
    public class HeatSourceFluidumDependency implements FeFluidumStateListener {

	/**
	 * The check box is enabled in four states (FE fresh air, FE fresh and exhaust air, fresh and
	 * exhaust air, FEARA fresh air) and disabled in the other nine.
	 */
	public void adaptToFEFluidumFreshAirState() {
	    fAhuDefaultCheckBox.setEnabled(true);
	}

	public void adaptToFEFluidumFreshAndExhaustAirState() {
	    fAhuDefaultCheckBox.setEnabled(true);
	}

	public void adaptToFEFluidumSpaceAirState() {
	    fAhuDefaultCheckBox.setEnabled(false);
	}

	public void adaptToFEFluidumWaterState() {
	    fAhuDefaultCheckBox.setEnabled(false);
	}

	public void adaptToDefaultState() {
	    fAhuDefaultCheckBox.setEnabled(false);
	}

	public void adaptToFreshAirState() {
	    fAhuDefaultCheckBox.setEnabled(false);
	}

	public void adaptToFreshAndExhaustAirState() {
	    fAhuDefaultCheckBox.setEnabled(true);
	}

	public void adaptToGroundwaterState() {
	    fAhuDefaultCheckBox.setEnabled(false);
	}

	public void adaptToSoilState() {
	    fAhuDefaultCheckBox.setEnabled(false);
	}

	public void adaptToFEARAFluidumFreshAirState() {
	    fAhuDefaultCheckBox.setEnabled(true);
	}

	public void adaptToFEARAFluidumFreshAndExhaustAirState() {
	    fAhuDefaultCheckBox.setEnabled(false);
	}

	public void adaptToFEARAFluidumSpaceAirState() {
	    fAhuDefaultCheckBox.setEnabled(false);
	}

	public void adaptToFEARAFluidumWaterState() {
	    fAhuDefaultCheckBox.setEnabled(false);
	}

    }
}
