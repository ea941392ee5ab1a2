/*
 * The source's runtime class needs a public no-argument constructor. Any failure in creating or
 * copying is rethrown as an IllegalArgumentException that names the source and keeps the cause.
 */
package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Creates a copy of a bean: a new instance of the same class that gets every property that can be
 * read and written. The copy is shallow, and fields without a getter and setter (such as the
 * database id) are not copied.
 * @param <T> the type of bean to copy.
 */
public class BeanCloneFactory<T> implements LibraryItemFactory<T, T> {

	@Override
	@SuppressWarnings("unchecked")
	public T createLibraryItem(T source) {
		try {
			// Uses the runtime class, so a subclass instance yields a subclass copy. A null source
			// fails here, and that failure is wrapped as well.
			T copy = (T) source.getClass().getDeclaredConstructor().newInstance();
			PropertyUtils.copyProperties(copy, source);
			return copy;
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot copy " + source, e);
		}
	}
}
