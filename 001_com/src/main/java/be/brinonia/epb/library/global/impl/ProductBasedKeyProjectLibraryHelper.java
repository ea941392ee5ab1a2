/*
 * Does the same manufacturer-plus-product-id keying for project library forms. Both values are
 * read from the form elements "setManufacturer" and "setProductid" and cast to String. A new key
 * is made by writing a generated product id back into the form until it no longer matches another
 * item.
 */
package be.brinonia.epb.library.global.impl;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryItemForm;

import java.util.Collection;
import java.util.Comparator;

public class ProductBasedKeyProjectLibraryHelper<T extends LibraryItemForm> extends KeyProjectLibraryHelper<T> {

	private ProductBasedKeyComparator comparator;
	
	public ProductBasedKeyProjectLibraryHelper()
	{
		this.comparator = new ProductBasedKeyComparator();
	}
	
	@Override
	protected Comparator<T> getComparator() {
		return comparator;
	}

	@Override
	public void libraryAssignNewElementKey(Collection<T> libraryContent, T libraryItem) {
		// Same precondition as the global helper: the item must be in the collection before a new
		// key is made for it.
		if(!this.libraryContainsElement(libraryContent, libraryItem))
			throw new IllegalArgumentException("Can only generate a new key for an element that belongs to the collection.");
		
		String productId = (String)libraryItem.getElement("setProductid");
		int index = 0;
		// Collisions are checked against this reduced collection, taken before renaming, instead
		// of libraryContent. This keeps the item's own entry from counting as a clash.
		Collection<T> contentWithoutInitialElement = getCollectionWithoutElement(libraryItem, libraryContent);
		// The do-while renames at least once, starting at index 0, and keeps going while the new
		// id still matches another item.
		do
		{
			try
			{
				libraryItem.addElement("setProductid", nameCreationStrategy.createName(productId, index++));
			}
			catch(ConstraintFailedException e)
			{
				throw new IllegalArgumentException("Cannot generate new key.", e);
			}
		}
		while(this.libraryContainsElement(contentWithoutInitialElement, libraryItem));
	}
	
	
	public class ProductBasedKeyComparator implements Comparator<T>{
		
		@Override
		public int compare(T libraryItem1, T libraryItem2) {
			// Both elements are cast to String, so a missing manufacturer throws
			// NullPointerException at compareTo.
			String manufacturer1 = (String) libraryItem1.getElement("setManufacturer");
			String manufacturer2 = (String) libraryItem2.getElement("setManufacturer");
			int resultOfCompareManufacturers = manufacturer1.compareTo(manufacturer2);
			
			if(resultOfCompareManufacturers == 0){
				String productId1 = (String) libraryItem1.getElement("setProductid");
				String productId2 = (String) libraryItem2.getElement("setProductid");
				
				return productId1.compareTo(productId2);
			}else {
				return resultOfCompareManufacturers;
			}
		}		
	}
}
