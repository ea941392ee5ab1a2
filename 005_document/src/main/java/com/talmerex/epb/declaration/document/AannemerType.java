package com.talmerex.epb.declaration.document;

import java.io.Serializable;

import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Class AannemerType.
 */
public abstract class AannemerType implements Serializable {

	// -----------/
	// - Methods -/
	// -----------/
	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return the value of field 'name'.
	 */
	public String getName() {
		return this._name;
	}

	/**
	 * Returns the value of field 'registratieNummer'.
	 * 
	 * @return the value of field 'registratieNummer'.
	 */
	public String getRegistratieNummer() {
		return this._registratieNummer;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// A ValidationException is turned into false, so callers get no reason for the failure;
		// any other runtime exception still propagates.
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Sets the value of field 'name'.
	 * 
	 * @param name
	 *            the value of field 'name'.
	 */
	public void setName(String name) {
		this._name = name;
	}

	/**
	 * Sets the value of field 'registratieNummer'.
	 * 
	 * @param registratieNummer
	 *            the value of field 'registratieNummer'.
	 */
	public void setRegistratieNummer(String registratieNummer) {
		this._registratieNummer = registratieNummer;
	}

	/**
	 * 
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according
	 *             to the schema
	 */
	public void validate() throws ValidationException {
		// Castor checks this object against the rules in its class descriptor. For
		// AannemerTypeDescriptor, both Name and RegistratieNummer are required and each may hold
		// at most 64 characters.
		Validator validator = new Validator();
		validator.validate(this);
	}

	private String _name;

	private String _registratieNummer;

}
