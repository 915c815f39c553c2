/*
 * Calls the configured Callable and returns its result; if the call throws, the message is shown
 * in a PrimeFaces dialog and null is returned.
 */
package ci.gouv.dgbf.extension.primefaces;

import jakarta.faces.application.FacesMessage;

import java.util.concurrent.Callable;

import lombok.Setter;
import lombok.experimental.Accessors;

import org.primefaces.PrimeFaces;

@Deprecated
public class Service<T> {

	@Setter @Accessors(chain = true) private Callable<T> callable;
	
	public T serve() {
		T result = null;
		try {
			// callable must be set first with the chained setter.
			result = callable.call();
		} catch (Exception exception) {
			PrimeFaces.current().dialog().showMessageDynamic(new FacesMessage(exception.getMessage()));	
		}
		return result;
	}
}
