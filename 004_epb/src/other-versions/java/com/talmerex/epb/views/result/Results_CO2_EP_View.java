/*
 * Builds an abstract Swing results panel holding two tables: a nine-row fuel table and a six-row
 * results table. Column 0 of each table holds captions from the resource bundle, and columns 1 and
 * 2 are filled by TableCellAspectAdaptor objects, each bound to one model cell and one aspect
 * name. The constructor runs four steps in a fixed order: build components, lay them out, create
 * the API helpers and button listener, then create the adaptors. connectToAPI registers every
 * adaptor as a data observer and connects the helpers. disconnectToAPI reverses this.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.binding.ApiConnector2;
import com.talmerex.epb.actions.binding.ApiListener;
import com.talmerex.epb.actions.project.CostInputController;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableCellAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Abstract, so only a concrete subclass can be created. resourceBundle, the renderer constants and
 * the setColumnHeader and setColumnRenderer helpers come from JPanelView or its ancestors.
 */
public abstract class Results_CO2_EP_View extends JPanelView {

  /** Parameter Panel Constants */
  protected static final String PARAMETERS = "co2.parameters";

  /**
   * Resource-bundle keys for the fuel table's column headers and for the caption of each of its
   * nine rows, listed in the same order that fillFuelNames writes them.
   */
  protected static final String FUEL = "co2.fuel";
  protected static final String TAB1_COL1 = "co2.table1.column1";
  protected static final String TAB1_COL2 = "co2.table1.column2";
  protected static final String NATURALGAS = "co2.fuel.gas";
  protected static final String ELEC = "co2.fuel.electricity";
  protected static final String GASOIL = "co2.fuel.gasoil";
  protected static final String PROPANE = "co2.fuel.propane";
  protected static final String BUTANE = "co2.fuel.butane";
  protected static final String LPG = "co2.fuel.lpg";
  protected static final String COALS = "co2.fuel.coals";
  protected static final String WOOD = "co2.fuel.wood";
  protected static final String PV = "co2.fuel.pv";

  /**
   * Keys for the results section label, the results table headers and the row captions written by
   * fillResultNames.
   */
  protected static final String RESULTS = "co2.results";
  protected static final String FUNCTION = "co2.function";
  protected static final String TAB2_COL1 = "co2.table2.column1";
  protected static final String TAB2_COL2 = "co2.table2.column2";
  protected static final String HEAT = "co2.function.heat";
  protected static final String COOL = "co2.function.cool";
  protected static final String AUX = "co2.function.aux";
  protected static final String FUNC_PV = "co2.function.pv";
  protected static final String TOTAL = "co2.function.total";

  protected static final String COSTINPUT = "co2.button.costinput";

  /**
   * Section titles placed above each table by layoutComponents.
   */
  protected JLabel parametersLabel;
  protected JLabel resultsLabel;   

  /**
   * Fixed-width gaps from SpacingFactory that separate the fuel table, the button and the results
   * section.
   */
  protected JPanel spacerPanel1;
  protected JPanel spacerPanel2;

  /**
   * fuelTablePanel wraps fuelTable. fuelTable and fuelTableModel are assigned inside
   * createFuelTable, not by its caller.
   */
  protected TablePanel fuelTablePanel;
  protected JTable fuelTable;
  protected ApiTableModel fuelTableModel;
  
  protected JButton costInputButton;

  /**
   * Same arrangement as the fuel table: resultsTable and resultsTableModel are assigned inside
   * createResultsTable.
   */
  protected TablePanel resultsTablePanel;
  protected JTable resultsTable;
  protected ApiTableModel resultsTableModel;
  
  /**
   * Both helpers are created in initControllers from the current resourceBundle, and they receive
   * the API only in connectToAPI.
   */
  protected ApiConnector2 apiConnector;
  protected ApiListener apiListener;
  
  /**
   * Added to costInputButton in initControllers, then connected and disconnected together with
   * apiConnector and apiListener.
   */
  protected CostInputController costInputListener;

