/*
 * Embeddable value recording where a value comes from: an optional reference, a page count and
 * extra origin info, each stored in its own proof-prefixed column of whichever entity embeds it.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class Proof {
	/**
	 * Eventueel referentienummer naar een produktkaart, enzovoort.
	 */
	@Column(name = "proofReference")
	private String reference;

	/**
	 * Boxed so that an unknown page count stays null instead of defaulting to zero.
	 */
	@Column(name = "proofNumberOfPages")
	private Integer numberOfPages;

	/**
	 * Eventueel bijkomende info betreffende de oorsprong van de
	 * (lambda/R-)waarde.
	 */
	@Column(name = "proofOptionalInfo")
	private String optionalInfo;

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public Integer getNumberOfPages() {
		return numberOfPages;
	}

	public void setNumberOfPages(Integer numberOfPages) {
		this.numberOfPages = numberOfPages;
	}

	public String getOptionalInfo() {
		return optionalInfo;
	}

	public void setOptionalInfo(String optionalInfo) {
		this.optionalInfo = optionalInfo;
	}

}
