/*
 * The key helpers call this with the original name and indexes 0, 1, 2 in turn.
 */
package be.brinonia.epb.library.global.impl;

/**
 * Makes a new name out of an existing name and an index.
 */
public interface NameCreationStrategy {
	public String createName(String name, int index);
}
