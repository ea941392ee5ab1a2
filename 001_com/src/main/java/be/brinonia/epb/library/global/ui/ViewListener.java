/*
 * Notified when a view becomes visible.
 */
package be.brinonia.epb.library.global.ui;

public interface ViewListener {

    public void viewBecomesVisible();
}
