/*
 * Undo and redo come from this stub's AbstractCommand, which refuses them, unlike GMF's own
 * CompositeCommand, which undoes and redoes its children.
 */
package org.eclipse.gmf.runtime.common.core.command;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Stand-in for the GMF runtime: runs its commands in order; it can execute when all of them can.
 */
public class CompositeCommand extends AbstractCommand {

	private final List<ICommand> commands = new ArrayList<ICommand>();

	public CompositeCommand(String label) {
		super(label);
	}

	public CompositeCommand compose(ICommand command) {
		commands.add(command);
		return this;
	}

	public boolean canExecute() {
		for (ICommand command : commands) {
			if (!command.canExecute()) {
				return false;
			}
		}
		return true;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		for (ICommand command : commands) {
			command.execute(monitor, info);
		}
		return CommandResult.newOKCommandResult(null);
	}
}
