/*
 * Base for page beans: holds the title texts and an injected StringHelper, and reads parameters of
 * the current JSF request through FacesContext.
 */
package ci.gouv.dgbf.extension.primefaces;

import ci.gouv.dgbf.extension.core.StringHelper;

import jakarta.faces.context.FacesContext;
import jakarta.inject.Inject;

import lombok.Getter;

public abstract class AbstractPage {

	@Getter protected String title,contentTitle;
	@Inject @Getter protected StringHelper stringHelper;
	
	protected String getRequestParameter(String key) {
		return FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap().get(key);
	}
	
	/**
	 * Reads the parameter named identifiant; the map gives null when it is absent.
	 */
	protected String getRequestParameterIdentifier() {
		return getRequestParameter("identifiant");
	}
	
}
