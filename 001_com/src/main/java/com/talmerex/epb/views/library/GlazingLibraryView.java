/*
 * Shows the project's glazing library as a four-column table with add, edit, copy and
 * copy-to-global-library buttons above it. The private constructor builds the table and control
 * panel, lays them out, creates the table's aspect adaptor and wires each button to an action, in
 * that order, because each step uses fields set by the step before. getInstance keeps one shared
 * view and, on first creation, looks up the project-to-global copier by bean name. connectToAPI
 * hands the API to the three actions and registers the adaptor as a data observer, disconnectToAPI
 * detaches them again, and localeChanged reloads the visible texts when the resource bundle
 * changes.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.Glazing;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddGlazingLibItemAction;
import com.talmerex.epb.actions.library.EditGlazingLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.GlazingLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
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

public class GlazingLibraryView extends JPanelView {

	private static final String TITLE = "libs.mats.glaz.title";
	private static final String COLUMN1 = "libs.mats.glaz.column1";
	private static final String COLUMN2 = "libs.mats.glaz.column2";
	private static final String COLUMN3 = "libs.mats.glaz.column3";
	private static final String COLUMN4 = "libs.mats.glaz.column4";

	private TablePanel libaryTablePanel;
	private JTable libraryTable;
	private ApplicationTableModel libraryTableModel;

	private LibraryTableControlPanel libraryTableControlPanel;

	private JPanel space;

	private AddGlazingLibItemAction addAction;
	private EditGlazingLibItemAction editAction;
	private CopyAction copyAction;
	private TableAspectAdaptor libraryTableAA;
	/**
	 * Four aspect names, the same count as the model's columns, handed to the table aspect adaptor
	 * together with the "glazing" key.
	 */
	String[] colAspects = { "setManufacturer", "setProductid", "set_U_g", "set_g_g_perpendicular" };
	/**
	 * Stays null from construction until getInstance sets it; the copy-to-global listener reads it
	 * on each click, not when the listener is created.
	 */
	private LibraryCopier<GlazingLibraryItemForm, Glazing> projectToGlobalLibraryCopier;

	public void setProjectToGlobalLibraryCopier(
			LibraryCopier<GlazingLibraryItemForm, Glazing> projectToGlobalLibraryCopier) {
		this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
	}

	// Singleton
	private static GlazingLibraryView instance;
	/**
	 * Assigned after connectActionListeners, which is enough because the anonymous listener reads
	 * parentFrame only when the button is pressed.
	 */
	private JFrame parentFrame;

	/**
	 * Order matters: layout adds the panels made in makeChildComponents, the aspect adaptor needs
	 * libraryTableModel, and the actions need libraryTable and the control panel.
	 */
	private GlazingLibraryView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		this.parentFrame = parent;
	}

	private void makeChildComponents() {
		libaryTablePanel = new TablePanel(res.getString(TITLE), makeLibraryTable());

		space = SpacingFactory.createVerticalSpacingType4();

		libraryTableControlPanel = new LibraryTableControlPanel();

		// Only this view enables copy-to-global; HPLibraryView never calls this setter.
		libraryTableControlPanel.setCopyToGlobalLibraryEnabled(true);
	}

	private JTable makeLibraryTable() {
		libraryTable = new DTable();
		libraryTableModel = new ApplicationTableModel(4, GlazingLibItemAPI.class, new int[] { 0, 1, 2, 3 });
		libraryTable.setModel(libraryTableModel);

		setTableColumnName(res.getString(COLUMN1), 0, libraryTable);
		setTableColumnName(res.getString(COLUMN2), 1, libraryTable);
		setTableColumnName(res.getString(COLUMN3), 2, libraryTable);
		setTableColumnName(res.getString(COLUMN4), 3, libraryTable);

		// Only the two numeric columns, 2 and 3, get a library renderer; the manufacturer and
		// product id columns keep the table's default rendering.
		setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 2, libraryTable);
		setTableCellRenderer(DCR_LIB_g_waarde, 3, libraryTable);

		setLayoutFittingLibaryTable(libraryTable);
		return libraryTable;
	}

	/**
	 * The preferred widths add up to 160 + 3 × 128 = 544, the same figure as in the viewport
	 * dimension's name.
	 */
	private void setLayoutFittingLibaryTable(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_544_BIB);
	}

	/**
	 * The first constraint argument steps 0, 1, 2 to place control panel, spacer and table panel
	 * in that order; only the control panel is stretched horizontally.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(libraryTableControlPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(libaryTablePanel, constraints);

	}

	public void connectActionListeners() {
		addAction = new AddGlazingLibItemAction(parent, res);
		libraryTableControlPanel.addActionListenerAddButton(addAction);
		editAction = new EditGlazingLibItemAction(parent, res, libraryTable);
		libraryTableControlPanel.addActionListenerEditButton(editAction);
		copyAction = new CopyAction(parent, res, libraryTable, "glazing", "setProductid");
		libraryTableControlPanel.addActionListenerCopyButton(copyAction);

		libraryTableControlPanel.addCopyToGlobalLibraryListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A fresh helper is built per click, so it always uses the current parentFrame,
				// copier and resource bundle.
				new LibraryViewHelper<GlazingLibraryItemForm, Glazing>(parentFrame, projectToGlobalLibraryCopier, res)
						.copyProjectItemToGlobalLibrary(getSelectedItem());
			}

			// The cast holds only while the table's selected row object is a
			// GlazingLibraryItemForm.
			private GlazingLibraryItemForm getSelectedItem() {
				return (GlazingLibraryItemForm) ApplicationTableModelHelper
						.getSelectedItem(GlazingLibraryView.this.libraryTable);
			}

		});

	}

	public void connectAspectAdaptors() {
		libraryTableAA = new TableAspectAdaptor(libraryTableModel, "glazing", colAspects);
	}

	/**
	 * Only the first call builds the view; later calls return the same instance and ignore their
	 * parent argument.
	 */
	public static GlazingLibraryView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new GlazingLibraryView(parent);
			// Unchecked cast of the bean registered as "glazingProjectToGlobalLibraryCopier"; runs
			// once, right after construction.
			instance.setProjectToGlobalLibraryCopier((LibraryCopier<GlazingLibraryItemForm, Glazing>) com.talmerex.utilities.spring.SpringApplicationContext.getBean("glazingProjectToGlobalLibraryCopier"));
		}
		return instance;
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Identity check: the same bundle object means nothing changed, so the texts are not
		// reloaded.
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();

		// Titles and column names are reset, but renderers are kept as created; the add and copy
		// actions receive the new bundle directly.
		libaryTablePanel.setTableTitle(res.getString(TITLE));
		setTableColumnName(res.getString(COLUMN1), 0, libraryTable);
		setTableColumnName(res.getString(COLUMN2), 1, libraryTable);
		setTableColumnName(res.getString(COLUMN3), 2, libraryTable);
		setTableColumnName(res.getString(COLUMN4), 3, libraryTable);
		libraryTableControlPanel.localeChanged(e);
		addAction.updateLocale(res);
		copyAction.updateLocale(res);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {

		// The three actions get the API as their target, and the adaptor observes its data so the
		// table follows changes.
		super.connectToAPI(api);
		addAction.setTargetAPI(api);
		editAction.setTargetAPI(api);
		copyAction.setTargetAPI(api);
		api.registerDataObserver(libraryTableAA);

	}

	@Override
	public void disconnectToAPI() {

		// Undoes connectToAPI: the adaptor and each action are disconnected after the base class.
		super.disconnectToAPI();
		libraryTableAA.disconnect();
		addAction.disconnect();
		editAction.disconnect();
		copyAction.disconnect();
	}

}
