/*
 * Presents a claim form that has no missing input; showView uses the claim form that setClaimForm
 * stored.
 */
package be.brinonia.epb.software.ui.internal;

import com.talmerex.epb.forms.project.ClaimForm;

public interface NoMissingInputPresenter {
  void showView();
  void setClaimForm(ClaimForm claimForm);
}
