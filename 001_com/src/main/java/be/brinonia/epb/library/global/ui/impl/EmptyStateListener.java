/*
 * Turns item selection changes into an empty or non-empty signal.
 */
package be.brinonia.epb.library.global.ui.impl;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public abstract class EmptyStateListener implements ItemListener {

    @Override
    public void itemStateChanged(ItemEvent e) {
        // A deselection reports empty; a selection reports not empty.
        notityEmptyState(e.getStateChange() == ItemEvent.DESELECTED);
    }
    
    protected abstract void notityEmptyState(boolean empty);

}
