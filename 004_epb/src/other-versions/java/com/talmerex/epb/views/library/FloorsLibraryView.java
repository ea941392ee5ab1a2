/*
 * Shows the floor library as a three-column table with add, edit and copy buttons above it. The
 * constructor builds the table and its model, stacks the control panel, a spacer and the table,
 * then creates the aspect adaptor over the model under the "floors" key and wires the three button
 * actions. connectToAPI later binds those actions and registers the adaptor with the application
 * API, and disconnectToAPI detaches the adaptor and unbinds them. One instance is created on the
 * first getInstance call and returned from then on.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.common.CopyItemAction;
import com.talmerex.epb.library.actions.AddFloorLibItemAction;
import com.talmerex.epb.library.actions.EditFloorItemAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class FloorsLibraryView extends JPanelView {

	private static final String TITLE = "libs.opaqcons.floors.title";
	private static final String COLUMN1 = "libs.opaqcons.floors.column1";
	private static final String COLUMN2 = "libs.opaqcons.floors.column2";
	private static final String COLUMN3 = "libs.opaqcons.floors.column3";

	//Group titles
	private static final String GROUNDED = "combo.opaqcons.floors.grounded";
	private static final String AOR = "combo.opaqcons.floors.aor";
	private static final String HEATED = "combo.opaqcons.floors.heated";
	private static final String OUTSIDE = "combo.opaqcons.floors.outside";
	
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private LibraryTableControlPanel controlPanel;
	private JPanel spacingPanel;
	private DisplayOptionMapping displayMapping;
	
	private AddFloorLibItemAction addAction;
	private EditFloorItemAction editAction;
	private CopyItemAction copyAction;
	
	private TableAspectAdaptor aspectAdaptor;
	/**
	 * One method name per table column, in column order, handed to the aspect adaptor; the middle
	 * entry is a getter while the other two are setters.
	 */
	String[] aspectMethods = { 	"setName"
			,"get_U_ind"
			,"setType"
	};

	private static FloorsLibraryView instance = null;

	private FloorsLibraryView(JFrame parent)
	{
		// Order matters: initPanels assigns table and tableModel through createTable, and the two
		// connect calls read those fields, so running them earlier would hand null to the adaptor
		// and actions.
		super(parent);
		initPanels();
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void initPanels()
	{
		// createTable runs while the titled panel is built, and sets the table and tableModel
		// fields as a side effect.
		tablePanel = new TablePanel(resourceBundle.getString(TITLE), createTable());
		spacingPanel = SpacingFactory.createVerticalSpacingType4();
		controlPanel = new LibraryTableControlPanel();
	}

	private JTable createTable(){
		table = new DTable();
		tableModel = new ApiTableModel(3, FloorLibItemAPI.class, new int[] {0,1,2});
		table.setModel(tableModel);
		setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
		setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
		setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
		setColumnRenderer(DCR_LIB_U_waarde_Wm2K, 1, table);
		
		// Maps floor-type option values to bundle keys, so column 2 shows a localised label
		// instead of the raw option.
		displayMapping = new DisplayOptionMapping(resourceBundle);
		displayMapping.addDisplayOptionMapping(GROUNDED, FloorTypeOption.GROUNDED);
		displayMapping.addDisplayOptionMapping(HEATED, FloorTypeOption.HEATED);
		displayMapping.addDisplayOptionMapping(OUTSIDE, FloorTypeOption.OUTSIDE);
		setColumnRenderer(new OptionMappingRenderer(displayMapping), 2, table);

		setColumnWidths(table);
		return table;
	}

	private void setColumnWidths(JTable table) {
		// Widths 128 + 128 + 224 add up to 480, the width the viewport dimension constant is named
		// after.
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(224);
		table.setPreferredScrollableViewportSize( GuiDimensions.TABLE_DIM_480_BIB );
	}
	
	private void layoutComponents() {
		setLayout(new GridBagLayout());
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		// Only the control panel's constraints get horizontal fill, so it is the one child widened
		// to its grid cell.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(controlPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(spacingPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(tablePanel, constraints);		
	}

	@Override
	public void connectActionListeners() {
		addAction = new AddFloorLibItemAction(parent, resourceBundle);
		controlPanel.addActionListenerAddButton(addAction);
		
		editAction = new EditFloorItemAction(parent, resourceBundle, table);
		controlPanel.addActionListenerEditButton(editAction);
		
		// The "floors" key here is the same one the aspect adaptor uses for this table.
		copyAction = new CopyItemAction(parent, resourceBundle, table, "floors");
		controlPanel.addActionListenerCopyButton(copyAction);
	}

	@Override
	public void connectAspectAdaptors() {
		aspectAdaptor = new TableAspectAdaptor(tableModel, "floors", aspectMethods);
	}

	public static FloorsLibraryView getInstance(JFrame parent){
		if (instance == null){
			instance = new FloorsLibraryView(parent);			
		}
		return instance;
	}

	@Override
	public void localeChanged(LocaleChangeEvent e) {
		// A reference check: an event carrying the bundle already in use does nothing, so repeated
		// events for one locale skip the relabelling.
		if ( e.getResourceBundle() != resourceBundle ) {
			resourceBundle = e.getResourceBundle();
			tablePanel.setTableTitle(resourceBundle.getString(TITLE));
			setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
			setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
			setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
			controlPanel.localeChanged(e);

			// The actions hold their own bundle reference, so each is handed the new one here.
			addAction.setResourceBundle(resourceBundle);
			editAction.setResourceBundle(resourceBundle);
			copyAction.setResourceBundle(resourceBundle);
		}
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The base connection runs first, then the actions are bound and the adaptor is
		// registered; the first row is selected only after the adaptor is registered as an
		// observer.
		super.connectToAPI(api);
		addAction.bind(api);
		editAction.bind(api);
		copyAction.bind(api);

		api.registerDataObserver(aspectAdaptor);
		selectFirstRow(table);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Teardown detaches the adaptor before unbinding the actions, the reverse of the connect
		// order.
		aspectAdaptor.disconnect();
		
		addAction.unbind();
		editAction.unbind();
		copyAction.unbind();
	}

}
