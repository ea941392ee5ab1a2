/*
 * Builds a results panel for primary-energy figures. It places a read-only monthly table and a
 * one-column yearly table side by side, between a caption panel and a unit panel, and below them
 * four labelled value rows and an input-validation feedback area. The constructor creates the
 * widgets, lays them out on a GridBagLayout, binds table rows and value labels to adaptors, and
 * wraps the feedback view in a validation action. connectToAPI registers every adaptor as a data
 * observer and runs that action once, and disconnectToAPI detaches them all again. One shared
 * instance is handed out through getInstance.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.actions.calculation.CalculateEAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * res, the Lab sizes and the DCR_PRO renderers used below are not declared in this class; they
 * come from the JPanelView hierarchy.
 */
public class Results_EP_EPU_View extends JPanelView {
  /** Keys used to retrieve the labels from the resourcebundle. */
  private static final String JAN_COLUMN    = "table.monthlyresults.column1";
  /**
   * Column keys run from column1 to column12, and createMonthlyTable maps each one to the column
   * index one lower, so JAN_COLUMN goes to index 0 and DEC_COLUMN to index 11.
   */
  private static final String FEB_COLUMN    = "table.monthlyresults.column2";
  private static final String MAR_COLUMN    = "table.monthlyresults.column3";
  private static final String APR_COLUMN    = "table.monthlyresults.column4";
  private static final String MAY_COLUMN    = "table.monthlyresults.column5";
  private static final String JUN_COLUMN    = "table.monthlyresults.column6";
  private static final String JUL_COLUMN    = "table.monthlyresults.column7";
  private static final String AUG_COLUMN    = "table.monthlyresults.column8";
  private static final String SEP_COLUMN    = "table.monthlyresults.column9";
  private static final String OKT_COLUMN    = "table.monthlyresults.column10";
  private static final String NOV_COLUMN    = "table.monthlyresults.column11";
  private static final String DEC_COLUMN    = "table.monthlyresults.column12";
  /**
   * The yearly table's single column takes its header from a separate yearlyresults key.
   */
  private static final String TOTAL_COLUMN  = "table.yearlyresults.column1";

  private static final String EP_ILL        = "label.results.epillumination";
  private static final String EP_CHAR       = "label.results.epchar";
  private static final String EP_REF        = "label.results.epref";
  private static final String EP_TOTAL      = "label.results.ep";

  /**
   * Unit text for the illumination, characteristic and reference value labels; the total row uses
   * NO_UNIT instead.
   */
  private static final String EP_UNIT       = "label.sungainsunit";
  private static final String NO_UNIT       = "dialog.label.nounit";
  /**
   * The caption and unit panels flank the two tables in grid row 0, at columns 0 and 5.
   */
  private Results_EP_EPU_RowCaptions rowCaptions;
  private Results_EP_EPU_RowUnits rowUnits;
  
  private JTable    monthlyTable;
  /**
   * Kept as fields because initAdaptors binds the row adaptors to these models, not to the tables.
   */
  private ApplicationTableModel  monthlyModel;
  private JTable    yearlyTable;
  private ApplicationTableModel  yearlyModel;

  private JScrollPane monthlyScrollPane;
  private JScrollPane yearlyScrollPane;
  
  private JPanel spacerRow1;
  private JLabel illuminationLabel;
  private DNumberLabel illuminationValue;
  private JPanel spacerRow3;
  private JLabel charLabel;
  private DNumberLabel  charValue;
  private JLabel refLabel;
  private DNumberLabel refValue;
  private JPanel spacerRow6;
  private JLabel totalLabel;
  private DNumberLabel totalValue;
  private JPanel spacerRow8;
  
  /**
   * Shared: its panel is laid out at the bottom of this view, and it is also passed to
   * validationController.
   */
  private InputValidationFeedbackView feedbackView;
  private CalculateEAction validationController;
  /** Adaptors to link the API data to the view fields */
  private RowAspectAdaptor heatMonthlyAdaptor;
  /**
   * Each monthly and yearly pair writes the same row index in its own model, so one energy
   * category stays on one row across both tables.
   */
  private RowAspectAdaptor heatYearlyAdaptor;
  private RowAspectAdaptor coolMonthlyAdaptor;
  private RowAspectAdaptor coolYearlyAdaptor;
  private RowAspectAdaptor auxMonthlyAdaptor;
  private RowAspectAdaptor auxYearlyAdaptor;
  private RowAspectAdaptor pvMonthlyAdaptor;
  private RowAspectAdaptor pvYearlyAdaptor;
  
