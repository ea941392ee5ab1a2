/*
 * Swing panel for editing the boundaries of one thermal bridge node. It holds an integer field for
 * the number of adjacent K-peil volumes, three single-selection two-column tables (energy sectors,
 * other types of boundary, linear facades), and a yes/no choice for whether the node borders the
 * outside environment. Callers push rows in through the set...Data methods, read the selected row
 * back through the getCurrent... methods, and ask for repaints through the refresh... methods.
 * Edits are reported outward through the listeners registered in addUpdateListener and
 * addDataUpdateListener. initComponents must run before any other method, because every other
 * method uses the tables and fields it creates.
 */
package com.talmerex.epb.views.thermalbridges.energysector;

import be.brinonia.epb.EpbNumberFormat;
import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.OtherTypeOfBoundary;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;
import be.brinonia.ui.components.ComponentHelper;
import be.brinonia.ui.components.NumbersOnlyDocumentFilter;

import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.EpbColors;
import com.talmerex.epb.views.thermalbridges.ThermalBridgesViewUpdatedEventListener;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Each table has its own backing Vector field and its own model, and the two are linked once in
 * the make...Table methods; the set...Data methods later refill those same Vector objects.
 */
public class ThermalBridgesEnergysectorView extends JPanel {
    private static final long serialVersionUID = -2779787950425328373L;
    private JScrollPane linearEnergySectorBoundariesScrollPane;
    private JScrollPane linearFacadesScrollPane;
    private JScrollPane otherTypeOfBoundariesScrollPane;
    private JTable linearEnergySectorBoundariesTable;
    private JTable linearFacadesTable;
    private JTable otherTypeOfBoundariesTable;
    private JRadioButton linearOutsideWallYesRadioButton;
    private JRadioButton linearOutsideWallNoRadioButton;
    private ButtonGroup linearOutsideWallRadioButtonGroup;
    private JLabel label1;
    private JLabel label2;
    private JLabel label3;
    private JLabel label4;
    private JTextField aantalKpeilBegrenzingenTextField;
    /**
     * Handed to energySectorFormTableModel through setDataVector, so this reference must not be
     * reassigned; setTableData refills it in place instead.
     */
    private Vector<EnergySector> energySectorTableData = new Vector<EnergySector>();
    private EnergySectorFormTableModel energySectorFormTableModel = new EnergySectorFormTableModel();
    private Vector<ThermalBridgeBoundary> linearFacadeTableData = new Vector<ThermalBridgeBoundary>();
    private ThermalBridgesEnergysectorTableModel linearFacadesTableModel = new ThermalBridgesEnergysectorTableModel();
    private Vector<OtherTypeOfBoundary> otherTypeOfBoundaryTableData = new Vector<OtherTypeOfBoundary>();
    private SubFileFormTableModel subFileFormTableModel = new SubFileFormTableModel();

