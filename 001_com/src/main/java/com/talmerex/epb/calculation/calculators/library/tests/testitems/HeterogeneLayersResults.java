/*
 * Expected R values for the Laag_met_holtes01 fixture. They are the combined R of 0.347 plus one
 * nested interface per sublayer, Laag1 to Laag6, in the order they are added.
 */
package com.talmerex.epb.calculation.calculators.library.tests.testitems;

public interface HeterogeneLayersResults {
	public interface Laag_met_holtes01 {
		double R = 0.347;
		
		public interface Laag1 {
			double R = 0.11;
		}
		
		public interface Laag2 {
			double R = 1;
		}
		
		public interface Laag3 {
			double R = 0.149;
		}
		
		public interface Laag4 {
			double R = 0.225;
		}
		
		public interface Laag5 {
			double R = 2.182;
		}
		
		public interface Laag6 {
			double R = 0.003;
		}
	}
}
