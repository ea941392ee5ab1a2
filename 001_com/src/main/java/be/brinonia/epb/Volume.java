/*
 * Base volume contract giving name, kind, destination, description, street and box numbers, the
 * Declarer, and sub-file and sub-project naming.
 */
package be.brinonia.epb;

public interface Volume {

	String getName();
	
	String getKind();
	
	String getDestination();
	
	String getDescription();
	
	String getStreetNumber();
		
	String getBoxNumber();
		
	Declarer getDeclarator();
	
	boolean isPartOfSubFile();
	
	String getSubFileName();
	
	String getSubProjectName();
}
