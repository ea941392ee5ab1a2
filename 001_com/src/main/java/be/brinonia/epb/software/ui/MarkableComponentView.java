package be.brinonia.epb.software.ui;

import be.brinonia.epb.software.FormAspectPair;

/**
 * A view whose named child components can be marked, unmarked and brought into view.
 */
public interface MarkableComponentView {

    /**
     * Marks the component of this view with the specified name
     * @param componentName the name of the component to mark
     */
    void markComponentWithName(String componentName);
 
    void unmarkComponents();
    
    void showComponentWithName(FormAspectPair aspectPair);  
}
