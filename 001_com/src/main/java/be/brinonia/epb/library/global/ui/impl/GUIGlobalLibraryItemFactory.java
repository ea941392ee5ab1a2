package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.GlobalLibraryItemFactory;
import be.brinonia.epb.library.global.types.TypeHolder;
import be.brinonia.epb.library.global.ui.DialogPresenter;

public abstract class GUIGlobalLibraryItemFactory<T> implements GlobalLibraryItemFactory<T> {
    
    private DialogPresenter<TypeHolder<T>> presenter;

    /**
     * Sets the presenter that will display the dialog box to create a new item.
     * @param presenter the presenter that will show a dialog box for the user
     * to choose the attributes for the new item
     */
    public void setPresenter(DialogPresenter<TypeHolder<T>> presenter) {
        // Must be set before createNewItem, which calls the presenter without a null check.
        this.presenter = presenter;
    }

    @Override
    public T createNewItem() {
        // The holder carries the default item into the dialog and brings the possibly changed item
        // back.
        TypeHolder<T> holder = new TypeHolder<T>();
        holder.setItem(getDefaultItem());
        presenter.setModel(holder);
        // Opened with editing disallowed. Only a result of 1 returns the item; anything else gives
        // null.
        if (presenter.showDialog(false) == 1) {
            return holder.getItem();
        } else {
            return null;
        }
    }
    
    /**
     * @return an instance of this factory's item type with default values
     */
    protected abstract T getDefaultItem();

}
