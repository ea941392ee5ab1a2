package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ui.DialogPresenter;

import java.util.Map;

import javax.annotation.Resource;

/**
 * Extension of standard {@link GlobalLibraryItemContentPresenterImpl} which adds the following functionality:
 * <ul>
 * 	<li>the details popup-dialog which showed, depends on the class of the object. Therefore a set of {@link DialogPresenter}s must be injected through {@link #setDetailDialogPresenters(Map)}</li>
 * </ul>
 * 
 */
public class MultipleChoiceLibraryContentPresenterImpl<T> extends GlobalLibraryItemContentPresenterImpl<T> {
	/**
	 * Keyed by exact runtime class. A subclass without its own entry gets a null presenter.
	 */
	private Map<Class<T>, DialogPresenter<T>> detailDialogPresenters;
	
	@Resource
	public void setDetailDialogPresenters(Map<Class<T>, DialogPresenter<T>> detailDialogPresenters) {
		this.detailDialogPresenters = detailDialogPresenters;
	}

	@Override
	protected DialogPresenter<T> getDetailsDialogPresenter(T t) {
		// A null item throws here.
		return detailDialogPresenters.get(t.getClass());
	}
}
