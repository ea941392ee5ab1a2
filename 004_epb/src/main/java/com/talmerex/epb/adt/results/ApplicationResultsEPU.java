/*
 * Empty subclass of ApplicationResults that adds nothing and inherits all of its tables and
 * accessors unchanged.
 */
package com.talmerex.epb.adt.results;

public class ApplicationResultsEPU extends ApplicationResults {

}
