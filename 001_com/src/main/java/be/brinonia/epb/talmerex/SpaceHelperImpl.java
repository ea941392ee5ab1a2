/*
 * Walks the spaces list of a volume form and copies each space form into an ImmutableSpace,
 * keeping list order. Each copy takes the form's rates, a ventilation demand derived from its
 * kind, and its connection flag.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.Space;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.utils.SpaceKindUtility;

import java.util.ArrayList;
import java.util.List;

public class SpaceHelperImpl implements SpaceHelper {
    public SpaceHelperImpl() {
    }

    @Override
    public List<Space> getSpaces(VolumeForm volumeForm) {
        List<Space> result = new ArrayList<>();
        List<SpaceForm> spaceForms = getSpaceForms(volumeForm);
        for (SpaceForm spaceForm : spaceForms) {
            // The connection flag is parsed from text: Boolean.TRUE, or the string "true" in any
            // case, gives true. A null element becomes the text "null" and, like any other value,
            // gives false.
            result.add(new ImmutableSpace(
                    (String) spaceForm.getElement("setName"),
                    (Number) spaceForm.getElement("get_q_supply_rmr_min"),
                    (Number) spaceForm.getElement("get_q_supply_rmr_max"),
                    (Number) spaceForm.getElement("get_q_supply_design_rmr"),
                    (Number) spaceForm.getElement("get_q_exhaust_rmr_min"),
                    (Number) spaceForm.getElement("get_q_exhaust_rmr_combi"),
                    hasVentilationDemand(spaceForm),
                    Boolean.valueOf(String.valueOf(spaceForm.getElement("onlyconnexistspace"))).booleanValue()));
        }
        return result;
    }

    private boolean hasVentilationDemand(SpaceForm spaceForm) {
        return !SpaceKindUtility.hasNoVentilationDemand((SpaceKind) spaceForm.getElement("kind"));
    }

    private List<SpaceForm> getSpaceForms(VolumeForm volumeForm) {
        // The volume form is cast to Form to read the spaces element; an argument that is not a
        // Form throws ClassCastException.
        return (List<SpaceForm>) ((Form) volumeForm).getElement("spaces");
    }


}
