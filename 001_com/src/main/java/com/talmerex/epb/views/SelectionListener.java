package com.talmerex.epb.views;

import javax.swing.event.ListSelectionListener;

/**
 * Interface to define a listener that can be informed when a view or control
 * has been selected.
 *
 */
public interface SelectionListener extends ListSelectionListener {
}
