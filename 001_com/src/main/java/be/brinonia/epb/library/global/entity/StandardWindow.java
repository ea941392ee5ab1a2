/*
 * Persisted standard window built from a required glazing with its surface, an optional supply
 * grate and panel, and an ordered list of profile infos. It reports the standard calculation
 * method, a total surface fixed at 1.0 and no U-value. addProfileInfo keeps all profile infos from
 * one manufacturer, taking the first entry in the list as the reference.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.WindowCalculationMethod;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CollectionOfElements;
import org.hibernate.annotations.IndexColumn;

@Entity
public class StandardWindow extends Window {

	@Override
	public Double getUValue() {
		return null;
	}

	@ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE }, optional = false)
	private Glazing glazing;

	/**
	 * Primitive and non-nullable, so an unset surface is stored as 0.
	 */
	@Column(nullable = false)
	private double glazingSurface;

	@ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE }, optional = true)
	private SupplyGrate supplyGrate;

	@ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE }, optional = true)
	private Panel panel;

	/**
	 * Element collection saved with its list position in an index column starting at 1, so order
	 * survives a reload.
	 */
	@CollectionOfElements(fetch = FetchType.EAGER)
	@Cascade({ org.hibernate.annotations.CascadeType.ALL })
	@IndexColumn(name = "index", base = 1)
	private List<ProfileInfo> profileInfos = new ArrayList<ProfileInfo>();

	public Glazing getGlazing() {
		return glazing;
	}

	public void setGlazing(Glazing glazing) {
		this.glazing = glazing;
	}

	@Override
	public WindowCalculationMethod getCalculationMethod() {
		return WindowCalculationMethod.STANDARD;
	}

	public double getGlazingSurface() {
		return glazingSurface;
	}

	public void setGlazingSurface(double glazingSurface) {
		this.glazingSurface = glazingSurface;
	}

	@Override
	public Double getTotalSurface() {
		return 1.0;
	}

	public void setSupplyGrate(SupplyGrate supplyGrate) {
		this.supplyGrate = supplyGrate;
	}

	public SupplyGrate getSupplyGrate() {
		return supplyGrate;
	}

	public void setPanel(Panel panel) {
		this.panel = panel;
	}

	public Panel getPanel() {
		return panel;
	}

	public void addProfileInfo(ProfileInfo profileInfo) {
		checkIfManufacturerIsValid(profileInfo);
		profileInfos.add(profileInfo);
	}

	public void removeProfileInfo(ProfileInfo profileInfo) {
		profileInfos.remove(profileInfo);
	}

	/**
	 * This is the stored list itself; adding through it skips the manufacturer check.
	 */
	public List<ProfileInfo> getProfileInfos() {
		return profileInfos;
	}

	/**
	 * The first entry's manufacturer is compared with equals, so it must be non-null; an empty
	 * list accepts any manufacturer, for example after every entry is removed.
	 */
	private void checkIfManufacturerIsValid(ProfileInfo profileInfo) {
		if (profileInfos.size() > 0) {
			if (!profileInfos.get(0).getManufacturer().equals(profileInfo.getManufacturer())) {
				throw new IllegalArgumentException("Invalid profile: only profiles of the same manufacturer are allowed.");
			}
		}
	}
}
