/*
 * Keeps product-keyed global library items apart by manufacturer and product id. It gives
 * KeyLibraryHelper a comparator that orders items by those two values. When asked, it renames an
 * item's product id with the inherited nameCreationStrategy until the item no longer collides with
 * the collection.
 */
package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.library.global.LibraryItemWithProductKey;

import java.util.Collection;
import java.util.Comparator;

public class ProductBasedKeyGlobalLibraryHelper extends KeyLibraryHelper<LibraryItemWithProductKey> {

	private Comparator<LibraryItemWithProductKey> comparator;
	
	public ProductBasedKeyGlobalLibraryHelper()
	{
		this.comparator = new ProductBasedKeyComparator();
	}
	
	@Override
	public void libraryAssignNewElementKey(Collection<LibraryItemWithProductKey> libraryContent,
			LibraryItemWithProductKey libraryElement) {

		// Precondition: the element must already be found in libraryContent, otherwise no key is
		// generated and the call fails.
		if(!this.libraryContainsElement(libraryContent, libraryElement))
			throw new IllegalArgumentException("Can only generate a new key for an element that belongs to the collection.");
		
		// The original id is saved so that every attempt derives from it, with indices 0, 1, 2 and
		// so on. The suffixes therefore do not stack on earlier attempts.
		String productId = libraryElement.getProductId();
		int index = 0;
		while(this.libraryContainsElement(libraryContent, libraryElement))
		{
			libraryElement.setProductId(nameCreationStrategy.createName(productId, index++));
		}
	}

	@Override
	protected Comparator<LibraryItemWithProductKey> getComparator() {
		return comparator;
	}
	
	private class ProductBasedKeyComparator implements Comparator<LibraryItemWithProductKey>{

		@Override
		public int compare(LibraryItemWithProductKey o1,
				LibraryItemWithProductKey o2) {
			// Items are ordered by manufacturer first and by product id only when manufacturers
			// are equal. A null manufacturer or product id throws NullPointerException.
			int manufacturerOrder = o1.getManufacturer().compareTo(o2.getManufacturer());
			if(manufacturerOrder == 0)
				return o1.getProductId().compareTo(o2.getProductId());
			else
				return manufacturerOrder;
		}
		
	}
}
