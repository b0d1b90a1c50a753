/*
 * Holds the element and request that a subclass acts on, and returns both through getters.
 */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.AbstractCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * Stand-in for the GMF runtime: a command that edits one element for a request.
 */
public abstract class EditElementCommand extends AbstractCommand {

	private final EObject elementToEdit;

	private final IEditCommandRequest request;

	protected EditElementCommand(String label, EObject elementToEdit, IEditCommandRequest request) {
		super(label);
		this.elementToEdit = elementToEdit;
		this.request = request;
	}

	public EObject getElementToEdit() {
		return elementToEdit;
	}

	public IEditCommandRequest getRequest() {
		return request;
	}
}
