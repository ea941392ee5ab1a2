/*
 * Marks, unmarks and reveals named components of a Swing panel, looking only at the panel's direct
 * children and passing each request on to any child that is itself a MarkableComponentView. Names
 * must match exactly, case included. The ComponentMarker comes from the Spring context at
 * construction and can be replaced through the setter.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.software.ui.MarkableComponentView;
import be.brinonia.epb.util.ui.ComponentMarker;

import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Higher-level super class for JPanelViews in order to abstract out the mark-component view functionality.
 */
public class MarkableComponentPanelView extends JPanelView implements MarkableComponentView {

    private ComponentMarker componentMarker;

    public MarkableComponentPanelView(JFrame frame) {
        super(frame);
        // Always looked up here; setComponentMarker can replace it afterwards.
        setComponentMarker((ComponentMarker) SpringApplicationContext.getBean("componentMarker"));
    }

    public void setComponentMarker(ComponentMarker componentMarker) {
        this.componentMarker = componentMarker;
    }

    @Override
    public void unmarkComponents() {
        for (Component component : getComponents()) {
            componentMarker.unmark(component);
            if (component instanceof MarkableComponentView) {
                ((MarkableComponentView) component).unmarkComponents();
            }
        }
    }

    @Override
    public void markComponentWithName(String componentName) {
        for (Component component : getComponents()) {
            // A direct match is marked and ends the loop, so later siblings and nested views are
            // not searched; e.g. children [field "area", nested view] asked for "area" mark only
            // the field. Null names are skipped and case matters.
            if(component.getName() != null && component.getName().equals(componentName)) {
                componentMarker.mark(component);
                break;
            }
            if (component instanceof MarkableComponentView) {
                ((MarkableComponentView) component).markComponentWithName(componentName);
            }
        }
    }

    @Override
    public void showComponentWithName(final FormAspectPair missingInput) {
        for (final Component component : getComponents()) {
            // No break here: every matching direct child is scrolled to and focused later on the
            // event thread, in this panel's coordinates.
            if(component.getName() != null && component.getName().equals(missingInput.getAspect())) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        MarkableComponentPanelView.this.scrollRectToVisible(component.getBounds());
                        component.requestFocusInWindow();
                    }
                });
            }
            if (component instanceof MarkableComponentView) {
                ((MarkableComponentView) component).showComponentWithName(missingInput);
            }
        }
    }
}
