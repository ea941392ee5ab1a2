/*
 * Builds the Swing panel for U-max results. It holds a filterable table of separation
 * constructions, a titled summary of window U-values, exempt status and fine, a fine-distribution
 * note, a missing-request-date notice and the input validation feedback. setMessageSourceAccessor
 * and setInputValidationFeedbackView must be called before init: createContent looks up message
 * keys, and the layout embeds the feedback view. The presenter's setters format numbers with
 * PrecisionConstants formatters and write them into labels. The table is driven through
 * SeparationConstructionTableModel, whose first-row cell classes pick one of three custom
 * renderers.
 */
package com.talmerex.epb.views.result.umax;

import com.talmerex.epb.actions.calculation.Calculate_Umax_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.data.primitives.ExemptSetting;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.FilterTablePanel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.PrecisionConstants;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;

import org.springframework.context.support.MessageSourceAccessor;

public class UMaxInfoViewImpl implements UMaxInfoView {

    private static final String INFO = "results.umax.info";
    private static final String GLAZING = "results.umax.glazing";

    private MessageSourceAccessor messageSourceAccessor;
    private JComponent content;
    private InputValidationFeedbackView inputValidationFeedbackView;
	private DNumberLabel averageUValuePanel;
	private JLabel averageUValueLabel;
    private JLabel exemptSurfaceLabel;
    private DNumberLabel exemptSurface;
    private JLabel fineSurfaceLabel;
    private DNumberLabel fineSurface;
    private FilterTablePanel tablePanel;
    private JLabel totalWindowUMaxLabel;
    private DNumberLabel totalWindowUMaxValue;

    private static final String COLUMN_PREFIX = "results.umax.column";
    private static final String EXEMPT = "results.umax.exemptsurface";
    private static final String FINE = "results.umax.finesurface";
    private static final String EURO = "unit.euro";
    private static final String TITLE = "results.umax.title";
    private static final String FILTER = "results.umax.filter";
    private static final String EXEMPT_YES = "results.umax.yes";
    private static final String EXEMPT_NO = "results.umax.no";
    private static final String EXEMPT_PARTIAL = "results.umax.partial";
    private static final String EXEMPT_NO_FINE = "results.umax.nofine";
    private static final String UMAX_UNIT = "unit.umax";
    private static final String AVERAGE_U_VALUE = "results.umax.average.value";
    private static final String TOTAL_U_MAX = "results.umax.total.window";
    private static final String NO_REQUEST_DATE = "results.withequiv.text.norequestdate";

    /**
     * Created in makeTable, so it exists only after init. The setters that fill or filter the
     * table depend on it.
     */
    private SeparationConstructionTableModel separationConstructionTableModel;

    private JLabel distrubuteFineOverAdjascentSpacesLabel;

    private JLabel noRequestDateLabel;

