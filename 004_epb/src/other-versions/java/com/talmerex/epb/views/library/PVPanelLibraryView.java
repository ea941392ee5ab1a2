/*
 * Builds one shared library screen: a control panel with add, edit and copy buttons, a spacer, and
 * a titled four-column table of PVPanelLibItemAPI items. The table's ApiTableModel is tied to the
 * "pvpanels" data by a TableAspectAdaptor. The constructor builds the table and panels, lays them
 * out, creates the adaptor and then the actions, each step using objects the step before it made.
 * connectToAPI hands the application API to the three actions and registers the adaptor as a data
 * observer, and disconnectToAPI undoes both. localeChanged re-reads the title and headers from the
 * new bundle and passes that bundle on.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.common.CopyItemAction;
import com.talmerex.epb.library.actions.AddPVPanelAction;
import com.talmerex.epb.library.actions.EditPVPanelAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.PVPanelLibItemAPI;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Reachable only through getInstance because the constructor is private; the parent and
 * resourceBundle fields used here are inherited from JPanelView.
 */
public class PVPanelLibraryView extends com.talmerex.epb.views.application.JPanelView
{
   /**
    * These are resource keys, not display text; each is looked up with getString when the table is
    * built and again on each locale change.
    */
   private static final String TITLE = "libs.inst.pvpanel.title";
   private static final String COLUMN1 = "libs.inst.pvpanel.column1";
   private static final String COLUMN2 = "libs.inst.pvpanel.column2";
   private static final String COLUMN3 = "libs.inst.pvpanel.column3";
   private static final String COLUMN4 = "libs.inst.pvpanel.column4";
   // component fields //
   // this panel contains a lib-table-control panel, a narrow spacing panel and the TablePanel //
   private TablePanel tablePanel;
   /**
    * The edit and copy actions receive this same JTable, so it must be set before
    * connectActionListeners runs.
    */
   private JTable table;
   private ApiTableModel tableModel;
   private LibraryTableControlPanel controlPanel;
   private JPanel spacingPanel;
   // aspect-tableModel connector fields //
   private AddPVPanelAction addButtonAction;
   private EditPVPanelAction editButtonAction;
   private CopyItemAction copyButtonAction;   
   private com.talmerex.epb.aspectadaptors.TableAspectAdaptor aspectAdaptor;
   // setter array required for aspectAdaptor construction //
   String[] columnSetters = {"setName", "setManufacturer", "setProductid", "set_P_pv_i"};
   // singleton instance object //
   private static PVPanelLibraryView instance;
   // constructor //
   // *********************************************************************************************************** //
   private PVPanelLibraryView(final JFrame parent)
   {
      // Runs first because initPanels reads resourceBundle, which this class itself assigns only
      // in localeChanged.
      super(parent);
      initPanels();
      layoutComponents();
      connectAspectAdaptors();   
      connectActionListeners();// has to happen last, cause the action listeners require initialized objects
      
   }
   
    private void initPanels()
    {
        // createTable() is evaluated as an argument before TablePanel is built, so the table and
        // tableModel fields are set once this line finishes.
        tablePanel = new TablePanel(resourceBundle.getString(TITLE), createTable());
        spacingPanel = com.talmerex.epb.framework.SpacingFactory.createVerticalSpacingType4();
        controlPanel = new LibraryTableControlPanel();
    }

    private JTable createTable()
   {
      table = new DTable();
      // The 4 and the four-entry index array line up with the four headers below and the four
      // columnSetters entries; change them together when adding a column.
      tableModel = new ApiTableModel(4, PVPanelLibItemAPI.class, new int[]{0,1,2,3});
      table.setModel(tableModel);
      setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
      setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
      setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
      setColumnHeader(resourceBundle.getString(COLUMN4), 3, table);
      // Only the last column, index 3, gets its own renderer; the others keep the table's default
      // ones.
      setColumnRenderer(DCR_LIB_Vermogen_W, 3, table);
      configureTable(table);
      return table;
   }
   // column width etc. etc. //
    
