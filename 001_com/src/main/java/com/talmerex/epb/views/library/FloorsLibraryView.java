/*
 * Shows the project's floor library as a three-column table (name, U value, floor type), with a
 * control panel above it and a spacer between them. The private constructor builds the table, lays
 * out the panel, creates the aspect adaptor and then the actions, because the actions need the
 * table and the control panel to exist. A single instance is created through getInstance, which
 * also fetches the copier from the Spring context for the copy-to-global-library button.
 * connectToAPI gives every action its target API and registers the adaptor as a data observer, and
 * disconnectToAPI detaches them again.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.LayeredFloor;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddFloorLibItemAction;
import com.talmerex.epb.actions.library.EditFloorLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.tablemodels.ApplicationTableModelHelper;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * View implementation for the floor library panel.
 */
public class FloorsLibraryView extends JPanelView {

	private static final String TITLE = "libs.opaqcons.floors.title";

	private static final String COLUMN1 = "libs.opaqcons.floors.column1";
	private static final String COLUMN2 = "libs.opaqcons.floors.column2";
	private static final String COLUMN3 = "libs.opaqcons.floors.column3";

  /** Translation of the grounded floor type */
	private static final String GROUNDED = "combo.opaqcons.floors.grounded";
  /** Translation of the heated floor type */
	private static final String HEATED = "combo.opaqcons.floors.heated";
  /** Translation of the outside floor type */
	private static final String OUTSIDE = "combo.opaqcons.floors.outside";

	private TablePanel libaryTablePanel;
	private JTable libaryTable;
	private ApplicationTableModel libraryTableModel;
	private LibraryTableControlPanel libaryTableControlPanel;

	private JPanel space;

	/**
	 * Maps the type-column resource keys to FloorTypeOption values so the column 2 renderer can
	 * show a translated label for each stored option.
	 */
	private DisplayOptionMapping typeMapping;
	
	private AddFloorLibItemAction addAction;
	private EditFloorLibItemAction editAction;
	private CopyAction copyAction;
	private TableAspectAdaptor libraryTableAA;

	/**
	 * Three names, one for each of the model's three columns; the adaptor built in
	 * connectAspectAdaptors receives them under the "floors" key.
	 */
	String[] colAspects = new String[] { "setName", "get_U_ind", "setType" };

	private static FloorsLibraryView instance;

  private JFrame parentFrame;

  /**
   * Not set by the constructor; getInstance injects it right after construction, and the
   * copy-to-global listener reads the field only when clicked.
   */
  private LibraryCopier<FloorLibraryItemForm, LayeredFloor> projectToGlobalLibraryCopier;

