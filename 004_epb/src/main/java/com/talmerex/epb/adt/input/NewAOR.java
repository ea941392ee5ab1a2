/*
 * Adds nothing to SubDossier; NewBuildingProject keeps instances in its AOR list.
 */
package com.talmerex.epb.adt.input;

public class NewAOR extends SubDossier {

}
