package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Stand-in for the GMF runtime: a command that can never execute.
 */
public final class UnexecutableCommand extends AbstractCommand {

	public static final UnexecutableCommand INSTANCE = new UnexecutableCommand();

	private UnexecutableCommand() {
		super("Unexecutable"); //$NON-NLS-1$
	}

	public boolean canExecute() {
		return false;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		throw new IllegalStateException();
	}
}
