package com.talmerex.epb.tests.GTC1;

import com.talmerex.epb.apis.installation.CoveringInstallationsAPI;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.apis.tapwater.TubeSegmentAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.options.AdjacentSpace;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCCoveringInformation;

import org.apache.log4j.Logger;

public class GTC1_CoveringInformation extends GTCCoveringInformation {
	/**
	 * The logger uses GTC1Project's class name, so its messages go under that category.
	 */
	public static Logger logger = Logger.getLogger(GTC1Project.class.getName());
	

	/**
	 * Both fields are null until loadVolume has run.
	 */
	public CirculationLineForm collectiveCircLine1;
	public CirculationLineForm collectiveCircLine2;

	public GTC1_CoveringInformation(GTCLibrary library, ProjectForm project) throws ConstraintFailedException {
		super(library, project);
	}
	
	public void loadVolume(Object userData)throws ConstraintFailedException  {
		loadCollectiveCircLine1(getCoveringInstallationsAPI());
		loadCollectiveCircLine2(getCoveringInstallationsAPI()); 	
	}

	/**
	 * Five segments whose lengths total 6+7+8+9+10 = 40 and whose resistances total 4+4+5+5+10 =
	 * 28. The returned API is still bound to this line, but loadVolume discards it.
	 */
	protected CirculationLineAPI loadCollectiveCircLine2(CoveringInstallationsAPI coveringInstallationsAPI) throws ConstraintFailedException 
	{
		CirculationLineAPI apiCIR = new CirculationLineAPI();
		collectiveCircLine2 = coveringInstallationsAPI.addCollectiveCircLine("Gemene Circ");
		apiCIR.controlData(collectiveCircLine2);
			
		TubeSegmentAPI apiTUB = new TubeSegmentAPI();
		// One TubeSegmentAPI is rebound to each newly added segment, so each environment, length
		// and resistance edit lands on the segment added just before it.
		apiTUB.controlData(apiCIR.addTubeSegement());
			apiTUB.editEnvironment(AdjacentSpace.INSIDE);
			apiTUB.editDoubleValue(6d,"setLength");
			apiTUB.editDoubleValue(4d,"setResistence");
		apiTUB.controlData(apiCIR.addTubeSegement());
			apiTUB.editEnvironment(AdjacentSpace.OUTSIDE);
			apiTUB.editDoubleValue(7d,"setLength");
			apiTUB.editDoubleValue(4d,"setResistence");
		apiTUB.controlData(apiCIR.addTubeSegement());
			apiTUB.editEnvironment(AdjacentSpace.AOR);
			apiTUB.editDoubleValue(8d,"setLength");
			apiTUB.editDoubleValue(5d,"setResistence");
		apiTUB.controlData(apiCIR.addTubeSegement());
			apiTUB.editEnvironment(AdjacentSpace.INSIDE);
			apiTUB.editDoubleValue(9d,"setLength");
			apiTUB.editDoubleValue(5d,"setResistence");
		apiTUB.controlData(apiCIR.addTubeSegement());
			apiTUB.editEnvironment(AdjacentSpace.OUTSIDE);
			apiTUB.editDoubleValue(10d,"setLength");
			apiTUB.editDoubleValue(10d,"setResistence");

		return apiCIR;

	}	
	/**
	 * Six segments with lengths 1 to 6, total 21. Each resistance is half its length (for example
	 * 4 gives 2), total 10.5.
	 */
	protected CirculationLineAPI loadCollectiveCircLine1(CoveringInstallationsAPI coveringInstallationsAPI) throws ConstraintFailedException 
	{
		CirculationLineAPI apiCIR = new CirculationLineAPI();
		collectiveCircLine1 = coveringInstallationsAPI.addCollectiveCircLine("Gemene Circ");
		apiCIR.controlData(collectiveCircLine1);
			
		TubeSegmentAPI apiTUB = new TubeSegmentAPI();
		apiTUB.controlData(apiCIR.addTubeSegement());
			apiTUB.editEnvironment(AdjacentSpace.INSIDE);
			apiTUB.editDoubleValue(1d,"setLength");
			apiTUB.editDoubleValue(0.5,"setResistence");
		apiTUB.controlData(apiCIR.addTubeSegement());
			apiTUB.editEnvironment(AdjacentSpace.OUTSIDE);
			apiTUB.editDoubleValue(2d,"setLength");
			apiTUB.editDoubleValue(1d,"setResistence");
		apiTUB.controlData(apiCIR.addTubeSegement());
			apiTUB.editEnvironment(AdjacentSpace.AOR);
			apiTUB.editDoubleValue(3d,"setLength");
			apiTUB.editDoubleValue(1.5,"setResistence");
		apiTUB.controlData(apiCIR.addTubeSegement());
			apiTUB.editEnvironment(AdjacentSpace.INSIDE);
			apiTUB.editDoubleValue(4d,"setLength");
			apiTUB.editDoubleValue(2d,"setResistence");
		apiTUB.controlData(apiCIR.addTubeSegement());
			apiTUB.editEnvironment(AdjacentSpace.OUTSIDE);
			apiTUB.editDoubleValue(5d,"setLength");
			apiTUB.editDoubleValue(2.5,"setResistence");
		// The sixth segment repeats the AOR environment, so the INSIDE, OUTSIDE, AOR cycle runs
		// twice in full here.
		apiTUB.controlData(apiCIR.addTubeSegement());
			apiTUB.editEnvironment(AdjacentSpace.AOR);
			apiTUB.editDoubleValue(6d,"setLength");
			apiTUB.editDoubleValue(3d,"setResistence");

		return apiCIR;

	}
}
