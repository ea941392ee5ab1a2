package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.WallLayerResults;

/**
 * Holds f, lambda and a name as plain values, with its own results object created per instance.
 */
public class HeterogeneLayerLayer {

    private double f;
    private double lambda;
    private String name;
    private HeterogeneLayerLibraryItem parent;

    public double get_f() {
	return f;
    }

    public void set_f(double f) {
	this.f = f;
    }

    public double get_lambda() {
	return lambda;
    }

    public void set_lambda(double lambda) {
	this.lambda = lambda;
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
    }

    /**
     * Metoda zwraca warstwę niejednorodną tworzącą wnękę wraz z tą warstwą.
     * 
     * @return obiekt typu <code>HeterogeneLayerLibraryItem</code> tworzący wnekę wraz z
     *         tą warstwą
     */
    public HeterogeneLayerLibraryItem getParentHeterogeneLayer() {
	return parent;
    }

    /**
     * Metoda ustawia warstwę niejednorodną tworzącą wnękę wraz z tą warstwą.
     * 
     * @param parent
     *            warstwa niejednorodna tworząca wnekę wraz z tą warstwą
     */
    public void setParentHeterogeneLayer(HeterogeneLayerLibraryItem parent) {
	// HeterogeneLayerLibraryItem.addLayer does not set this, so the caller must link both sides.
	this.parent = parent;
    }
    private WallLayerResults results = new WallLayerResults();

    public WallLayerResults getResults() {
	return results;
    }
}
