package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.FloorLibraryItemResults;

/**
 * Element biblioteki (tj. dane obliczalne i nieobliczalne) podłogi posiadający
 * konstrukcję nieprzeźroczystą.
 * 
 */
public class FloorLibraryItem extends OpaqueConstructionLibraryItem {

	/**
	 * Współczynnik korekcyjny redukcji strat ciepła [-]<br/>
	 * <br/>
	 * ISO 52022-3 - nazwa b_u<br/>
	 */
	private double b_u;

	/**
	 * Połać dachowa
	 */
	private boolean isAOR;

	/**
	 * Podłoga na gruncie
	 */
	private boolean isGrounded;

	/**
	 * Metoda zwraca współczynnik korekcyjny redukcji strat ciepła [-]<br/>
	 * <br/>
	 * ISO 52022-3 - nazwa b_u<br/>
	 */
	public double get_b_u() {
		return b_u;
	}

	/**
	 * Metoda ustawia współczynnik korekcyjny redukcji strat ciepła [-]<br/>
	 * <br/>
	 * ISO 52022-3 - nazwa b_u<br/>
	 * 
	 * @param b_u
	 *            współczynnik korekcyjny redukcji strat ciepła
	 */
	public void set_b_u(double b_u) {
		this.b_u = b_u;
	}

	/**
	 * Metoda zwraca wartość flagi określającej czy podłoga jest połacią dachową.
	 * 
	 * @return wartość flagi określającej czy podłoga jest połacią dachową
	 */
	public boolean isAOR() {
		return isAOR;
	}

	/**
	 * Metoda ustawia wartość flagi określającej czy podłoga jest połacią dachową.
	 * Jeżeli wartość jest true to parametr isGrounded jest ustawiany na false
	 * 
	 * @param value wartosc flagi określającej czy podłoga jest połacią dachową
	 */
	public void setIsAOR(boolean value) {
		this.isAOR = value;
		if (value) {
			// Roof slope and ground floor exclude each other. Setting false leaves the other flag
			// as it is, so both may be false.
			isGrounded = false;
		}
	}

	/**
	 * Metoda zwraca wartość flagi określającej czy podłoga jest na gruncie.
	 * 
	 * @return wartość flagi określającej czy podłoga jest na gruncie
	 */
	public boolean isGrounded() {
		return isGrounded;
	}

	/**
	 * Metoda ustawia wartość flagi określającej czy podłoga jest na gruncie.
	 * Jeżeli wartość jest true to parametr isAOR jest ustawiany na false
	 * 
	 * @param value wartosc flagi określającej czy podłoga jest na gruncie
	 */
	public void setIsGrounded(boolean value) {
		this.isGrounded = value;
		if (value) {
			// Mirror of setIsAOR: true clears isAOR, and false changes nothing else.
			isAOR = false;
		}
	}

	/**
	 * Initialized before any constructor body runs despite its position, so getResults never
	 * returns null.
	 */
	private FloorLibraryItemResults results = new FloorLibraryItemResults();

	public FloorLibraryItemResults getResults() {
		return results;
	}

	public void set_R(double R) {
		// R and U_ind are stored in results only; this class keeps no field for them.
		getResults().set_R(R);
	}

	public void set_U_ind(double U_ind) {
		getResults().set_U_ind(U_ind);
	}

}
