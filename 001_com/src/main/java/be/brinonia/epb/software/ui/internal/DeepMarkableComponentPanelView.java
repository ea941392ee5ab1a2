/*
 * Marks, unmarks and reveals components of a Swing panel by name, searching the whole component
 * tree below it rather than only its direct children. Marking is delegated to a ComponentMarker,
 * taken from the Spring context unless the caller asks to inject it through setComponentMarker.
 * Names are compared without regard to case, and marking and showing start at getContainer(),
 * which a subclass can override.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.software.ui.MarkableComponentView;
import be.brinonia.epb.util.ui.ComponentMarker;

import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Higher-level super class for JPanelViews in order to abstract out the mark-component view functionality.  
 */
public class DeepMarkableComponentPanelView extends JPanelView implements MarkableComponentView {

	private ComponentMarker componentMarker;
	
	public DeepMarkableComponentPanelView(JFrame frame) {
		this(frame, false);
	}
	
	public DeepMarkableComponentPanelView(JFrame frame, boolean useDependecyInjection) {
		super(frame);
		// With injection requested, setComponentMarker must be called before any mark or unmark,
		// or the null marker throws a NullPointerException.
		if(!useDependecyInjection)
			setComponentMarker((ComponentMarker) SpringApplicationContext.getBean("componentMarker"));
	}
	
	public void setComponentMarker(ComponentMarker componentMarker) {
		this.componentMarker = componentMarker;
	}
	
	public Container getContainer() {
		return this;
	}
	
	@Override
	public void unmarkComponents() {
		// Unlike marking and showing, this walk starts at this panel's own children, not at
		// getContainer(); every component in the tree is unmarked.
		for (Component component : getComponents()) {
			componentMarker.unmark(component);
			if(component instanceof Container) {
				unmarkComponents((Container) component);
			}
		}
	}
	
	protected void unmarkComponents(Container container) {
		for (Component component : container.getComponents()) {
			if(component instanceof Container) {
				unmarkComponents((Container) component);
			}
			componentMarker.unmark(component);
		}
	}
	
	@Override
	public void markComponentWithName(String componentName) {
		markComponentWithName(getContainer(), componentName);
	}
	
	private void markComponentWithName(Container container, String componentName) {
		for (Component component : container.getComponents()) {
			// Depth-first: a child's subtree is searched before the child's own name, and break
			// only ends the loop at this level, so matches in different branches can all be
			// marked; e.g. "area" matches a component named "Area".
			if(component instanceof Container) {
				markComponentWithName((Container) component, componentName);
			}
			if(componentName.equalsIgnoreCase(component.getName())) {
				componentMarker.mark(component);				
				break;
			}
		}		
	}
	
	@Override
	public void showComponentWithName(FormAspectPair missingInput) {
		showComponentWithName(getContainer(), missingInput.getAspect());
	}
	
	private void showComponentWithName(final Container container, String componentName) {
		for (final Component component : container.getComponents()) {
			if(component instanceof Container) {
				showComponentWithName((Container) component, componentName);
			}
			if(componentName != null && componentName.equalsIgnoreCase(component.getName())) {
				// Deferred to the event thread; it scrolls the match's parent, whose coordinates
				// the match's bounds use, so that parent must be a JComponent.
				SwingUtilities.invokeLater(new Runnable() {					
					@Override
					public void run() {
						((JComponent) container).scrollRectToVisible(component.getBounds());
						component.requestFocusInWindow();
					}
				});
				break;
			}
		}
	}
	
}
