package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

/**
 * Stand-in for the GMF runtime: turns an element's values into label text and edited text back
 * into values.
 */
public interface IParser {

	String getPrintString(IAdaptable element, int flags);

	String getEditString(IAdaptable element, int flags);

	IParserEditStatus isValidEditString(IAdaptable element, String editString);

	ICommand getParseCommand(IAdaptable element, String newString, int flags);
}
