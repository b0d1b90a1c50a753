package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.operations.IUndoableOperation;

/**
 * Stand-in for the GMF runtime: an operation that keeps the result of its last execution.
 */
public interface ICommand extends IUndoableOperation {

	CommandResult getCommandResult();
}
