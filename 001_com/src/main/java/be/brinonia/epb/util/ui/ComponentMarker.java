package be.brinonia.epb.util.ui;

import java.awt.Component;

/**
 * Marks or unmarks an AWT component; the visual effect is left to implementations.
 */
public interface ComponentMarker {

    /**
     * Unmark the given component.
     * 
     * @param component the component to unmark
     */
    public void unmark(Component component);

    /**
     * Mark the given component.
     * 
     * @param component the component to mark
     */
    public void mark(Component component);

}
