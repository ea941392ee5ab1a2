/*
 * Exposes the Swing component that a holder object wraps.
 */
package be.brinonia.epb.help;

import java.awt.Component;

public interface ComponentHolder {

    public Component getComponent();

}