    private void configureTable(JTable table)
    {
        // Widths 128 + 128 + 128 + 160 add up to 544, the figure in the viewport size constant
        // below.
        table.getColumnModel().getColumn(0).setPreferredWidth(128);
        table.getColumnModel().getColumn(1).setPreferredWidth(128);
        table.getColumnModel().getColumn(2).setPreferredWidth(128);
        table.getColumnModel().getColumn(3).setPreferredWidth(160);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_544_BIB);
    }

    private void layoutComponents()
    {
        final GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        // Each component gets a fresh constraints object from the factory, and only the control
        // panel's is changed to fill horizontally.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(controlPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(spacingPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(tablePanel, constraints);
    }

    @Override
    public void connectActionListeners()
    {
            // The actions are kept in fields because localeChanged, connectToAPI and
            // disconnectToAPI reach them again.
            addButtonAction = new AddPVPanelAction(parent, resourceBundle);
            controlPanel.addActionListenerAddButton(addButtonAction);
            editButtonAction = new EditPVPanelAction(parent, resourceBundle, table);
            controlPanel.addActionListenerEditButton(editButtonAction);
            
            // "pvpanels" is the same key given to the TableAspectAdaptor, so rename both together.
            copyButtonAction = new CopyItemAction(parent, resourceBundle, table, "pvpanels");
            controlPanel.addActionListenerCopyButton(copyButtonAction);
    }

    @Override
    public void connectAspectAdaptors()
    {
      // Gets one setter name per column; it is registered as a data observer only in connectToAPI
      // and released in disconnectToAPI.
      aspectAdaptor = new com.talmerex.epb.aspectadaptors.TableAspectAdaptor(tableModel, "pvpanels", 
         columnSetters);
    }

   // public methods //
   /**
    * returns a reference to the instance of this class, if there is no instance yet, one is created
    * @param anJFrame the parent frame
    * @return an instance of this class
    */
   public static PVPanelLibraryView getInstance(final JFrame anJFrame)
   {      
       // The frame from the first call becomes the parent; later calls ignore their argument and
       // return the same view.
       if(instance==null)
           instance = new PVPanelLibraryView(anJFrame);
      return instance;
   } 
   // *********************************************************************************************************** //
   /**
    * this method is called when the used locale changed, it updates the title and column headers
    * and propagates the new locale to the control panel and the button actions
    */
   @Override
   public void localeChanged(final LocaleChangeEvent aLocaleChangeEvent)
   {
      // Reference comparison: if the bundle object is the same, nothing changed, and the method
      // returns before touching any component.
      if(aLocaleChangeEvent.getResourceBundle()==resourceBundle) return;
      resourceBundle = aLocaleChangeEvent.getResourceBundle();
      // set the resource bundle on non API composite components so they can update themselves to the new locale //
      tablePanel.setTableTitle(resourceBundle.getString(TITLE));
      // adjust column headers //
      setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
      setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
      setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
      setColumnHeader(resourceBundle.getString(COLUMN4), 3, table);
      // The control panel gets the whole event and updates its own texts, while the actions were
      // built with the old bundle and get the new one below.
      controlPanel.localeChanged(aLocaleChangeEvent);
      addButtonAction.setResourceBundle(resourceBundle);
      editButtonAction.setResourceBundle(resourceBundle);
      copyButtonAction.setResourceBundle(resourceBundle);
   }
   // *********************************************************************************************************** //
   /**
    * @see JPanelView#connectToAPI(ApplicationAPI)
    */
   @Override
   public void connectToAPI(final ApplicationAPI anAPI)
   {
      // The superclass connects first, then each action gets the API, and the adaptor is
      // registered last.
      super.connectToAPI(anAPI);
      addButtonAction.connectToAPI(anAPI);
      editButtonAction.connectToAPI(anAPI);
      copyButtonAction.connectToAPI(anAPI); 
      anAPI.registerDataObserver(aspectAdaptor);
   }
   // *********************************************************************************************************** //
   /**
    * @see JPanelView#disconnectToAPI()
    */
   public void disconnectToAPI()
   {
      // Reverses connectToAPI: the adaptor is disconnected before the actions drop the API.
      super.disconnectToAPI();
      aspectAdaptor.disconnect();
      addButtonAction.disconnectToAPI();
      editButtonAction.disconnectToAPI();
      copyButtonAction.disconnectToAPI();
   }
}
