package com.talmerex.epb.adt.input.installation.tse;

import com.talmerex.epb.adt.results.installation.tse.TSESystemResults;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Klasa opisująca system TSE.<br/>
 * 
 */
public class TSESystem {

	/**
	 * Lista paneli systemu TSE.<br/>
	 * Elementy listy posiadają typ <code>TSEPanel</code>.
	 */
	private List tsePanels = new Vector();

	/**
	 * Created with the system; f_as_heat is read and written only through this object.
	 */
	private TSESystemResults tseResults = new TSESystemResults();

	protected boolean isCalculatedExternally = false;

	/**
	 * Metoda zwraca flagę decydującą o tym, czy zużycie energii przez system jest
	 * obliczone za jego pomocą, czy zewnętrznie.<br/>
	 * 
	 * @return <code>true</code> jeżeli energia zużywana przez system jest obliczana
	 *         zewnętrznie, <code>false</code> w przeciwnym wypadku
	 */
	public boolean isCalculatedExternally() {
		return isCalculatedExternally;
	}

	/**
	 * Metoda ustawia flagę decydującą o tym, czy zużycie energii przez system jest
	 * obliczone za jego pomocą, czy zewnętrznie.<br/>
	 * 
	 * @param value flaga obliczenia energii przez system zewnętrznie
	 */
	public void setCalculatedExternally(boolean value) {
		isCalculatedExternally = value;
	}

	// Zwraca listę elementów systemu TSE w postaci obiektu iteratora.
	public Iterator getTSEPanels() {
		// The iterator is live over the internal Vector, so adding or removing panels while
		// iterating throws ConcurrentModificationException.
		return tsePanels.iterator();
	}

	// Dodaje element systemu TSE do listy elementów
	public void addTSEPanel(TSEPanel object) {
		// Duplicates, judged by equals, are ignored, so each panel appears at most once.
		if (!tsePanels.contains(object)) {
			tsePanels.add(object);
		}
	}

	// Usuwa element systemu TSE z listy elementów
	public void removeTSEPanel(TSEPanel object) {
		// Does nothing if the panel is absent.
		tsePanels.remove(object);
	}

	public double[] get_f_as_heat() {
		return tseResults.get_f_as_heat();
	}

	public void set_f_as_heat(double[] value) {
		tseResults.set_f_as_heat(value);
	}

	public TSESystemResults getTSESystemResults() {
		return tseResults;
	}

}
