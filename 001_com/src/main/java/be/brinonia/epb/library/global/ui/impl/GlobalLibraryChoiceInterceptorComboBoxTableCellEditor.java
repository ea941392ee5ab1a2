/*
 * Abstract table cell editor that passes every TableCellEditor call, plus the tree and click-count
 * accessors, to a wrapped DefaultCellEditor. It adds a hook for reporting an item picked from the
 * global library to a GlobalLibraryChoiceHandler. setCellEditor must be called before any
 * delegating method, since each one uses the wrapped editor; setCombobox is where a subclass
 * attaches its combo box. Equality and hash come from the wrapped editor rather than from this
 * object.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.ObjectUtils;

public abstract class GlobalLibraryChoiceInterceptorComboBoxTableCellEditor<T> implements TableCellEditor {

    private static final long serialVersionUID = 5886188949573234472L;
    private GlobalLibraryChoiceHandler<T> globalLibraryChoiceHandler;
    private DefaultCellEditor cellEditor;

    /**
     * @param globalLibraryChoiceHandler
     *            the new GlobalLibraryChoiceHandler
     */
    public void setGlobalLibraryChoiceHandler(GlobalLibraryChoiceHandler<T> globalLibraryChoiceHandler) {
        this.globalLibraryChoiceHandler = globalLibraryChoiceHandler;
    }

    /**
     * Zet de combobox waar het item wordt geopdateerd na de globale bibliotheek
     * te hebben aangepast.
     * 
     * @param combobox
     *            De combobox waar de de cellEditor de combobox voor dient te
     *            gebruiken.
     */
    public abstract void setCombobox(JComboBox combobox);

    /**
     * Laat de {@link GlobalLibraryChoiceHandler} weten dat een item geselecteerd is.
     * 
     * @param item
     *            Het geselecteerde item uit de globale bibliotheek
     */
    protected void notifyHandler(T item) {
        // Throws NullPointerException if no handler has been set; the item is passed on as given,
        // including null.
        globalLibraryChoiceHandler.globalLibraryItemSelected(item);
    }

    @Override
    public void addCellEditorListener(CellEditorListener l) {
        // Listeners are registered on the wrapped editor, so its stop and cancel events reach them
        // directly.
        cellEditor.addCellEditorListener(l);
    }

    @Override
    public void cancelCellEditing() {
        cellEditor.cancelCellEditing();
    }

    @Override
    public boolean equals(Object obj) {
        // True when the argument is the wrapped editor itself, or when both the argument and the
        // editor are null.
        return ObjectUtils.equals(cellEditor, obj);
    }

    @Override
    public int hashCode() {
        // ObjectUtils.hashCode gives 0 while no editor is set.
        return ObjectUtils.hashCode(cellEditor);
    }

    public CellEditorListener[] getCellEditorListeners() {
        return cellEditor.getCellEditorListeners();
    }

    @Override
    public Object getCellEditorValue() {
        return cellEditor.getCellEditorValue();
    }

    public int getClickCountToStart() {
        return cellEditor.getClickCountToStart();
    }

    public Component getComponent() {
        return cellEditor.getComponent();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
            int column) {
        // Returns the wrapped editor's component, loaded with the cell value.
        return cellEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded,
            boolean leaf, int row) {
        return cellEditor.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        return cellEditor.isCellEditable(anEvent);
    }

    @Override
    public void removeCellEditorListener(CellEditorListener l) {
        cellEditor.removeCellEditorListener(l);
    }

    public void setClickCountToStart(int clickCount) {
        cellEditor.setClickCountToStart(clickCount);
    }

    @Override
    public boolean shouldSelectCell(EventObject anEvent) {
        return cellEditor.shouldSelectCell(anEvent);
    }

    @Override
    public boolean stopCellEditing() {
        // Returns the wrapped editor's answer; DefaultCellEditor ends editing and notifies its
        // listeners.
        return cellEditor.stopCellEditing();
    }

    /**
     * Must be called before any delegating method, which otherwise throws NullPointerException.
     */
    protected void setCellEditor(DefaultCellEditor cellEditor) {
        this.cellEditor = cellEditor;
    }
}
