/*
 * Compares forms of the project library. Finding by key is left to the superclass comparator, but
 * two forms count as identical only when they share a class and every persistent aspect except the
 * parent matches. Forms nested in aspects or in collections are compared the same way,
 * recursively.
 */
package be.brinonia.epb.library.global.impl;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LibraryItemForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A library helper for the forms of the project library. Elements with the same key are found
 * through the comparator of the subclass; two forms are identical when all their persistent
 * elements are equal.
 * @param <T> the type of library forms to handle.
 */
public abstract class KeyProjectLibraryHelper<T extends LibraryItemForm> extends KeyLibraryHelper<T> {

	@Override
	public boolean libraryElementsAreIdentical(T theKeyElement, T theValueElement) {
		return formsAreIdentical(theKeyElement, theValueElement);
	}

	/**
	 * Returns the collection without the given element itself (compared by identity).
	 */
	protected Collection<T> getCollectionWithoutElement(T element, Collection<T> collection) {
		Collection<T> result = new ArrayList<T>();
		for (T t : collection) {
			// Compared by identity rather than equals, so an equal but distinct form stays in the
			// result.
			if (t != element) {
				result.add(t);
			}
		}
		return result;
	}

	private boolean formsAreIdentical(Form form1, Form form2) {
		if (form1 == form2) {
			return true;
		}
		// Forms of different classes are never identical, even when their aspects are equal.
		if (form1 == null || form2 == null || form1.getClass() != form2.getClass()) {
			return false;
		}
		for (Object aspect : form1.getPersistentAspects()) {
			String key = (String) aspect;
			// Only the aspects listed by form1 are checked. The parent is skipped, so two forms
			// under different parents can still be identical.
			if (!Form.PARENT.equals(key) && !valuesAreIdentical(form1.getElement(key), form2.getElement(key))) {
				return false;
			}
		}
		return true;
	}

	private boolean valuesAreIdentical(Object value1, Object value2) {
		if (value1 instanceof Form && value2 instanceof Form) {
			return formsAreIdentical((Form) value1, (Form) value2);
		}
		if (value1 instanceof Collection && value2 instanceof Collection) {
			Collection<?> collection1 = (Collection<?>) value1;
			Collection<?> collection2 = (Collection<?>) value2;
			if (collection1.size() != collection2.size()) {
				return false;
			}
			Iterator<?> iterator2 = collection2.iterator();
			// Elements are compared in iteration order, so [a, b] and [b, a] differ unless a and b
			// are themselves identical.
			for (Object element1 : collection1) {
				if (!valuesAreIdentical(element1, iterator2.next())) {
					return false;
				}
			}
			return true;
		}
		// Everything else falls back to equals, with two nulls counting as equal. A form compared
		// against a non-form also ends up here.
		return value1 == null ? value2 == null : value1.equals(value2);
	}
}
