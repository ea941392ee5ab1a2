/*
 * Presents a volume form as a report Volume. Project and declarer details come from the claim form
 * that owns the volume, and separation constructions come from the volume form itself. The claim
 * form and a locale-specific resource bundle are both captured once in the constructor, while each
 * getter reads the forms again on every call. String getters turn missing text into an empty
 * string, and option values are translated through the bundle into localized labels.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.Declarer;
import be.brinonia.epb.SeparationConstruction;
import be.brinonia.epb.Volume;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.options.ApplicationOption;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings({"unchecked"})
public class TalmerexVolumeAdapter extends TalmerexFormAdapter implements Volume, VolumeForm {
    private Form volumeForm;
    private ClaimForm claimForm;
    // Loaded with the locale that is current when the adapter is created, so a later locale change
    // does not affect this instance. A missing ReportResources bundle throws
    // MissingResourceException from the constructor.
    private ResourceBundle resourceBundle = ResourceBundle.getBundle("ReportResources", LocaleManager.INSTANCE.getLocale());


    public TalmerexVolumeAdapter(Form volumeForm) {
        super(volumeForm);
        this.volumeForm = volumeForm;
        // Resolved once here and used by every claim-based getter below, including the declarer
        // returned later.
        claimForm = FormUtility.getParentClaimForm(volumeForm);
    }

    protected ResourceBundle getResourceBundle() {
        return resourceBundle;
    }

    @Override
    public boolean isPartOfSubFile() {
        // Only presence is tested, so an empty subfilename still counts as part of a sub file, and
        // getSubFileName then returns that empty text.
        return claimForm.getElement("subfilename") != null;
    }

    @Override
    public String getSubFileName() {
        return StringUtils.defaultString((String) claimForm.getElement("subfilename"));
    }

    @Override
    public String getSubProjectName() {
        return StringUtils.defaultString((String) claimForm.getElement("subprojectname"));
    }

    @Override
    public String getDestination() {
        // A missing destination yields the "-" placeholder; otherwise the option is localized
        // through the bundle.
        Object destination = claimForm.getElement("destination");
        if (destination != null) {
            return ((ApplicationOption) destination).extractLocalizedOptionValue(resourceBundle);
        } else {
            return "-";
        }
    }

    @Override
    public String getKind() {
        // The type option is localized directly, so a null type element makes this call throw
        // NullPointerException.
        return ((ApplicationOption) claimForm.getElement("type")).extractLocalizedOptionValue(resourceBundle);
    }

    @Override
    public String getDescription() {
        return StringUtils.defaultString((String) claimForm.getElement("description"));
    }

    @Override
    public String getBoxNumber() {
        return StringUtils.defaultString((String) claimForm.getElement("boxnr"));
    }

    @Override
    public String getStreetNumber() {
        return StringUtils.defaultString((String) claimForm.getElement("housenr"));
    }

    @Override
    public Declarer getDeclarator() {
        // Returns a new view on each call, and its getters read the declaring1 keys of the claim
        // form only when they run, so they reflect later edits to the claim. Each absent value
        // comes back as an empty string.
        return new Declarer() {
            @Override
            public String getBoxNumber() {
                return StringUtils.defaultString((String) claimForm.getElement("declaring1boxnr"));
            }

            @Override
            public String getCity() {
                return StringUtils.defaultString((String) claimForm.getElement("declaring1city"));
            }

            @Override
            public String getFirm() {
                return StringUtils.defaultString((String) claimForm.getElement("declaring1firm"));
            }

            @Override
            public String getFunction() {
                return StringUtils.defaultString((String) claimForm.getElement("declaring1function"));
            }

            @Override
            public String getName() {
                return StringUtils.defaultString((String) claimForm.getElement("declaring1name"));
            }

            @Override
            public String getPhoneNumber() {
                return StringUtils.defaultString((String) claimForm.getElement("declaring1telnr"));
            }

            @Override
            public String getStreet() {
                return StringUtils.defaultString((String) claimForm.getElement("declaring1street"));
            }

            @Override
            public String getStreetNumber() {
                return StringUtils.defaultString((String) claimForm.getElement("declaring1housenr"));
            }

            @Override
            public String getSurname() {
                return StringUtils.defaultString((String) claimForm.getElement("declaring1frontname"));
            }

            @Override
            public String getZipcode() {
                return StringUtils.defaultString((String) claimForm.getElement("declaring1postnr"));
            }

            @Override
            public String getCountry() {
                return StringUtils.defaultString((String) claimForm.getElement("declaring1country"));
            }
        };
    }

    // Builds one ImmutableSeparationConstruction per entry of umaxsepcons, in list order. The
    // existing and glazing flags come from hasPropertySatisfied on the named properties, while the
    // name and the four numbers are read as elements and passed on even when null.
    public List<SeparationConstruction> getSeparationConstructions() {
        List<SeparationConstruction> result = new ArrayList<>();
        for (SeparationConstructionForm separationConstructionForm : getSeparationConstructionForms()) {
            result.add(new ImmutableSeparationConstruction(
                    (String) separationConstructionForm.getElement("getName"),
                    separationConstructionForm.hasPropertySatisfied("setExistingSeparationConstruction"),
                    (Number) separationConstructionForm.getElement("bUforUMax"),
                    (Number) separationConstructionForm.getElement("getResult_UMax"),
                    (Number) separationConstructionForm.getElement("set_R"),
                    (Number) separationConstructionForm.getElement("getRMinValue"),
                    separationConstructionForm.hasPropertySatisfied("isGlazing")));
        }
        return result;
    }

    private List<SeparationConstructionForm> getSeparationConstructionForms() {
        // The list cast is unchecked, so an entry of another type throws ClassCastException only
        // when the loop above reaches it.
        return (List<SeparationConstructionForm>) volumeForm.getElement("umaxsepcons");
    }

    // Boxes array[index] as a Double, or returns null when the array itself is null. An index
    // outside the array still throws ArrayIndexOutOfBoundsException.
    protected Number defaultIfNull(double[] array, int index) {
        if (array != null) {
            return array[index];
        }
        return null;
    }
}
