/*
 * Handles the glazing part of a window selection: the product list depends on the chosen
 * manufacturer, and the product id is the only value needed for completeness.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.LibraryItemWithProductKeyService;
import be.brinonia.epb.library.global.entity.Glazing;
import be.brinonia.epb.library.global.window.ui.GlazingDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.GlazingDetailsView;

import javax.annotation.PostConstruct;

public class GlazingDetailsPresenterImpl implements GlazingDetailsPresenter {
	private GlazingDetailsView view;
	private LibraryItemWithProductKeyService<Glazing> glazingService;

	public GlazingDetailsPresenterImpl() {
		super();
	}

	public void setView(GlazingDetailsView view) {
		this.view = view;
	}

	public void setGlazingService(
			LibraryItemWithProductKeyService<Glazing> glazingService) {
		this.glazingService = glazingService;
	}
	
	@PostConstruct
	public void init(){		
	}

	/**
	 * Only the product id is checked. Clearing the manufacturer also clears the product id, so it
	 * makes the data incomplete too.
	 */
	@Override
	public boolean isDataComplete() {
		return view.getGlazingProductId() != null;
	}
	
	/**
	 * When a manufacturer is present, its product ids are fetched from the service to fill the
	 * list, and the product field is enabled only in that case.
	 */
	@Override
	public void setWindowGlazingManufacturerEmpty(boolean empty) {
		if (!empty) {
			view.setGlazingProductIds(glazingService
					.getAllProductIdsForManufacturer(view
							.getGlazingManufacturer()));
		}
		view.setGlazingProductIdEnabled(!empty);
		// Always clear the selected glazing product; it may still hold an old
		// value when the glazing manufacturer changes.
		view.setGlazingProductId(null);
		
	}

	@Override
	public void setWindowGlazingProductIdEmpty(boolean empty) {
		
	}

}
