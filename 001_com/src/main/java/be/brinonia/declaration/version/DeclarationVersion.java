/*
 * Holds one fixed schema version string, and every instance returns that same constant from its
 * getter.
 */
package be.brinonia.declaration.version;

/**
 * The version of the declaration schema the binding classes are written for, as "major.minor".
 */
public class DeclarationVersion {

	private static final String VERSION = "1.0";

	public String getVersion() {
		return VERSION;
	}
}
