package com.talmerex.epb.adt.results;

//Object for Results Facade
public class FacadeResults  extends SeperationConstructResults
{
}
