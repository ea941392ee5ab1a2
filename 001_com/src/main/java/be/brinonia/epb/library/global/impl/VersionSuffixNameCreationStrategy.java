/*
 * Builds name + " - Versie (" + (index + 1) + ")", so index 0 on "Wall" gives "Wall - Versie (1)".
 * The initial capacity only sizes the buffer, which grows as needed.
 */
package be.brinonia.epb.library.global.impl;

public class VersionSuffixNameCreationStrategy implements NameCreationStrategy {

	@Override
	public String createName(String name, int index) {
		StringBuffer newName = new StringBuffer(name.length() + 13);
		newName.append(name);
		newName.append(" - ");
		newName.append("Versie");
		newName.append(" (");
		newName.append(index + 1);
		newName.append(")");
		return newName.toString();
	}

}