  /**
   * Creates a new Results_CO2_EP_View instance.
   *
   * @param frame the owning frame
   */
  protected Results_CO2_EP_View(JFrame frame) {

    super(frame);

    // The order matters. layoutComponents adds components that initComponents creates.
    // createAdaptors needs both table models to exist, and initControllers needs costInputButton.
    initComponents();    

    layoutComponents();
    
    initControllers();
    
    createAdaptors();
  }

  
  protected void initComponents() {

    // All texts are read from resourceBundle once, here. localeChanged in this class does not
    // refresh them.
    parametersLabel = new JLabel(resourceBundle.getString(PARAMETERS));
    // createFuelTable runs first as the argument and sets fuelTable, which lets fillFuelNames on
    // the next line write captions into it.
    fuelTablePanel = new TablePanel("", createFuelTable());
    fillFuelNames();
    
    spacerPanel1 = SpacingFactory.createHorizontalSpacingType2();

    costInputButton = new JButton(resourceBundle.getString(COSTINPUT));

    spacerPanel2 = SpacingFactory.createHorizontalSpacingType5();

    resultsLabel = new JLabel(resourceBundle.getString(RESULTS));
    // createResultsTable sets resultsTable before fillResultNames writes its captions.
    resultsTablePanel = new TablePanel("", createResultsTable());
    fillResultNames();
  }

  protected void fillFuelNames() {

    // Captions go into column 0. Their row indices 0 to 8 must match the rows given to the fuel
    // adaptors in createAdaptors, so reordering one list means reordering the other.
    fuelTable.setValueAt(resourceBundle.getString(NATURALGAS), 0, 0);
    fuelTable.setValueAt(resourceBundle.getString(ELEC), 1, 0);
    fuelTable.setValueAt(resourceBundle.getString(GASOIL), 2, 0);
    fuelTable.setValueAt(resourceBundle.getString(PROPANE), 3, 0);
    fuelTable.setValueAt(resourceBundle.getString(BUTANE), 4, 0);
    fuelTable.setValueAt(resourceBundle.getString(LPG), 5, 0);
    fuelTable.setValueAt(resourceBundle.getString(COALS), 6, 0);
    fuelTable.setValueAt(resourceBundle.getString(WOOD), 7, 0);
    fuelTable.setValueAt(resourceBundle.getString(PV), 8, 0);
  }

  protected JTable createFuelTable() {

    fuelTable = new DTable(); 
    // The model has 9 rows and 3 columns: column 0 holds the caption, and columns 1 and 2 hold the
    // values that the adaptors set.
    fuelTableModel = new ApiTableModel(9, 3);
    fuelTable.setModel(fuelTableModel);
    fuelTableModel.setEnabled(false);
    
    fuelTable.setPreferredScrollableViewportSize(new Dimension(480, 180));
    setColumnHeader(resourceBundle.getString(FUEL), 0, fuelTable);
    setColumnHeader(resourceBundle.getString(TAB1_COL1), 1, fuelTable);
    setColumnHeader(resourceBundle.getString(TAB1_COL2), 2, fuelTable);
    // Only the two value columns get the THREE_DIGITS renderer. The caption column keeps the
    // table's default rendering.
    setColumnRenderer(THREE_DIGITS, 1, fuelTable);
    setColumnRenderer(THREE_DIGITS, 2, fuelTable);

    // Row height is taken from Lab01.height, the same Lab01 size that Results_EP_EPU_RowUnits
    // gives its unit labels as preferred size.
    fuelTable.setRowHeight(Lab01.height);

    return fuelTable;
  }
  
  protected void fillResultNames() {
    
    // Row 2 gets no caption here and no adaptor in createAdaptors, so it stays blank between the
    // cool row and the aux row.
    resultsTable.setValueAt(resourceBundle.getString(HEAT), 0, 0);
    resultsTable.setValueAt(resourceBundle.getString(COOL), 1, 0);
    resultsTable.setValueAt(resourceBundle.getString(AUX), 3, 0);
    resultsTable.setValueAt(resourceBundle.getString(FUNC_PV), 4, 0);
    resultsTable.setValueAt(resourceBundle.getString(TOTAL), 5, 0);
  }
  
  protected JTable createResultsTable() {

    resultsTable = new DTable();
    // The model has 6 rows and 3 columns, with the same column roles as the fuel table.
    resultsTableModel = new ApiTableModel(6, 3);
    resultsTable.setModel(resultsTableModel);
    resultsTableModel.setEnabled(false);
    
    resultsTable.setPreferredScrollableViewportSize(new Dimension(480, 120));    
    setColumnHeader(resourceBundle.getString(FUNCTION), 0, resultsTable);
    setColumnHeader(resourceBundle.getString(TAB2_COL1), 1, resultsTable);
    setColumnHeader(resourceBundle.getString(TAB2_COL2), 2, resultsTable);
    // Column 1 uses TWO_DIGITS, while column 2 uses DCR_PRO_Bedragen_Euro instead of a digit-count
    // renderer.
    setColumnRenderer(TWO_DIGITS, 1, resultsTable);
    setColumnRenderer(DCR_PRO_Bedragen_Euro, 2, resultsTable);
    resultsTable.setRowHeight(Lab01.height);

    return resultsTable;
  }

