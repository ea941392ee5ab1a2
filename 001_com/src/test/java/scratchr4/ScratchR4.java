package scratchr4;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.library.*;
import com.talmerex.epb.checkers.library.FillPanelLibraryItem_U_Checker;
import com.talmerex.epb.options.*;
import com.talmerex.epb.views.application.MainView;
import org.junit.Test;

public class ScratchR4 {
	@Test
	public void t() throws Exception {
		if (Application.getInstance().getMainFrame() == null) Application.getInstance().loadApplication(new String[0]);
		MainView.getInstance().getMainAPI().makeNewProject();
		FillPanelLibItemAPI api = LibraryAPI.getInstance().addFillPanelLibItem();
		WallLayerAPI layer = new WallLayerAPI();
		layer.controlData(api.addLayer());
		layer.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
		layer.editMaterialOrProductID(InsulationType.MW_CERT);
		layer.editDoubleValue(0.05, "set_d");
		System.out.println("INCOMPLETE " + api.calculate_U());
		System.out.println("U " + api.getData().getElement("get_U_ind") + " mech " + api.getData().getElement("setIsMechAttached")+ " R " + api.getData().getElement("get_R"));
	}
}
