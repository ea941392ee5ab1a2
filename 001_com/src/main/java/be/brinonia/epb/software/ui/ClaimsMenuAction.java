/*
 * A main-view action that is also given the claim form it concerns.
 */
package be.brinonia.epb.software.ui;

import com.talmerex.epb.forms.project.ClaimForm;

public interface ClaimsMenuAction extends MainViewAction {
    void setClaimForm(ClaimForm claimForm);
}
