/*
 * Checks that getRequestParameterIdentifier reads the identifiant request parameter of the current
 * FacesContext, replacing FacesContext.getCurrentInstance with a deep-stubbed mock.
 */
package ci.gouv.dgbf.extension.primefaces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.*;

import jakarta.faces.context.FacesContext;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

class AbstractPageTest {

	@Test
	void readsIdentifierOfCurrentRequest() {
		FacesContext context = mock(FacesContext.class, RETURNS_DEEP_STUBS);
		when(context.getExternalContext().getRequestParameterMap()).thenReturn(Map.of("identifiant", "42"));
		// The static mock only applies inside this block and is closed afterwards, so other tests
		// see the real getCurrentInstance again.
		try(MockedStatic<FacesContext> faces = mockStatic(FacesContext.class)) {
			faces.when(FacesContext::getCurrentInstance).thenReturn(context);
			assertEquals("42", new AbstractPage() {}.getRequestParameterIdentifier());
		}
	}
}
