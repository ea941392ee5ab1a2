package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddFittingLibItemAction;
import com.talmerex.epb.actions.library.EditFittingLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.FittingLibItemAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * View of the table from the fitting library. It takes care of initializing,
 * positioning, adding listeners and setting up aspect adapters of all elements
 * that make up this view. Most of the work (especially to make components)
 * adheres to super class methods specially made to make all panels consistent.
 */
public class FittingLibraryView extends JPanelView {
  
	/** Tile title. Localized through the resource bundle. */
	private static final String FITTINGS = "table.fitting.tile";

  /** This column represents name of a fitting. Localized through the resource bundle. */
	private static final String NAME = "table.fitting.column1";

  /**
   * Manufacturer (the source of product) of this fitting. Mostly informational
   * field meant to enable the user to remember which brand from where this item
   * is. Localized through the resource bundle.
   */
	private static final String MANIFACTURER = "table.fitting.column2";

  /**
   * The product identifier on which this fitting is based. Localized through
   * the resource bundle.
   */
	private static final String PRODUCT_ID = "table.fitting.column3";

  /**
   * The Power rating of the fitting in Watts, represents the rate of energy
   * transfer from one form of energy into another. It is the rate of energy
   * transfer one second. Localized through the resource bundle.
   */
	private static final String POWER = "table.fitting.column4";

  /**
   * The PHI rating of the fitting, the luminous flux stands for the light power
   * relative to the visibility curve for the human eye. We thus take into
   * account that our eyes are more sensitive to certain wavelengths than
   * others.
   */
	private static final String ILLUMINATION = "table.fitting.column5";

	/** Manages the layout and interactions between the TablePanel and the table. */
	private TablePanel fittingLibaryTablePanel;

  /**
   * Actual view on the contents of this library. It represents the fitting
   * library at the application level.
   */
	private JTable fittingLibaryTable;

  /**
   * piping between logic level/application level representation of library and
   * the view.
   */
	private ApplicationTableModel fittingLibaryTableModel;

  /**
   * handles add, edit and copy functionality.
   */
	private LibraryTableControlPanel fittingLibaryTableControlPanel;

	/**
	 * Adds a small space between table and buttons to ensure the view has a
	 * well-defined and margined structure
	 */
	private JPanel space;

	/** Triggers the dialog where the user can add a fitting to the library */
	private AddFittingLibItemAction addFittingAction;

	/** Triggers the dialog to edit a fitting to the library */
	private EditFittingLibItemAction editFittingAction;

	/**
	 * Copies the data from an existing fitting in the library into a new item
	 * in the library. The original version remains.
	 */
	private CopyAction copyFittingAction;

  /**
   * When added to a API enables viewing the data the API utilizes in this table
   * thus mirroring the data between logic and view level.
   */
	private TableAspectAdaptor fittingLibraryTableAA;

	/** Mapping of columns in the model to fields in the dialog/API objects */
	String[] colAspects = new String[]{ "setName", "setManufacturer",
			"setProductid", "set_P_fitting_k", "get_PHIS_k", };

	/** Unique view */
	private static FittingLibraryView instance;

  /**
   * Initializes the view and all its subcomponents and sets up all associations
   * then needed.
   * 
   * @param parent
   *          new view needs to attach itself to the view hierarchy so
   *          appropriate updating sequences are in place
   */
	private FittingLibraryView(JFrame parent) {
		// The order matters: makeChildComponents creates the table, its model and the control
		// panel that the later steps use. connectAspectAdaptors needs the model, and
		// connectActionListeners needs the table and the control panel.
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
   * Initializes all the subcomponents. It determines all the visual can of
   * available options of this view and hooks up the different parts of this
   * component to relevant interfaces.
   */
	private void makeChildComponents() {
		// makeFittingTable also fills fittingLibaryTable and fittingLibaryTableModel as a side
		// effect, so it must run before anything reads those fields.
		fittingLibaryTablePanel = new TablePanel(res.getString(FITTINGS),
		    makeFittingTable());

		space = SpacingFactory.createVerticalSpacingType4();

		fittingLibaryTableControlPanel = new LibraryTableControlPanel();
	}

	/**
	 * Uses {@link ApplicationTableModel} and {@link DTable} as a basis to create
	 * a generally reusable table.
	 * 
	 * @return a table with all settings and renderers needed to visualize our
	 *         data. The function calls auxiliary functions and returns the result
	 */
	private JTable makeFittingTable() {
		fittingLibaryTable = new DTable();
		// The model has five columns, matching the five entries of colAspects and of the index
		// array. Adding a column means changing all three together with the names, renderers and
		// widths below.
		fittingLibaryTableModel = new ApplicationTableModel(5,
				FittingLibItemAPI.class, new int[]{ 0, 1, 2, 3, 4 });
		fittingLibaryTable.setModel(fittingLibaryTableModel);

		setTableColumnName(res.getString(NAME), 0, fittingLibaryTable);
		setTableColumnName(res.getString(MANIFACTURER), 1, fittingLibaryTable);
		setTableColumnName(res.getString(PRODUCT_ID), 2, fittingLibaryTable);
		setTableColumnName(res.getString(POWER), 3, fittingLibaryTable);
		// Columns 3 and 4 also get their own renderers. The other columns keep the table's
		// default.
		setTableCellRenderer(
		    DCR_LIB_Vermogen_W, 3, fittingLibaryTable);
		setTableColumnName(res.getString(ILLUMINATION), 4, fittingLibaryTable);
		setTableCellRenderer(DCR_LIB_Lichtstroom,
		    4, fittingLibaryTable);

		setLayoutFittingLibaryTable(fittingLibaryTable);
		return fittingLibaryTable;
	}

	/**
	 * Does initial sizing of the table's columns. Sets the size.
	 * 
	 * @param table
	 *          the JTable that will be initialized
	 */
	private void setLayoutFittingLibaryTable(JTable table) {
		// The preferred widths add up to 160 + 4 × 128 = 672. Changing one column changes that
		// total.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		table.getColumnModel().getColumn(4).setPreferredWidth(128);

		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_672_BIB);
	}

