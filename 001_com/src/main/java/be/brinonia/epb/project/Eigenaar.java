/*
 * A Person subtype for an owner; isEmpty() is true only when both names, firma and rechtsvorm are
 * blank and adres is null.
 */
package be.brinonia.epb.project;

import org.apache.commons.lang.StringUtils;

public class Eigenaar extends be.brinonia.epb.project.Person {

	public Eigenaar() {
	}

	public Boolean isEmpty() {
		return StringUtils.isBlank(getAchternaam()) && StringUtils.isBlank(getVoornaam()) && StringUtils.isBlank(getFirma()) && getAdres() == null && StringUtils.isBlank(super.getRechtsvorm());
	}

}
