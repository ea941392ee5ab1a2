/*
 * Shared base for form-backed library services: subclasses supply getAllItems and
 * saveOrUpdateItem, and this class derives name lookup from the full item list.
 */
package be.brinonia.epb.library.global.acl;

import be.brinonia.epb.library.global.LibraryItemService;

import com.talmerex.epb.forms.Form;

import java.util.List;

import org.apache.commons.lang.NotImplementedException;

/**
 * Base adapter that exposes form based library items as a library item service.
 */
public abstract class FormLibraryServiceAdapter<T extends Form> implements LibraryItemService<T> {
    /**
     * Linear scan over getAllItems, returning the first item whose setName element equals the
     * name, or null if none does.
     */
    public T getByName(String name) {
        List<T> itemList = getAllItems();
        for (T item : itemList) {
            if (item.getElement("setName").equals(name)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public T getItem(Long primaryKey) {
        // Returns null for every key.
        return null;
    }

    @Override
    public void removeItem(T item) {
        throw new NotImplementedException("Form delete is not supported yet!");
    }

    @Override
    public void revertChanges(T item) {
        throw new NotImplementedException("Form undo is not supported yet!");
    }
}
