/*
 * Swing panel, kept as one shared instance, that shows sub projects in a three-column table (name,
 * code, type) beside a replaceable detail panel, with add and remove buttons below. The
 * constructor builds widgets, lays them out, wraps the table model in a TableAspectAdaptor and
 * attaches listeners to the buttons, cell editors and row selection, in that order because each
 * step reads fields the previous one set. connectToAPI binds the button listeners, registers the
 * adaptor as a data observer and selects the first row, while disconnectToAPI unbinds the cell
 * edit listeners and adaptor and disconnects the detail panel. setDetailedInputView swaps the
 * panel in the right-hand slot.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.actions.project.AddSubProjectListener;
import com.talmerex.epb.actions.project.RemoveSubProjectListener;
import com.talmerex.epb.actions.project.TypeCellEditListener;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.listeners.SubProjectSelectionHandler;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.Renderers;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * View used to input the names and types of the subprojects.
 * Wraps a detailed view for current sub project.
 */
public class SubProjectsInputView extends JPanelView {
    /**
     * These constants are resource keys, not display text; each is looked up in resourceBundle
     * when the widgets are built.
     */
    private static final String TITLE = "label.project.subproject.title";
    private static final String NAME_COLUMN = "table.project.subproject.column1";
    private static final String CODE_COLUMN = "table.project.subproject.column2";
    private static final String TYPE_COLUMN = "table.project.subproject.column3";
    private static final String ADD_SUBPROJECT = "button.project.subproject.addsubproject";
    private static final String REMOVE_SUBPROJECT = "button.project.subproject.removesubproject3";
    private static final String TYPE_CHOISE1 = "combo.project.type.choise1";
    private static final String TYPE_CHOISE2 = "combo.project.type.choise2";
    private static final String TYPE_CHOISE3 = "combo.project.type.choise3";
    private static final String TYPE_CHOISE4 = "combo.project.type.choise4";
    private static final String TYPE_CHOISE5 = "combo.project.type.choise5";
    private static final String TYPE_CHOISE6 = "combo.project.type.choise6";
    private static final String TYPE_CHOISE7 = "combo.project.type.choise7";
    private static final String TYPE_WARNING = "warning.editsubprojecttype.msg";

    // Widgets
    private JLabel titleLabel;
    protected JTable subProjectTable;
    protected ApiTableModel tableModel;
    private TablePanel tablePanel;
    private TableControlPanel controlPanel;
    private MyTableCellEditor nameCellEditor;
    private MyTableCellEditor typeCellEditor;
    private DisplayOptionMapping typeOptionMapping;
    private JComboBox typeComboBox;
    /**
     * Property names handed to the TableAspectAdaptor, in table column order 0 to 2;
     * "subprojectname" is also the property the name cell listener works on for column 0.
     */
    private String columnNames[] = {"subprojectname", "code", "type"};
    private JPanel spacerPanel;
    /**
     * Starts as EmptyDetailedView and is replaced only through setDetailedInputView, which puts
     * each new panel at the same layout slot.
     */
    private JPanelView detailedInputView;

    // Table Aspect Adaptor
    private TableAspectAdaptor tableAspectAdaptor;
    private StringCellEditor nameEditListener; // requires status reporting
    private TypeCellEditListener typeEditListener;

    // Button Listeners
    private AddSubProjectListener addListener;
    private RemoveSubProjectListener removeListener;

    /**
     * Registered on the table's selection model and given a reference to this view; connectToAPI
     * resets it with showNoSelection.
     */
    private SubProjectSelectionHandler selectionListener;

    private static SubProjectsInputView instance = null;

    /**
     * Factory method (singleton)
     *
     * @return JPanelView
     */
    public static SubProjectsInputView getInstance(JFrame parent) {
        // The parent frame only matters on the first call; every later call returns the existing
        // view whatever frame it passes.
        if (instance == null) {
            instance= new SubProjectsInputView(parent);
        }

        return instance;
    }

    /**
     * private Constructor called by factory only
     *
     * @param parent JFrame
     */
    private SubProjectsInputView(JFrame parent) {
        super(parent);
        // The order matters: layout adds widgets initWidgets created, the adaptor needs
        // tableModel, and the listeners need controlPanel, the table and both cell editors to
        // exist.
        initWidgets();
        layoutComponents();
        initTableAdaptor();
        initListeners();
        initSelectionListener();
    }

