package be.brinonia.epb.software.ui;

import be.brinonia.epb.software.FormAspectPair;

import java.util.Collection;

/**
 * Defines the operations a {@link MarkableComponentView} can perform with {@link FormAspectPair}s.
 */
public interface FormViewMapper {
	
	/**
	 * Returns the name of the view component associated with the specified FormAspectPair
	 * @param formAspect the formAspectPair to operate on
	 * @return the name of the view's component
	 */
	String getComponentName(FormAspectPair formAspect);
	
	/**
	 * Filters a collection of formAspectPairs to only those relevant for the specified view
	 * @param view markableCompoentView context for filtering through {@link Class#isInstance(Object)}
	 * @param formAspects collection of candidate formAspectPairs
	 * @return accepted formAspectPairs as per the view's scope
	 */
	Collection<FormAspectPair> filter(MarkableComponentView view, Collection<? extends FormAspectPair> formAspects);
	
	/**
	 * @param formAspectPair formAspectPair to check
	 * @return true if can handle within this component's mapping scope, otherwise false
	 */
	boolean canMap(FormAspectPair formAspectPair);
	
	/**
	 * @param view markableCompoentView to check
	 * @return true if can handle within this component's mapping scope, otherwise false
	 */
	boolean canMap(MarkableComponentView view);
}
