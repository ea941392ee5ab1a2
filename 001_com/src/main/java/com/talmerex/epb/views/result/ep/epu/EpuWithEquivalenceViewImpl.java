/*
 * Builds a results view that adds equivalence figures to the inherited energy-use view. It shows a
 * 17-column monthly table whose columns 14–16 hold factor, equivalence and equivalence-fraction
 * values, a characteristic equivalence value, an equivalence button and a panel of reference
 * values. Table cells live in the inherited data rows. Each setter writes one cell and then fires
 * a cell update for it. The button and the characteristic value label are created in
 * createContent, so their setters must not be called before createContent has run.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.views.EpbColors;
import com.talmerex.epb.views.MultiLineHeaderRenderer;
import com.talmerex.epb.views.PrecisionConstants;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class EpuWithEquivalenceViewImpl extends EpuInfoViewImpl implements EpuWithEquivalenceView {

  /**
   * Message keys, resolved through getMessage when the labels, button and table headers are built.
   */
  private static final String EP_CHAR_EQUIVALENCE = "label.results.epchar.equivalence";
  private static final String EQUIVALENCE_LINE_1 = "results.ep.equivalence.line1";
  private static final String EQUIVALENCE_LINE_2 = "results.ep.equivalence.line2";
  private static final String EQUIVALENCE_BUTTON = "results.ep.equivalence.button";

  private static final String TEXT_LINE_1 = "results.withequiv.text.line1";
  private static final String TEXT_LINE_2 = "results.withequiv.text.line2";
  private static final String TEXT_LINE_3 = "results.withequiv.text.line3";
  private static final String TEXT_LINE_4 = "results.withequiv.text.line4";

  private static final String EQUIV = "label.project.equivalence.tableheader";
  private static final String EQUIV_FRACTION = "label.project.equivalence.tableheader.fraction";

  /**
   * These three fields stay null until createContent runs; makeReferencePanel and layoutComponents
   * read them.
   */
  private JLabel epCharEquivalenceLabel;
  private DNumberLabel epEquivalenceChar;
  private JButton equivalenceBtn;

  @Override
  public void setEpCharEquiv(Double number) {
    // A null number passes null to setText instead of formatting. Otherwise the value is formatted
    // with PrecisionConstants.DCR_PRO_Energieverbruik_MJ.
    epEquivalenceChar.setText(number != null ? PrecisionConstants.DCR_PRO_Energieverbruik_MJ.getFormatter().format(number) : null);
  }

  @Override
  public void setEquivalenceButtonActionListener(
      ActionListener actionListener) {
    // This adds a listener and does not replace one. Calling it twice registers both, and both
    // fire on each click.
    equivalenceBtn.addActionListener(actionListener);
  }

  @Override
  protected JPanel createContent() {
    // The superclass content is built first, then the equivalence label pair and the button that
    // the reference panel and the layout place.
    JPanel panel = super.createContent();
    makeEPCharEquivalenceFeedback();
    equivalenceBtn = new JButton(getMessage(EQUIVALENCE_BUTTON));
    return panel;
  }

  @Override
  public JTable makeMonthlyResultsTable() {
    monthlyResultsTable = new JTable();
    monthlyResultsTable.getTableHeader().setReorderingAllowed(false);
    monthlyResultsTable.setRowHeight(20);

    // Indices 0–11 take the twelve monthly headers and 12–13 the yearly total and fraction.
    // Indices 14–16 are the factor, equivalence and equivalence-fraction columns written by the
    // setters below.
    Vector<String> columnHeaders = new Vector<>(17);
    columnHeaders.add(0, getMessage("table.monthlyresults.ep.column1"));
    columnHeaders.add(1, getMessage("table.monthlyresults.ep.column2"));
    columnHeaders.add(2, getMessage("table.monthlyresults.ep.column3"));
    columnHeaders.add(3, getMessage("table.monthlyresults.ep.column4"));
    columnHeaders.add(4, getMessage("table.monthlyresults.ep.column5"));
    columnHeaders.add(5, getMessage("table.monthlyresults.ep.column6"));
    columnHeaders.add(6, getMessage("table.monthlyresults.ep.column7"));
    columnHeaders.add(7, getMessage("table.monthlyresults.ep.column8"));
    columnHeaders.add(8, getMessage("table.monthlyresults.ep.column9"));
    columnHeaders.add(9, getMessage("table.monthlyresults.ep.column10"));
    columnHeaders.add(10, getMessage("table.monthlyresults.ep.column11"));
    columnHeaders.add(11, getMessage("table.monthlyresults.ep.column12"));
    columnHeaders.add(12, getMessage("table.yearlyresults.ep.total.with.unity"));
    columnHeaders.add(13, getMessage("label.yearlyresults.ep.fraction"));
    columnHeaders.add(14, getMessage("table.yearlyresults.ep.scalefactor"));
    columnHeaders.add(15, getMessage(EQUIV));
    columnHeaders.add(16, getMessage(EQUIV_FRACTION));

    // Appends seven rows of 17 nulls to the inherited data. The setters below write rows 0–5: 0
    // heating, 1 cooling, 2 humidification, 3 lighting, 4 aux, 5 PV. No setter here writes row 6.
    for (int i = 0; i < 7; i++) {
      Vector<Object> v = new Vector<>();
      for (int j = 0; j < 17; j++) {
        v.add(null);
      }
      data.add(v);
    }

    // DefaultTableModel keeps a reference to the data vector rather than copying it. Writes made
    // by the setters into data are therefore what the table shows.
    TableModel monthlyResultsTableModel = new DefaultTableModel(data, columnHeaders) {
      @Override
      public Class<?> getColumnClass(int columnIndex) {
        // Every column reports Double, so every cell, including empty ones, goes through the
        // Double renderer installed below.
        return Double.class;
      }

      @Override
      public boolean isCellEditable(int row, int column) {
        // The table is display-only; values change only through the setters.
        return false;
      }
    };

    monthlyResultsTable.setModel(monthlyResultsTableModel);

    monthlyResultsTable.setDefaultRenderer(Double.class, new DefaultTableCellRenderer() {
      @Override
      public Component getTableCellRendererComponent(
          JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // The superclass call sets the text from the value first. The branches below override it
        // only for Double values and for the column-14 dash.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Selection wins over column colouring. Columns 14–16 get the highlight colour and all
        // others the tabbed-pane background.
        if (isSelected) {
          setBackground(UIManager.getColor("Table.disabledselectionBackground"));
        } else if (column != 14 && column != 15 && column != 16) {
          setBackground(UIManager.getColor("TabbedPane.background"));
        } else {
          setBackground(EpbColors.SELECTION_COLOR);
        }
        setHorizontalAlignment(SwingConstants.TRAILING);

        if (table.getValueAt(row, column) instanceof Double) {
          Double cellValue = (Double) table.getValueAt(row, column);
          if (cellValue != null) {
            // Fraction columns 13 and 16 use two digits. Row 5 gets a leading minus sign: a value
            // in row 5, column 16 shows as "-" followed by its two-digit form, while the stored
            // value stays unchanged.
            if (column == 13 || column == 16) {
              if (row == 5) {
                setText("-" + PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));
              } else {
                setText(PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));
              }
            } else if (column == 14) {
              setText(PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));
            } else {
              // Every other column, including the equivalence column 15 and the months, uses zero
              // digits.
              setText(PrecisionConstants.ZERO_DIGITS.getFormatter().format(cellValue));
            }
          }
        } else if (column == 14 && row != 6) {
          setText("-");
        }
        return this;
      }
    });

    // A single renderer instance is shared by every column header.
    MultiLineHeaderRenderer renderer = new MultiLineHeaderRenderer();
    Enumeration<TableColumn> e = monthlyResultsTable.getColumnModel().getColumns();
    while (e.hasMoreElements()) {
      e.nextElement().setHeaderRenderer(renderer);
    }

    // Only the five non-monthly columns get explicit widths; the monthly columns keep their
    // defaults.
    monthlyResultsTable.getColumnModel().getColumn(12).setPreferredWidth(100);
    monthlyResultsTable.getColumnModel().getColumn(13).setPreferredWidth(100);
    monthlyResultsTable.getColumnModel().getColumn(14).setPreferredWidth(120);
    monthlyResultsTable.getColumnModel().getColumn(15).setPreferredWidth(100);
    monthlyResultsTable.getColumnModel().getColumn(16).setPreferredWidth(100);

    // The viewport is sized in pixels to fit about seven 20-pixel rows without scrolling.
    monthlyResultsTable.setPreferredScrollableViewportSize(new Dimension(1100, 140));

    return monthlyResultsTable;
  }

  @Override
  protected void layoutComponents(Container content) {

    JLabel infoText = new JLabel(getMessage(TEXT_LINE_1));
    JLabel infoTextLine2 = new JLabel(getMessage(TEXT_LINE_2));
    JLabel infoTextLine3 = new JLabel(getMessage(TEXT_LINE_3));
    JLabel infoTextLine4 = new JLabel(getMessage(TEXT_LINE_4));

    GridBagLayout layout = new GridBagLayout();
    content.setLayout(layout);

    GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 6);
    content.add(infoText, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 1, 6);
    content.add(infoTextLine2, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 2, 6);
    content.add(infoTextLine3, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 3, 6);
    content.add(infoTextLine4, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
    content.add(rowCaptions, constraints);

    constraints = ConstraintsFactory.createNewConstraints(1, 4, 2);
    content.add(monthlyResultsScrollPane, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 5, 6);
    content.add(space1, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 6, 6);
    content.add(makeEquivalenceLine1(), constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 7, 6);
    content.add(makeEquivalenceLine2(), constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 8, 6);
    content.add(space4, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 9, 6);
    content.add(equivalenceBtn, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 10, 6);
    content.add(space2, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 13, 6);
    content.add(makeReferencePanel(), constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 14, 6);
    content.add(space3, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 18, 6);
    content.add(space5, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 19, 6);
    // Only the validation feedback component is told to fill its cell in both directions.
    constraints.fill = GridBagConstraints.BOTH;
    content.add(getInputValidationFeedbackComponent(), constraints);

    // Makes every direct child transparent, including the outer panel returned by
    // makeReferencePanel. The cast requires each child to be a JComponent.
    for (Component comp : content.getComponents()) {
      ((JComponent) comp).setOpaque(false);
    }
  }

  private void makeEPCharEquivalenceFeedback() {
    epCharEquivalenceLabel = new JLabel(getMessage(EP_CHAR_EQUIVALENCE));
    // The number text starts empty; setEpCharEquiv fills it later.
    epEquivalenceChar =
        new DNumberLabel(
            "",
            getMessage("label.sungainsunit"),
            GuiDimensions.Lab03,
            GuiDimensions.Lab02);
    epEquivalenceChar.setBackgroundToNumberLabel(EpbColors.SELECTION_COLOR);
    epEquivalenceChar.setNumberLabelMinimumSize(GuiDimensions.Lab03);
    epEquivalenceChar.setUnitLabelMinimumSize(GuiDimensions.Lab02);
  }

  private JPanel makeReferencePanel() {

    JPanel ePanel = new JPanel();
    JPanel eRefPanel = new JPanel();
    JPanel epPanel = new JPanel();

    eRefPanel.setOpaque(false);
    ePanel.setOpaque(false);

    // There are three columns: label, spacer and value. Rows 1, 3 and 5 hold label/value pairs and
    // rows 2 and 4 are line gaps. The final 15 dlu row separates this block from ePanel below it.
    FormLayout refPanelLayout =
        new FormLayout(
            new ColumnSpec[]{
                new ColumnSpec(Sizes.dluX(300)),
                new ColumnSpec(Sizes.dluX(34)),
                new ColumnSpec(Sizes.dluX(90))
            },
            new RowSpec[]{
                FormFactory.DEFAULT_ROWSPEC,
                FormFactory.LINE_GAP_ROWSPEC,
                FormFactory.DEFAULT_ROWSPEC,
                FormFactory.LINE_GAP_ROWSPEC,
                FormFactory.DEFAULT_ROWSPEC,
                new RowSpec(Sizes.dluY(15))
            });

    // Same shape as the reference layout, but with a 50 dlu spacer and a gap plus a seventh row
    // that nothing is placed in.
    FormLayout EpPanelLayout =
        new FormLayout(
            new ColumnSpec[]{
                new ColumnSpec(Sizes.dluX(300)),
                new ColumnSpec(Sizes.dluX(50)),
                new ColumnSpec(Sizes.dluX(90))
            },
            new RowSpec[]{
                FormFactory.DEFAULT_ROWSPEC,
                FormFactory.LINE_GAP_ROWSPEC,
                FormFactory.DEFAULT_ROWSPEC,
                FormFactory.LINE_GAP_ROWSPEC,
                FormFactory.DEFAULT_ROWSPEC,
                FormFactory.LINE_GAP_ROWSPEC,
                FormFactory.DEFAULT_ROWSPEC
            });

    eRefPanel.setLayout(refPanelLayout);
    ePanel.setLayout(EpPanelLayout);
    epPanel.setLayout(new BorderLayout());

    // One CellConstraints object is reused for every add. FormLayout copies the constraints when a
    // component is added, so later changes do not move earlier components.
    CellConstraints cc = new CellConstraints();
    eRefPanel.add(epCharLabel, cc.xy(1, 1));
    eRefPanel.add(epChar, cc.xywh(3, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));
    eRefPanel.add(epCharEquivalenceLabel, cc.xy(1, 3));
    eRefPanel.add(
        epEquivalenceChar, cc.xywh(3, 3, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));
    eRefPanel.add(epRefLabel, cc.xy(1, 5));
    eRefPanel.add(epRef, cc.xywh(3, 5, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));

    ePanel.add(EPLabel, cc.xy(1, 1));
    ePanel.add(EP, cc.xywh(3, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));
    ePanel.add(EPMaxLabel, cc.xy(1, 3));
    ePanel.add(EPMax, cc.xywh(3, 3, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));
    ePanel.add(epFinelbl, cc.xy(1, 5));
    ePanel.add(epFine, cc.xywh(3, 5, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));

    // The reference values sit above the EP, EP max and fine values.
    epPanel.add(eRefPanel, BorderLayout.NORTH);
    epPanel.add(ePanel, BorderLayout.CENTER);

    return epPanel;
  }

  private JLabel makeEquivalenceLine1() {
    JLabel feedbackLabel = new JLabel(getMessage(EQUIVALENCE_LINE_1));
    return feedbackLabel;
  }

  private JLabel makeEquivalenceLine2() {
    JLabel feedbackLabel = new JLabel(getMessage(EQUIVALENCE_LINE_2));
    return feedbackLabel;
  }

  /**
   * The fraction setters write column 16. The row is chosen by category: heating 0, cooling 1,
   * humidification 2, lighting 3, aux 4, PV 5. A PV fraction is rendered with a minus sign.
   */
  @Override
  public void setHeatingEquivFraction(Double value) {
    data.get(0).set(16, value);
    fireTableCellUpdated(0, 16);
  }

  @Override
  public void setCoolingEquivFraction(Double value) {
    data.get(1).set(16, value);
    fireTableCellUpdated(1, 16);
  }

  @Override
  public void setAuxEquivFraction(Double value) {
    data.get(4).set(16, value);
    fireTableCellUpdated(4, 16);
  }

  @Override
  public void setPvEquivFraction(Double value) {
    data.get(5).set(16, value);
    fireTableCellUpdated(5, 16);
  }

  /**
   * The equivalence setters write column 15, using the same row-per-category mapping as the
   * fraction setters.
   */
  @Override
  public void setHeatingEquiv(Double value) {
    data.get(0).set(15, value);
    fireTableCellUpdated(0, 15);
  }

  @Override
  public void setAuxEquiv(Double value) {
    data.get(4).set(15, value);
    fireTableCellUpdated(4, 15);
  }

  @Override
  public void setCoolingEquiv(Double value) {
    data.get(1).set(15, value);
    fireTableCellUpdated(1, 15);
  }

  @Override
  public void setPvEquiv(Double value) {
    data.get(5).set(15, value);
    fireTableCellUpdated(5, 15);
  }

  /**
   * The factor setters write column 14. Passing null makes the cell render as "-".
   */
  @Override
  public void setHeatingFactor(Double value) {
    data.get(0).set(14, value);
    fireTableCellUpdated(0, 14);
  }

  @Override
  public void setCoolingFactor(Double value) {
    data.get(1).set(14, value);
    fireTableCellUpdated(1, 14);
  }

  @Override
  public void setAuxFactor(Double value) {
    data.get(4).set(14, value);
    fireTableCellUpdated(4, 14);
  }

  @Override
  public void setPvFactor(Double value) {
    data.get(5).set(14, value);
    fireTableCellUpdated(5, 14);
  }

  /**
   * Humidification uses row 2 in every equivalence column.
   */
  @Override
  public void setHumEquiv(Double value) {
    data.get(2).set(15, value);
    fireTableCellUpdated(2, 15);
  }

  @Override
  public void setHumFactor(Double value) {
    data.get(2).set(14, value);
    fireTableCellUpdated(2, 14);
  }

  /**
   * Lighting uses row 3 in every equivalence column.
   */
  @Override
  public void setLightEquiv(Double value) {
    data.get(3).set(15, value);
    fireTableCellUpdated(3, 15);
  }

  @Override
  public void setLightFactor(Double value) {
    data.get(3).set(14, value);
    fireTableCellUpdated(3, 14);
  }

  @Override
  public void setHumEquivFraction(Double value) {
    data.get(2).set(16, value);
    fireTableCellUpdated(2, 16);
  }

  @Override
  public void setLightEquivFraction(Double value) {
    data.get(3).set(16, value);
    fireTableCellUpdated(3, 16);
  }
}
