/*
 * Expected results for the Floors fixtures, with one nested interface per floor. Each floor holds
 * U, DELTA_U and the total R, plus one nested interface per layer R, in the order the layers are
 * added. The three floors share identical layers, so only U differs between them.
 */
package com.talmerex.epb.calculation.calculators.library.tests.testitems;

public interface FloorsResults {
	public interface Vloer01 {
		double U = 0.2799;
		double DELTA_U = 0;
		double R = 2.402;
		
		public interface Laag1 {
			double R = 0.020;
		}
		
		public interface Laag2 {
			double R = 0.0236;
		}
		
		public interface Laag3 {
			/**
			 * 0.08 / 0.035 ≈ 2.286, rounded to 2.29; this insulation layer carries almost all of
			 * the 2.402 total.
			 */
			double R = 2.29;
		}
		
		public interface Laag4 {
			double R = 0.07;
		}
	}
	
	public interface Vloer02 {
		double U = 0.365;
		double DELTA_U = 0;
		double R = 2.402;
		
		public interface Laag1 {
			double R = 0.020;
		}
		
		public interface Laag2 {
			double R = 0.0236;
		}
		
		public interface Laag3 {
			double R = 2.29;
		}
		
		public interface Laag4 {
			double R = 0.07;
		}
	}
	
	public interface Vloer03 {
		double U = 0.383;
		double DELTA_U = 0;
		double R = 2.402;
		
		public interface Laag1 {
			double R = 0.020;
		}
		
		public interface Laag2 {
			double R = 0.0236;
		}
		
		public interface Laag3 {
			double R = 2.29;
		}
		
		public interface Laag4 {
			double R = 0.07;
		}
	}
}