    /**
     * createContent must run first, because the layout step adds the components it creates.
     */
    public void init() {
        content = createContent();
        setLayoutManagerAndConstraints();
    }

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }

    public void setInputValidationFeedbackView(InputValidationFeedbackView inputValidationFeedbackView) {
        this.inputValidationFeedbackView = inputValidationFeedbackView;
    }

    @Override
    public JComponent getComponent() {
        return content;
    }

    @Override
    public void show() {
        content.setVisible(true);
    }

    @Override
    public void setExemptFromFine(ExemptSetting exemptSetting) {
        exemptSurface.setText(mapExemptSetting(exemptSetting));
    }

    @Override
    public void setFine(Number fine) {
        if (fine != null) {
            // The fine is formatted as a euro amount. null clears the number text.
            fineSurface.setText(PrecisionConstants.DCR_PRO_Bedragen_Euro.getFormatter().format(fine));
        }
        else {
            fineSurface.setText(null);
        }
    }

    @Override
    public void setAverageUValue(Number averageUValue) {
        // Null, or a value of zero, is shown as "-".
        if (averageUValue != null && averageUValue.doubleValue() != 0) {
            averageUValuePanel.setText(PrecisionConstants.DCR_PRO_U_waarde_Wm2K.getFormatter().format(averageUValue));
        }
        else {
            averageUValuePanel.setText("-");
        }
    }

    @Override
    public void setSeparationConstructions(Vector<SeparationConstructionForm> separationConstructions) {
        separationConstructionTableModel.setData(separationConstructions);
    }

    @Override
    public void addUpdateListener(final ActionListener actionListener) {
        tablePanel.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // The item event becomes an ActionListener call with a null event, so listeners
                // must not read the event. Any item change on the table panel triggers it.
                actionListener.actionPerformed(null);
            }
        });
    }

    @Override
    public boolean getFilterSeparationConstructions() {
        return tablePanel.isFilterStatus();
    }

    @Override
    public void setFilterSeparationConstructions(boolean filterSeparationConstructions) {
        // The panel's filter state and the model's filter flag are set together so that they
        // agree. Calling this again from the update listener with the current status changes
        // nothing visible.
        tablePanel.setFilterStatus(filterSeparationConstructions);
        separationConstructionTableModel.setFilter(filterSeparationConstructions);
    }

    @Override
    public void setMissingInput(ApplicationAPI api) {
        // The action is not kept. Only the feedback view handed to it is shared with the layout.
        new Calculate_Umax_Action(null, inputValidationFeedbackView).setTargetAPI(api);
    }

    @Override
    public void setDistributeFineOverAdjascentSpaces(boolean distributeFineOverAdjascentSpaces) {
        distrubuteFineOverAdjascentSpacesLabel.setVisible(distributeFineOverAdjascentSpaces);
    }

    @Override
    public void setTotalWindowUMax(Number totalWindowUMax) {
        // The same U-value formatter as the average is used, but the value is formatted as given,
        // with no "-" substitution.
        totalWindowUMaxValue.setText(PrecisionConstants.DCR_PRO_U_waarde_Wm2K.getFormatter().format(totalWindowUMax));
    }

    /**
     * the layout manager of the panel and of the components are set
     */
    private void setLayoutManagerAndConstraints() {
        // The grid rows are: table 0, spacer 1, summary 2, note 6, spacer 7, request-date notice
        // 8, spacer 9, feedback 10. GridBagLayout gives empty rows 3 to 5 no height, so the gap
        // adds no space.
        GridBagLayout layout = new GridBagLayout();
        content.setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 2);
        content.add(tablePanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
        constraints.fill = GridBagConstraints.VERTICAL;
        content.add(SpacingFactory.createHorizontalSpacingType5(), constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
        content.add(createSummaryPanel(), constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        content.add(distrubuteFineOverAdjascentSpacesLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
        content.add(SpacingFactory.createHorizontalSpacingType5(), constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
        content.add(noRequestDateLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
        content.add(SpacingFactory.createHorizontalSpacingType5(), constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 10, 2);
        constraints.fill = GridBagConstraints.BOTH;
        // The loop that follows casts every child to JComponent. Anything added here must
        // therefore be a JComponent.
        content.add(inputValidationFeedbackView.getFeedBackView(),constraints);

        /*
         * Set opaque to false for the subcomponents
         */
        for (Component comp : content.getComponents()) {
            ((JComponent) comp).setOpaque(false);
        }
    }

    /**
     * The grid has two columns: captions in column 0, values in column 1 anchored east. Rows run
     * average U-value, total window U-max, exempt status, fine. The border title is a fixed
     * string, not a message key.
     */
    private JPanel createSummaryPanel() {
    	JPanel summaryPanel = new JPanel();
    	summaryPanel.setBorder(new TitledBorder("Gemiddelde U-waarde van de vensters"));
    	GridBagLayout layout = new GridBagLayout();
    	summaryPanel.setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0,1);
    	summaryPanel.add(averageUValueLabel,constraints);
    	constraints = ConstraintsFactory.createNewConstraints(1, 0,1);
    	constraints.anchor = GridBagConstraints.EAST;
        summaryPanel.add(averageUValuePanel,constraints);
    	constraints = ConstraintsFactory.createNewConstraints(0, 1,1);
    	summaryPanel.add(totalWindowUMaxLabel,constraints);
    	constraints = ConstraintsFactory.createNewConstraints(1, 1,1);
        constraints.anchor = GridBagConstraints.EAST;
        summaryPanel.add(totalWindowUMaxValue,constraints);
    	constraints = ConstraintsFactory.createNewConstraints(0, 2,1);
    	summaryPanel.add(exemptSurfaceLabel,constraints);
    	constraints = ConstraintsFactory.createNewConstraints(1, 2,1);
        constraints.anchor = GridBagConstraints.EAST;
        summaryPanel.add(exemptSurface,constraints);
    	constraints = ConstraintsFactory.createNewConstraints(0, 3,1);
        summaryPanel.add(fineSurfaceLabel,constraints);
    	constraints = ConstraintsFactory.createNewConstraints(1, 3,1);
        constraints.anchor = GridBagConstraints.EAST;
        summaryPanel.add(fineSurface,constraints);
        return summaryPanel;
	}

	/**
     * create the panel
     */
    private JComponent createContent() {
        // The panel is returned empty; setLayoutManagerAndConstraints adds the children
        // afterwards.
        JPanel panel = new JPanel();
        exemptSurfaceLabel = new JLabel(messageSourceAccessor.getMessage(EXEMPT));
        exemptSurfaceLabel.setPreferredSize(GuiDimensions.Lab18);
        exemptSurface = new DNumberLabel();
        exemptSurface.setNumberLabelSize(GuiDimensions.Lab03);
        exemptSurface.setUnitLabelSize(GuiDimensions.Lab02);
        
        fineSurfaceLabel = new JLabel(messageSourceAccessor.getMessage(FINE));
        fineSurfaceLabel.setPreferredSize(GuiDimensions.Lab18);
        // The fine value carries the euro unit text. exemptSurface gets a unit label size but no
        // unit text.
        fineSurface = new DNumberLabel("", messageSourceAccessor.getMessage(EURO));
        fineSurface.setNumberLabelSize(GuiDimensions.Lab03);

        averageUValueLabel = new JLabel(messageSourceAccessor.getMessage(AVERAGE_U_VALUE));
        averageUValueLabel.setPreferredSize(GuiDimensions.Lab18);
    	averageUValuePanel = new DNumberLabel("", messageSourceAccessor.getMessage(UMAX_UNIT));
    	averageUValuePanel.setNumberLabelSize(GuiDimensions.Lab03);

    	totalWindowUMaxLabel = new JLabel(messageSourceAccessor.getMessage(TOTAL_U_MAX));
    	totalWindowUMaxLabel.setPreferredSize(GuiDimensions.Lab18);
    	totalWindowUMaxValue = new DNumberLabel("", messageSourceAccessor.getMessage(UMAX_UNIT));
    	totalWindowUMaxValue.setNumberLabelSize(GuiDimensions.Lab03);
    	
        distrubuteFineOverAdjascentSpacesLabel = new JLabel(messageSourceAccessor.getMessage(INFO));
        distrubuteFineOverAdjascentSpacesLabel.setPreferredSize(GuiDimensions.Lab20);

        // makeTable also creates separationConstructionTableModel, so the model exists once this
        // line has run.
        tablePanel = new FilterTablePanel(messageSourceAccessor.getMessage(TITLE), makeTable(), messageSourceAccessor.getMessage(FILTER), false);

        // The notice label is created here so the layout step can add it. It stays visible until
        // the presenter calls setRequestDateLabelVisible.
        makeRequestDateMissingLine();
        
        return panel;
    }

    private JTable makeTable() {
        JTable table = new DTable();
        separationConstructionTableModel = new SeparationConstructionTableModel();
        // Headers come from keys results.umax.column1 to column7; for example, column 0 uses
        // results.umax.column1. The count of 7 matches the model's cases 0 to 6 and the seven
        // widths set later.
        Vector<String> columnHeaders = new Vector<>(7);
        for (int column = 0; column < 7; column++)
            columnHeaders.add(column, messageSourceAccessor.getMessage(COLUMN_PREFIX + (column + 1)));
        separationConstructionTableModel.setColumnHeaders(columnHeaders);

        // All three renderers paint selected rows with the UIManager
        // "Table.disabledselectionBackground" colour and other rows with the tabbed pane
        // background. This one serves columns whose first-row value is a Double.
        table.setDefaultRenderer(Double.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                if (isSelected) {
                    setBackground(UIManager.getColor("Table.disabledselectionBackground"));
                } else {
                    setBackground(UIManager.getColor("TabbedPane.background"));
                }
                setHorizontalAlignment(SwingConstants.TRAILING);
                // The column numbers here are view indexes. They match the model's indexes only
                // while the columns keep their order.
                Double cellValue = (Double) table.getValueAt(row, column);
                // A value at or below zero shows "-" in columns 0 to 5, while column 6 formats it.
                // For example, 0.0 gives "-" in column 2 but a formatted zero in column 6.
                if (column < 6 && cellValue <= 0)
                    setText("-");
                else
                    setText(PrecisionConstants.DCR_PRO_U_waarde_Wm2K.getFormatter().format(cellValue));

                if (column == 2 || column == 4)
                {
                    // JTable passes a negative column index to the model unchanged, so -2 reads
                    // the existing-construction flag. For existing constructions, columns 2 and 4
                    // show "-" whatever their value.
                    boolean isExisting = (Boolean) table.getValueAt(row, -2);
                    if (isExisting)
                        setText("-");
                }
                return this;
            }
        });

        // Name cells in column 0 are left-aligned. When hidden column -1 reports glazing, the
        // localized glazing text is appended. Other String columns get only the background.
        table.setDefaultRenderer(String.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                if (isSelected) {
                    setBackground(UIManager.getColor("Table.disabledselectionBackground"));
                } else {
                    setBackground(UIManager.getColor("TabbedPane.background"));
                }
                if (column == 0) {
                    setHorizontalAlignment(SwingConstants.LEADING);
                    boolean isGlazing = (Boolean) table.getValueAt(row, -1);
                    if (isGlazing)
                        setText(getText() + messageSourceAccessor.getMessage(GLAZING));
                }
                return this;
            }
        });

        // Exempt cells are shown through mapExemptSetting, the same text used for the summary's
        // exempt label.
        table.setDefaultRenderer(ExemptSetting.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                if (isSelected) {
                    setBackground(UIManager.getColor("Table.disabledselectionBackground"));
                } else {
                    setBackground(UIManager.getColor("TabbedPane.background"));
                }
                setText(mapExemptSetting((ExemptSetting) table.getValueAt(row, column)));
                setHorizontalAlignment(SwingConstants.TRAILING);
                return this;
            }
        });
        // The model is set after the renderers and before the widths: setModel creates the seven
        // table columns from the headers, and setLayoutEnergySectorsTable needs all seven to
        // exist.
        table.setModel(separationConstructionTableModel);
        setLayoutEnergySectorsTable(table);
        return table;
    }

    /**
     * Only NO, YES, NO_FINE and PARTIAL have texts. UNKNOWN, the presenter's default for a missing
     * setting, gives null.
     */
    private String mapExemptSetting(ExemptSetting exemptSetting) {
        String message = null;
        if (exemptSetting == ExemptSetting.NO)
            message = messageSourceAccessor.getMessage(EXEMPT_NO);
        else if (exemptSetting == ExemptSetting.YES)
            message = messageSourceAccessor.getMessage(EXEMPT_YES);
        else if (exemptSetting == ExemptSetting.NO_FINE)
            message = messageSourceAccessor.getMessage(EXEMPT_NO_FINE);
        else if (exemptSetting == ExemptSetting.PARTIAL)
            message = messageSourceAccessor.getMessage(EXEMPT_PARTIAL);
        return message;
    }

    private void setLayoutEnergySectorsTable(JTable table) {
        // The name column is wider than the six value columns.
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(96);
        table.getColumnModel().getColumn(2).setPreferredWidth(96);
        table.getColumnModel().getColumn(3).setPreferredWidth(96);
        table.getColumnModel().getColumn(4).setPreferredWidth(96);
        table.getColumnModel().getColumn(5).setPreferredWidth(96);
        table.getColumnModel().getColumn(6).setPreferredWidth(96);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_736);
    }

    private void makeRequestDateMissingLine() {
        noRequestDateLabel = new JLabel(messageSourceAccessor.getMessage(NO_REQUEST_DATE));
    }

    @Override
    public void setRequestDateLabelVisible(Boolean visible) {
        noRequestDateLabel.setVisible(visible);
    }
}
