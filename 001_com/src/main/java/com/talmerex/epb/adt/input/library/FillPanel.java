package com.talmerex.epb.adt.input.library;

/**
 * Fill element of an opening; Psi_p reads as DEFAULT_PSI_P whenever the no-border-connection flag
 * is set.
 */
public class FillPanel {
	
	private static final double DEFAULT_PSI_P = 0.0;

	private double l_p;

	private double Psi_p;

	private boolean noBorderConnection;

	private double U_p;

	private double A_p;

	/**
	 * Łączenie z oknem, do którego ta wypełnia przynależy.
	 */
	private FacadeOpening parentWindow;

	/**
	 * Metoda zwraca długość linii przyłączenia wypełnienia.<br/>
	 * 
	 * Jednostka: [m]<br/>
	 * 
	 * @return długość linii przyłączenia wypełnienia
	 * 
	 */
	public double get_l_p() {
		return l_p;
	}

	/**
	 * Metoda ustawia długość linii przyłączenia wypełnienia.<br/>
	 * 
	 * Jednostka: [m]<br/>
	 * 
	 * @param l_p
	 *            długość linii przyłączenia wypełnienia
	 * 
	 */
	public void set_l_p(double l_p) {
		this.l_p = l_p;
	}

	/**
	 * Metoda ustawia współczynnik przenikania liniowego wypełnienia.<br/>
	 * 
	 * Jednostka: [W/(mK)]<br/>
	 * 
	 * @param Psi_p
	 *            współczynnik przenikania liniowego wypełnienia
	 * 
	 */
	public void set_Psi_p(double Psi_p) {
		// Stored even while the flag is set, so clearing the flag later restores this value.
		this.Psi_p = Psi_p;
	}

	/**
	 * Metoda zwraca współczynnik przenikania liniowego wypełnienia.<br/>
	 * Jeżeli nie ma bezpośredniego połączenia, to jest zwracana wartość
	 * domyślna równa 0 W/(mK)<br/>
	 * 
	 * Jednostka: [W/(mK)]<br/>
	 * 
	 * @return współczynnik przenikania liniowego wypełnienia
	 * 
	 */
	public double get_Psi_p() {
		// E.g. Psi_p 0.05 with the flag set reads 0.0; with the flag cleared it reads 0.05.
		return hasNoBorderConnection() ? DEFAULT_PSI_P : Psi_p;
	}

	/**
	 * Metoda zwraca flagę określającą czy nie ma bezpośredniego połączenia
	 * puszki.<br/>
	 * Jeżeli taki stan wystąpi, to parametr domyślny
	 * <code>DEFAULT_PSI_P</code> będzie używany w obliczeniach.<br/>
	 * <br/>
	 * ISO 52022-3 - nazwa: N
	 * 
	 * @return flaga braku przyłączenia do puszki
	 * 
	 */
	public boolean hasNoBorderConnection() {
		return noBorderConnection;
	}

	/**
	 * Metoda ustawia flagę określającą czy nie ma bezpośredniego połączenia
	 * puszki.<br/>
	 * Jeżeli taki stan wystąpi, to parametr domyślny
	 * <code>DEFAULT_PSI_P</code> będzie używany w obliczeniach.<br/>
	 * <br/>
	 * ISO 52022-3 - nazwa: N
	 * 
	 * @param noBorderConnection
	 *            flaga braku przyłączenia do puszki
	 * 
	 */
	public void setNoBorderConnection(boolean noBorderConnection) {
		this.noBorderConnection = noBorderConnection;
	}

	/**
	 * Metoda zwraca obiekt reprezentujący okno, do którego ta wypełnia
	 * przynależy.<br/>
	 *  
	 * @return okno, do którego przynależy to wypełnienie
	 */
	public FacadeOpening getParentWindow() {
		return parentWindow;
	}

	/**
	 * Metoda ustawia obiekt reprezentujący okno, do którego ta wypełnia
	 * przynależy.<br/>
	 *  
	 * @param window okno, do którego przynależy to wypełnienie
	 */
	public void setParentWindow(FacadeOpening window) {
		// FacadeOpening.setFillPannel does not call this, so the parent stays null unless it is
		// assigned here.
		parentWindow = window;
	}

	/**
	 * Metoda zwraca powierzchnię wypełnienia.<br/>
	 * <br/>
	 * Jednostka: [m<sup>2</sup>]<br/>
	 * <br/>
	 * ISO 52022-3 - nazwa: A_p<br/>
	 * 
	 * @return powierzchnia wypełnienia
	 */
	public double get_A_p() {
		return A_p;
	}

	/**
	 * Metoda ustawia powierzchnię wypełnienia.<br/>
	 * <br/>
	 * Jednostka: [m<sup>2</sup>]<br/>
	 * <br/>
	 * ISO 52022-3 - nazwa: A_p<br/>
	 * 
	 * @param A_p
	 *            powierzchnia wypełnienia
	 */
	public void set_A_p(double A_p) {
		this.A_p = A_p;
	}

	/**
	 * Metoda zwraca współczynnik przenikania ciepła wypełnienia.<br/>
	 * Jednostka: [W/(m<sup>2</sup>K)]<br/>
	 * <br/>
	 * ISO 52022-3 - nazwa: U_p<br/>
	 * 
	 * @return współczynnik przenikania ciepła wypełnienia.
	 */
	public double get_U_p() {
		return U_p;
	}

	/**
	 * Metoda ustawia współczynnik przenikania ciepła wypełnienia.<br/>
	 * Jednostka: [W/(m<sup>2</sup>K)]<br/>
	 * <br/>
	 * ISO 52022-3 - nazwa: U_p<br/>
	 * 
	 * @param U_p
	 *            współczynnik przenikania ciepła wypełnienia
	 */
	public void set_U_p(double U_p) {
		this.U_p = U_p;
	}
}
