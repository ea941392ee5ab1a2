/*
 * Declares the data model of a subproject form: its constructor creates each element under a
 * string key with a default value and attaches constraints to the date and exception fields. Lists
 * of subfiles, common parts, volumes and covering volumes are held as composite elements, while
 * most yes/no answers start as Boolean.FALSE. A visitor reaches the form through accept, and
 * notifyObserver stamps events with this form as source before handing them on.
 */
package com.talmerex.epb.forms.project;

import com.talmerex.epb.constraints.DateConstraint;
import com.talmerex.epb.constraints.UitzonderingNummerMaxLengthConstraint;
import com.talmerex.epb.constraints.UitzonderingOpmerkingMaxLengthConstraint;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class SubProjectForm extends ClaimForm {

    public static final String CODE = "code";
    public static final String SUBFILES = "subfiles";
    public final static String COMMON_PARTS = "commonparts";
    public final static String VOLUMES = "volumes";
    public static final String CONTAINS_SUBFILES = "containssubfiles";
    public final static String COVERING_K_VOLUMES = "coveringkvolumes";
    public static final String VOLUME_AT_LEAST_800 = "volumegrt800";
    public static final String CONTAINS_RESIDENTIAL_UNIT = "containtshousingunit";
    public static final String ALSO_FUNCTION_CONVERSION_GRT_800 = "functionconversion";
    public static final String FUNCTION_CONVERSION_TYPE = "renovationtype";
    public static final String WINDOW_REPLACEMENT = "windowsreplaced";

    public static final String FUNCTION_RESIDENTIAL = "functionresidential";
    public static final String FUNCTION_OFFICE = "functionoffice";
    public static final String FUNCTION_SCHOOL = "functionschool";
    public static final String FUNCTION_INDUSTRY = "functionindustry";
    public static final String FUNCTION_OTHER_FUNCTIONS = "functionotherfunctions";

    public static final String START_DATE = "startdate";

    public final static String UITZONDERING = "uitzondering";
    public final static String UITZONDERING_NUMMER = "uitzondering_nummer";
    public final static String UITZONDERING_OPMERKING = "uitzondering_opmerking";

    /**
     * Delegates with a null name and parent, so the subprojectname and parent elements start as
     * null.
     */
    public SubProjectForm() {
        this(null, null);
    }

    public SubProjectForm(String name, Form parent) {
        // The superclass gets no name or parent; both are stored as the subprojectname and parent
        // elements below instead.
        super();

        // Each composite list gets its own new Vector per instance, so two subproject forms never
        // start out sharing one list.
        initPersistentCompositeElement(SUBFILES, new Vector() ) ;
        initPersistentCompositeElement(COMMON_PARTS, new Vector() ) ;
        initPersistentCompositeElement(VOLUMES, new Vector() ) ;
        initPersistentCompositeElement(COVERING_K_VOLUMES, new Vector());

        initPersistentElement("subprojectname", name) ;
        initPersistentElement("parent", parent) ;
        initPersistentElement(CODE, null) ;
        initPersistentElement("type", null) ;
        initPersistentElement("destination", null) ;
        // Yes/no answers default to Boolean.FALSE, while code, type, destination and
        // FUNCTION_CONVERSION_TYPE start as null.
        initPersistentElement(VOLUME_AT_LEAST_800, Boolean.FALSE);
        initPersistentElement(CONTAINS_RESIDENTIAL_UNIT, Boolean.FALSE);
        initPersistentElement(ALSO_FUNCTION_CONVERSION_GRT_800, Boolean.FALSE);
        initPersistentElement(FUNCTION_CONVERSION_TYPE, null);
        initPersistentElement(WINDOW_REPLACEMENT, Boolean.FALSE);
        initPersistentElement(CONTAINS_SUBFILES, Boolean.FALSE);
        initPersistentElement(FUNCTION_INDUSTRY, Boolean.FALSE);
        initPersistentElement(FUNCTION_OFFICE, Boolean.FALSE);
        initPersistentElement(FUNCTION_OTHER_FUNCTIONS, Boolean.FALSE);
        initPersistentElement(FUNCTION_RESIDENTIAL, Boolean.FALSE);
        initPersistentElement(FUNCTION_SCHOOL, Boolean.FALSE);
        initPersistentElement("functiontypenormalhousing", Boolean.FALSE);
        initPersistentElement("functiontypesocialhousing", Boolean.FALSE);

        // Each date element starts null and gets its constraint right after it is declared:
        // occupationdate and endworkdate both use DateConstraint.OCCUPATION_DATE, and START_DATE
        // uses DateConstraint.START_DATUM.
        initPersistentElement("occupationdate", null);
        addConstraint("occupationdate", DateConstraint.OCCUPATION_DATE);

        initPersistentElement("endworkdate", null);
        addConstraint("endworkdate", DateConstraint.OCCUPATION_DATE);

        initPersistentElement(START_DATE, null);
        addConstraint(START_DATE, DateConstraint.START_DATUM);

        // UITZONDERING itself carries no constraint; only its number and remark elements get
        // max-length constraints, each a fresh instance per form.
        initPersistentElement(UITZONDERING, null);
        initPersistentElement(UITZONDERING_NUMMER, null);
        addConstraint(UITZONDERING_NUMMER, new UitzonderingNummerMaxLengthConstraint());
        initPersistentElement(UITZONDERING_OPMERKING, null);
        addConstraint(UITZONDERING_OPMERKING, new UitzonderingOpmerkingMaxLengthConstraint());

        // namealias is transient and holds a CopyInstruction whose path is the single key
        // subprojectname, the element filled from the name argument.
        initTransientElement("namealias", new CopyInstruction(new String[]{"subprojectname"}));
    }


    /**
     * Double dispatch: the visitor's visitSubProject receives this object typed as a
     * SubProjectForm.
     */
    public void accept( FormVisitor k ) {
        k.visitSubProject( this ) ;
    }

    /**
     * The source is set before notify, so the observer already sees this form as the event's
     * origin.
     */
    public void notifyObserver( AspectUpdatedEvent evt,  Observer o) {
        evt.setSource( this );
        o.notify( evt );
    }
}