	/**
	 * Constructor. Initialize all components and bind listeners.
	 */
	private FloorsLibraryView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		// The anonymous listener reads parentFrame only when clicked, so assigning it after
		// connectActionListeners still makes it available.
		parentFrame = parent;
	}

	private void makeChildComponents() {
		libaryTablePanel = new TablePanel(res.getString(TITLE), makeLibraryTable());
		space = SpacingFactory.createVerticalSpacingType4();
		libaryTableControlPanel = new LibraryTableControlPanel();
		// Turns on the extra copy-to-global-library control, whose listener is attached in
		// connectActionListeners.
		libaryTableControlPanel.setCopyToGlobalLibraryEnabled(true);
	}

	private JTable makeLibraryTable() {
		libaryTable = new DTable();
		libraryTableModel = new ApplicationTableModel(3, FloorLibItemAPI.class,
				new int[] { 0, 1, 2 });
		libaryTable.setModel(libraryTableModel);

		setTableColumnName(res.getString(COLUMN1), 0, libaryTable);
		setTableColumnName(res.getString(COLUMN2), 1, libaryTable);
		setTableColumnName(res.getString(COLUMN3), 2, libaryTable);

		// Column 1 holds the U value and gets the library U-value renderer; column 2 gets the
		// option renderer further down.
		setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 1, libaryTable);

		// The mapping keeps the bundle that is current when the table is built, because it is
		// given res here.
		typeMapping = new DisplayOptionMapping(res);
		typeMapping.addDisplayOptionMapping(GROUNDED, FloorTypeOption.GROUNDED);
		typeMapping.addDisplayOptionMapping(HEATED, FloorTypeOption.HEATED);
		typeMapping.addDisplayOptionMapping(OUTSIDE, FloorTypeOption.OUTSIDE);
		setTableCellRenderer(new OptionMappingRenderer(this.typeMapping), 2,
				libaryTable);

		setLayoutLibaryTable(libaryTable);
		return libaryTable;
	}

	private void setLayoutLibaryTable(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		// Preferred widths add up to 160 + 128 + 224 = 512 pixels.
		table.getColumnModel().getColumn(2).setPreferredWidth(224);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512_BIB);
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(
				0, 0, 1);
		// Only the control panel is stretched horizontally; the spacer and the table panel use the
		// factory's constraints unchanged.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(libaryTableControlPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(libaryTablePanel, constraints);
	}

	public void connectActionListeners() {
		addAction = new AddFloorLibItemAction(parent, res);
		libaryTableControlPanel.addActionListenerAddButton(addAction);
		
		editAction = new EditFloorLibItemAction(parent, res,
				libaryTable);
		libaryTableControlPanel.addActionListenerEditButton(editAction);
		
		copyAction = new CopyAction(parent, res, libaryTable, "floors");
		libaryTableControlPanel.addActionListenerCopyButton(copyAction);
		
		libaryTableControlPanel.addCopyToGlobalLibraryListener(new ActionListener() {
      
      @Override
      public void actionPerformed(ActionEvent e) {
        // A new helper is built on every click, so it always uses the current bundle and whatever
        // copier is set at that moment.
        LibraryViewHelper<FloorLibraryItemForm, LayeredFloor> viewHelper = 
            new LibraryViewHelper<FloorLibraryItemForm, LayeredFloor>(parentFrame,
                projectToGlobalLibraryCopier, res);
        viewHelper.copyProjectItemToGlobalLibrary(getSelectedItem());
      }

      private FloorLibraryItemForm getSelectedItem() {
        // Casts the row object from the table's selection to the floor form; the helper receives
        // whatever this returns.
        FloorLibraryItemForm selectedItem = (FloorLibraryItemForm) ApplicationTableModelHelper
            .getSelectedItem(libaryTable);
        return selectedItem;
      }
    });
	}

	public void connectAspectAdaptors() {
		libraryTableAA = new TableAspectAdaptor(libraryTableModel, "floors",
				colAspects);
	}

	/**
	 * Enforce singleton instance.
	 */
	public static FloorsLibraryView getInstance(JFrame parent) {
		// The first call decides the parent frame; later calls return the existing view and ignore
		// their argument.
		if (instance == null) {
			instance = new FloorsLibraryView(parent);
			// The bean is fetched by name and cast without a type check; the cast is only verified
			// when the copier is used.
			instance.setProjectToGlobalLibraryCopier((LibraryCopier<FloorLibraryItemForm, LayeredFloor>) com.talmerex.utilities.spring.SpringApplicationContext.getBean("floorProjectToGlobalLibraryCopier"));
		}
		return instance;
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// The bundles are compared by identity, so an event carrying the same bundle object
		// changes nothing.
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();

		this.libaryTablePanel.setTableTitle(res.getString(TITLE));

		setTableColumnName(res.getString(COLUMN1), 0, libaryTable);
		setTableColumnName(res.getString(COLUMN2), 1, libaryTable);
		setTableColumnName(res.getString(COLUMN3), 2, libaryTable);

		// Relabels the control panel's buttons and updates the three actions so their dialogs use
		// the new language.
		this.libaryTableControlPanel.localeChanged(e);
		this.addAction.updateLocale(res);
		this.editAction.updateLocale(res);
		this.copyAction.updateLocale(res);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		addAction.setTargetAPI(api);
		editAction.setTargetAPI(api);
		copyAction.setTargetAPI(api);
		api.registerDataObserver(libraryTableAA);

		// Runs after the adaptor is registered as a data observer, so the default selection is set
		// on a table already linked to the API.
		setDefaultTableSelection(libaryTable);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Undoes connectToAPI: the adaptor and each action drop their link to the API, so API
		// updates no longer reach this view.
		libraryTableAA.disconnect();
		addAction.disconnect();
		editAction.disconnect();
		copyAction.disconnect();
	}

  /**
   * Sets the copier used to copy project items to the global library.
   * 
   * @param projectToGlobalLibraryCopier implementation of library copier
   */
  public void setProjectToGlobalLibraryCopier(
      LibraryCopier<FloorLibraryItemForm, LayeredFloor> projectToGlobalLibraryCopier) {
    this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
  }
}
