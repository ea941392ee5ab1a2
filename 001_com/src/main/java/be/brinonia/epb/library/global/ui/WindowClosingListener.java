/*
 * Callback invoked when a window is about to close.
 */
package be.brinonia.epb.library.global.ui;

public interface WindowClosingListener {
    
    public void windowClosing();

}
