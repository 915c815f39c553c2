/*
 * Checks that ActionExecutor, Service and AbstractLazyDataModel return the callable's result on
 * success, and on failure return null or an empty page while showing the exception message in a
 * PrimeFaces dialog. The constructor installs a deep-stubbed PrimeFaces mock as the current
 * instance for each test, and it is cleared after each one. assertDialogShowsFailure reads the
 * message sent to dialog().showMessageDynamic.
 */
package ci.gouv.dgbf.extension.primefaces;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByFilterResponseDto;

import jakarta.faces.application.FacesMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.primefaces.PrimeFaces;

class GuardedCallTest {

	PrimeFaces primeFaces = mock(PrimeFaces.class, RETURNS_DEEP_STUBS);
	/**
	 * Every failure case uses this callable, so the dialog summary checked below is always its
	 * message.
	 */
	Callable<String> failing = () -> { throw new IllegalStateException("panne"); };
	
	GuardedCallTest() {
		PrimeFaces.setCurrent(primeFaces);
	}
	
	@AfterEach
	void resetPrimeFaces() {
		// Clearing the static current instance keeps this mock from reaching other test classes.
		PrimeFaces.setCurrent(null);
	}
	
	void assertDialogShowsFailure() {
		ArgumentCaptor<FacesMessage> message = ArgumentCaptor.forClass(FacesMessage.class);
		// Verifying on dialog() works because deep stubs return the same dialog mock on each call.
		verify(primeFaces.dialog()).showMessageDynamic(message.capture());
		assertEquals("panne", message.getValue().getSummary());
	}
	
	@Test
	void actionExecutor() {
		assertEquals("ok", new ActionExecutor<>(this, "name", () -> "ok").execute());
		assertNull(new ActionExecutor<>(this, "name", failing).execute());
		assertDialogShowsFailure();
	}
	
	@Test
	void service() {
		assertEquals("ok", new Service<String>().setCallable(() -> "ok").serve());
		assertNull(new Service<String>().setCallable(failing).serve());
		assertDialogShowsFailure();
	}
	
	static class Row extends AbstractIdentifiableDto {}
	static class Rows extends AbstractGetByFilterResponseDto<Row> {}
	
	/**
	 * serve records the page it was asked for and throws when response is null, which stands for a
	 * failed call. processWhenNotEnpty records the list it received.
	 */
	static class Model extends AbstractLazyDataModel<Row,Rows> {
		Rows response = new Rows();
		PageDto page;
		List<Row> processed;
		
		Model() {
			super("lignes");
		}
		
		@Override
		protected Rows serve(PageDto page) {
			this.page = page;
			if(response == null)
				throw new IllegalStateException("panne");
			return response;
		}
		
		@Override
		protected void processWhenNotEnpty(List<Row> list) {
			processed = list;
		}
	}
	
	@Test
	void lazyLoadKeepsTotal() {
		List<Row> rows = List.of(new Row(), new Row());
		Model model = new Model();
		model.response.setDatas(rows);
		model.response.setTotal(25l);
		// load(first=10, size=2) must build a PageDto with first 10 and size 2, return the
		// response's datas list itself, and make count report the response total of 25.
		assertSame(rows, model.load(10, 2, Map.of(), Map.of()));
		assertEquals(10, model.page.getFirst());
		assertEquals(2, model.page.getSize());
		assertEquals(25, model.count(Map.of()));
		assertSame(rows, model.processed);
	}
	
	@Test
	void lazyLoadCountsNullTotalAsZero() {
		List<Row> rows = List.of(new Row());
		Model model = new Model();
		model.response.setDatas(rows);
		assertSame(rows, model.load(0, 10, Map.of(), Map.of()));
		// With no total set on the response, the row count falls back to 0 rather than failing.
		assertEquals(0, model.getRowCount());
	}
	
	@Test
	void lazyLoadFailureGivesEmptyPage() {
		Model model = new Model();
		model.response = null;
		// serve throws here, so load must give an empty list, keep the row count at 0, skip
		// processWhenNotEnpty and show the message in the dialog.
		assertTrue(model.load(0, 10, Map.of(), Map.of()).isEmpty());
		assertEquals(0, model.getRowCount());
		assertNull(model.processed);
		assertDialogShowsFailure();
	}
}
