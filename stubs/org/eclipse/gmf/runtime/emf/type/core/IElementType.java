package org.eclipse.gmf.runtime.emf.type.core;

import java.net.URL;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * Stand-in for the GMF runtime: a kind of model element, with its metaclass, icon and edit helper.
 */
public interface IElementType {

	String getId();

	EClass getEClass();

	URL getIconURL();

	/**
	 * The edit helper's command for the request, or null when the type has no edit helper.
	 */
	ICommand getEditCommand(IEditCommandRequest request);
}