    /**
     * Builds all child components and lays them out on a seven-column FormLayout grid. Because the
     * make...Table helpers assign the table fields, this must run before any public method is
     * called.
     */
    private void initComponents() {
        label1 = new JLabel();
        label2 = new JLabel();
        label3 = new JLabel();
        linearOutsideWallYesRadioButton = new JRadioButton();
        linearOutsideWallYesRadioButton.setName("linearOutsideWallYesRadioButton");
        linearOutsideWallNoRadioButton = new JRadioButton();
        linearOutsideWallNoRadioButton.setName("linearOutsideWallNoRadioButton");

        // The group makes the two radio buttons mutually exclusive, so selecting one deselects the
        // other.
        linearOutsideWallRadioButtonGroup = new ButtonGroup();
        linearOutsideWallRadioButtonGroup.add(linearOutsideWallYesRadioButton);
        linearOutsideWallRadioButtonGroup.add(linearOutsideWallNoRadioButton);
        label4 = new JLabel();

        //======== this ========
        CellConstraints cc = new CellConstraints();

        // Columns alternate content widths with 3-dlu gaps: 145, 25, 100 and 125 dlu wide at odd
        // indexes 1, 3, 5 and 7. Only odd rows hold components, and the even rows are gaps; rows 7
        // and 9 are fixed at 100 dlu for the first two tables.
        setLayout(new FormLayout(

                new ColumnSpec[]{new ColumnSpec(Sizes.dluX(145)),
                        new ColumnSpec(Sizes.DLUX3),
                        new ColumnSpec(Sizes.dluX(25)),
                        new ColumnSpec(Sizes.DLUX3),
                        new ColumnSpec(Sizes.dluX(100)),
                        new ColumnSpec(Sizes.DLUX3),
                        new ColumnSpec(Sizes.dluX(125))},

                new RowSpec[]{FormFactory.DEFAULT_ROWSPEC,
                        new RowSpec(Sizes.dluY(10)),
                        FormFactory.DEFAULT_ROWSPEC,
                        FormFactory.LINE_GAP_ROWSPEC,
                        FormFactory.DEFAULT_ROWSPEC,
                        FormFactory.LINE_GAP_ROWSPEC,
                        new RowSpec(Sizes.dluY(100)),
                        new RowSpec(Sizes.dluY(10)),
                        new RowSpec(Sizes.dluY(100)),
                        new RowSpec(Sizes.dluY(10)),
                        FormFactory.DEFAULT_ROWSPEC,
                        new RowSpec(Sizes.dluY(10)), FormFactory.DEFAULT_ROWSPEC,
                        FormFactory.LINE_GAP_ROWSPEC,
                        FormFactory.DEFAULT_ROWSPEC,
                        FormFactory.LINE_GAP_ROWSPEC}));

        //---- label1 ----
        label1.setText("Begrenzingen:");
        add(label1, cc.xy(1, 1));
        // The count panel spans all seven columns (xywh width 7), as do the three tables below it.
        add(createAantalKpeilBegrenzingenPanel(), cc.xywh(1, 3, 7, 1));
        //---- label2 ----
        label2.setText("Energiesector");
        add(label2, cc.xy(1, 5));
        // Energy sector table at row 7, with the other-type-of-boundary table directly under it at
        // row 9.
        add(makeEnergySectorBoundariesTable(), cc.xywh(1, 7, 7, 1));
        add(makeOtherTypeOfBoundariesTable(), cc.xywh(1, 9, 7, 1));
        //---- label3 ----
        label3.setText("Grenst deze bouwknoop aan de buitenomgeving?");
        // The question label spans columns 1 to 3, leaving columns 5 and 7 on the same row for the
        // Ja and Nee buttons.
        add(label3, cc.xywh(1, 11, 3, 1));

        //---- linearOutsideWallYesRadioButton ----
        linearOutsideWallYesRadioButton.setText("Ja");
        // Ja is preselected, so the group always has a selection before setOutsideWall is first
        // called.
        linearOutsideWallYesRadioButton.setSelected(true);
        linearOutsideWallYesRadioButton.setOpaque(false);
        add(linearOutsideWallYesRadioButton, cc.xy(5, 11));

        //---- linearOutsideWallNoRadioButton ----
        linearOutsideWallNoRadioButton.setText("Nee");
        linearOutsideWallNoRadioButton.setOpaque(false);
        add(linearOutsideWallNoRadioButton, cc.xy(7, 11));

        //---- label4 ----
        label4.setText("Andere begrenzingen");
        add(label4, cc.xy(1, 13));
        setOpaque(false);
        // The linear facades table goes last at row 15, below the "Andere begrenzingen" label at
        // row 13; that row has a default height rather than a fixed 100 dlu.
        add(makeLinearFacadesTable(), cc.xywh(1, 15, 7, 1));
    }

    /**
     * Builds a nested panel with its own grid: a 245-dlu label column and a 35-dlu field column,
     * which keeps the long label from widening column 1 of the outer grid.
     */
    private JPanel createAantalKpeilBegrenzingenPanel() {
        JPanel aantalKpeilBegrenzingen = new JPanel();
        CellConstraints cc = new CellConstraints();
        aantalKpeilBegrenzingen.setLayout(new FormLayout(

                new ColumnSpec[]{
                        new ColumnSpec(Sizes.dluX(245)),
                        new ColumnSpec(Sizes.DLUX3),
                        new ColumnSpec(Sizes.dluX(35)),
                        new ColumnSpec(Sizes.DLUX3)
                },

                new RowSpec[]{
                        FormFactory.DEFAULT_ROWSPEC,
                        FormFactory.DEFAULT_ROWSPEC,
                        FormFactory.LINE_GAP_ROWSPEC,
                }
        ));
        JLabel label = new JLabel("Totaal aantal K-peilvolumes waaraan de geselecteerde bouwknoop grenst:");
        aantalKpeilBegrenzingenTextField = new JTextField();
        aantalKpeilBegrenzingenTextField.setName("aantalKpeilBegrenzingenTextField");
        // The field is created here and only here, so addUpdateListener and the count getters
        // depend on this panel having been built.
        setNumbersOnlyDocumentFilter(aantalKpeilBegrenzingenTextField);

        aantalKpeilBegrenzingen.add(label, cc.xy(1, 1));
        aantalKpeilBegrenzingen.add(aantalKpeilBegrenzingenTextField, cc.xy(3, 1));

        aantalKpeilBegrenzingen.setOpaque(false);

        return aantalKpeilBegrenzingen;
    }

