/*
 * Builds one shared library screen: a control panel with add, edit and copy buttons, a spacer, and
 * a titled three-column table of RoofNCeilingLibItemAPI items. The third column holds a
 * RoofNCeilingTypeOption value that a DisplayOptionMapping turns into text from three resource
 * keys. The constructor builds the table and panels, lays them out, creates the TableAspectAdaptor
 * keyed "roofsnceilings" and then the actions. connectToAPI gives the API to the actions,
 * registers the adaptor and selects the first row; disconnectToAPI releases the adaptor and the
 * actions.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.common.CopyItemAction;
import com.talmerex.epb.library.actions.AddRoofNCeilingItemAction;
import com.talmerex.epb.library.actions.EditRoofNCeilingAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class RoofsNCeilingsLibraryView extends com.talmerex.epb.views.application.JPanelView
{
   /**
    * Resource keys looked up with getString when the table is built and again on each locale
    * change.
    */
   private static final String TITLE = "libs.opaqcons.roofs.title";
   private static final String COLUMN1 = "libs.opaqcons.roofs.column1";
   private static final String COLUMN2 = "libs.opaqcons.roofs.column2";
   private static final String COLUMN3 = "libs.opaqcons.roofs.column3";
   /**
    * Labels for the type column; createTable pairs each with one RoofNCeilingTypeOption value.
    */
   private static final String ROOF = "combo.opaqcons.roofs.roof";
   private static final String CEILING = "combo.opaqcons.roofs.ceiling";
   private static final String REV_XPS = "combo.opaqcons.roofs.reversedxps";
   
   private TablePanel tablePanel;
   private JTable table;
   private ApiTableModel tableModel;
   private LibraryTableControlPanel controlPanel;
   private JPanel spacingPanel;
   
   /**
    * Built in createTable from the bundle current at that moment; the type column's renderer reads
    * it.
    */
   private com.talmerex.epb.framework.DisplayOptionMapping displayOptionMapping;
   
   private AddRoofNCeilingItemAction addButtonAction;
   private EditRoofNCeilingAction editButtonAction;
   private CopyItemAction copyButtonAction;   
   private com.talmerex.epb.aspectadaptors.TableAspectAdaptor aspectAdaptor;
   
   String[] columnSetters = {"setName", "get_U_ind", "setType"};
   
   private static RoofsNCeilingsLibraryView instance;
   
   // *********************************************************************************************************** //
   private RoofsNCeilingsLibraryView(final JFrame parent)
   {
      // Must run first because initPanels reads resourceBundle, which this class assigns only in
      // localeChanged.
      super(parent);
      // Runs createTable, so table, tableModel and displayOptionMapping exist before the adaptor
      // and actions are built.
      initPanels();
      layoutComponents();
      connectAspectAdaptors();
      connectActionListeners();// has to happen last, cause the action listeners require initialized objects
   }
   
   private void initPanels()
   {
      tablePanel = new TablePanel(resourceBundle.getString(TITLE), createTable());
      spacingPanel = com.talmerex.epb.framework.SpacingFactory.createVerticalSpacingType4();
      controlPanel = new LibraryTableControlPanel();
   }
   
   private JTable createTable()
   {
      table = new DTable();
      // The 3 and the three-entry index array line up with the three headers and the three
      // columnSetters entries; change them together.
      tableModel = new ApiTableModel(3, RoofNCeilingLibItemAPI.class, new int[]{0,1,2});
      table.setModel(tableModel);
      setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
      setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
      setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
      // Index 1 is the second column; the third gets the option renderer below.
      setColumnRenderer(DCR_LIB_U_waarde_Wm2K, 1, table);
      
      // Each call pairs a resource key with an option value, so a new RoofNCeilingTypeOption value
      // needs its own key and pair here.
      displayOptionMapping = new com.talmerex.epb.framework.DisplayOptionMapping(resourceBundle);
      displayOptionMapping.addDisplayOptionMapping(ROOF, RoofNCeilingTypeOption.ROOF);
      displayOptionMapping.addDisplayOptionMapping(CEILING, RoofNCeilingTypeOption.CEILING);
      displayOptionMapping.addDisplayOptionMapping(REV_XPS, RoofNCeilingTypeOption.REVERSED_XPS);
      setColumnRenderer(new com.talmerex.epb.renderers.OptionMappingRenderer(displayOptionMapping), 2, table);
      configureTable(table);
      return table;
   }
   
   private void configureTable(JTable table)
   {
      // Widths 128 + 128 + 224 add up to 480, the figure in the viewport size constant below.
      table.getColumnModel().getColumn(0).setPreferredWidth(128);
      table.getColumnModel().getColumn(1).setPreferredWidth(128);
      table.getColumnModel().getColumn(2).setPreferredWidth(224);
      table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_480_BIB);
   }
   
   private void layoutComponents()
   {
      final GridBagLayout gridBagLayout = new GridBagLayout();
      setLayout(gridBagLayout);
      // Each component gets a fresh constraints object, and only the control panel's is changed to
      // fill horizontally.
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
      // The actions are kept in fields because localeChanged, connectToAPI and disconnectToAPI
      // reach them again.
      addButtonAction = new AddRoofNCeilingItemAction(parent, resourceBundle);
      controlPanel.addActionListenerAddButton(addButtonAction);
      editButtonAction = new EditRoofNCeilingAction(parent, resourceBundle, table);
      controlPanel.addActionListenerEditButton(editButtonAction);            
      // "roofsnceilings" is the same key the aspect adaptor uses, so rename both together.
      copyButtonAction = new CopyItemAction(parent, resourceBundle, table, "roofsnceilings");
      controlPanel.addActionListenerCopyButton(copyButtonAction);
   }
   
   @Override
   public void connectAspectAdaptors()
   {
      // Gets one name per column from columnSetters; it is registered as an observer in
      // connectToAPI and released in disconnectToAPI.
      aspectAdaptor = new com.talmerex.epb.aspectadaptors.TableAspectAdaptor(tableModel, "roofsnceilings", 
         columnSetters);
   }
   // public methods //
   /**
    * returns a reference to the instance of this class, if there is no instance yet, one is created
    * @param anJFrame the parent frame
    * @return an instance of this class
    */
   public static RoofsNCeilingsLibraryView getInstance(final JFrame anJFrame)
   {      
      // The first call's frame becomes the parent; later calls ignore their argument and return
      // the same view.
      if(instance==null)
         instance = new RoofsNCeilingsLibraryView(anJFrame);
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
      // Reference comparison: if the bundle object is the same, the method returns before any
      // component is touched.
      if(aLocaleChangeEvent.getResourceBundle()==resourceBundle) return;
      resourceBundle = aLocaleChangeEvent.getResourceBundle();
      // set the resource bundle on non API composite components so they can update themselves to the new locale //
      tablePanel.setTableTitle(resourceBundle.getString(TITLE));
      // adjust column headers //
      setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
      setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
      setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
      // The control panel takes the whole event, while the actions, built with the old bundle, get
      // the new one below.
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
      // The superclass connects first, then the actions get the API, then the adaptor is
      // registered.
      super.connectToAPI(anAPI);
      addButtonAction.connectToAPI(anAPI);
      editButtonAction.connectToAPI(anAPI);
      copyButtonAction.connectToAPI(anAPI); 
      anAPI.registerDataObserver(aspectAdaptor);
      // Runs on every connect, after the adaptor has been registered as an observer.
      selectFirstRow(table);
   }
   // *********************************************************************************************************** //
   /**
    * @see JPanelView#disconnectToAPI()
    */
   @Override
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