  /**
   * These adaptors are bound to the number part of each DNumberLabel value row, not to the
   * DNumberLabel itself.
   */
  private LabelAspectAdaptor lightAdaptor;
  private LabelAspectAdaptor refAdaptor;
  private LabelAspectAdaptor charAdaptor;
  private LabelAspectAdaptor totalAdaptor;
  
  /**
   * Created lazily by getInstance and never reset in this class.
   */
  private static Results_EP_EPU_View instance;

  /**
   * The order matters: initPanels creates the models, labels and feedbackView that
   * layoutComponents, initAdaptors and initValidation all use, and running any of them first would
   * meet null fields.
   */
  private Results_EP_EPU_View(JFrame parent) {
    super(parent);
    initPanels();
    layoutComponents();
    initAdaptors();
    initValidation();
  }

  private void initPanels() {
    rowCaptions = new Results_EP_EPU_RowCaptions();
    // createMonthlyTable also sets monthlyModel as a side effect, which initAdaptors depends on;
    // each table sits in a scroll pane, which is where Swing shows its column header.
    monthlyTable = createMonthlyTable();
    monthlyScrollPane = new JScrollPane(monthlyTable);
    yearlyTable = createYearlyTable();
    yearlyScrollPane = new JScrollPane(yearlyTable);
    rowUnits = new Results_EP_EPU_RowUnits();
    spacerRow1 = SpacingFactory.createHorizontalSpacingType4();
    initIlluminationRow();
    spacerRow3 = SpacingFactory.createHorizontalSpacingType4();
    initCharRow();
    initRefRow();
    spacerRow6 = SpacingFactory.createHorizontalSpacingType4();
    // Only this spacer has its preferred size overridden, with Lab02, after it is created.
    spacerRow6.setPreferredSize(Lab02);
    initTotalRow();
    spacerRow8 = SpacingFactory.createHorizontalSpacingType5();
    
    feedbackView = new InputValidationFeedbackView(res);
  }
  
