/*
 * Base for the GTC1 copy tests: loadGTCProject returns a new GlobalTestCaseLoader after passing
 * originalProject and the key GTC1 to makeProject.
 */
package com.talmerex.epb.forms.GTC1;

import com.talmerex.epb.apis.application.GlobalTestCaseLoader;
import com.talmerex.epb.forms.GTCCopyTest;

public abstract class GTC1CopyTest extends GTCCopyTest
{
    public GlobalTestCaseLoader loadGTCProject() throws Exception {
        final GlobalTestCaseLoader globalTestCaseLoader = new GlobalTestCaseLoader();
        globalTestCaseLoader.makeProject(this.originalProject, "GTC1");
        return globalTestCaseLoader;
    }
}
