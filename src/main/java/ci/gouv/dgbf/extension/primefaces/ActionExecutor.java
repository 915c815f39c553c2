/*
 * Narrows FunctionExecutor's exception handling to the UI: the exception's message is shown in a
 * PrimeFaces dialog and null is returned as the result.
 */
package ci.gouv.dgbf.extension.primefaces;

import ci.gouv.dgbf.extension.core.executor.FunctionExecutor;

import jakarta.faces.application.FacesMessage;

import java.util.concurrent.Callable;

import org.primefaces.PrimeFaces;

public class ActionExecutor<T> extends FunctionExecutor<T> {

	public ActionExecutor(Object container,String name, Callable<T> function) {
		super(container,name, function);
	}
	
	@Override
	protected T handleException(Exception exception) {
		PrimeFaces.current().dialog().showMessageDynamic(new FacesMessage(exception.getMessage()));
		return null;
	}
}
