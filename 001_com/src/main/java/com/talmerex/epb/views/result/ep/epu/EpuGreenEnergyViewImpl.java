/*
 * Builds the Swing panel for the green energy result. It holds a read-only table with six rows,
 * one per source, showing an amount and a share, then four label and value pairs, bottom text and
 * a validation feedback panel. Every caption comes from the message source. The message accessor
 * and the feedback view must be injected before init, since building reads messages and layout
 * adds the feedback panel. init must run before any setter or getComponent. The row and fraction
 * setters write into the vector that backs the table model and then notify the table of the
 * changed cell.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.NumberUtils;
import com.talmerex.epb.views.PrecisionConstants;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.springframework.context.support.MessageSourceAccessor;

public class EpuGreenEnergyViewImpl implements EpuGreenEnergyView {

    /**
     * These constants are message keys resolved through the message source accessor, not display
     * text.
     */
    protected static final String TEXT_LINE = "label.results.green.energy.text";

    protected static final String BOTTOM_TEXT_LINE = "label.results.green.energy.bottom.text";

    protected static final String TOTAL_COLUMN = "table.epu.greenenergy.column1";

    protected static final String FRACTION = "table.epu.greenenergy.column2";

    protected static final String GREEN_ENERGY_TOTAL = "label.results.green.energy.produced.used";

    protected static final String TOTAL_SURFACE = "label.results.green.energy.total.surface";

    protected static final String GREEN_ENERGY_TOTAL_SURFACE = "label.results.green.energy.produced.used.square.meter";

    protected static final String MIN_GREEN_ENERGY_FRACTION = "label.results.green.energy.min.fraction";

    // Unit messages
    protected static final String NO_UNIT = "dialog.label.nounit";

    protected static final String KWH_UNIT = "unit.kiloWatthour";

    protected static final String M2_UNIT = "unit.squaremeter";

    protected static final String KWH_M2_UNIT = "unit.kiloWatthour_squaremeter";


    /**
     * Wraps the results table; created in createContent and added to the panel in
     * layoutComponents.
     */
    protected JScrollPane totalResultsScrollPane;

    protected ResultsEPUGreenEnergyRowCaptions rowCaptions;

    protected JTable totalResultsTable;

    /**
     * The outer vector holds rows and each inner vector holds the amount and the share; the table
     * model is built on this vector, so setters change the table by writing into it.
     */
    protected Vector<Vector<Object>> data = new Vector<>();

    /**
     * These row indices must match the six rows created in makeResultsTable, numbered 0 to 5 in
     * this order.
     */
    static protected final int QRE_HEATPUMPS_ROW = 0;

    static protected final int ERE_PV_ROW = 1;

    static protected final int QRE_BIO_ROW = 2;

    static protected final int QRE_SUN_ROW = 3;

    static protected final int QRE_EXTERNAL_ROW = 4;

    static protected final int PRE_PARTICIPATION_ROW = 5;

    protected JLabel greenEnergyTotalLabel;

    protected DNumberLabel greenEnergyTotal;

    protected JLabel totalSurfaceLabel;

    protected DNumberLabel totalSurface;

    protected JLabel greenEnergyTotalSurfaceLabel;

    protected DNumberLabel greenEnergyTotalSurface;

    protected JLabel minGreenEnergyLabel;

    protected DNumberLabel minGreenEnergy;

    protected Component space1, space2, space3, space4, space5, space6, space7;

    /**
     * Null until init has run.
     */
    private JComponent content;

    final DecimalFormat doubleFormat = NumberUtils.TWO_DIGITS_FORMAT;

    // Dependencies
    private MessageSourceAccessor messageSourceAccessor;

    /**
     * May be null for setMissingInput, but layoutComponents needs it set.
     */
    protected InputValidationFeedbackView inputValidationFeedbackComponent;

    public void setMessageSourceAccessor(
            MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }

    public void setInputValidationFeedbackView(
            InputValidationFeedbackView inputValidationFeedbackView) {
        inputValidationFeedbackComponent = inputValidationFeedbackView;

    }

    /**
     * Does nothing when no feedback view has been injected, so missing input is then simply not
     * shown.
     */
    public void setMissingInput(Vector<MissingInput> incompleteInput) {
        if (inputValidationFeedbackComponent != null) {
            inputValidationFeedbackComponent.display(incompleteInput);
        }
    }

    /**
     * Requires the accessor to be injected; every label and header built here goes through this
     * method.
     */
    public String getMessage(String resourceKey) {
        return messageSourceAccessor.getMessage(resourceKey);
    }

    public EpuGreenEnergyViewImpl() {}

    /**
     * Builds all components and then places them; it reads messages and the feedback view, so
     * those must be injected first.
     */
    public void init() {
        content = createContent();
        layoutComponents(content);
    }

    /**
     * Requires the feedback view to be injected, unlike setMissingInput.
     */
    protected JPanel getInputValidationFeedbackComponent() {
        return inputValidationFeedbackComponent.getFeedBackView();
    }

    public JComponent getComponent() {
        return content;
    }

    public void show() {
        content.setVisible(true);
    }

    /**
     * The returned panel stays empty here; this only creates the table, spacers and label pairs,
     * which layoutComponents adds afterward.
     */
    protected JPanel createContent() {
        JPanel panel = new JPanel();

        rowCaptions = new ResultsEPUGreenEnergyRowCaptions();


        // Builds the table and fills the data vector, which every row setter needs.
        totalResultsScrollPane = new JScrollPane(makeResultsTable());

        /* Create Spaces and Labels + Feedback */
        space1 = SpacingFactory.createHorizontalSpacingType4();
        space2 = SpacingFactory.createHorizontalSpacingType4();
        space3 = SpacingFactory.createHorizontalSpacingType4();
        space4 = SpacingFactory.createHorizontalSpacingType4();
        // The fifth spacer comes from a different factory method from the other four.
        space5 = SpacingFactory.createHorizontalSpacingType5();

        // Each call creates a caption label and a number label with empty text, a unit from the
        // message source and fixed minimum sizes.
        makeTotalFeedback();
        makeTotalSurfaceFeedback();
        makeGreenEnergyTotalSurfaceFeedback();
        makeEPMaxFeedback();

        return panel;
    }

    public void makeTotalFeedback() {
        // Label + total.
        greenEnergyTotalLabel = new JLabel(getMessage(GREEN_ENERGY_TOTAL));
        greenEnergyTotal =
                new DNumberLabel(
                "",
                        getMessage(KWH_UNIT),
                        GuiDimensions.Lab03,
                        GuiDimensions.Lab02);
        greenEnergyTotal.setNumberLabelMinimumSize(GuiDimensions.Lab03);
        greenEnergyTotal.setUnitLabelMinimumSize(GuiDimensions.Lab02);
    }

    public void makeTotalSurfaceFeedback() {
        // Label + total.
        totalSurfaceLabel = new JLabel(getMessage(TOTAL_SURFACE));
        totalSurface =
                new DNumberLabel(
                "",
                        getMessage(M2_UNIT),
                        GuiDimensions.Lab03,
                        GuiDimensions.Lab02);
        totalSurface.setNumberLabelMinimumSize(GuiDimensions.Lab03);
        totalSurface.setUnitLabelMinimumSize(GuiDimensions.Lab02);
    }

    public void makeGreenEnergyTotalSurfaceFeedback() {
        // Label + total.
        greenEnergyTotalSurfaceLabel =
                new JLabel(getMessage(GREEN_ENERGY_TOTAL_SURFACE));
        greenEnergyTotalSurface =
                new DNumberLabel(
                "",
                        getMessage(KWH_M2_UNIT),
                        GuiDimensions.Lab03,
                        GuiDimensions.Lab02);
        greenEnergyTotalSurface.setNumberLabelMinimumSize(GuiDimensions.Lab03);
        greenEnergyTotalSurface.setUnitLabelMinimumSize(GuiDimensions.Lab02);
    }

    /**
     * Builds the minimum green energy caption and value, using the kWh per square meter unit key.
     */
    public void makeEPMaxFeedback() {
        // Label + total.
        minGreenEnergyLabel = new JLabel(getMessage(MIN_GREEN_ENERGY_FRACTION));
        minGreenEnergy =
                new DNumberLabel(
                "",
                        getMessage(KWH_M2_UNIT),
                        GuiDimensions.Lab03,
                        GuiDimensions.Lab02);
        minGreenEnergy.setNumberLabelMinimumSize(GuiDimensions.Lab03);
        minGreenEnergy.setUnitLabelMinimumSize(GuiDimensions.Lab02);
    }

    /**
     * The cast holds for the model set in makeResultsTable, since DefaultTableModel extends
     * AbstractTableModel; it tells the table to redraw the one cell.
     */
    protected void fireTableCellUpdated(JTable table, int row, int column) {
        AbstractTableModel model = (AbstractTableModel) table.getModel();
        model.fireTableCellUpdated(row, column);
    }

    /*
     * ******************************************************************* *
     * Construction. * *******************************************************************
     */

    /**
     * Creates the tables that appear on top of the screen.
     */
    private Component makeResultsTable() {

        totalResultsTable = new JTable();

        totalResultsTable.getTableHeader().setReorderingAllowed(false);

        // With six rows at 20 pixels each, the 120-pixel viewport height below fits the whole
        // table.
        totalResultsTable.setRowHeight(20);

        totalResultsTable.setPreferredScrollableViewportSize(new Dimension(412,
                120));

        // create columns headers vector content
        Vector<String> columnHeaders = new Vector<>(2);
        columnHeaders.add(0, getMessage(TOTAL_COLUMN));
        columnHeaders.add(1, getMessage(FRACTION));


        // one row per green energy source, each with a total and a fraction column
        for (int i = 0; i <= 5; i++) {
            Vector<Object> v = new Vector<>();
            for (int j = 0; j < 2; j++) {
                v.add(null);
            }
            data.add(v);
        }

        TableModel totalResultsTableModel =
                new DefaultTableModel(data, columnHeaders) {

            @Override
            public Class<?> getColumnClass(int columnIndex) {
                // all columns are treated as Double
                return Double.class;
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                // Keeps every cell read-only, since the values are only written through the
                // setters.
                return false;
            }

        };
        totalResultsTable.setModel(totalResultsTableModel);
        // a cell renderer for formating double columns
        totalResultsTable.setDefaultRenderer(Double.class,
                new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable table,
                                                           Object value,
                                                           boolean isSelected,
                                                           boolean hasFocus,
                                                           int row,
                                                           int column) {
                // The superclass call sets the default text and colors, which are then overridden
                // below.
                super.getTableCellRendererComponent(table,
                        value,
                        isSelected,
                        hasFocus,
                        row,
                        column);

                setBackground(UIManager.getColor("TabbedPane.background"));

                setHorizontalAlignment(SwingConstants.TRAILING);

                if (isSelected) {
                    this.setBackground(UIManager.getColor("Table.disabledselectionBackground"));
                } else {
                    this.setBackground(UIManager.getColor("TabbedPane.background"));
                }

                // A null cell fails the instanceof test and keeps the empty text set by the
                // superclass; only Double values are formatted to two digits.
                if (table.getValueAt(row, column) instanceof Double) {
                    Double cellValue =
                            (Double) table.getValueAt(row, column);
                    if (cellValue != null) {
                        this.setText(PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));
                    }
                }
                return this;
            }

        });
        return totalResultsTable;
    }

    /**
     * Lays out the GUI components on the given container.
     */
    protected void layoutComponents(Container content) {

        // Components are added top to bottom: intro text, captions beside the table, four label
        // and value pairs, spacers, bottom text, then the feedback panel.
        JLabel infoText = new JLabel();
        infoText.setText(getMessage(TEXT_LINE));

        GridBagLayout layout = new GridBagLayout();
        content.setLayout(layout);

        GridBagConstraints constraints;
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 5);
        content.add(infoText, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        content.add(rowCaptions, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 1, 4);
        constraints.anchor = GridBagConstraints.LINE_START;
        content.add(totalResultsScrollPane, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 3, 5);
        content.add(space1, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
        content.add(greenEnergyTotalLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 4, 2);
        // Each value label is anchored to the line end so the numbers line up on the right.
        constraints.anchor = GridBagConstraints.LINE_END;
        content.add(greenEnergyTotal, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 5, 3);
        content.add(totalSurfaceLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 5, 2);
        constraints.anchor = GridBagConstraints.LINE_END;
        content.add(totalSurface, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 6, 3);
        content.add(greenEnergyTotalSurfaceLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 6, 2);
        constraints.anchor = GridBagConstraints.LINE_END;
        content.add(greenEnergyTotalSurface, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 7, 3);
        content.add(minGreenEnergyLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 7, 2);
        constraints.anchor = GridBagConstraints.LINE_END;
        content.add(minGreenEnergy, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 8, 5);
        content.add(space2, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 9, 5);
        content.add(space3, constraints);
        // The info text is put on the bottom of the GUI

        JLabel bottomText = new JLabel();
        bottomText.setText(getMessage(BOTTOM_TEXT_LINE));

        constraints = ConstraintsFactory.createNewConstraints(0, 10, 5);
        content.add(bottomText, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 11, 5);
        content.add(space4, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 12, 5);
        content.add(space5, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 13, 5);
        // The feedback panel is set to fill its cell in both directions, unlike the other
        // components.
        constraints.fill = GridBagConstraints.BOTH;
        content.add(getInputValidationFeedbackComponent(), constraints);

        // Makes every child transparent so the panel background shows through; this cast requires
        // each added child to be a JComponent.
        for (Component comp : content.getComponents()) {
            ((JComponent) comp).setOpaque(false);
        }
    }

    /*
     * ******************************************************************* * Set
     * screen. * *******************************************************************
     */

    public void setGreenEnergyTotal(Double total) {
        // A null total clears the text, which happens when the model has no value for it.
        greenEnergyTotal.setText(((total != null)) ? (PrecisionConstants.TWO_DIGITS.getFormatter().format(total)) : (null));
    }

    public void setTotalSurface(Double total) {
        totalSurface.setText(((total != null)) ? (PrecisionConstants.TWO_DIGITS.getFormatter().format(total)) : (null));
    }

    public void setGreenEnergyTotalSurface(Double total) {
        greenEnergyTotalSurface.setText(((total != null)) ? (PrecisionConstants.TWO_DIGITS.getFormatter().format(total)) : (null));
    }

    public void setMinGreenEnergy(Double min) {
        // The minimum is formatted with zero decimal places, unlike the other three figures, which
        // use two.
        minGreenEnergy.setText(((min != null)) ? (PrecisionConstants.ZERO_DIGITS.getFormatter().format(min)) : (null));
    }

    /**
     * Column 0 holds the amount and column 1 the share; each setter writes its cell, then fires an
     * update so the table repaints.
     */
    public void setQreHeatpumps(Double qreHeatpumps) {
        data.get(QRE_HEATPUMPS_ROW).set(0, qreHeatpumps);
        fireTableCellUpdated(totalResultsTable, QRE_HEATPUMPS_ROW, 0);
    }

    /**
     * Requires init to have run, since both the data row and the table must exist.
     */
    public void setQreHeatpumpsFraction(Double qreHeatpumpsFraction) {
        data.get(QRE_HEATPUMPS_ROW).set(1, qreHeatpumpsFraction);
        fireTableCellUpdated(totalResultsTable, QRE_HEATPUMPS_ROW, 1);
    }

    public void setErePv(Double erePv) {
        data.get(ERE_PV_ROW).set(0, erePv);
        fireTableCellUpdated(totalResultsTable, ERE_PV_ROW, 0);
    }

    public void setErePvFraction(Double erePvFraction) {
        data.get(ERE_PV_ROW).set(1, erePvFraction);
        fireTableCellUpdated(totalResultsTable, ERE_PV_ROW, 1);
    }

    public void setQreBio(Double qreBio) {
        data.get(QRE_BIO_ROW).set(0, qreBio);
        fireTableCellUpdated(totalResultsTable, QRE_BIO_ROW, 0);
    }

    public void setQreBioFraction(Double qreBioFraction) {
        data.get(QRE_BIO_ROW).set(1, qreBioFraction);
        fireTableCellUpdated(totalResultsTable, QRE_BIO_ROW, 1);
    }

    public void setQreSun(Double qreSun) {
        data.get(QRE_SUN_ROW).set(0, qreSun);
        fireTableCellUpdated(totalResultsTable, QRE_SUN_ROW, 0);
    }

    public void setQreSunFraction(Double qreSunFraction) {
        data.get(QRE_SUN_ROW).set(1, qreSunFraction);
        fireTableCellUpdated(totalResultsTable, QRE_SUN_ROW, 1);
    }

    public void setQreExternal(Double qreExternal) {
        data.get(QRE_EXTERNAL_ROW).set(0, qreExternal);
        fireTableCellUpdated(totalResultsTable, QRE_EXTERNAL_ROW, 0);
    }

    public void setQreExternalFraction(Double qreExternalFraction) {
        data.get(QRE_EXTERNAL_ROW).set(1, qreExternalFraction);
        fireTableCellUpdated(totalResultsTable, QRE_EXTERNAL_ROW, 1);
    }

    /**
     * The participation amount fills the last row, index 5.
     */
    public void setPreParticipation(Double preParticipation) {
        data.get(PRE_PARTICIPATION_ROW).set(0, preParticipation);
        fireTableCellUpdated(totalResultsTable, PRE_PARTICIPATION_ROW, 0);
    }

    /**
     * Writes the participation share into column 1 of the last row and repaints that cell.
     */
    public void setPreParticipationFraction(Double preParticipationFraction) {
        data.get(PRE_PARTICIPATION_ROW).set(1, preParticipationFraction);
        fireTableCellUpdated(totalResultsTable, PRE_PARTICIPATION_ROW, 1);
    }
}
