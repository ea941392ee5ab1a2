/*
 * Builds one shared panel holding two three-column fan tables, each with add and remove buttons,
 * and wires both tables to the application API. The constructor's order matters. createPanels
 * builds the tables, models and cell editors, and createAspectAdaptors and createListeners then
 * read those fields, so running either one earlier would hand them nulls. connectToAPI binds the
 * add and remove actions and registers the three aspect adaptors as data observers.
 * disconnectToAPI unbinds the four cell-editor listeners and disconnects the adaptors, and
 * setStatusReporter passes one reporter to every action and listener built in the constructor.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableConnectionAspectAdaptor;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.fans.AirheatingAddFanAction;
import com.talmerex.epb.binding.fans.DedicatedAddFanAction;
import com.talmerex.epb.binding.fans.FanConnectionListener;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.model.FormTable;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class AirheatingDetailedView extends JPanelView
{
    /**
     * Resource-bundle keys for the upper table's title, button captions and column headers; the
     * text is looked up in createPanels and createAirheatingTable.
     */
    private static final String AIRHEATING_TABLE_TITLE = "table.detailed.airheating.title";
    private static final String ADD_AIRHEATING_FAN =           "button.detailed.airheating.add";
    private static final String REMOVE_AIRHEATING_FAN =        "button.detailed.airheating.remove";
    private static final String AIRHEATING_NAME =              "table.detailed.airheating.column1";
    private static final String AIRHEATING_POWER =             "table.detailed.airheating.column2";
    private static final String AIRHEATING_P_NOM =             "table.detailed.airheating.column3";
    
    /**
     * The same set of keys for the lower table.
     */
    private static final String DEDICATED_TABLE_TITLE = "table.detailed.dedicated.title";
    private static final String ADD_DEDICATED_FAN =           "button.detailed.dedicated.add";
    private static final String REMOVE_DEDICATED_FAN =        "button.detailed.dedicated.remove";
    private static final String DEDICATED_NAME =              "table.detailed.dedicated.column1";
    private static final String DEDICATED_POWER =             "table.detailed.dedicated.column2";
    private static final String DEDICATED_P_NOM =             "table.detailed.dedicated.column3";
    
    private TablePanel airheatingTablePanel;
    private JTable airheatingTable;
    private FormTable airheatingModel;
    private TableControlPanel airheatingControls;
    
    private TablePanel dedicatedTablePanel;
    private JTable dedicatedTable;
    private ApiTableModel dedicatedModel;
    private TableControlPanel dedicatedControls;
    
    private JPanel airheatingSpacer;
    
    /**
     * Text-field editors for columns 1 and 2 of each table, plus a check-box editor that is handed
     * to the connection adaptor rather than set on a column here. Despite the name, each
     * NameEditor edits column 1, which its listener maps to set_PHI_fans_heat.
     */
    private MyTableCellEditor airheatingNameEditor;
    private MyTableCellEditor airheatingPowerEditor;
    private MyTableCellEditor dedicatedNameEditor;
    private MyTableCellEditor dedicatedPowerEditor;
    private MyTableCellEditor airheatingCheckEditor;
    
    private AirheatingAddFanAction airheatingAddAction;
    private RemoveRowAction airheatingRemoveAction;
    private DedicatedAddFanAction dedicatedAddAction;
    private RemoveRowAction dedicatedRemoveAction;
    
    /**
     * Each of these listens to one editor, both for editing events and for focus on the editor's
     * component, and writes the value through the setter named for its column.
     */
    private DoubleCellEditor airheatingNameListener;
    private DoubleCellEditor airheatingPowerListener;
    private DoubleCellEditor dedicatedNameListener;
    private DoubleCellEditor dedicatedPowerListener;
    private FanConnectionListener airheatingConnectionListener;
    
    /**
     * These adaptors carry API data into the tables; the connection adaptor also receives the
     * check-box editor and a check-box renderer.
     */
    private TableAspectAdaptor airheatingAspectAdaptor;
    private TableConnectionAspectAdaptor airheatingConnectionAdaptor;
    private TableAspectAdaptor dedicatedAspectAdaptor;
    
    
    
    /**
     * Attribute names given to the aspect adaptors, three names for the three model columns; both
     * tables use the same three.
     */
    String[] airheatingAttributes = {"name", "set_PHI_fans_heat", "set_P_instal_j"};
    String[] dedicatedAttributes = {"name", "set_PHI_fans_heat", "set_P_instal_j"};
    
    
    
    /**
     * Set on the first getInstance call and returned from then on.
     */
    private static AirheatingDetailedView instance;

    /**
     * The table builders load these classes by name on first use and keep them here, so on later
     * calls the stored Class is reused without another Class.forName.
     */
    static Class detailedAirheatingFanApiClass;

    static Class airheatingDedicatedFanApiClass;

    
	private AirheatingDetailedView(JFrame parent) {
		super(parent);

        createPanels();
        
        layoutComponents();
        
        // Adaptors are made before listeners, but neither step reads the other's fields; both need
        // only what createPanels has set.
        createAspectAdaptors();
        
        createListeners();
	}
    
    /**
     * Each TablePanel gets its table from the builder call inside its constructor arguments, so
     * the table, model and editor fields are filled as a side effect of this method.
     */
    private void createPanels()
    {
        airheatingTablePanel = new TablePanel(resourceBundle.getString(AIRHEATING_TABLE_TITLE), 
                                                                       createAirheatingTable());
        airheatingControls = new TableControlPanel(resourceBundle.getString(ADD_AIRHEATING_FAN), 
                                                   resourceBundle.getString(REMOVE_AIRHEATING_FAN));
        
        // Spacer placed between the upper buttons and the lower table in layoutComponents.
        airheatingSpacer = SpacingFactory.createHorizontalSpacingType4();
        dedicatedTablePanel = new TablePanel(resourceBundle.getString(DEDICATED_TABLE_TITLE), 
                                                                      createDedicatedTable());
        dedicatedControls = new TableControlPanel(resourceBundle.getString(ADD_DEDICATED_FAN), 
                                                  resourceBundle.getString(REMOVE_DEDICATED_FAN));
    }
	
    /**
     * Builds the upper table: column 0 shows row indices, and columns 1 and 2 get right-aligned
     * text editors with number renderers.
     */
    private JTable createAirheatingTable()
    {
        airheatingTable = new DTable();
        // A FormTable with three columns over the fan API class, loaded once and kept in the
        // static field; the int array is passed through unchanged.
        airheatingModel = new FormTable(3, detailedAirheatingFanApiClass == null ? (detailedAirheatingFanApiClass = loadClass("com.talmerex.epb.apis.installation.DetailedAirheatingFanAPI")) : detailedAirheatingFanApiClass, new int[]{0});
        airheatingTable.setModel(airheatingModel);
        
        setColumnHeader(resourceBundle.getString(AIRHEATING_NAME), 0, airheatingTable);
        // Column 0 gets a header and a renderer but no editor here.
        setColumnRenderer(new IndexTableCellRenderer(), 0, airheatingTable);
        DTextField rendererField = new DTextField();
        rendererField.setHorizontalAlignment(SwingConstants.RIGHT);
        // Each editor gets its own DTextField, because createListeners attaches a separate focus
        // listener to each editor's component.
        airheatingNameEditor = new MyTableCellEditor(rendererField);
        setColumnEditor(airheatingNameEditor, 1, airheatingTable);
        setColumnRenderer(new NumberInputCellRenderer(), 1, airheatingTable);
        setColumnHeader(resourceBundle.getString(AIRHEATING_POWER), 1, airheatingTable);
        rendererField = new DTextField();
        rendererField.setHorizontalAlignment(SwingConstants.RIGHT);
        airheatingPowerEditor = new MyTableCellEditor(rendererField);
        setColumnEditor(airheatingPowerEditor, 2, airheatingTable);
        setColumnRenderer(new NumberInputCellRenderer(), 2, airheatingTable);
        setColumnHeader(resourceBundle.getString(AIRHEATING_P_NOM), 2, airheatingTable);
        
        // Built here but not set on any column of this table; createAspectAdaptors passes it to
        // the connection adaptor with column index 3, one past the three model columns.
        JCheckBox cbRendererField = new JCheckBox();
        cbRendererField.setHorizontalAlignment(SwingConstants.CENTER);
        airheatingCheckEditor = new MyTableCellEditor(cbRendererField);

        // set preferred scrollable viewport size and column widths
        configureAirheatingColumns(airheatingTable);
        
        // keep the configured columns when the model changes
        airheatingTable.setAutoCreateColumnsFromModel(false);
        
        return airheatingTable;
    }

    /**
     * The widths 32 + 128 + 224 add up to 384, the preferred viewport width, so the three columns
     * exactly fill the visible area 100 pixels high. The widths go to the airheatingTable field
     * while the viewport size goes to the argument; both are the same table when called from
     * createAirheatingTable.
     */
    private void configureAirheatingColumns(JTable table)
    {
        airheatingTable.getColumnModel().getColumn(0).setPreferredWidth(32);
        airheatingTable.getColumnModel().getColumn(1).setPreferredWidth(128);
        airheatingTable.getColumnModel().getColumn(2).setPreferredWidth(224);

        table.setPreferredScrollableViewportSize(new Dimension(384, 100));
    }
        
    /**
     * Builds the lower table like the upper one, but with an ApiTableModel, its own API class and
     * no check-box editor. Automatic column creation stays on here, so a structure change from its
     * model would rebuild the columns with default renderers and editors.
     */
    private JTable createDedicatedTable()
    {
        dedicatedTable = new DTable();
        dedicatedModel = new ApiTableModel(3, airheatingDedicatedFanApiClass == null ? (airheatingDedicatedFanApiClass = loadClass("com.talmerex.epb.apis.installation.AirheatingDedicatedFanAPI")) : airheatingDedicatedFanApiClass, new int[]{0});
        dedicatedTable.setModel(dedicatedModel);
        
        setColumnHeader(resourceBundle.getString(DEDICATED_NAME), 0, dedicatedTable);
        setColumnRenderer(new IndexTableCellRenderer(), 0, dedicatedTable);
        DTextField rendererField = new DTextField();
        rendererField.setHorizontalAlignment(SwingConstants.RIGHT);
        dedicatedNameEditor = new MyTableCellEditor(rendererField);
        setColumnEditor(dedicatedNameEditor, 1, dedicatedTable);
        setColumnRenderer(new NumberInputCellRenderer(), 1, dedicatedTable);
        setColumnHeader(resourceBundle.getString(DEDICATED_POWER), 1, dedicatedTable);
        rendererField = new DTextField();
        rendererField.setHorizontalAlignment(SwingConstants.RIGHT);
        dedicatedPowerEditor = new MyTableCellEditor(rendererField);
        setColumnEditor(dedicatedPowerEditor, 2, dedicatedTable);
        setColumnRenderer(new NumberInputCellRenderer(), 2, dedicatedTable);
        setColumnHeader(resourceBundle.getString(DEDICATED_P_NOM), 2, dedicatedTable);
        
        
        // set preferred scrollable viewport size and column widths
        configureDedicatedColumns(dedicatedTable);
        
        return dedicatedTable;
    }

    /**
     * Uses only its argument, with the same 32/128/224 split that sums to the 384-pixel viewport
     * width.
     */
    private void configureDedicatedColumns(JTable table)
    {
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.getColumnModel().getColumn(1).setPreferredWidth(128);
        table.getColumnModel().getColumn(2).setPreferredWidth(224);

        table.setPreferredScrollableViewportSize(new Dimension(384, 100));
    }
        
    /**
     * Rows 0, 2, 3, 4 and 6 are used. Rows 1 and 5 hold nothing, and GridBagLayout gives an empty
     * row no height, so the stack reads: table, buttons, spacer, table, buttons.
     */
    private void layoutComponents()
    {
        setLayout(new GridBagLayout());
        GridBagConstraints constraints;
        
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1); // cell (0, 0)
        add(airheatingTablePanel, constraints);
        
        
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1); // cell (0, 2)
        add(airheatingControls, constraints);
        
        
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1); // cell (0, 3)
        add(airheatingSpacer, constraints);
        
        
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1); // cell (0, 4)
        add(dedicatedTablePanel, constraints);
        
        
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1); // cell (0, 6)
        add(dedicatedControls, constraints);
    }
    
    /**
     * Button 1 of each control panel adds a fan, and button 2 removes a row from that panel's own
     * table.
     */
    private void createListeners()
    {
        airheatingAddAction = new AirheatingAddFanAction(resourceBundle);
        airheatingControls.addActionListenerButton1(airheatingAddAction);
        
        airheatingRemoveAction = new RemoveRowAction(resourceBundle, airheatingTable);
        airheatingControls.addActionListenerButton2(airheatingRemoveAction);
        
        dedicatedAddAction = new DedicatedAddFanAction(resourceBundle);
        dedicatedControls.addActionListenerButton1(dedicatedAddAction);
        
        dedicatedRemoveAction = new RemoveRowAction(resourceBundle, dedicatedTable);
        dedicatedControls.addActionListenerButton2(dedicatedRemoveAction);
        
        // The name editor is tied to column 1 and set_PHI_fans_heat, and the power editor to
        // column 2 and set_P_instal_j; the lower table uses the same pairs.
        airheatingNameListener = new DoubleCellEditor(parent, resourceBundle, airheatingTable, airheatingNameEditor, "set_PHI_fans_heat", 1);
        airheatingNameEditor.addCellEditorListener(airheatingNameListener);
		airheatingNameEditor.getComponent().addFocusListener(airheatingNameListener);
		
		airheatingPowerListener = new DoubleCellEditor(parent, resourceBundle, airheatingTable, airheatingPowerEditor, "set_P_instal_j", 2);
        airheatingPowerEditor.addCellEditorListener(airheatingPowerListener);
		airheatingPowerEditor.getComponent().addFocusListener(airheatingPowerListener);
		
		dedicatedNameListener = new DoubleCellEditor(parent, resourceBundle, dedicatedTable, dedicatedNameEditor, "set_PHI_fans_heat", 1);
        dedicatedNameEditor.addCellEditorListener(dedicatedNameListener);
		dedicatedNameEditor.getComponent().addFocusListener(dedicatedNameListener);
		
		dedicatedPowerListener = new DoubleCellEditor(parent, resourceBundle, dedicatedTable, dedicatedPowerEditor, "set_P_instal_j", 2);
        dedicatedPowerEditor.addCellEditorListener(dedicatedPowerListener);
		dedicatedPowerEditor.getComponent().addFocusListener(dedicatedPowerListener);
		
		// Only the upper table has a connection listener, attached to the check-box editor that
		// the connection adaptor also receives.
		airheatingConnectionListener = new FanConnectionListener(resourceBundle, airheatingTable);
		airheatingCheckEditor.addCellEditorListener(airheatingConnectionListener);
    }
    
    /**
     * The upper table follows the detaileddedicatedfans collection and the lower one the
     * dedicatedairheatingfans collection, each with the same three attribute names.
     */
    private void createAspectAdaptors()
    {
        airheatingAspectAdaptor = new TableAspectAdaptor(airheatingModel, "detaileddedicatedfans", airheatingAttributes);
        // The shared check-box editor goes both to this adaptor and, in createListeners, to
        // airheatingConnectionListener, so what the adaptor shows and what the listener catches
        // pass through one editor.
        airheatingConnectionAdaptor = new TableConnectionAspectAdaptor(airheatingTable, "energysectors", "detaileddedicatedfans", "setName", "esconnections", "connected", 3, airheatingCheckEditor, new CheckBoxTableCellRenderer());
        dedicatedAspectAdaptor = new TableAspectAdaptor(dedicatedModel, "dedicatedairheatingfans", dedicatedAttributes);
    }
	
	/**
	 * Lazily creates the single instance; the parent frame counts only on the first call, and
	 * later arguments are ignored.
	 */
	public static AirheatingDetailedView getInstance(JFrame parent)
	{
		if (instance == null)
		{
			instance = new AirheatingDetailedView(parent);
		}
		return instance;
	}

    /**
     * The identity check skips events that carry the bundle already in use. Only the stored bundle
     * changes; titles, headers and button captions set at construction keep their current text.
     */
    public void localeChanged(com.talmerex.epb.framework.locale.LocaleChangeEvent event)
    {
        if (event.getResourceBundle() == resourceBundle) return;
        
        resourceBundle = event.getResourceBundle();
    }
    
    /**
     * The base class is connected first, then the four actions are bound and the three adaptors
     * start observing data.
     */
    public void connectToAPI(ApplicationAPI applicationAPI)
    {
        super.connectToAPI(applicationAPI);
        
        airheatingAddAction.bind(applicationAPI);
        airheatingRemoveAction.bind(applicationAPI);
        dedicatedAddAction.bind(applicationAPI);
        dedicatedRemoveAction.bind(applicationAPI);
        
        
        applicationAPI.registerDataObserver(airheatingAspectAdaptor);
        applicationAPI.registerDataObserver(airheatingConnectionAdaptor);
        applicationAPI.registerDataObserver(dedicatedAspectAdaptor);

    }

    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        
        airheatingPowerListener.unbind();
        airheatingNameListener.unbind();
        dedicatedPowerListener.unbind();
        dedicatedNameListener.unbind();
        airheatingAspectAdaptor.disconnect();
        airheatingConnectionAdaptor.disconnect();
        dedicatedAspectAdaptor.disconnect();


    }
    
    /**
     * Every collaborator reached here is created in the constructor, so this can be called any
     * time after getInstance returns.
     */
    public void setStatusReporter(StatusReporter statusReporter)
    {
    	super.setStatusReporter(statusReporter);
    	
    	airheatingAddAction.setStatusReporter(statusReporter);
    	airheatingRemoveAction.setStatusReporter(statusReporter);
    	dedicatedAddAction.setStatusReporter(statusReporter);
    	dedicatedRemoveAction.setStatusReporter(statusReporter);
    	airheatingPowerListener.setStatusReporter(statusReporter);
    	airheatingNameListener.setStatusReporter(statusReporter);
    	dedicatedPowerListener.setStatusReporter(statusReporter);
    	dedicatedNameListener.setStatusReporter(statusReporter);
    	airheatingConnectionListener.setStatusReporter(statusReporter);
    }

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError with the original exception as
     * its cause, so the inline calls in the table builders need no try block. initCause returns
     * Throwable, hence the cast.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
