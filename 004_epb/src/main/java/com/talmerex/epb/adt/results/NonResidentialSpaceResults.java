/*
 * Declares no members of its own, so it carries only the fields, accessors and running-sum
 * behaviour inherited from SpaceResults.
 */
package com.talmerex.epb.adt.results;

public class NonResidentialSpaceResults
	extends SpaceResults {

}
