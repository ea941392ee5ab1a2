/*
 * Shows a two-column table of windows and their shutter choice, where the second column is edited
 * through a combo box filled from the awning library. A TableAspectAdaptor on the windows aspect
 * feeds the table model. A composite of the shutter edit action and a window U-value calculation
 * is attached to the column editor. The editor exists only after connectToLibraryAPI, so the
 * constructor builds the actions without it and connectToLibraryAPI hands it over later.
 * disconnectToLibraryAPI clears the mapping and combo items that connectToLibraryAPI created.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.calculation.Calculate_U_Window_Action;
import com.talmerex.epb.actions.construction.EditAwningType1Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.conditions.AspectValueCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
* The shutter input view provides means to show and edit a table listing the
* windows and their shutters.
*/
public class ShutterInputView
    extends JPanelView
{
    protected static final String WINDOW_NAME = "table.awning.column1";
    protected static final String SHUTTER = "table.awning.column2c";
    protected static final String AWNING_CHOISE1 =
        "combo.window.awning.choise1";



    // View components
    protected TablePanel tablePanel;
	private JComboBox type1Choises;
    protected JTable table;
    protected ApplicationTableModel tableModel;
    protected JPanel space;

    // Internal variables
    protected MyTableCellEditor shutterColumnEditor;
    /**
     * Maps library items and the no-awning entry to display texts; both the combo renderer and the
     * column renderer use it.
     */
    protected DisplayOptionMapping shutterMapping;

    // Action Attributes
    protected EditAwningType1Action editShutterAction;
    protected Calculate_U_Window_Action calculate_U_Window_Action;
    protected CellEditActionComposite shutterComposite;

    // Aspect Adaptors Attributes
    protected TableAspectAdaptor tableAA;
    /**
     * One aspect per table column: column 0 shows the name and column 1 the awning1 value.
     */
    protected String [] columnAspects = {"setName", "awning1"};




    /*-------------------- Constructors --------------------*/

    public ShutterInputView()
    {
        // Constructed with a null parent frame. The steps below must run in this order because the
        // actions and the adaptor read the table and model made first.
        super(null);
		makeChildComponents();
        setLayoutManagerAndConstraints();
        connectActionListeners();
        connectAspectAdaptors();
    }


    /*-------------------- Layout related --------------------*/

    protected void makeChildComponents()
    {
        tablePanel = new TablePanel("", makeShutterTable());
        space = SpacingFactory.createHorizontalSpacingType2();
    }

    protected JTable makeShutterTable()
    {
        table = new DTable();
        // Two columns, matching the two entries of columnAspects.
        tableModel = new ApplicationTableModel(2);
        tableModel.setAPIType(WindowAPI_EPU.class);
        table.setModel(tableModel);
        setTableColumnName(res.getString(WINDOW_NAME),0,table);
        setTableColumnName(res.getString(SHUTTER),1,table);
        setLayoutTable(table);
        return table;
    }

    protected void setLayoutTable(JTable transparantSCsTable)
    {
        // The widths add up to 320 (160 + 160).
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_320);
    }

    private void setLayoutManagerAndConstraints()
    {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // table panel
        GridBagConstraints constraints =
            ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(tablePanel, constraints);
    }


    protected void connectActionListeners()
    {
        // shutterColumnEditor is still null at this point; connectToLibraryAPI creates it and
        // passes it in with setEditor.
        editShutterAction = new EditAwningType1Action
            ( parent, res, table, shutterColumnEditor, 1);

        calculate_U_Window_Action = new Calculate_U_Window_Action(res, table);

        // Both actions go into one composite, in this order, so that a single listener on the
        // editor drives both the edit and the U-value calculation.
        shutterComposite = new CellEditActionComposite();
        shutterComposite.addAction(editShutterAction);
        shutterComposite.addAction(calculate_U_Window_Action);
    }

    protected void connectAspectAdaptors()
    {
        // The adaptor fills tableModel from the windows aspect, one column per entry in
        // columnAspects; it is registered with the API in connectToAPI.
        tableAA = new TableAspectAdaptor(tableModel,"windows",columnAspects);
    }



    /*-------------------- Concerns communication with API --------------------*/

    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        api.registerDataObserver(tableAA);
        setDefaultTableSelection(table);
    }

    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        shutterComposite.disconnect();
        tableAA.disconnect();
    }



    /*----------- Concern dynamic Multilingualism ----------*/

    public void localeChanged(LocalChangeEvent e)
    {
        // Column headers are re-read and the edit action gets the new resources; the method
        // returns early when the bundle is unchanged.
        if(e.getResources() == res)
            return;

        res = e.getResources();
        setTableColumnName(res.getString(WINDOW_NAME),0,table);
        setTableColumnName(res.getString(SHUTTER),1,table);
        editShutterAction.updateLocale(res);
    }



    /*-------------------- Cocerns Library API --------------------*/

    public void connectToLibraryAPI(LibraryAPI library)
    {
        // Shutter- Type1
        AspectValueCondition condition = new AspectValueCondition
            ("type", AwningType.SHUTTER_DEFAULT, AwningType.SHUTTER_DETAIL);
        // Collects the awning library items whose type aspect matches the condition built from the
        // two shutter awning types. The result is cast to Vector so that the no-awning entry can
        // be appended.
        Vector awningLibrary = (Vector)library.collect("awning", condition);
        // The mapping is built before NO_AWNING is appended, so that entry gets its own display
        // key, AWNING_CHOISE1, two lines below.
        shutterMapping =
            createLibraryItemMapping(awningLibrary, "setName");
        awningLibrary.add(Awning.NO_AWNING);
        shutterMapping.addDisplayOptionMapping(AWNING_CHOISE1, Awning.NO_AWNING);
        // The combo box lists the collected shutters, with NO_AWNING last.
        type1Choises = new DComboBox(awningLibrary);
        type1Choises.setRenderer(new MyListCellRenderer(shutterMapping));
        shutterColumnEditor = new MyTableCellEditor(type1Choises);
        setTableCellEditor(shutterColumnEditor,1,table);
        // The editor reports edit events and its combo box's focus changes to the composite; the
        // editor and the edit action are then set to refer to each other.
        shutterColumnEditor.addCellEditorListener(shutterComposite);
        shutterColumnEditor.getComponent().addFocusListener(shutterComposite);
        shutterColumnEditor.setAction(editShutterAction);
        editShutterAction.setEditor(shutterColumnEditor);
        // Cells show the mapped display text when they are not being edited.
        setTableCellRenderer(new OptionMappingRenderer(shutterMapping),1,table);

    }

    public void disconnectToLibraryAPI()
    {
        super.disconnectToLibraryAPI();
        // Both values are created in connectToLibraryAPI, so this call must follow a call to it.
        clearDisplayOptionMapping(shutterMapping);
        clearComboBoxValues(type1Choises);
    }
}