    /**
     * Sub Project InputView
     */
    private void initWidgets() {
        // Label
        titleLabel = new JLabel(resourceBundle.getString(TITLE));
        titleLabel.setPreferredSize(Lab10);

        // Detailed Input View
        detailedInputView = EmptyDetailedView.getInstance(parent);
        // createSubProjectTable also sets the subProjectTable and tableModel fields, which
        // initTableAdaptor and initListeners use later.
        tablePanel = new TablePanel("", createSubProjectTable());

        spacerPanel = SpacingFactory.createVerticalSpacingType2();
        spacerPanel.setPreferredSize(new Dimension(8, 20));
        spacerPanel.setOpaque(true);
        spacerPanel.setBackground(Color.BLUE);

        // Button 1 is add and button 2 is remove; initListeners attaches its listeners in that
        // same order.
        controlPanel = new TableControlPanel(resourceBundle.getString(ADD_SUBPROJECT), resourceBundle.getString(REMOVE_SUBPROJECT));
    }

    private JTable createSubProjectTable() {
        subProjectTable = new DTable();
        // Three columns, matching the three headers set below; the column code has a renderer but
        // no editor.
        tableModel = new ApiTableModel(3, SubProjectAPI.class, new int[] {1});
        subProjectTable.setModel(tableModel);

        // The editor is kept in a field because initListeners later attaches the name edit
        // listener to it and to its text field.
        nameCellEditor = new MyTableCellEditor(new DTextField());
        setColumnEditor(nameCellEditor, 0, subProjectTable);
        setColumnHeader(resourceBundle.getString(NAME_COLUMN), 0, subProjectTable);

        setColumnHeader(resourceBundle.getString(CODE_COLUMN), 1, subProjectTable);
        setColumnRenderer(Renderers.D_CODE_RENDERER, 1, subProjectTable);

        // The mapping pairs each resource key with a ProjectType; the same mapping feeds the combo
        // renderer and the column renderer, so the table cell and the drop-down show the same
        // label for a type.
        typeOptionMapping = new DisplayOptionMapping(resourceBundle);
        typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE1, ProjectType.NEWLY_BUILD);
        typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE2, ProjectType.COMPLETELY_REBUILD);
        typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE3, ProjectType.EXTENSION);
        typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE4, ProjectType.PARTLY_REBUILD);
        typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE5, ProjectType.DISMANTLEMENT);
        typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE6, ProjectType.RENOVATION);
        typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE7, ProjectType.AOR);
        // The combo's items come from ProjectType.validChoises; the mapping only supplies the text
        // each item is shown with.
        typeComboBox = new DComboBox(ProjectType.validChoises);
        typeComboBox.setRenderer(new MyListCellRenderer(typeOptionMapping));
        typeCellEditor = new MyTableCellEditor(typeComboBox);
        setColumnEditor(typeCellEditor, 2, subProjectTable);
        setColumnRenderer(new OptionMappingRenderer(typeOptionMapping), 2, subProjectTable);
        setColumnHeader(resourceBundle.getString(TYPE_COLUMN), 2, subProjectTable);

        configureColumnWidths(subProjectTable);
        return subProjectTable;
    }

    private void configureColumnWidths(JTable table) {
        // Preferred widths in pixels: 160 + 64 + 224 = 448 for the three columns together.
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(64);
        table.getColumnModel().getColumn(2).setPreferredWidth(224);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_448_UP);
    }

    /**
     * Layout the widgets
     *
     */
    private void layoutComponents() {
        this.setLayout(new GridBagLayout());

        GridBagConstraints constraint;

        constraint = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(titleLabel, constraint);

        // A right inset of 8 pixels separates the table from the detail panel placed next to it.
        constraint = ConstraintsFactory.createNewConstraints(0, 1, 1, new Insets(0, 0, 0, 8));
        this.add(tablePanel, constraint);

        constraint = ConstraintsFactory.createNewConstraints(1, 1, 1);
        // setDetailedInputView re-adds a replacement panel with these same constraints, so it
        // takes this exact place.
        this.add(detailedInputView, constraint);

        constraint = ConstraintsFactory.createNewConstraints(0, 2, 1);
        this.add(controlPanel, constraint);
    }

    /**
     * Initialize table aspect adaptor
     */
    private void initTableAdaptor() {
        // Created here but only receives data once connectToAPI registers it as a data observer;
        // disconnectToAPI detaches it.
        tableAspectAdaptor = new TableAspectAdaptor(tableModel, "subprojects", columnNames);
    }

    /**
     *  Initialize and attach listeners
     */
    private void initListeners() {
        addListener = new AddSubProjectListener(resourceBundle);
        controlPanel.addActionListenerButton1(addListener);

        removeListener = new RemoveSubProjectListener(subProjectTable, resourceBundle, parent);
        controlPanel.addActionListenerButton2(removeListener);

        nameEditListener = new StringCellEditor(parent, resourceBundle, subProjectTable, nameCellEditor, "subprojectname", 0);
        // Registered both as a cell editor listener and as a focus listener on the text field, so
        // it hears when editing stops or is cancelled as well as when the field loses focus.
        nameCellEditor.addCellEditorListener(nameEditListener);
        nameCellEditor.getComponent().addFocusListener(nameEditListener);

        // Column index 2 is the type column, matching where typeCellEditor was installed.
        typeEditListener = new TypeCellEditListener(parent, resourceBundle, subProjectTable, typeCellEditor, 2);
        typeCellEditor.addCellEditorListener(typeEditListener);
        typeCellEditor.getComponent().addFocusListener(typeEditListener);
    }

    private void initSelectionListener() {
        selectionListener = new SubProjectSelectionHandler(subProjectTable, this, 2);
        subProjectTable.getSelectionModel().addListSelectionListener(selectionListener);
    }

    /**
     * Set the Status reporter
     *
     * @see com.talmerex.epb.framework.StatusReporter
     * @param reporter StatusReporter
     */
    public void setStatusReporter(StatusReporter reporter) {
        // Passes the reporter to the add, remove and name listeners and to whatever detail panel
        // is currently installed.
        super.setStatusReporter(reporter);
        addListener.setStatusReporter(reporter);
        removeListener.setStatusReporter(reporter);
        nameEditListener.setStatusReporter(reporter);
        detailedInputView.setStatusReporter(reporter);
    }

    /**
     * Connect the widgets to the API
     *
     * @param api ApplicationAPI
     * @see com.talmerex.epb.apis.application.ApplicationAPI
     */
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        // Selection is reset before the adaptor is registered, and selectFirstRow runs last, after
        // the table is bound to the API's data.
        selectionListener.showNoSelection();
        addListener.bind(api);
        removeListener.bind(api);
        api.registerDataObserver(tableAspectAdaptor);
        selectFirstRow(subProjectTable);
    }

    /**
     * Disconnect the widgets from the API
     */
    public void disconnectToAPI() {
        super.disconnectToAPI();
        // Also disconnects the detail panel currently installed, not only this view's own
        // listeners and adaptor.
        nameEditListener.unbind();
        typeEditListener.unbind();
        tableAspectAdaptor.disconnect();
        detailedInputView.disconnectToAPI();
        selectionListener.disconnectObserver();
    }

    /**
     *
     * @param localeChangeEvent LocaleChangeEvent
     */
    public void localeChanged(LocaleChangeEvent localeChangeEvent) {
        // Compares bundle objects by identity; the same bundle again leaves everything as it is.
        if (localeChangeEvent.getResourceBundle() == resourceBundle) {
            return;
        }

        // Only the stored bundle and the detail panel change; the title, headers and button text
        // keep what was read when the widgets were built.
        resourceBundle = localeChangeEvent.getResourceBundle();
        detailedInputView.localeChanged(localeChangeEvent);
    }

    public void setDetailedInputView(JPanelView detailedInputView) {
        // Passing the panel already shown does nothing.
        if (this.detailedInputView != detailedInputView) {
            remove(this.detailedInputView);
            // The old panel is removed from this container and disconnected from the API; the new
            // one is not connected to the API by this method.
            this.detailedInputView.disconnectToAPI();

            this.detailedInputView = detailedInputView;
            // The new panel is sent a LocaleChangeEvent carrying this view's current bundle, so it
            // shows text in the same language.
            this.detailedInputView.localeChanged(new LocaleChangeEvent(this, resourceBundle));
            GridBagConstraints constraint = ConstraintsFactory.createNewConstraints(1, 1, 1);
            this.add(this.detailedInputView, constraint);
            // Refreshes the panel so the replaced component is laid out and painted.
            updateUI();
        }
    }
}
