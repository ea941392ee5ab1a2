package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;
import be.brinonia.epb.library.global.GlobalLibraryChooser;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

/**
 * Kan gebruikt worden bij iets dat reageert wanneer er een item geselecteerd wordt uit
 * de ComboBox en dan gebruik kan maken van de {@link GlobalLibraryChooser} om een view te tonen
 * die hem de mogelijkheid biedt om een item uit de centrale databank te kopi&euml;ren.
 * 
 * @param <T> type van het object dat geselecteerd wordt uit de centrale bibliotheek.
 */
public class GlobalLibraryChoiceComboBoxInterceptor<T> implements ItemListener {

    private List<ItemListener> itemSelectionDelegates = new ArrayList<>();
    private GlobalLibraryChooser<T> globalLibraryChooser;
    /**
     * The item selected before the current one, restored when the chooser dialog is cancelled.
     */
    private Object previousSelection;
    private GlobalLibraryChoiceHandler<T> globalLibraryChoiceHandler;

    /**
     * Geeft de mogelijkheid om een {@link GlobalLibraryChooser} toe te voegen. Is nodig om een view
     * te tonen waardoor de gebruiker een item uit de centrale bibliotheek kan
     * kiezen.
     * 
     * @param globalLibraryChooser
     *            De opbouw van de view die de gebruiker toont om de informatie
     *            uit de centrale bibliotheek te verkrijgen.
     */
    public void setGlobalLibraryChooser(GlobalLibraryChooser<T> globalLibraryChooser) {
        this.globalLibraryChooser = globalLibraryChooser;
    }
    
    /**
     * @deprecated
     * @param itemSelectionDelegate the new item selection delegate
     */
    @Deprecated
    public void setItemSelectionDelegate(ItemListener itemSelectionDelegate) {
        // Replaces every existing delegate with this single one.
        itemSelectionDelegates.clear();
        itemSelectionDelegates.add(itemSelectionDelegate);
    }

    /**
     * Add a item selection delegate to the item selection delegates already present.
     * @param itemSelectionDelegate a new item selection delegate to add
     */
    public void addItemSelectionDelegate(ItemListener itemSelectionDelegate) {
        itemSelectionDelegates.add(itemSelectionDelegate);
    }
    
    /**
     * @param itemSelectionDelegate the item selection delegate to remove
     */
    public void removeItemSelectionDelegate(ItemListener itemSelectionDelegate) {
        // When a delegate was added twice, only its first occurrence is removed.
        itemSelectionDelegates.remove(itemSelectionDelegate);
    }
    
    /**
     * @param itemSelectionDelegates a list of itemSelectionDelegates to add
     */
    public void addAllItemSelectionDelegates(List<ItemListener> itemSelectionDelegates) {
        this.itemSelectionDelegates.addAll(itemSelectionDelegates);
    }

    public void setGlobalLibraryChoiceHandler(GlobalLibraryChoiceHandler<T> globalLibraryChannelChoiceHandler) {
        this.globalLibraryChoiceHandler = globalLibraryChannelChoiceHandler;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if(e.getItemSelectable() instanceof JComboBox) {
            JComboBox combobox = (JComboBox) e.getItemSelectable();
            if(e.getStateChange() == ItemEvent.DESELECTED) {
                // Records the deselected item only while the combo still has a selected index;
                // otherwise null is restored on cancel.
                if(combobox.getSelectedIndex() > -1) {
                    previousSelection = e.getItem();
                } else {
                    previousSelection = null;
                }
            }
            if (e.getStateChange() == ItemEvent.SELECTED) {
                // Identity comparison, so only the shared TRIGGER instance opens the chooser.
                if (e.getItem() == GlobalLibraryChoiceTrigger.TRIGGER) {
                    int retValue = globalLibraryChooser.showDialog();
                    // Only 0 counts as cancel; any other return value is treated as approval.
                    if(retValue == 0) {
                        // Detached while restoring, so the reselection reaches neither this method
                        // nor the delegates.
                        combobox.removeItemListener(this);
                        combobox.setSelectedItem(previousSelection);
                        combobox.addItemListener(this);
                        // Returning early keeps the cancelled trigger selection away from the
                        // delegates.
                        return;
                    } else {
                        // On approval the handler is notified first, and the delegates then still
                        // receive the trigger event.
                        notifyHandler();
                    }
                }
            }
        }
        // Non-combo sources and all other events go straight to the delegates.
        notifyDelegates(e);
    }

    private void notifyDelegates(ItemEvent e) {
        for(ItemListener itemSelectionDelegate: itemSelectionDelegates) {
            itemSelectionDelegate.itemStateChanged(e);
        }
    }

    private void notifyHandler() {
        // A chooser closed with approval but no selected item does not notify the handler.
        if(globalLibraryChooser.getSelectedItem() != null) {
            globalLibraryChoiceHandler.globalLibraryItemSelected(globalLibraryChooser.getSelectedItem());
        }
    }
}
