/*
 * Translates a project type plus two optional yes/no answers into an AardWerkzaamhedenType code.
 * New builds, complete rebuilds, dismantlements and AOR map directly. Partial rebuilds, extensions
 * and renovations also consult the answers, and an answer combination that cannot decide the code
 * throws IllegalArgumentException. Unrecognized project types yield null.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.declaration.document.types.AardWerkzaamhedenType;
import com.talmerex.epb.options.ProjectType;

import org.apache.log4j.Logger;

public class AardWerkzaamhedenMapper implements IAardWerkzaamhedenMapper {
	private static Logger logger = Logger.getLogger(AardWerkzaamhedenMapper.class);

	@Override
	public AardWerkzaamhedenType map(Object projectType, Object atLeast800m2, Object containsResidentialUnits) {
		if(logger.isDebugEnabled()){
			logger.debug("Mapping AardWerkzaamhedenType for (projectType="+projectType+", atLeast800m2="+atLeast800m2+", containsResidentialUnits="+containsResidentialUnits+")");
		}
		AardWerkzaamhedenType aard = null;
		
		// Every comparison calls equals on a constant, so a null or foreign-typed argument simply
		// fails to match instead of throwing.
		if(ProjectType.NEWLY_BUILD.equals(projectType)){
			aard = AardWerkzaamhedenType.A;
		}else if(ProjectType.COMPLETELY_REBUILD.equals(projectType)){
			aard = AardWerkzaamhedenType.B;
		}else if(ProjectType.DISMANTLEMENT.equals(projectType)){
			aard = AardWerkzaamhedenType.C;
		}else if(ProjectType.PARTLY_REBUILD.equals(projectType)){
			// The 800 m² answer takes precedence over the residential-unit answer:
			// atLeast800m2=TRUE with containsResidentialUnits=FALSE gives D, not H. If
			// atLeast800m2 is not TRUE and the residential-unit answer is null, no code can be
			// chosen.
			if(Boolean.TRUE.equals(atLeast800m2)){
				aard = AardWerkzaamhedenType.D;
			}else if(Boolean.TRUE.equals(containsResidentialUnits)){
				aard = AardWerkzaamhedenType.E;
			}else if(Boolean.FALSE.equals(containsResidentialUnits)){
				aard = AardWerkzaamhedenType.H;
			}else{
				throw new IllegalArgumentException("Calling AardWerkzaamhedenMapper.map(projectType="+projectType+", atLeast800m2="+atLeast800m2+", containsResidentialUnits="+containsResidentialUnits+") makes no sense. Invalid input.");
			}
		}else if(ProjectType.EXTENSION.equals(projectType)){
			if(Boolean.TRUE.equals(atLeast800m2)){
				aard = AardWerkzaamhedenType.F;
			}else if(Boolean.TRUE.equals(containsResidentialUnits)){
				aard = AardWerkzaamhedenType.G;
			}else if(Boolean.FALSE.equals(containsResidentialUnits)){
				aard = AardWerkzaamhedenType.I;
			}else{
				throw new IllegalArgumentException("Calling AardWerkzaamhedenMapper.map(projectType="+projectType+", atLeast800m2="+atLeast800m2+", containsResidentialUnits="+containsResidentialUnits+") makes no sense. Invalid input.");
			}
		}else if(ProjectType.RENOVATION.equals(projectType)){
			// Renovation ignores the residential-unit answer. Only an explicit TRUE or FALSE size
			// answer is accepted, so null throws.
			if(Boolean.TRUE.equals(atLeast800m2)){
				aard = AardWerkzaamhedenType.K;
			}else if(Boolean.FALSE.equals(atLeast800m2)){
				aard = AardWerkzaamhedenType.J;
			}else{
				throw new IllegalArgumentException("Calling AardWerkzaamhedenMapper.map(projectType="+projectType+", atLeast800m2="+atLeast800m2+", containsResidentialUnits="+containsResidentialUnits+") makes no sense. Invalid input.");
			}
		}else if(ProjectType.AOR.equals(projectType)){
			aard = AardWerkzaamhedenType.L;
		}else{
			logger.info("Could not map AardWerkzaamhedenType for (projectType="+projectType+", atLeast800m2="+atLeast800m2+", containsResidentialUnits="+containsResidentialUnits+")");
		}
		if(logger.isDebugEnabled()){
			logger.debug("AardWerkzaamhedenType: "+aard);
		}
		return aard;
	}

}
