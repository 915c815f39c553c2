/*
 * Page request holding the offset of the first row and the row count.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter @AllArgsConstructor
public class PageDto {

	private int first,size;
}
