/*
 * Empty abstract base type for data transfer objects, declaring no members.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

public abstract class AbstractIdentifiableDto {

}
