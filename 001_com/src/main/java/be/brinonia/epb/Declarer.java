/*
 * Read-only accessors returning name, surname, address parts, firm, function, phone number and
 * country, all as String values.
 */
package be.brinonia.epb;

public interface Declarer {
	String getName();
	
	String getSurname();
	
	String getStreet();
	
	String getCity();
	
	String getZipcode();
	
	String getStreetNumber();
	
	String getBoxNumber();
	
	String getFirm();
	
	String getFunction();
	
	String getPhoneNumber();
	
	String getCountry();
}