  private JTable createMonthlyTable() {
    monthlyTable = new DTable();
    // The twelve month columns named below take indices 0 to 11, and the adaptors fill row indices
    // 0 to 3.
    monthlyModel = new ApplicationTableModel(5,12);
    monthlyTable.setModel(monthlyModel);
    // The table shows calculated results only, so editing is switched off on the model rather than
    // on the table.
    monthlyModel.setEditable(false);
    setTableColumnName(res.getString(JAN_COLUMN), 0, monthlyTable);
    setTableColumnName(res.getString(FEB_COLUMN), 1, monthlyTable);
    setTableColumnName(res.getString(MAR_COLUMN), 2, monthlyTable);
    setTableColumnName(res.getString(APR_COLUMN), 3, monthlyTable);
    setTableColumnName(res.getString(MAY_COLUMN), 4, monthlyTable);
    setTableColumnName(res.getString(JUN_COLUMN), 5, monthlyTable);
    setTableColumnName(res.getString(JUL_COLUMN), 6, monthlyTable);
    setTableColumnName(res.getString(AUG_COLUMN), 7, monthlyTable);
    setTableColumnName(res.getString(SEP_COLUMN), 8, monthlyTable);
    setTableColumnName(res.getString(OKT_COLUMN), 9, monthlyTable);
    setTableColumnName(res.getString(NOV_COLUMN), 10, monthlyTable);
    setTableColumnName(res.getString(DEC_COLUMN), 11, monthlyTable);
    monthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 100));
    // The loop covers every column the model reports, so all twelve months get the same renderer
    // as the yearly total column.
    int nrDataCols = monthlyModel.getColumnCount();
    for (int i=0;i<nrDataCols;i++)
      setTableCellRenderer(DCR_PRO_Energieverbruik_MJ, i, monthlyTable);
    // Both tables use a row height of 20, so their rows line up beside each other in grid row 0.
    monthlyTable.setRowHeight(20);
    return monthlyTable;    
  }

  private JTable createYearlyTable() {
    yearlyTable = new DTable();
    yearlyModel = new ApplicationTableModel(5,1);
    yearlyTable.setModel(yearlyModel);
    yearlyModel.setEditable(false);
    setTableColumnName(res.getString(TOTAL_COLUMN), 0, yearlyTable);
    // A 50 pixel wide viewport fits the single total column, against 540 pixels for the twelve
    // months.
    yearlyTable.setPreferredScrollableViewportSize(new Dimension(50, 100));
    yearlyTable.setRowHeight(20);
    setTableCellRenderer(DCR_PRO_Energieverbruik_MJ, 0, yearlyTable);
    return yearlyTable;
  }
  
  private void initIlluminationRow() {
    illuminationLabel = new JLabel(res.getString(EP_ILL));
    illuminationLabel.setPreferredSize(Lab18);
    // The value starts as an empty string; lightAdaptor later writes the formatted figure into its
    // number label.
    illuminationValue = new DNumberLabel("",res.getString(EP_UNIT), Lab01);
    illuminationValue.setNumberLabelSize(Lab03);
  }

  private void initCharRow() {
    charLabel = new JLabel(res.getString(EP_CHAR));
    charLabel.setPreferredSize(Lab18);
    charValue = new DNumberLabel("",res.getString(EP_UNIT), Lab01);
    charValue.setNumberLabelSize(Lab03);
  }
  
  private void initRefRow() {
    refLabel = new JLabel(res.getString(EP_REF));
    refLabel.setPreferredSize(Lab18);
    refValue = new DNumberLabel("",res.getString(EP_UNIT), Lab01);
    refValue.setNumberLabelSize(Lab03);
  }

  private void initTotalRow() {
    totalLabel = new JLabel(res.getString(EP_TOTAL));
    totalLabel.setPreferredSize(Lab18);
    // Unlike the other three value rows, the total uses the NO_UNIT key and keeps the default
    // number label size.
    totalValue = new DNumberLabel("",res.getString(NO_UNIT), Lab01);    
  }
  
  private void layoutComponents() {
    setLayout(new GridBagLayout());
    GridBagConstraints constraints;
    // Grid row 0 puts the captions at column 0, the monthly pane at column 1, the yearly pane at
    // column 4 and the units at column 5; only the monthly pane is given 3 as its third argument.
    constraints = ConstraintsFactory.createNewConstraints(0,0,1);
    add(rowCaptions, constraints);
    constraints = ConstraintsFactory.createNewConstraints(1,0,3);
    add(monthlyScrollPane, constraints);
    constraints = ConstraintsFactory.createNewConstraints(4,0,1);
    add(yearlyScrollPane, constraints);
    constraints = ConstraintsFactory.createNewConstraints(5,0,1,InsetsFactory.createInsetsTextLabel());
    add(rowUnits, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0,1,1);
    add(spacerRow1, constraints);
    // From here x and y walk the lower grid: y is 2 for illumination, 3 for a spacer, 4 for
    // characteristic, 5 for reference, 6 for a spacer, 7 for total and 8 for a spacer, and the
    // feedback view lands on row 9; labels sit at x 0 and values at x 2.
    int x = 0;
    int y = 2;
    constraints = ConstraintsFactory.createNewConstraints(x,y,2);
    add(illuminationLabel, constraints);
    x=2;
    constraints = ConstraintsFactory.createNewConstraints(x,y,2);
    add(illuminationValue, constraints);
    x = 0;
    y++;
    constraints = ConstraintsFactory.createNewConstraints(x,y,1);
    add(spacerRow3, constraints);
    x=0;
    y++;
    constraints = ConstraintsFactory.createNewConstraints(x,y,2);
    add(charLabel, constraints);
    x=2;
    constraints = ConstraintsFactory.createNewConstraints(x,y,2);
    add(charValue, constraints);
    x=0;
    y++;
    constraints = ConstraintsFactory.createNewConstraints(x,y,2);    
    add(refLabel, constraints);
    x=2;
    constraints = ConstraintsFactory.createNewConstraints(x,y,2);
    add(refValue, constraints);
    x=0;
    y++;
    constraints = ConstraintsFactory.createNewConstraints(x,y,1);    
    add(spacerRow6, constraints);
    x=0;
    y++;
    constraints = ConstraintsFactory.createNewConstraints(x,y,2);
    add(totalLabel, constraints);
    x=2;
    constraints = ConstraintsFactory.createNewConstraints(x,y,2);
    add(totalValue, constraints);
    x=0;
    y++;
    constraints = ConstraintsFactory.createNewConstraints(x,y,1);
    add(spacerRow8, constraints);
    y++;    
    constraints = ConstraintsFactory.createNewConstraints(0,y,5);
    // The feedback area fills its cells both ways, so it stretches with the panel.
    constraints.fill = GridBagConstraints.BOTH;
    add(feedbackView.getFeedBackView(), constraints);

  }
  
  private void initValidation() {
    // Needs the feedbackView created in initPanels; its target API is only set later, in
    // connectToAPI.
    validationController = new CalculateEAction(res, feedbackView);
  }

  private void initAdaptors() {
    /** Heating row, monthly and yearly */
    heatMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_E_p_heat_m", 0);
    // In both models, rows 0 to 3 hold heating, cooling, auxiliary and PV. Each adaptor is given
    // its model, a getter-name string and that row index.
    heatYearlyAdaptor  = new RowAspectAdaptor(yearlyModel, "get_E_p_heat_a", 0);
    /** Cooling row, monthly and yearly */
    coolMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_E_p_cool_m", 1);
    coolYearlyAdaptor  = new RowAspectAdaptor(yearlyModel, "get_E_p_cool_a", 1);
    /** Auxiliary energy row, monthly and yearly */
    auxMonthlyAdaptor  = new RowAspectAdaptor(monthlyModel, "get_E_p_aux_m", 2);  
    auxYearlyAdaptor   = new RowAspectAdaptor(yearlyModel, "get_E_p_aux_a", 2);
    /** Pv row, monthly and yearly */
    pvMonthlyAdaptor   = new RowAspectAdaptor(monthlyModel, "get_E_p_pv_m", 3);
    pvYearlyAdaptor    = new RowAspectAdaptor(yearlyModel,  "get_E_p_pv", 3);
    /** Result labels */
    lightAdaptor       = new LabelAspectAdaptor(illuminationValue.getNumberLabel(), "get_E_p_light");
    // The three value labels reuse the monthly renderer's formatter, so they format like the table
    // cells; only the total uses the DCR_PRO_E_peil formatter.
    lightAdaptor.setFormatter(DCR_PRO_Energieverbruik_MJ.getFormatter());
    refAdaptor         = new LabelAspectAdaptor(refValue.getNumberLabel(), "get_E_char_ann_prim_en_cons_ref");
    refAdaptor.setFormatter(DCR_PRO_Energieverbruik_MJ.getFormatter());
    charAdaptor        = new LabelAspectAdaptor(charValue.getNumberLabel(), "get_E_char_ann_prim_en_cons");
    charAdaptor.setFormatter(DCR_PRO_Energieverbruik_MJ.getFormatter());
    totalAdaptor       = new LabelAspectAdaptor(totalValue.getNumberLabel(), "get_E");
    totalAdaptor.setFormatter(DCR_PRO_E_peil.getFormatter());
  }
  
  //=========================================================================
  // Singleton Pattern
  //=========================================================================

  public static Results_EP_EPU_View getInstance(JFrame parent) {
    // The parent is used only on the first call; later calls return the existing view whatever
    // frame they pass.
    if (instance==null)
      instance = new Results_EP_EPU_View(parent);
    return instance;
  }
	
  //=========================================================================
  // Methodes of ApplicationAPI
  //=========================================================================

  public void connectToAPI(ApplicationAPI api) {
    // The base connection runs first, and then each of the twelve adaptors is registered as a data
    // observer.
    super.connectToAPI(api);
    api.registerDataObserver(heatMonthlyAdaptor);
    api.registerDataObserver(heatYearlyAdaptor);
    api.registerDataObserver(coolMonthlyAdaptor);
    api.registerDataObserver(coolYearlyAdaptor);
    api.registerDataObserver(auxMonthlyAdaptor);
    api.registerDataObserver(auxYearlyAdaptor);
    api.registerDataObserver(pvMonthlyAdaptor);
    api.registerDataObserver(pvYearlyAdaptor);
    api.registerDataObserver(lightAdaptor);
    api.registerDataObserver(refAdaptor);
    api.registerDataObserver(charAdaptor);
    api.registerDataObserver(totalAdaptor);
    
    // The target is set before actionPerformed(null), so the action has an API to run against when
    // it is triggered here at connect time without an event.
    validationController.setTargetAPI(api);
    validationController.actionPerformed(null);
  }
  
  public void disconnectToAPI() {
    // Mirrors connectToAPI: all twelve adaptors, the validation action and the feedback view are
    // detached.
    super.disconnectToAPI();
    heatMonthlyAdaptor.disconnect();
    heatYearlyAdaptor.disconnect();
    coolMonthlyAdaptor.disconnect();
    coolYearlyAdaptor.disconnect();
    auxMonthlyAdaptor.disconnect();
    auxYearlyAdaptor.disconnect();
    pvMonthlyAdaptor.disconnect();
    pvYearlyAdaptor.disconnect();    
    lightAdaptor.disconnect();
    refAdaptor.disconnect();
    charAdaptor.disconnect();
    totalAdaptor.disconnect();
    validationController.disconnect();
    feedbackView.disconnectToAPI();
  }
  
  /**====================================================================
   * Methodes of LocaleChangeEventListener        
   */
  
  public void localeChanged(LocalChangeEvent event) {
    // Bundles are compared by identity: the same object returns early, and any other one replaces
    // res.
    if (event.getResources() == res) return;
    res = event.getResources();
  }
}
