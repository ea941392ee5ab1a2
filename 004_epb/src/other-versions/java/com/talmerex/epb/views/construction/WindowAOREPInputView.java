/*
 * Shows a two-column table of windows, with a name edited as text and an opposite window picked
 * from a combo whose column 1 editor is made only on connect. connectToAPI lets the subclass set
 * the API class, registers the adaptor and, when the data's adjacent space is an AORForm, fills
 * the combo with every window of every facade. connectToLibraryAPI puts an awning combo in column
 * 1 only when no window combo has been made. When both connects run and the window combo is made,
 * it wins either way: it replaces the awning editor if made later and blocks it if made first.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.BaseEditor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public abstract class WindowAOREPInputView extends JPanelView
{

    private static final String COLUMN0 = "table.window.column1";
    private static final String COLUMN1 = "table.window.aor.column2";
    private static final String NONE = "combo.window.none";
 
    protected TablePanel tablePanel;
    protected JTable table;
    protected ApiTableModel tableModel;
    protected JComboBox windowCombo;

    protected DisplayOptionMapping optionMapping;

    protected MyTableCellEditor nameEditor;
    protected MyTableCellEditor windowEditor;

    protected StringCellEditor nameListener;
    protected BaseEditor windowListener;
    protected TableAspectAdaptor aspectAdaptor;
    /**
     * Indexed by column: setName for column 0 and setOppositeWindow for column 1. setName is also
     * the name given to nameListener and the element read for each window's label in
     * createWindowCombo.
     */
    String[] aspectNames = {"setName", "setOppositeWindow"};
 
    protected WindowAOREPInputView(JFrame parent)
    {
        super(parent);
        createTablePanel();
        layoutComponents();
        createAspectAdaptor();
        createListeners();

    }

    private void createTablePanel()
    {
        tablePanel = new TablePanel("", createTable());
    }

    /**
     * Only column 0 gets an editor here, and column 1 gets one when connectToAPI or
     * connectToLibraryAPI runs.
     */
    private JTable createTable()
    {
        table = new DTable();
        tableModel = new ApiTableModel(2);
        table.setModel(tableModel);

        nameEditor = new MyTableCellEditor(new DTextField());
        setColumnEditor(nameEditor, 0, table);
        setColumnHeader(resourceBundle.getString(COLUMN0), 0, table);
        setColumnHeader(resourceBundle.getString(COLUMN1), 1, table);

        configureTableColumns(table);
        return table;
    }

    private void configureTableColumns(JTable table)
    {
        // The two widths add up to 192 + 256 = 448.
        table.getColumnModel().getColumn(0).setPreferredWidth(192);
        table.getColumnModel().getColumn(1).setPreferredWidth(256);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_448);
    }

    private void layoutComponents()
    {
        setLayout(new GridBagLayout());
        GridBagConstraints constraints =
                ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(tablePanel, constraints);
    }

    private void createListeners()
    {
        nameListener = new StringCellEditor(parent, resourceBundle, table,
                nameEditor, "setName", 0);
        nameEditor.addCellEditorListener(nameListener);
        nameEditor.getComponent().addFocusListener(nameListener);
    }

    private void createAspectAdaptor()
    {
        aspectAdaptor = new TableAspectAdaptor(tableModel, "windows", aspectNames);
    }

    @Override
    public void setStatusReporter(StatusReporter reporter)
    {
        super.setStatusReporter(reporter);
        nameListener.setStatusReporter(reporter);
 
    }

    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        // registerAspects must set the model's API class before the adaptor is registered, and the
        // combo is built last from the same API's data.
        super.connectToAPI(api);
        registerAspects();
        api.registerDataObserver(aspectAdaptor);
        selectFirstRow(table);
        createWindowCombo(api);
    }

    private void createWindowCombo(ApplicationAPI api)
    {
        // Anything other than an AORForm, null included, skips the whole block and leaves
        // optionMapping, windowCombo and windowListener as they were.
        Object xMastApi = api.getData().getElement("adjacentspace");
        if (xMastApi instanceof AORForm)
        {
            // The mapping and the combo list are filled in step: NONE is mapped to null, then each
            // window is added to both under its setName element. For example, two facades with two
            // windows and one window give a combo of three windows followed by one null entry,
            // whose label in the mapping is NONE. facades and each windows element must be
            // non-null Vectors of Form.
            Vector comboValues = new Vector();
            optionMapping = new DisplayOptionMapping(resourceBundle);
            optionMapping.addDisplayOptionMapping(resourceBundle.getString(NONE), null);
            AORForm xMast = (AORForm) xMastApi;
            Vector facades = (Vector) xMast.getElement("facades");
            for (Iterator iterator = facades.iterator(); iterator.hasNext();)
            {
                Form facade = (Form) iterator.next();
                Vector windows = (Vector) facade.getElement("windows");
                for (Iterator iterator2 = windows.iterator(); iterator2.hasNext();)
                {
                    Form window = (Form) iterator2.next();
                    optionMapping.addDisplayOptionMapping(
                            (String) window.getElement("setName"), window);
                    comboValues.add(window);
                }
            }
            // add a null entry

            comboValues.add(null);

            windowCombo = new DComboBox(comboValues);
            windowCombo.setRenderer(new MyListCellRenderer(optionMapping));

            // Once this editor is built, connectToLibraryAPI does not replace column 1's editor
            // and renderer.
            windowEditor = new MyTableCellEditor(windowCombo);
            setColumnEditor(windowEditor, 1, table);
            setColumnRenderer(new OptionMappingRenderer(optionMapping), 1, table);

            // Unlike nameListener, this listener takes no name. Whether it is non-null is what
            // disconnectToAPI, localeChanged and connectToLibraryAPI check to know that the window
            // combo exists.
            windowListener = new BaseEditor(parent, resourceBundle,
                    table, windowEditor, 1);
            windowEditor.addCellEditorListener(windowListener);
            windowEditor.getComponent().addFocusListener(windowListener);
        }
    }
    
    /**
     * Subclasses set tableModel's API class here, and it runs at the start of each connectToAPI.
     */
    protected abstract void registerAspects();

    @Override
    public void disconnectToAPI()
    {
        // Listeners and the adaptor are released before super.disconnectToAPI. windowListener is
        // not set back to null, so once a window combo has been made, connectToLibraryAPI keeps
        // leaving column 1 alone.
        nameListener.unbind();
        if (windowListener != null)
        {
            windowListener.unbind();
        }

        aspectAdaptor.disconnect();
        clearDisplayOptionMapping(optionMapping);
        clearComboBoxValues(windowCombo);

        super.disconnectToAPI();
    }

    @Override
    public void localeChanged(LocaleChangeEvent evt)
    {
        // An event with the bundle already in use is ignored. Otherwise the headers and the
        // listeners' bundles are set again.
        if (evt.getResourceBundle() == resourceBundle)
        {
            return;
        }
        resourceBundle = evt.getResourceBundle();

        setColumnHeader(resourceBundle.getString(COLUMN0), 0, table);
        setColumnHeader(resourceBundle.getString(COLUMN1), 1, table);
        nameListener.setResourceBundle(resourceBundle);
        if (windowListener != null)
        {
            windowListener.setResourceBundle(resourceBundle);
        }

    }

    
    
    // connect to library to receive the awnings
    
    private DComboBox libraryCombo;
    private DisplayOptionMapping libraryOptionMapping;
    /**
     * Builds the awning combo from the library's awning content, labelled by each entry's setName,
     * on every library connect, even when the window combo keeps it out of column 1.
     */
    @Override
    public void connectToLibraryAPI(LibraryAPI libApi)
    {
        super.connectToLibraryAPI(libApi);
        Vector values = libApi.getLibaryContent("awning");
        libraryOptionMapping = createDisplayOptionMapping(values, "setName");
        libraryCombo = new DComboBox(values);
        libraryCombo.setRenderer(new MyListCellRenderer(libraryOptionMapping));

        // The awning combo is used for column 1 only when no window editor has been built.
        // No cell editor listener is attached to it here.
        if (windowListener == null)
        {
            windowEditor = new MyTableCellEditor(libraryCombo);
            setColumnEditor(windowEditor, 1, table);
            setColumnRenderer(new OptionMappingRenderer(libraryOptionMapping), 1, table);
        }
    }

    @Override
    public void disconnectToLibraryAPI(LibraryAPI libApi)
    {
        super.disconnectToLibraryAPI();
        // Clears the awning mapping and combo, but any column 1 editor made from them stays in
        // place.
        clearDisplayOptionMapping(libraryOptionMapping);
        clearComboBoxValues(libraryCombo);
    }
    
}
