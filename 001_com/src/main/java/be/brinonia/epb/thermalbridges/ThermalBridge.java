/*
 * Base data for point and linear bridges: a number, a name, keuze, a list of boundaries and a
 * count of adjacent volumes. calculateReductionFactor reduces the boundary list to the single
 * factor that the option calculators multiply by.
 */
package be.brinonia.epb.thermalbridges;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public abstract class ThermalBridge {
	private int nummer;
	private String name;
	private String keuze;
	private List<ThermalBridgeBoundary> boundaries;
	/**
	 * Starts at 1, but a null value set later reads back as 0 through the getter.
	 */
	private Integer numberOfAdjacantKPeilVolumes = Integer.valueOf(1); // default

	/**
	 * Takes the largest factor among selected boundaries, starting from 0. With factors 0.8 and
	 * 1.0 selected the result is 1.0, no selection gives 0, and negative factors never win.
	 * boundaries must be set before this is called.
	 */
	public double calculateReductionFactor() {
		double max = 0;

		for (ThermalBridgeBoundary tbb : boundaries) {
			if (tbb.isSelected()) {
				double reductionFactor = tbb.getReductionFactor();
				if (reductionFactor > max) {
					max = reductionFactor;
				}
			}
		}
		return max;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ThermalBridgeBoundary> getBoundaries() {
		return boundaries;
	}

	public void setBoundaries(List<ThermalBridgeBoundary> boundaries) {
		this.boundaries = boundaries;
	}

	/**
	 * Adds to the list passed to setBoundaries, so that list must be non-null and modifiable.
	 */
	public void addBoundaries(ThermalBridgeBoundary tbb) {
		boundaries.add(tbb);
	}

	public Integer getNumberOfAdjacantKPeilVolumes() {
		return numberOfAdjacantKPeilVolumes == null ? 0 : numberOfAdjacantKPeilVolumes;
	}

	public void setNumberOfAdjacantKPeilVolumes(Integer numberOfAdjacantKPeilVolumes) {
		this.numberOfAdjacantKPeilVolumes = numberOfAdjacantKPeilVolumes;
	}

	public int getNummer() {
		return nummer;
	}

	public void setNummer(int nummer) {
		this.nummer = nummer;
	}

	public String getKeuze() {
		return keuze;
	}

	public void setKeuze(String keuze) {
		this.keuze = keuze;
	}

	/**
	 * Reflection-based, so every non-transient field takes part, including subclass fields.
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

}
