/*
 * Embeddable set of perforation parameters (count, cross-section, lambda value and length) that
 * LayeredConstruction feeds into its perforation correction. DEFAULT is a shared fixed-value
 * instance, used whenever a construction has no custom info embedded.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Embeddable;

@Embeddable
public class LayerPerforationInfo {
	
	/**
	 * Its setters do nothing, so writes made through this shared instance leave its values
	 * unchanged.
	 */
	public static final LayerPerforationInfo DEFAULT = new DefaultLayerPerforationInfo();
	
	private Integer perforationCount;
	
	private Double perforationSection;
	
	private Double perforationLambdaValue;
	
	private Double perforationLength;
	
	public Integer getCount() {
		return perforationCount;
	}

	public void setCount(Integer count) {
		this.perforationCount = count;	
	}
	
	public Double getSection() {
		return perforationSection;
	}

	public void setSection(Double section) {
		this.perforationSection = section;
	}
	
	public Double getLambdaValue() {
		return perforationLambdaValue;
	}

	public void setLambdaValue(Double lambdaValue) {
		this.perforationLambdaValue = lambdaValue;
	}
	
	public Double getLength() {
		return perforationLength;
	}

	public void setLength(Double length) {
		this.perforationLength = length;
	}
	
	/**
	 * Count, section and lambda are constants, and every setter is ignored.
	 */
	private static class DefaultLayerPerforationInfo extends LayerPerforationInfo{
		
		private static final Integer count = 5;
		private static final Double section = 1.3e-5;
		private static final Double lambdaValue = 50.0;
		
		public Integer getCount() {
			return count;
		}

		public void setCount(Integer count) {
			// ignore	
		}
		
		public Double getLambdaValue() {
			return lambdaValue;
		}

		public void setLambdaValue(Double lambdaValue) {
			// ignore
		}
		
		/**
		 * Null here makes LayeredConstruction.getPerforationLength use the perforated layer's
		 * thickness in the default mode.
		 */
		public Double getLength() {
			// not used in default calculation
			return null;
		}

		public void setLength(Double length) {
			// ignore
		}
		
		public Double getSection() {
			return section;
		}

		public void setSection(Double section) {
			//ignore
		}		
	}
	
	
}
