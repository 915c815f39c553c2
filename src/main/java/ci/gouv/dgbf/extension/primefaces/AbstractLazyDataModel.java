/*
 * Feeds a PrimeFaces lazy table one page at a time. load builds a PageDto from the row offset and
 * page size, runs the subclass's serve through ActionExecutor, and stores the reported total as
 * the row count, which count then returns. The sort and filter maps are not passed to serve.
 */
package ci.gouv.dgbf.extension.primefaces;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByFilterResponseDto;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.primefaces.model.FilterMeta;
import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortMeta;

public abstract class AbstractLazyDataModel<T extends AbstractIdentifiableDto,R extends AbstractGetByFilterResponseDto<T>> extends LazyDataModel<T> {

	protected String name;
	
	protected AbstractLazyDataModel(String name) {
		this.name = name;
	}
	
	@Override
	public List<T> load(int first, int pageSize, Map<String, SortMeta> sortBy, Map<String, FilterMeta> filterBy) {
		List<T> list = null;
		PageDto page = new PageDto(first, pageSize);
		// If serve throws, ActionExecutor's handler shows the message in a dialog and returns
		// null, which the branch below turns into an empty page.
		R response = new ActionExecutor<R>(this,String.format("Obtention liste %s", name), () -> serve(page)).execute();
		if(response == null) {
			list = Collections.emptyList();
			setRowCount(0);
		}else {
			list = response.getDatas();
			// A null total counts as zero rows, so the table shows no paginator pages.
			setRowCount(response.getTotal() == null ? 0 : response.getTotal().intValue());	
		}
		if(!list.isEmpty()) {
			processWhenNotEnpty(list);
		}
		return list;
	}
	
	// Hook for subclasses, called when the loaded page has rows
    protected void processWhenNotEnpty(List<T> list) {

    }
	
	@Override
	public int count(Map<String, FilterMeta> filterBy) {
		// Returns the total stored by the most recent load.
		return getRowCount();
	}
	
	protected abstract R serve(PageDto page);
}
