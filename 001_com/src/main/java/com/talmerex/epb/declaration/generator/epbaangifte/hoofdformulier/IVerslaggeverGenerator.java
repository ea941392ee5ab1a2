package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.ActorType;
import com.talmerex.epb.declaration.document.BasicActorType;
import com.talmerex.epb.declaration.document.Verslaggever;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Generatorinterface IVerslaggeverGenerator.
 * 
 * 
 */
public interface IVerslaggeverGenerator {

	/**
	 * Generates an Verslaggever element.
	 * 
	 * @param claim
	 *            The claimform that contains data required for generation of
	 *            the Verslaggever.
	 * @return The generated Verslaggever element.
	 */
	public Verslaggever generate(ClaimForm claim);

	/**
	 * Generates an Verslaggever element and writes it to the given
	 * BasicActorType.
	 * 
	 * @param actor
	 *            The BasicActorType to write to.
	 * @param claim
	 *            The claimform that contains data required for generation of
	 *            the Verslaggever.
	 */
	public void generateTo(BasicActorType actor, ClaimForm claim);

	/**
	 * Generates an Verslaggever element and writes it to the given ActorType.
	 * 
	 * @param actor
	 *            The ActorType to write to.
	 * @param claim
	 *            The claimform that contains data required for generation of
	 *            the Verslaggever.
	 */
	public void generateTo(ActorType actor, ClaimForm claim);

}
