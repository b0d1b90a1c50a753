package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Stand-in for the GMF runtime: a command that runs only when it can execute, and keeps the
 * result of doExecuteWithResult. Undo and redo are left to the host's history, which this stand-in
 * does not have.
 */
public abstract class AbstractCommand extends AbstractOperation implements ICommand {

	private CommandResult commandResult;

	protected AbstractCommand(String label) {
		super(label);
	}

	protected abstract CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException;

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		if (!canExecute()) {
			throw new ExecutionException("Cannot execute " + getLabel()); //$NON-NLS-1$
		}
		commandResult = doExecuteWithResult(monitor, info);
		return commandResult.getStatus();
	}

	public CommandResult getCommandResult() {
		return commandResult;
	}

	public boolean canUndo() {
		return false;
	}

	public boolean canRedo() {
		return false;
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		throw new ExecutionException("Undo is not supported"); //$NON-NLS-1$
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		throw new ExecutionException("Redo is not supported"); //$NON-NLS-1$
	}
}
