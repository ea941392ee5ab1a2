/*
 * Swing panel, created once through getInstance, for editing a window's glazing and its spacer. It
 * holds a manufacturer combo, a product combo filled per manufacturer, a glazing surface field and
 * a U value label, plus a spacer type combo, a spacer length field and a Psi label. User edits go
 * out through editor controllers bound to an ApplicationAPI, and model values come back through
 * aspect adaptors registered as data observers. The LibraryAPI supplies the manufacturer list and,
 * through updateGlazingProducts, the product list, so connectToLibraryAPI must run before anything
 * triggers that callback. Dependency1 enables the spacer type and length controls only while the
 * selected product is a multiple glazing.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.library.actions.EditGlazingManufacturerAction;
import com.talmerex.epb.library.actions.EditGlazingProductEditor;
import com.talmerex.epb.library.actions.EditSpaceHolderEditor;
import com.talmerex.epb.conditions.ManufacturerMatchCondition;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.GlazingProductActionListener;
import com.talmerex.epb.listeners.GlazingProductListener;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.SpaceHolder;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DefaultGlazingView extends JPanelView implements GlazingProductListener
{

	// === Constant labels ===================================================

	private static final String GLAZING = "adddialog.window.glazing";
	/**
	 * Resource bundle keys, resolved through resourceBundle when the controls are built; the two
	 * choice keys become the display names of the SpaceHolder values in the spacer type combo.
	 */
	private static final String GLAZING_MANUFACTURER = "adddialog.window.glazingmanifacturer";
	private static final String GLAZING_PRODUCTID = "adddialog.window.glazingproductid";
	private static final String U_VALUE = "adddialog.window.uvalue";

	private static final String PSI_VALUE = "adddialog.window.psivlaue";
	private static final String SPACCEHOLDER_TYPE = "adddialog.window.spaceholdertype";
	private static final String SPACEHOLDER = "adddialog.window.spaceholder";
	private static final String THERMAL_INTERRUPTION = "adddialog.window.thermalinterruption";
	private static final String WINDOW_U_UNIT = "adddialog.window.windowuunit";

	private static final String SPACEHOLDER_CHOISE1 = "combo.window.spaceholder.choise1";
	private static final String SPACEHOLDER_CHOISE2 = "combo.window.spaceholder.choise2";
	private static final String SURFACE_UNIT = "adddialog.window.surfaceunit";

	private static final String GLAZING_SURFACE = "adddialog.window.glazingsurface";
	private static final String SPACEHOLDER_LENGTH = "adddialog.window.spaceholderlength";
	private static final String SIZE_UNIT = "adddialog.window.sizeunit";
	private static final String WINDOW_PSI_UNIT = "unit.WattpermeterKelvin";

	/**
	 * Adaptors push model values into the widgets; each is named by the model aspect it observes.
	 */
	private ComboBoxAspectAdaptor manufacturerAdaptor;
	private ComboBoxAspectAdaptor productIdAdaptor;
	private TextFieldAspectAdaptor surfaceAdaptor;
	private LabelAspectAdaptor uValueAdaptor;

	private ComboBoxAspectAdaptor spacerTypeAdaptor;
	private TextFieldAspectAdaptor spacerLengthAdaptor;
	private LabelAspectAdaptor psiAdaptor;

	/**
	 * Controllers carry user edits from the widgets to the bound ApplicationAPI.
	 */
	private EditGlazingManufacturerAction manufacturerController;
	private EditGlazingProductEditor productController;
	private TextFieldEditor surfaceController;

	private EditSpaceHolderEditor spacerTypeController;
	private TextFieldEditor spacerLengthController;

	/**
	 * Listens on productIdCombo and toggles the spacer controls to match the selected product's
	 * kind.
	 */
	private Dependency1 productDependency;

	// =======================================================================
	// === General UI ====================================================
	// =======================================================================

	private DNumberLabel psiLabel;
	private JLabel psiTitleLabel;

	private JPanel spacerPanelA;
	private JPanel spacerPanelB;

	private JPanel spacerPanelC;
	private JPanel productSpacer;
	private JPanel glazingSpacer;
	private JPanel spacerTypeSpacer;
	private JPanel bottomSpacer;

	private JComboBox spacerTypeCombo;
	private JLabel spacerTypeLabel;

	private DNumberLabel uValueLabel;
	private JLabel uValueTitleLabel;

	private JComboBox manufacturerCombo;
	private JLabel manufacturerLabel;

	private JComboBox productIdCombo;
	private JLabel productIdLabel;

	private JLabel surfaceLabel;
	private DNumberField surfaceField;

	private JLabel spacerLengthLabel;
	private DNumberField spacerLengthField;

	private JPanel glazingPanel;
	private JPanel spacerPanel;

	// === Variables ============================================================

	private DisplayOptionMapping manufacturerOptions;
	/**
	 * Replaced with a new mapping in updateGlazingProducts whenever the product list is refilled.
	 */
	private DisplayOptionMapping productIdOptions;
	private DisplayOptionMapping spacerTypeOptions;

	/**
	 * Fed by manufacturerCombo and also invoked directly once in connectToAPI.
	 */
	private GlazingProductActionListener manufacturerChangeListener;

	/**
	 * Set by connectToLibraryAPI and reset to null by disconnectToLibraryAPI;
	 * updateGlazingProducts reads it and needs it to be set.
	 */
	private LibraryAPI libraryAPI;

	// === Singleton    =========================================================

	private static DefaultGlazingView instance;

	private DefaultGlazingView(JFrame root)
	{
		super(root);

		// The order matters: layoutComponents places the widgets built in buildPanels, the
		// adaptors and controllers wrap those same widgets, and the manufacturer change listener
		// joins manufacturerCombo after manufacturerController.
		this.buildPanels();
		this.layoutComponents();
		this.createAspectAdaptors();
		this.createControllers();
		this.createManufacturerChangeListener();
	}

	private void buildPanels()
	{
		this.glazingPanel = new JPanel();
		this.glazingPanel.setOpaque(false);
		this.glazingPanel.setBorder(
				BorderFactory.createTitledBorder(this.resourceBundle.getString(GLAZING)));

		// This compound border replaces the titled border set just above; the inner EmptyBorder
		// gives insets of 0 top, 8 left, 6 bottom and 8 right.
		this.glazingPanel.setBorder(
				BorderFactory.createCompoundBorder(
						new TitledBorder(this.resourceBundle.getString(GLAZING)),
						new EmptyBorder(5 - 5, 10 - 2, 12 - 6, 10 - 2)));

		this.createManufacturerControls();
		this.createProductIdControls();
		this.createSurfaceControls();
		this.productSpacer = SpacingFactory.createHorizontalSpacingType2();
		// A fixed 192 by 5 spacer row separates the product fields from the U value row.
		this.productSpacer.setPreferredSize(new Dimension(192, 5));
		this.createUValueControls();
		this.glazingSpacer = SpacingFactory.createHorizontalSpacingType4();

		this.spacerPanel = new JPanel();
		this.spacerPanel.setOpaque(false);

		this.spacerPanel.setBorder(
				BorderFactory.createCompoundBorder(
						new TitledBorder(this.resourceBundle.getString(SPACEHOLDER)),
						new EmptyBorder(5 - 5, 10 - 2, 12 - 6, 10 - 2)));

		this.createSpacerTypeControls();
		this.spacerTypeSpacer = SpacingFactory.createHorizontalSpacingType2();
		this.spacerTypeSpacer.setPreferredSize(new Dimension(192, 5));
		this.createPsiControls();
		this.createSpacerLengthControls();
		this.bottomSpacer = SpacingFactory.createHorizontalSpacingType4();
	}

	private void createManufacturerControls()
	{
		this.manufacturerLabel = new JLabel(this.resourceBundle.getString(GLAZING_MANUFACTURER));
		this.manufacturerLabel.setPreferredSize(Lab06);

		this.manufacturerOptions = new DisplayOptionMapping(this.resourceBundle);
		this.manufacturerCombo = new DComboBox();
		this.manufacturerCombo.setRenderer(new MyListCellRenderer(this.manufacturerOptions));
		this.manufacturerCombo.setPreferredSize(Lab08);
	}

	private void createProductIdControls()
	{
		this.productIdLabel = new JLabel(this.resourceBundle.getString(GLAZING_PRODUCTID));
		this.productIdLabel.setPreferredSize(Lab06);

		this.productIdOptions = new DisplayOptionMapping(this.resourceBundle);
		this.productIdCombo = new DComboBox();
		this.productIdCombo.setRenderer(new MyListCellRenderer(this.productIdOptions));
		this.productIdCombo.setPreferredSize(Lab08);
		// Registered here, before productController is added in createControllers, so
		// productIdCombo carries both listeners.
		this.productDependency = new Dependency1();
		this.productIdCombo.addActionListener(this.productDependency);
	}

	private void createSurfaceControls()
	{
		this.surfaceLabel = new JLabel(this.resourceBundle.getString(GLAZING_SURFACE));
		this.surfaceLabel.setPreferredSize(Lab06);
		// The unit text comes from the bundle and is shown next to the number field.
		this.surfaceField = new DNumberField(this.resourceBundle.getString(SURFACE_UNIT));
	}

	private void createPsiControls()
	{
		this.psiTitleLabel = new JLabel(this.resourceBundle.getString(PSI_VALUE));
		this.psiTitleLabel.setPreferredSize(Lab06);
		// Starts with empty text; psiAdaptor fills it once it is registered with an
		// ApplicationAPI.
		this.psiLabel = new DNumberLabel("", this.resourceBundle.getString(WINDOW_PSI_UNIT));
	}

	private void createSpacerLengthControls()
	{
		this.spacerLengthLabel = new JLabel(this.resourceBundle.getString(SPACEHOLDER_LENGTH));
		this.spacerLengthLabel.setPreferredSize(Lab06);
		this.spacerLengthField = new DNumberField(this.resourceBundle.getString(SIZE_UNIT));
	}

	private void createSpacerTypeControls()
	{
		this.spacerTypeLabel = new JLabel(this.resourceBundle.getString(SPACCEHOLDER_TYPE));
		this.spacerTypeLabel.setPreferredSize(Lab06);

		this.spacerTypeOptions = new DisplayOptionMapping(this.resourceBundle);
		// The combo holds SpaceHolder values, and this mapping lets the renderer show the
		// localized choice text for each of them.
		this.spacerTypeOptions.addDisplayOptionMapping(SPACEHOLDER_CHOISE1, SpaceHolder.ALUMINIUM_AND_STEEL);
		this.spacerTypeOptions.addDisplayOptionMapping(SPACEHOLDER_CHOISE2, SpaceHolder.THERMALLY_IMPROVED);
		this.spacerTypeCombo = new DComboBox(SpaceHolder.validChoises);
		this.spacerTypeCombo.setRenderer(new MyListCellRenderer(this.spacerTypeOptions));
		this.spacerTypeCombo.setPreferredSize(Lab08);
	}

	private void createUValueControls()
	{
		this.uValueTitleLabel = new JLabel(this.resourceBundle.getString(U_VALUE));
		this.uValueTitleLabel.setPreferredSize(Lab06);
		this.uValueLabel = new DNumberLabel("", this.resourceBundle.getString(WINDOW_U_UNIT));
	}

	/**
	 * Layout the components of the GUI
	 */
	private void layoutComponents()
	{
		this.setLayout(new GridBagLayout());

		// Glazing panel
		GridBagLayout gridBag = new GridBagLayout();

		this.glazingPanel.setLayout(gridBag);

		// Each row pairs a label built with (0, row, 1) and its control; combos use (1, row, 2),
		// while number fields and value labels use (2, row, 1).
		GridBagConstraints gb = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.glazingPanel.add(this.manufacturerLabel, gb);
		gb = ConstraintsFactory.createNewConstraints(1, 0, 2);
		this.glazingPanel.add(this.manufacturerCombo, gb);

		gb = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.glazingPanel.add(this.productIdLabel, gb);
		gb = ConstraintsFactory.createNewConstraints(1, 1, 2);
		this.glazingPanel.add(this.productIdCombo, gb);

		gb = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.glazingPanel.add(this.surfaceLabel, gb);
		gb = ConstraintsFactory.createNewConstraints(2, 2, 1);
		this.glazingPanel.add(this.surfaceField, gb);

		gb = ConstraintsFactory.createNewConstraints(1, 3, 1);
		this.glazingPanel.add(this.productSpacer, gb);

		gb = ConstraintsFactory.createNewConstraints(0, 4, 1);
		this.glazingPanel.add(this.uValueTitleLabel, gb);
		gb = ConstraintsFactory.createNewConstraints(2, 4, 1);
		this.glazingPanel.add(this.uValueLabel, gb);

		// The outer grid stacks the glazing panel, a spacer and the spacer panel with second
		// arguments 0, 1 and 2.
		gb = ConstraintsFactory.createNewConstraints(0, 0, 3);
		this.add(this.glazingPanel, gb);

		gb = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(this.glazingSpacer, gb);

		// Spaceholder panel
		gridBag = new GridBagLayout();
		this.spacerPanel.setLayout(gridBag);

		gb = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.spacerPanel.add(this.spacerTypeLabel, gb);
		gb = ConstraintsFactory.createNewConstraints(1, 0, 2);
		this.spacerPanel.add(this.spacerTypeCombo, gb);

		// The spacer panel uses rows 0, 2, 3 and 4; nothing is placed with row 1.
		gb = ConstraintsFactory.createNewConstraints(1, 2, 1);
		this.spacerPanel.add(this.spacerTypeSpacer, gb);

		gb = ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.spacerPanel.add(this.psiTitleLabel, gb);
		gb = ConstraintsFactory.createNewConstraints(2, 3, 1);
		this.spacerPanel.add(this.psiLabel, gb);

		gb = ConstraintsFactory.createNewConstraints(0, 4, 1);
		this.spacerPanel.add(this.spacerLengthLabel, gb);
		gb = ConstraintsFactory.createNewConstraints(2, 4, 1);
		this.spacerPanel.add(this.spacerLengthField, gb);

		gb = ConstraintsFactory.createNewConstraints(0, 2, 3);
		this.add(this.spacerPanel, gb);
	}

	private void createControllers()
	{
		this.manufacturerController = new EditGlazingManufacturerAction(this.resourceBundle);
		this.manufacturerCombo.addActionListener(this.manufacturerController);

		this.productController = new EditGlazingProductEditor(this.resourceBundle);
		this.productIdCombo.addActionListener(this.productController);

		// Uses the aspect key "wt_a_g", the same one surfaceAdaptor observes, so an edit written
		// through this controller is the value the adaptor later shows. Both Enter and focus
		// events feed it.
		this.surfaceController = new TextFieldEditor(this.resourceBundle,
				this.surfaceField.getTextField(), "wt_a_g");
		this.surfaceField.addActionListener(this.surfaceController);
		this.surfaceField.addFocusListener(this.surfaceController);

		this.spacerTypeController = new EditSpaceHolderEditor(this.resourceBundle);
		this.spacerTypeCombo.addActionListener(this.spacerTypeController);

		// Shares "wt_l_g" with spacerLengthAdaptor, in the same way as the surface pair.
		this.spacerLengthController = new TextFieldEditor(this.resourceBundle,
				this.spacerLengthField.getTextField(), "wt_l_g");
		this.spacerLengthField.addActionListener(this.spacerLengthController);
		this.spacerLengthField.addFocusListener(this.spacerLengthController);
	}

	private void createAspectAdaptors()
	{
		// Combo adaptors observe a model aspect and select the matching item, and the label
		// adaptors format computed values for display.
		this.manufacturerAdaptor = new ComboBoxAspectAdaptor(this.manufacturerCombo, "wt_glazingmanufacturer");
		this.productIdAdaptor = new ComboBoxAspectAdaptor(this.productIdCombo, "wt_glazingproductid");
		this.surfaceAdaptor = new TextFieldAspectAdaptor(this.surfaceField.getTextFieldModel(), "wt_a_g");
		this.uValueAdaptor = new LabelAspectAdaptor(this.uValueLabel.getNumberLabel(), "get_U_g");
		this.uValueAdaptor.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());

		this.spacerTypeAdaptor = new ComboBoxAspectAdaptor(this.spacerTypeCombo, "wt_spaceholder");
		this.psiAdaptor = new LabelAspectAdaptor(this.psiLabel.getNumberLabel(), "get_Psi");
		this.psiAdaptor.setFormatter(DCR_LIB_Psi_waarde_WmK.getFormatter());
		this.spacerLengthAdaptor = new TextFieldAspectAdaptor(this.spacerLengthField.getTextFieldModel(), "wt_l_g");
	}

	private void createManufacturerChangeListener()
	{
		// Receives the view itself as its GlazingProductListener together with the combo whose
		// selection it reads.
		this.manufacturerChangeListener = new GlazingProductActionListener(this, this.manufacturerCombo);
		this.manufacturerCombo.addActionListener(this.manufacturerChangeListener);
	}

	public static DefaultGlazingView getInstance(JFrame root)
	{
		// Lazy singleton: only the first call uses root, and any later call returns the existing
		// view and ignores its argument.
		if(instance == null)
			instance = new DefaultGlazingView(root);

		return instance;
	}

	@Override
	public void connectToAPI(ApplicationAPI connection)
	{
		// Controllers are bound first so that edits can reach the model before any adaptor starts
		// pushing values.
		this.manufacturerController.bind(connection);
		this.productController.bind(connection);
		this.surfaceController.bind(connection);
		this.spacerTypeController.bind(connection);
		this.spacerLengthController.bind(connection);

		// Initial update from the selected manufacturer
		connection.registerDataObserver(this.manufacturerAdaptor);
		// The manufacturer adaptor is registered before the synthetic event fires. This lets the
		// listener work from the model's manufacturer, and the product combo is refilled before
		// productIdAdaptor is registered.
		this.manufacturerChangeListener.actionPerformed(new ActionEvent(this.manufacturerCombo, 0, ""));

		connection.registerDataObserver(this.productIdAdaptor);
		connection.registerDataObserver(this.surfaceAdaptor);
		connection.registerDataObserver(this.uValueAdaptor);

		connection.registerDataObserver(this.spacerTypeAdaptor);
		connection.registerDataObserver(this.psiAdaptor);
		connection.registerDataObserver(this.spacerLengthAdaptor);

		// Runs last, after all adaptors have set the selections, so the spacer controls match the
		// selected product; the argument is never read.
		this.productDependency.actionPerformed(null);
	}

	@Override
	public void disconnectToAPI()
	{
		// Mirrors connectToAPI: controllers are unbound and every adaptor disconnected, but the
		// combo contents are left as they are.
		this.manufacturerController.unbind();
		this.productController.unbind();
		this.surfaceController.unbind();
		this.spacerTypeController.unbind();
		this.spacerLengthController.unbind();

		this.manufacturerAdaptor.disconnect();
		this.productIdAdaptor.disconnect();
		this.surfaceAdaptor.disconnect();
		this.uValueAdaptor.disconnect();

		this.spacerTypeAdaptor.disconnect();
		this.psiAdaptor.disconnect();
		this.spacerLengthAdaptor.disconnect();
	}

	@Override
	public void connectToLibraryAPI(LibraryAPI libraryconnection)
	{
		this.libraryAPI = libraryconnection;

		// Collects the values for "setManufacturer" over the "glazing" library entries and copies
		// them into the manufacturer combo.
		Vector values = new Vector(
				libraryconnection.collect("setManufacturer", "glazing"));
		updateComboBoxValues(this.manufacturerCombo, values.toArray());
	}

	@Override
	public void disconnectToLibraryAPI()
	{
		// Clears libraryAPI and empties both library-driven combos; the spacer type combo keeps
		// its fixed SpaceHolder choices.
		this.libraryAPI = null;

		this.clearComboBoxValues(this.manufacturerCombo);
		this.clearComboBoxValues(this.productIdCombo);
	}

	@Override
	public void setStatusReporter(StatusReporter statusreporter)
	{
		// One reporter is shared by all five controllers, so their status messages go to the same
		// place.
		this.manufacturerController.setStatusReporter(statusreporter);
		this.productController.setStatusReporter(statusreporter);
		this.surfaceController.setStatusReporter(statusreporter);
		this.spacerTypeController.setStatusReporter(statusreporter);
		this.spacerLengthController.setStatusReporter(statusreporter);
	}

	@Override
	public ApplicationAPI getConnectedAPI()
	{
		return (this.connectedAPI);
	}

	@Override
	public void enableComponent(boolean enabled, String constraints)
	{
		// The same name filter is applied to both group panels.
		this.setGroupEnabled(this.glazingPanel, enabled, constraints);
		this.setGroupEnabled(this.spacerPanel, enabled, constraints);
	}

	private void setGroupEnabled(JPanel panel, boolean enabled,
			String constraints)
	{
		// Enable or disable every component with the given name
		for(int i = 0; i < panel.getComponentCount(); i++)
		{
			Component component = panel.getComponent(i);

			// Check if we found a component with the given name
			if((component.getName() != null) && component.getName().equals(constraints))
			{
				component.setEnabled(enabled);
			}
		}
	}

	// === Methoden of GlazingProductListener =========================
	// Call Back Methode
	@Override
	public void updateGlazingProducts(String value)
	{
		// Collects the glazing library entries that ManufacturerMatchCondition accepts for value
		// and uses them as the new product combo items.
		Vector values = new Vector(
				this.libraryAPI.collect("glazing",
						new ManufacturerMatchCondition(value)));
		updateComboBoxValues(this.productIdCombo, values.toArray());
		// A fresh mapping and renderer are installed each time so that the display text follows
		// the new items through their "setProductid" values.
		this.productIdOptions = this.createDisplayOptionMapping(values, "setProductid");
		this.productIdCombo.setRenderer(new MyListCellRenderer(this.productIdOptions));
	}

	// === Inner Class ====================================
	private class Dependency1 implements ActionListener
	{
		/**
		 * Keeps the spacer controls in step with productIdCombo: with no selection they are
		 * disabled, and otherwise they are enabled only when the product Form's "kind" element is
		 * GlazingOption.MULTIPLE.
		 */
		@Override
		public void actionPerformed(ActionEvent arg0)
		{
			// Check if the selected object is a multiple glazing
			Form selected = (Form)DefaultGlazingView.this.productIdCombo.getSelectedItem();

			// Check if we selected a valid object
			if(selected == null)
			{
				this.setSpacerControlsEnabled(false);
			}
			else
			{
				// The kind is compared by reference with GlazingOption.MULTIPLE, so any other
				// kind, or a missing element, disables the spacer controls.
				Object glazingType = selected.getElement("kind");

				// Check if the form represents a single or multiple glazing
				this.setSpacerControlsEnabled(glazingType == GlazingOption.MULTIPLE);
			}
		}

		/**
		 * Enable the spacer controls if the enabled parameter is <code>true</code>
		 */
		private void setSpacerControlsEnabled(boolean enabled)
		{
			// Only the spacer type and length widgets are toggled; the Psi title and value labels
			// stay enabled.
			DefaultGlazingView.this.spacerTypeLabel.setEnabled(enabled);
			DefaultGlazingView.this.spacerTypeCombo.setEnabled(enabled);

			DefaultGlazingView.this.spacerLengthLabel.setEnabled(enabled);
			DefaultGlazingView.this.spacerLengthField.setEnabled(enabled);
		}
	}

	@Override
	public void localeChanged(LocaleChangeEvent event)
	{
	}
}