  protected void layoutComponents() {

    GridBagConstraints constraints;

    // The GridBag grid places every component at x 0, with y running from 0 to 6 from top to
    // bottom. The table panels pass 1 as the third factory argument, and the other components pass
    // 2.
    this.setLayout(new GridBagLayout());

    constraints = ConstraintsFactory.createNewConstraints(0, 0, 2);    
    this.add(parametersLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
    this.add(fuelTablePanel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);    
    this.add(spacerPanel1, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
    this.add(costInputButton, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);    
    this.add(spacerPanel2, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);    
    this.add(resultsLabel, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
    this.add(resultsTablePanel, constraints);
  }
   
  protected void createAdaptors() {
    
    // Each adaptor is bound to one model cell by (row, column). Fuel rows 0 to 8 are bound in
    // column 1 here, then again in column 2 below.
    co2NaturalGasAdaptor = new TableCellAspectAdaptor(fuelTableModel, 0, 1);
    co2ElectricityAdaptor = new TableCellAspectAdaptor(fuelTableModel, 1, 1);
    co2GasOilAdaptor = new TableCellAspectAdaptor(fuelTableModel, 2, 1);
    co2PropaneAdaptor = new TableCellAspectAdaptor(fuelTableModel, 3, 1);
    co2ButaneAdaptor = new TableCellAspectAdaptor(fuelTableModel, 4, 1);
    co2LpgAdaptor = new TableCellAspectAdaptor(fuelTableModel, 5, 1);
    co2CoalsAdaptor = new TableCellAspectAdaptor(fuelTableModel, 6, 1);
    co2WoodAdaptor = new TableCellAspectAdaptor(fuelTableModel, 7, 1);
    co2PvAdaptor = new TableCellAspectAdaptor(fuelTableModel, 8, 1);

    euroNaturalGasAdaptor = new TableCellAspectAdaptor(fuelTableModel, 0, 2);       
    euroElectricityAdaptor = new TableCellAspectAdaptor(fuelTableModel, 1, 2);
    euroGasOilAdaptor = new TableCellAspectAdaptor(fuelTableModel, 2, 2);
    euroPropaneAdaptor = new TableCellAspectAdaptor(fuelTableModel, 3, 2);
    euroButaneAdaptor = new TableCellAspectAdaptor(fuelTableModel, 4, 2);
    euroLpgAdaptor = new TableCellAspectAdaptor(fuelTableModel, 5, 2);
    euroCoalsAdaptor = new TableCellAspectAdaptor(fuelTableModel, 6, 2);
    euroWoodAdaptor = new TableCellAspectAdaptor(fuelTableModel, 7, 2);
    euroPvAdaptor = new TableCellAspectAdaptor(fuelTableModel, 8, 2);

    // Each aspect name goes to the adaptor created for the matching row above. The names follow
    // the fuel order of rows 0 to 8, first for column 1 and then for column 2.
    co2NaturalGasAdaptor.setAspect("get_f_CO2_naturalGas");
    co2ElectricityAdaptor.setAspect("get_f_CO2_electricity");
    co2GasOilAdaptor.setAspect("get_f_CO2_gasOil");
    co2PropaneAdaptor.setAspect("get_f_CO2_propane");
    co2ButaneAdaptor.setAspect("get_f_CO2_butane");
    co2LpgAdaptor.setAspect("get_f_CO2_LPG");
    co2CoalsAdaptor.setAspect("get_f_CO2_coals");
    co2WoodAdaptor.setAspect("get_f_CO2_wood");
    co2PvAdaptor.setAspect("get_f_CO2_PV");     

    euroNaturalGasAdaptor.setAspect("get_f_euro_naturalGas");
    euroElectricityAdaptor.setAspect("get_f_euro_electricity");
    euroGasOilAdaptor.setAspect("get_f_euro_gasOil");
    euroPropaneAdaptor.setAspect("get_f_euro_propane");
    euroButaneAdaptor.setAspect("get_f_euro_butane");
    euroLpgAdaptor.setAspect("get_f_euro_LPG");
    euroCoalsAdaptor.setAspect("get_f_euro_coals");
    euroWoodAdaptor.setAspect("get_f_euro_wood");
    euroPvAdaptor.setAspect("get_f_euro_PV");
          
    // The results adaptors cover rows 0, 1, 3, 4 and 5, skipping row 2 just as fillResultNames
    // does.
    heatEmissionAdaptor = new TableCellAspectAdaptor(resultsTableModel, 0, 1);
    coolEmissionAdaptor = new TableCellAspectAdaptor(resultsTableModel, 1, 1);
    auxEmissionAdaptor = new TableCellAspectAdaptor(resultsTableModel, 3, 1);
    pvEmissionAdaptor = new TableCellAspectAdaptor(resultsTableModel, 4, 1);
    totalEmissionAdaptor = new TableCellAspectAdaptor(resultsTableModel, 5, 1);
        
    heatCostAdaptor = new TableCellAspectAdaptor(resultsTableModel, 0, 2);
    coolCostAdaptor = new TableCellAspectAdaptor(resultsTableModel, 1, 2);
    auxCostAdaptor = new TableCellAspectAdaptor(resultsTableModel, 3, 2);
    pvCostAdaptor = new TableCellAspectAdaptor(resultsTableModel, 4, 2);
    totalCostAdaptor = new TableCellAspectAdaptor(resultsTableModel, 5, 2);
            
    // The emission aspects feed column 1 of the results table, and the cost aspects below feed
    // column 2.
    heatEmissionAdaptor.setAspect("get_emission_heat");
    coolEmissionAdaptor.setAspect("get_emission_cool");
    auxEmissionAdaptor.setAspect("get_emission_aux");
    pvEmissionAdaptor.setAspect("get_emission_pv");
    totalEmissionAdaptor.setAspect("get_emission_tot");

    heatCostAdaptor.setAspect("get_cost_heat");
    coolCostAdaptor.setAspect("get_cost_cool");
    auxCostAdaptor.setAspect("get_cost_aux");
    pvCostAdaptor.setAspect("get_cost_pv");
    totalCostAdaptor.setAspect("get_cost_tot");
  }

  
  /**
   * These adaptors are created in createAdaptors, registered in connectToAPI and released in
   * disconnectToAPI. Adding a cell means updating all three places.
   */
  protected TableCellAspectAdaptor co2NaturalGasAdaptor;
  protected TableCellAspectAdaptor co2ElectricityAdaptor;
  protected TableCellAspectAdaptor co2GasOilAdaptor;
  protected TableCellAspectAdaptor co2PropaneAdaptor;
  protected TableCellAspectAdaptor co2ButaneAdaptor;
  protected TableCellAspectAdaptor co2LpgAdaptor;
  protected TableCellAspectAdaptor co2CoalsAdaptor;
  protected TableCellAspectAdaptor co2WoodAdaptor;
  protected TableCellAspectAdaptor co2PvAdaptor;

  protected TableCellAspectAdaptor euroNaturalGasAdaptor;
  protected TableCellAspectAdaptor euroElectricityAdaptor;
  protected TableCellAspectAdaptor euroGasOilAdaptor;
  protected TableCellAspectAdaptor euroPropaneAdaptor;
  protected TableCellAspectAdaptor euroButaneAdaptor;
  protected TableCellAspectAdaptor euroLpgAdaptor;
  protected TableCellAspectAdaptor euroCoalsAdaptor;
  protected TableCellAspectAdaptor euroWoodAdaptor;
  protected TableCellAspectAdaptor euroPvAdaptor;
        
  protected TableCellAspectAdaptor heatEmissionAdaptor;
  protected TableCellAspectAdaptor coolEmissionAdaptor;
  protected TableCellAspectAdaptor auxEmissionAdaptor;
  protected TableCellAspectAdaptor pvEmissionAdaptor;
  protected TableCellAspectAdaptor totalEmissionAdaptor;
        
  protected TableCellAspectAdaptor heatCostAdaptor;
  protected TableCellAspectAdaptor coolCostAdaptor;
  protected TableCellAspectAdaptor auxCostAdaptor;
  protected TableCellAspectAdaptor pvCostAdaptor;
  protected TableCellAspectAdaptor totalCostAdaptor;
  
  protected void initControllers() {
      
    // These are not connected yet. They get the API only when connectToAPI runs.
    apiConnector = new ApiConnector2(resourceBundle);
    apiListener = new ApiListener(resourceBundle);

    costInputButton.addActionListener(costInputListener);
  }
  
  /**
   * Dereferences every adaptor and helper, so it must be called only after construction has
   * finished. The superclass connects first.
   */
  public void connectToAPI(ApplicationAPI api) {

    super.connectToAPI(api);

    // All 28 adaptors (9 + 9 + 5 + 5) are registered as data observers of the API before the
    // helpers are connected.
    api.registerDataObserver(co2NaturalGasAdaptor);
    api.registerDataObserver(co2ElectricityAdaptor);
    api.registerDataObserver(co2GasOilAdaptor);
    api.registerDataObserver(co2PropaneAdaptor);
    api.registerDataObserver(co2ButaneAdaptor);
    api.registerDataObserver(co2LpgAdaptor);
    api.registerDataObserver(co2CoalsAdaptor);
    api.registerDataObserver(co2WoodAdaptor);
    api.registerDataObserver(co2PvAdaptor);
        
    api.registerDataObserver(euroNaturalGasAdaptor);
    api.registerDataObserver(euroElectricityAdaptor);
    api.registerDataObserver(euroGasOilAdaptor);
    api.registerDataObserver(euroPropaneAdaptor);
    api.registerDataObserver(euroButaneAdaptor);
    api.registerDataObserver(euroLpgAdaptor);
    api.registerDataObserver(euroCoalsAdaptor);
    api.registerDataObserver(euroWoodAdaptor);
    api.registerDataObserver(euroPvAdaptor);
    
    api.registerDataObserver(auxEmissionAdaptor);
    api.registerDataObserver(coolEmissionAdaptor);
    api.registerDataObserver(heatEmissionAdaptor);

    api.registerDataObserver(pvEmissionAdaptor);
    api.registerDataObserver(totalEmissionAdaptor);
    
    api.registerDataObserver(auxCostAdaptor);
    api.registerDataObserver(coolCostAdaptor);
    api.registerDataObserver(heatCostAdaptor);

    api.registerDataObserver(pvCostAdaptor);
    api.registerDataObserver(totalCostAdaptor);

    // The helpers and costInputListener are connected after the adaptors, in this order.
    apiConnector.connectToAPI(api);
    apiListener.connectToAPI(api);
        
    costInputListener.connectToAPI(api);
  }

  /**
   * Undoes connectToAPI in the reverse grouping: superclass first, then the helpers and
   * costInputListener, then disconnect() on each of the 28 adaptors.
   */
  public void disconnectToAPI() {

    super.disconnectToAPI();
    
    apiConnector.disconnectToAPI();
    apiListener.disconnectToAPI();
    
    costInputListener.disconnectToAPI();

    co2NaturalGasAdaptor.disconnect();
    co2ElectricityAdaptor.disconnect();
    co2GasOilAdaptor.disconnect();
    co2PropaneAdaptor.disconnect();
    co2ButaneAdaptor.disconnect();
    co2LpgAdaptor.disconnect();
    co2CoalsAdaptor.disconnect();
    co2WoodAdaptor.disconnect();
    co2PvAdaptor.disconnect();
        
    euroNaturalGasAdaptor.disconnect();
    euroElectricityAdaptor.disconnect();
    euroGasOilAdaptor.disconnect();
    euroPropaneAdaptor.disconnect();
    euroButaneAdaptor.disconnect();
    euroLpgAdaptor.disconnect();
    euroCoalsAdaptor.disconnect();
    euroWoodAdaptor.disconnect();
    euroPvAdaptor.disconnect();
        
    auxEmissionAdaptor.disconnect();
    coolEmissionAdaptor.disconnect();
    heatEmissionAdaptor.disconnect();
    pvEmissionAdaptor.disconnect();
    totalEmissionAdaptor.disconnect();
    
    auxCostAdaptor.disconnect();
    coolCostAdaptor.disconnect();
    heatCostAdaptor.disconnect();
    pvCostAdaptor.disconnect();
    totalCostAdaptor.disconnect();
  }

  /**
   * Empty, so headers, captions, section labels and the button keep the text read at construction
   * when the locale changes.
   */
  public void localeChanged(LocaleChangeEvent lce) {
  }
}