    /**
     * The number pattern "0" has no decimals, so the filter is set up for whole numbers only,
     * which matches the Integer.parseInt in getNumberOfAdjacantKPeilVolumes.
     */
    private void setNumbersOnlyDocumentFilter(JTextField textField) {
        EpbNumberFormat numberFormat = new EpbNumberFormat();
        numberFormat.setPattern("0");
        NumbersOnlyDocumentFilter numbersOnlyDocumentFilter = new NumbersOnlyDocumentFilter();
        numbersOnlyDocumentFilter.setNumberFormat(numberFormat);
        ComponentHelper.setDocumentFilter(textField, numbersOnlyDocumentFilter);

    }

    /**
     * Copies the given rows into the existing vector instead of replacing the field, so the vector
     * linked to the model stays the same object; a null argument leaves the table empty. The table
     * is then revalidated and repainted rather than sent a model event.
     */
    public void setLinearFacadesTableData(Vector<ThermalBridgeBoundary> linearFacadeTableData) {
        this.linearFacadeTableData.clear();
        if (linearFacadeTableData != null) {
            this.linearFacadeTableData.addAll(linearFacadeTableData);
        } else {
            this.linearFacadeTableData.removeAllElements();
        }
        linearFacadesTable.revalidate();
        linearFacadesTable.repaint();
    }

    /**
     * Returns the live backing vector, not a copy, so changes a caller makes to it show up in the
     * table at the next repaint or refresh.
     */
    public Vector<ThermalBridgeBoundary> getLinearFacadesTableData() {
        return linearFacadeTableData;
    }

    /**
     * Looks up the row of the given facade in the model and fires an update for that single row,
     * so only that row is redrawn.
     */
    public void refreshLinearFacadesTableData(ThermalBridgeBoundary linearFacade) {
        int row = linearFacadesTableModel.getRowForLinearFacade(linearFacade);
        linearFacadesTableModel.fireTableRowsUpdated(row, row);
    }

    /**
     * Fires a full data-changed event, for use after rows were added, removed or reordered in the
     * backing vector.
     */
    public void refreshLinearFacadesTableData() {
        linearFacadesTableModel.fireTableDataChanged();
    }

    /**
     * Same in-place refill as setLinearFacadesTableData, applied to the other-type-of-boundary
     * vector that backs subFileFormTableModel.
     */
    public void setOtherTypeOfBoundaryTableData(Vector<OtherTypeOfBoundary> tableData) {
        this.otherTypeOfBoundaryTableData.clear();
        if (tableData != null) {
            this.otherTypeOfBoundaryTableData.addAll(tableData);
        } else {
            this.otherTypeOfBoundaryTableData.removeAllElements();
        }
        otherTypeOfBoundariesTable.revalidate();
        otherTypeOfBoundariesTable.repaint();
    }

    public Vector<OtherTypeOfBoundary> getOtherTypeOfTableData() {
        return otherTypeOfBoundaryTableData;
    }

    /**
     * Fires a single-row update for the boundary found by getRowForSubFileForm.
     */
    public void refreshOtherTypeOfTableData(OtherTypeOfBoundary subFileForm) {
        int row = subFileFormTableModel.getRowForSubFileForm(subFileForm);
        subFileFormTableModel.fireTableRowsUpdated(row, row);
    }

    public void refreshOtherTypeOfTableData() {
        subFileFormTableModel.fireTableDataChanged();
    }

    /**
     * JTable.getSelectedRow returns -1 when nothing is selected, and that value is passed to the
     * model unchanged.
     */
    public OtherTypeOfBoundary getCurrentOtherTypeOfBoundary() {
        return subFileFormTableModel.getSubFileFormAtRow(otherTypeOfBoundariesTable.getSelectedRow());
    }

    /**
     * Same in-place refill for the energy sector rows, with null giving an empty table.
     */
    public void setTableData(Vector<EnergySector> tableData) {
        this.energySectorTableData.clear();
        if (tableData != null) {
            this.energySectorTableData.addAll(tableData);
        } else {
            this.energySectorTableData.removeAllElements();
        }
        linearEnergySectorBoundariesTable.revalidate();
        linearEnergySectorBoundariesTable.repaint();
    }

    public Vector<EnergySector> getTableData() {
        return energySectorTableData;
    }

    public void refreshTableData(EnergySector energySector) {
        int row = energySectorFormTableModel.getRowForEnergySector(energySector);
        energySectorFormTableModel.fireTableRowsUpdated(row, row);
    }

