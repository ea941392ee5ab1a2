package be.brinonia.epb.library.global;

import java.awt.event.WindowAdapter;

/**
 * Window listener of a stavingsstuk (proof document) dialog. Subclasses override the window events
 * they need; the others do nothing.
 */
public abstract class LibraryStavingsstukWindowListener extends WindowAdapter {
}
