/*
 * Base for filtered query responses: one page of rows plus a nullable total count.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractGetByFilterResponseDto<T> {

	private List<T> datas;
	private Long total;
}
