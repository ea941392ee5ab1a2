package be.brinonia.epb.util.ui;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of {@link ComponentMarker} that marks by changing the background color.
 * 
 */
public class HighlightingComponentMarker implements ComponentMarker {

    private Color highlightColor = Color.YELLOW;
    /**
     * Keeps a strong reference to each marked component until it is unmarked.
     */
    private Map<Component, Color> defaultColorsForComponents = new HashMap<Component, Color>();

    public HighlightingComponentMarker() {
    }

    public void setHighlightColor(Color highlightColor) {
        this.highlightColor = highlightColor;
    }

    @Override
    public void mark(Component component) {
        // Save default!
        if (!defaultColorsForComponents.containsKey(component)) {
            defaultColorsForComponents.put(component, component.getBackground());
        }
        // Highlight after saving the default color!
        component.setBackground(highlightColor);
    }

    @Override
    public void unmark(Component component) {
        // Reset default color
        if (defaultColorsForComponents.containsKey(component)) {
            // A component that was never marked keeps its current background.
            component.setBackground(defaultColorsForComponents.get(component));
            defaultColorsForComponents.remove(component);
        }
        if( !component.isEnabled() ){
            // workaround to get the disabled fields repainted.
            component.setEnabled(true);
            component.setEnabled(false);
        }
    }

}