    public void refreshTableData() {
        energySectorFormTableModel.fireTableDataChanged();
    }

    /**
     * Passes the selected row index, or -1 when there is no selection, to the energy sector model
     * lookup.
     */
    public EnergySector getCurrentEnergySector() {
        return energySectorFormTableModel.getEnergysectorAtRow(linearEnergySectorBoundariesTable.getSelectedRow());
    }

    /**
     * The raw Vector cast lets the typed row vector be passed where setDataVector expects a plain
     * Vector; the two-entry header vector gives the table its two columns.
     */
    private JComponent makeOtherTypeOfBoundariesTable() {
        otherTypeOfBoundariesTable = makeJTableWithDefaultProperties(otherTypeOfBoundariesTable);

        subFileFormTableModel.setDataVector((Vector) otherTypeOfBoundaryTableData, getColumnHeaders());

        otherTypeOfBoundariesTable.setModel(subFileFormTableModel);
        // Column widths can only be set after setModel, because the column model gets its columns
        // from the model's headers.
        setTableColumnWidth(otherTypeOfBoundariesTable);
        otherTypeOfBoundariesScrollPane = new JScrollPane(otherTypeOfBoundariesTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        return otherTypeOfBoundariesScrollPane;
    }

    /**
     * Always creates a new JTable; the value passed in is overwritten, so callers must store the
     * returned table.
     */
    private JTable makeJTableWithDefaultProperties(JTable table) {
        table = new JTable();
        table.setRowHeight(20);
        table.getTableHeader().setReorderingAllowed(false);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The Swing client property "terminateEditOnFocusLost" ends cell editing when focus leaves
        // the table, so a typed value is committed to the model instead of being left in the
        // editor.
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        table.setSelectionBackground(EpbColors.SELECTION_COLOR);
        return table;
    }

    private JComponent makeEnergySectorBoundariesTable() {
        linearEnergySectorBoundariesTable = makeJTableWithDefaultProperties(linearEnergySectorBoundariesTable);

        energySectorFormTableModel.setDataVector((Vector) energySectorTableData, getColumnHeaders());

        linearEnergySectorBoundariesTable.setModel(energySectorFormTableModel);
        setTableColumnWidth(linearEnergySectorBoundariesTable);
        linearEnergySectorBoundariesScrollPane = new JScrollPane(linearEnergySectorBoundariesTable,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        return linearEnergySectorBoundariesScrollPane;
    }

    /**
     * Sets up its table with the same properties as makeJTableWithDefaultProperties, but written
     * out inline.
     */
    private JComponent makeLinearFacadesTable() {
        linearFacadesTable = new JTable();
        linearFacadesTable.setRowHeight(20);
        linearFacadesTable.getTableHeader().setReorderingAllowed(false);
        linearFacadesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        linearFacadesTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        linearFacadesTable.setSelectionBackground(EpbColors.SELECTION_COLOR);

        linearFacadesTableModel.setDataVector((Vector) linearFacadeTableData, getColumnHeaders());

        linearFacadesTable.setModel(linearFacadesTableModel);
        setTableColumnWidth(linearFacadesTable);
        linearFacadesScrollPane = new JScrollPane(linearFacadesTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        return linearFacadesScrollPane;
    }

    /**
     * With a preferred width of 5 against 600, the unnamed first column stays a narrow marker and
     * the "Naam" column takes the rest of the width. Both tables must have at least two columns,
     * which getColumnHeaders provides.
     */
    private void setTableColumnWidth(JTable jTable) {
        jTable.getColumnModel().getColumn(0).setPreferredWidth(5);
        jTable.getColumnModel().getColumn(1).setPreferredWidth(600);
    }

    /**
     * Gives an empty header for column 0 and "Naam" for column 1; a new vector is built on each
     * call, so each model gets its own header list.
     */
    private Vector<String> getColumnHeaders() {
        Vector<String> columnHeader = new Vector<String>();
        columnHeader.add("");
        columnHeader.add("Naam");
        return columnHeader;
    }

    /**
     * The row-count check is needed because setRowSelectionInterval(0, 0) throws
     * IllegalArgumentException on an empty table.
     */
    public void selectFirstRow() {
        if (linearEnergySectorBoundariesTable.getRowCount() > 0) {
            linearEnergySectorBoundariesTable.setRowSelectionInterval(0, 0);
        }
    }

    public void selectFirstLinearFacadesRow() {
        if (linearFacadesTable.getRowCount() > 0) {
            linearFacadesTable.setRowSelectionInterval(0, 0);
        }
    }

    public void selectFirstOtherTypeOfBoundaryRow() {
        if (otherTypeOfBoundariesTable.getRowCount() > 0) {
            otherTypeOfBoundariesTable.setRowSelectionInterval(0, 0);
        }
    }

    /**
     * Registers the same listener on all three table models, so a data change in any table reaches
     * one handler.
     */
    public void addDataUpdateListener(final DataUpdateListener dataUpdateListener) {
        energySectorFormTableModel.addDataUpdateListener(dataUpdateListener);
        linearFacadesTableModel.addDataUpdateListener(dataUpdateListener);
        subFileFormTableModel.addDataUpdateListener(dataUpdateListener);
    }


    /**
     * Forwards the radio buttons to viewUpdatedFromAction, and forwards the count field to
     * viewUpdated both on focus loss and on Enter. A single edit can therefore report twice, once
     * on Enter and again when focus later leaves the field.
     */
    public void addUpdateListener(final ThermalBridgesViewUpdatedEventListener viewUpdatedListener) {

        final UpdateListener listener = new UpdateListener(viewUpdatedListener);

        // Keeps the listener in a final local so the anonymous key listener below can refer to it.
        final ThermalBridgesViewUpdatedEventListener tbvuel = viewUpdatedListener;

        linearOutsideWallNoRadioButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                listener.actionPerformed(e);

            }
        });
        linearOutsideWallYesRadioButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                listener.actionPerformed(e);

            }
        });


        // The same UpdateListener handles focus events, so gaining focus selects the whole text
        // and losing it reports the update.
        aantalKpeilBegrenzingenTextField.addFocusListener(listener);

        aantalKpeilBegrenzingenTextField.addKeyListener(new KeyListener() {

            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Enter gives the key character '\n', so pressing Enter commits the count without
                // moving focus; other keys are left to the document filter.
                if (e.getKeyChar() == '\n')

                    tbvuel.viewUpdated(e.getComponent());

            }

        });
    }

    /**
     * The parameter is unboxed, so passing null throws NullPointerException. Both buttons are set
     * explicitly so the yes and no states always stay opposite.
     */
    public void setOutsideWall(Boolean outsideWall) {
        this.linearOutsideWallYesRadioButton.setSelected(outsideWall);
        this.linearOutsideWallNoRadioButton.setSelected(!outsideWall);
    }

    /**
     * Returns 0 whenever the text does not parse: for example "" or "12a" throw
     * NumberFormatException and give 0, while "3" gives 3. A value too large for int, such as
     * "99999999999", also gives 0.
     */
    public Integer getNumberOfAdjacantKPeilVolumes() {
        try {
            return Integer.parseInt(aantalKpeilBegrenzingenTextField.getText());
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    /**
     * Requires a non-null value, because toString is called on it directly; use
     * setNumberOfAdjacantKpeilVolumesEmpty to clear the field.
     */
    public void setNumberOfAdjacantKpeilVolumes(Integer numberOfAdjacantKpeilVolumes) {
        aantalKpeilBegrenzingenTextField.setText(numberOfAdjacantKpeilVolumes.toString());
    }

    /**
     * Blanks the field; getNumberOfAdjacantKPeilVolumes then reads it as 0.
     */
    public void setNumberOfAdjacantKpeilVolumesEmpty() {
        aantalKpeilBegrenzingenTextField.setText("");
    }

    /**
     * Adapter that turns Swing action and focus events into calls on one
     * ThermalBridgesViewUpdatedEventListener. It is static, so it holds no reference to the panel,
     * only to that delegate.
     */
    private static class UpdateListener implements ActionListener, FocusListener {

        ThermalBridgesViewUpdatedEventListener viewUpdatedListener;

        public UpdateListener(ThermalBridgesViewUpdatedEventListener viewUpdatedListener) {
            this.viewUpdatedListener = viewUpdatedListener;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // The event source is cast to Component; here the only sources are the two radio
            // buttons.
            viewUpdatedListener.viewUpdatedFromAction((Component) e.getSource());
        }

        @Override
        public void focusGained(FocusEvent e) {
            // Selects all text on focus, so typing replaces the old number instead of adding to
            // it; components other than text fields are ignored.
            if (e.getComponent() instanceof JTextField) {
                JTextField aantalTextFieldm2 = (JTextField) e.getComponent();
                aantalTextFieldm2.selectAll();
            }
        }

        @Override
        public void focusLost(FocusEvent e) {

            // Reports every focus loss, whether or not the text changed.
            viewUpdatedListener.viewUpdated(e.getComponent());
        }


    }

}
