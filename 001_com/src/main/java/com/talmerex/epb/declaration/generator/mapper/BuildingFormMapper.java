/*
 * Picks one BuildingFormType from three flags that must be mutually exclusive. Setting more than
 * one flag is rejected, and setting none yields null.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.BuildingFormType;

import org.apache.log4j.Logger;

public class BuildingFormMapper implements IBuildingFormMapper {
	private static Logger logger = Logger.getLogger(BuildingFormMapper.class);
	
	@Override
	public BuildingFormType map(Object closed, Object halfOpen, Object open) {
		if(logger.isDebugEnabled()){
			logger.debug("Mapping BuilderFormType for (closed="+closed+", halfOpen="+halfOpen+", open="+open+")");
		}
		// count tracks how many flags are exactly Boolean.TRUE. For example, closed=TRUE and
		// open=TRUE give count 2 and an IllegalArgumentException. All flags null or FALSE give
		// count 0 and a null result.
		int count = 0;
		BuildingFormType buildingForm = null;
		if(Boolean.TRUE.equals(closed)){
			buildingForm = BuildingFormType.CLOSED;
			count++;
		}
		if(Boolean.TRUE.equals(halfOpen)){
			buildingForm = BuildingFormType.HALFOPEN;
			count++;
		}
		if(Boolean.TRUE.equals(open)){
			buildingForm = BuildingFormType.OPEN;
			count++;
		}
		if(count>1){
			throw new IllegalArgumentException("Closed, Halfopen and Open are mutually exclusive values. Only one should be true.");
		}
		if(count==0){
			logger.info("Could not map BuildingFormType for (closed="+closed+", halfOpen="+halfOpen+", open="+open+")");
		}
		if(logger.isDebugEnabled()){
			logger.debug("BuilderFormType: "+buildingForm);
		}
		return buildingForm;
	}

}
