/*
 * Runs a stored Callable and hands any exception it throws to handleException, which by default
 * rethrows it wrapped with the name as message.
 */
package ci.gouv.dgbf.extension.core.executor;

import java.util.concurrent.Callable;

public class FunctionExecutor<T> {

	protected Object container;
	protected String name;
	protected Callable<T> function;
	
	public FunctionExecutor(Object container,String name, Callable<T> function) {
		this.container = container;
		this.name = name;
		this.function = function;
	}
	
	public T execute() {
		try {
			return function.call();
		} catch (Exception exception) {
			return handleException(exception);
		}
	}
	
	/**
	 * Overriding this lets a subclass return a fallback value instead of throwing.
	 */
	protected T handleException(Exception exception) {
		throw new RuntimeException(name, exception);
	}
}