  /**
   * Arranges the incorporated components and set up its layout. It
   * structurally positions all the subcomponents this view has. This view
   * requires a combination of panels to decouple features of one table from its
   * controls and another.
   */
	private void setLayoutManagerAndConstraints() {

		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);

		// The first argument steps 0, 1, 2, so the control panel, spacer and table panel are laid
		// out in that order. Only the control panel is stretched horizontally.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(
		    0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(fittingLibaryTableControlPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(fittingLibaryTablePanel, constraints);
	}

	/**
	 * When creating a view in the epb then at initial creation no listener handles exist for
   * elements, these need to be registered now. Common practice for all table views and
   * will interact with the table as a whole.
   */
	public void connectActionListeners() {
		// The actions are created here and not in makeChildComponents. localeChanged, connectToAPI
		// and disconnectToAPI dereference them, so this method must have run before any of those.
		addFittingAction = new AddFittingLibItemAction(parent, res);
		fittingLibaryTableControlPanel.addActionListenerAddButton(addFittingAction);

		editFittingAction = new EditFittingLibItemAction(parent, res,
				fittingLibaryTable);
		fittingLibaryTableControlPanel
				.addActionListenerEditButton(editFittingAction);

		// The "fitting" key is the same string that connectAspectAdaptors passes to the
		// TableAspectAdaptor.
		copyFittingAction = new CopyAction(parent, res, fittingLibaryTable,
		    "fitting");

		fittingLibaryTableControlPanel.addActionListenerCopyButton(copyFittingAction);
	}

	/**
   * When creating a view in the epb then at creation no listener handles exist
   * for elements, these need to be registered now. The definition of
   * colAspects specifies the fields that involved in the mapping of data from
   * the logic level to the view level.
   */
	public void connectAspectAdaptors() {
		// colAspects is positional: entry i belongs to model column i, so its order must follow
		// the column order in makeFittingTable.
		fittingLibraryTableAA = new TableAspectAdaptor(fittingLibaryTableModel,
				"fitting", colAspects);
	}

	/**
	 * Factory method for singleton pattern.
	 * 
	 * @param parent
	 *          the view needs to attach itself to the view hierarchy so
	 *          appropriate updating sequences are in place.
	 * 
	 * @return the singleton instance of this table view
	 */
	public static FittingLibraryView getInstance(JFrame parent) {
		// The parent only matters on the first call. Later calls return the existing view whatever
		// frame is passed.
		if (instance == null) {
			instance = new FittingLibraryView(parent);
		}
		return instance;
	}

	/**
   * Updates the title, column names, control panel and actions of this view
   * to the new language.
   * 
   * @param e
   *          event that contains the new resource bundle
   */
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// The bundles are compared by reference. Only the very same bundle object is skipped, and
		// an equal but distinct bundle still triggers a full refresh.
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();

		fittingLibaryTablePanel.setTableTitle(res.getString(FITTINGS));

		// Only the column titles are replaced here. The renderers set in makeFittingTable stay in
		// place.
		setTableColumnName(res.getString(NAME), 0, fittingLibaryTable);
		setTableColumnName(res.getString(MANIFACTURER), 1, fittingLibaryTable);
		setTableColumnName(res.getString(PRODUCT_ID), 2, fittingLibaryTable);
		setTableColumnName(res.getString(POWER), 3, fittingLibaryTable);
		setTableColumnName(res.getString(ILLUMINATION), 4, fittingLibaryTable);

		fittingLibaryTableControlPanel.localeChanged(e);
		addFittingAction.updateLocale(res);
		copyFittingAction.updateLocale(res);
	}

	/**
   * The content of a view is programmatically hooked up/changed and then needs
   * to be updated. This function creates associations between logic level and
   * the view level.
   * 
   * @param api
   *          the API that acts as a container for the data that must be
   *          communicated to and from the view
   */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The super call comes first. After it the actions get the API and the adaptor is
		// registered as an observer.
		super.connectToAPI(api);
		addFittingAction.setTargetAPI(api);
		editFittingAction.setTargetAPI(api);
		copyFittingAction.setTargetAPI(api);
		// The API must also be a LibraryAPI. Otherwise the cast below throws a ClassCastException,
		// and by then the observer has already been registered.
		api.registerDataObserver(fittingLibraryTableAA);

		((LibraryAPI) api).calculate_lumen();
	}

	/**
   * Removes this view and its actions as observers of the API. The result of
   * this will be that any for the view relevant publications such as updates
   * and callbacks will no longer happen.
   */
	@Override
	public void disconnectToAPI() {
		// This undoes connectToAPI: the adaptor and all three actions are disconnected after the
		// super call.
		super.disconnectToAPI();
		fittingLibraryTableAA.disconnect();
		addFittingAction.disconnect();
		editFittingAction.disconnect();
		copyFittingAction.disconnect();
	}
}
